package app.ads;

import com.minobex.videoashf.ayagdfyg.Adsutil.AppOpenManageraom;

public final class AppOpenLifecycleCallback extends androidx.fragment.app.r_2 {
    public final AppOpenManageraom appOpenManager;

    @Override
    public final void m() {
    }

    @Override
    public final void n() {
        // The static flag stays true until l() clears it.
        AppOpenManageraom.isShowingAd = true;
    }

    public AppOpenLifecycleCallback(AppOpenManageraom manager) {
        this.appOpenManager = manager;
    }

    @Override
    public final void l() {
        // The shown ad is cleared before loadAd() requests the next one.
        this.appOpenManager.appOpenAd = null;
        AppOpenManageraom.isShowingAd = false;
        this.appOpenManager.loadAd();
    }
}
