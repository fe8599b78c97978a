package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads ad listener.
 */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
