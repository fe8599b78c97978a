package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import adstub.AdStubs;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/**
 * Stand-in for the Google Mobile Ads interstitial: loads by the stand-ins' rule; show() opens the placeholder dialog.
 */
public class InterstitialAd {
    public FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        answer(new InterstitialAd(), adUnitId, loadCallback);
    }

    protected static void answer(InterstitialAd ad, String adUnitId, InterstitialAdLoadCallback loadCallback) {
        AdStubs.load(adUnitId, () -> loadCallback.onAdLoaded(ad), () -> loadCallback.onAdFailedToLoad(new LoadAdError(AdStubs.NO_FILL)));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        // Both runnables call callback, so setFullScreenContentCallback must come before show();
        // the real ad also shows without one.
        AdStubs.show(activity, () -> callback.onAdShowedFullScreenContent(), () -> callback.onAdDismissedFullScreenContent());
    }
}
