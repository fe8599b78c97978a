package com.google.android.gms.ads.nativead;

/**
 * Stand-in for the Google Mobile Ads native ad, with its loaded listener interface.
 */
public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
    }
}
