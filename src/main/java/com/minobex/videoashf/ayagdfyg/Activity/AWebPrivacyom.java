/*
 * Inflates its layout, then loads a bundled HTML file from the app's assets into the WebView; the
 * layout must be set first, or findViewById finds no WebView.
 */
package com.minobex.videoashf.ayagdfyg.Activity;

import android.os.Bundle;
import android.webkit.WebView;

import com.minobex.videoashf.ayagdfyg.R;

import android.app.Activity;

/**
 * Home's privacy page: the privacy policy and terms from the assets.
 */
public class AWebPrivacyom extends Activity {

    @Override
    public final void onCreate(Bundle instanceState) {
        super.onCreate(instanceState);
        setContentView(R.layout.aactivity_web_privacyom);
        ((WebView) findViewById(R.id.privacyweb)).loadUrl("file:///android_asset/ppandtu.html");
    }
}
