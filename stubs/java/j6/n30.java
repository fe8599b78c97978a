package j6;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Stand-in for the Google Mobile Ads native ad listener wrapper.
 */
public final class n30 {
    public final NativeAd.OnNativeAdLoadedListener a;

    public n30(NativeAd.OnNativeAdLoadedListener listener) {
        this.a = listener;
    }
}
