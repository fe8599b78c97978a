package com.minobex.videoashf.ayagdfyg.Activity;

import android.os.Bundle;
import android.webkit.WebView;

import com.minobex.videoashf.ayagdfyg.R;

import g.h_2;

/**
 * Home's privacy page: the privacy policy and terms from the assets.
 */
public class AWebPrivacyom extends h_2 {

    @Override
    public final void onCreate(Bundle instanceState) {
        super.onCreate(instanceState);
        setContentView(R.layout.aactivity_web_privacyom);
        ((WebView) findViewById(R.id.privacyweb)).loadUrl("file:///android_asset/ppandtu.html");
    }
}
