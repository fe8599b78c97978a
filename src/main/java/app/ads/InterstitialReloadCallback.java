package app.ads;

import android.util.Log;

/**
 * Load callback of a Google interstitial loaded again: holds the ad, or clears it without a further load.
 */
public final class InterstitialReloadCallback extends l5.b_2 {
    public final InterstitialManager manager;

    public InterstitialReloadCallback(InterstitialManager manager) {
        this.manager = manager;
    }

    @Override
    public void a(c5.k_2 error) {
        Log.i("ContentValues", error.b);
        manager.loadedAd = null;
    }

    @Override
    public void b(Object ad) {
        manager.loadedAd = (l5.a_2) ad;
        manager.loadedAd.b(new InterstitialDismissHandler(this));
    }
}
