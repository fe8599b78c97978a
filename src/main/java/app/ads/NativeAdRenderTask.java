/*
 * Runnable that renders the static NativeAdRenderer.nativeAd into an activity, but skips the ad
 * when it is null, not loaded, or invalidated.
 */
package app.ads;

import android.app.Activity;

import com.facebook.ads.NativeAdBase;

public final class NativeAdRenderTask implements Runnable {
    public final Activity activity;

    @Override
    public final void run() {
        NativeAdBase nativeAd = NativeAdRenderer.nativeAd;
        if (nativeAd != null && nativeAd.isAdLoaded()) {
            // An invalidated ad is skipped even though it reports as loaded.
            if (NativeAdRenderer.nativeAd.isAdInvalidated()) {
                return;
            }
            NativeAdRenderer.renderAd(NativeAdRenderer.nativeAd, this.activity);
        }
    }

    public NativeAdRenderTask(Activity activity) {
        this.activity = activity;
    }
}
