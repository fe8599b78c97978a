/*
 * Tracks whether an app open ad is on screen through the static AppOpenManageraom.isShowingAd
 * flag, and asks the manager for a new ad after dismissal.
 */
package app.ads;

import com.minobex.videoashf.ayagdfyg.Adsutil.AppOpenManageraom;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenLifecycleCallback extends FullScreenContentCallback {
    public final AppOpenManageraom appOpenManager;

    @Override
    public final void onAdFailedToShowFullScreenContent() {
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // The static flag stays true until onAdDismissedFullScreenContent() clears it.
        AppOpenManageraom.isShowingAd = true;
    }

    public AppOpenLifecycleCallback(AppOpenManageraom manager) {
        this.appOpenManager = manager;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Order matters: the finished ad and the flag are cleared before loadAd() requests the
        // next ad.
        this.appOpenManager.appOpenAd = null;
        AppOpenManageraom.isShowingAd = false;
        this.appOpenManager.loadAd();
    }
}
