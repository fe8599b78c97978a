package app.ads;

import android.util.Log;

public final class InterstitialDismissCallback extends androidx.fragment.app.r_2 {
    public final InterstitialLoadCallback owner;

    public InterstitialDismissCallback(InterstitialLoadCallback interstitialLoadCallback) {
        this.owner = interstitialLoadCallback;
    }

    @Override
    public final void l() {
        // Drops the shown ad and reloads before navigating, so the next showInterstitial finds a
        // fresh Google ad or none.
        this.owner.manager.loadedAd = null;
        InterstitialManager.loadInterstitial(this.owner.manager);
        if (this.owner.manager.pendingIntent != null) {
            this.owner.manager.activity.startActivity(this.owner.manager.pendingIntent);
        }
        Log.d("TAG", "The ad was dismissed.");
    }

    @Override
    public final void n() {
        Log.d("TAG", "The ad was shown.");
    }
}
