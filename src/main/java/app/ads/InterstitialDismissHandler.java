/*
 * Handles dismissal of a Google interstitial loaded through InterstitialReloadCallback. It drops
 * the shown ad, starts a reload, and then opens the intent saved by showInterstitial.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialDismissHandler extends FullScreenContentCallback {
    public final InterstitialReloadCallback owner;

    public InterstitialDismissHandler(InterstitialReloadCallback callback) {
        this.owner = callback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        this.owner.manager.loadedAd = null;
        InterstitialManager.loadInterstitial(this.owner.manager);
        // pendingIntent stays null only until showInterstitial first runs; after that it holds the
        // most recent intent.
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
