package app.ads;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialDismissCallback extends FullScreenContentCallback {
    public final InterstitialLoadCallback owner;

    public InterstitialDismissCallback(InterstitialLoadCallback interstitialLoadCallback) {
        this.owner = interstitialLoadCallback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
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
    public final void onAdShowedFullScreenContent() {
        Log.d("TAG", "The ad was shown.");
    }
}
