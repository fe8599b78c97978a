/*
 * Shares one Facebook NativeAd across every opening of this screen through the static
 * NativeAdRenderer.nativeAd, so an ad that has loaded is rendered again instead of fetched. A
 * fresh load reports to a NativeAdHandler holding this activity.
 */
package com.minobex.videoashf.ayagdfyg.Activity;

import android.content.Intent;
import android.os.Bundle;

import app.ads.NativeAdHandler;
import app.ads.NativeAdRenderTask;
import app.ads.NativeAdRenderer;

import com.facebook.ads.NativeAd;
import com.minobex.videoashf.ayagdfyg.LiveCall.CallLiveActivityaom;
import com.minobex.videoashf.ayagdfyg.PrankCall.ConnectPrankActivityaom;
import com.minobex.videoashf.ayagdfyg.R;
import app.ads.AdConfig;

import android.app.Activity;

import prefs.AppPrefs;

/**
 * The screen each room opens: the Facebook native ad, and a call button that opens the live call
 * when AppPrefs.videoCall is set, else the prank call.
 */
public class CallNowom extends Activity {

    @Override
    public final void onCreate(Bundle instanceState) {
        super.onCreate(instanceState);
        setContentView(R.layout.aactivity_call_nowom);
        // A held ad that has loaded is rendered again; otherwise a new one is requested.
        if (NativeAdRenderer.nativeAd != null && NativeAdRenderer.nativeAd.isAdLoaded()) {
            new NativeAdRenderTask(this).run();
        } else {
            // The new ad replaces the static one before its load answers, so a screen opened
            // meanwhile sees an unloaded ad and requests another.
            NativeAdRenderer.nativeAd = new NativeAd(this, AdConfig.fbNative);
            NativeAdRenderer.nativeAd.loadAd(NativeAdRenderer.nativeAd.buildLoadAdConfig().withAdListener(new NativeAdHandler(this)).build());
        }
        // AppPrefs.videoCall is read on each tap, not at creation, so a change takes effect on the
        // next tap.
        findViewById(R.id.call).setOnClickListener(view -> startActivity(new Intent(this,
                AppPrefs.videoCall ? CallLiveActivityaom.class : ConnectPrankActivityaom.class)));
    }
}
