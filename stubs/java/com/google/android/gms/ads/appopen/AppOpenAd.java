package com.google.android.gms.ads.appopen;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Stand-in for the Google Mobile Ads app-open ad: loaded and shown as the interstitial stand-in is.
 */
public class AppOpenAd extends InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        answer(new AppOpenAd(), adUnitId, loadCallback);
    }
}
