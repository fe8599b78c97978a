package app.ads;

import android.util.Log;

public final class InterstitialLoadCallback extends l5.b_2 {
    public final InterstitialManager manager;

    @Override
    public final void a(c5.k_2 error) {
        Log.i("ContentValues", error.b);
        // The old ad is cleared and a new load starts right away through the reload path.
        this.manager.loadedAd = null;
        InterstitialManager.loadInterstitial(this.manager);
    }

    @Override
    public final void b(Object obj) {
        l5.a_2 ad = (l5.a_2) obj;
        this.manager.loadedAd = ad;
        Log.i("ContentValues", "onAdLoaded");
        // The dismiss callback is attached on load, so closing the ad goes on to pendingIntent.
        this.manager.loadedAd.b(new InterstitialDismissCallback(this));
    }

    public InterstitialLoadCallback(InterstitialManager interstitialManager) {
        this.manager = interstitialManager;
    }
}
