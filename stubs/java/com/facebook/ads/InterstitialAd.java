package com.facebook.ads;

import android.content.Context;

import adstub.AdStubs;

/**
 * Stand-in for the Audience Network interstitial: show() opens the placeholder dialog.
 */
public class InterstitialAd implements Ad {
    private final Context context;
    private final String id;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String id) {
        this.context = context;
        this.id = id;
    }

    public void loadAd(Ad.LoadConfig config) {
        listener = (InterstitialAdListener) config.listener;
        config.load(this, id, () -> loaded = true);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * This stub opens the dialog even when no ad has loaded, while Audience Network shows nothing
     * then.
     */
    public void show() {
        AdStubs.show(context, () -> listener.onInterstitialDisplayed(this), () -> listener.onInterstitialDismissed(this));
    }
}
