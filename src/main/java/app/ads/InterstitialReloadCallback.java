/*
 * Writes every load result into the InterstitialManager's loadedAd: a failure logs its message and
 * clears the field, a success stores the ad and attaches an InterstitialDismissHandler that holds
 * this callback.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Load callback of a Google interstitial loaded again: holds the ad, or clears it without a further load.
 */
public final class InterstitialReloadCallback extends InterstitialAdLoadCallback {
    public final InterstitialManager manager;

    public InterstitialReloadCallback(InterstitialManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.i("ContentValues", error.getMessage());
        // Null marks that no Google interstitial is ready; nothing here asks for another load.
        manager.loadedAd = null;
    }

    @Override
    public void onAdLoaded(Object ad) {
        manager.loadedAd = (InterstitialAd) ad;
        manager.loadedAd.setFullScreenContentCallback(new InterstitialDismissHandler(this));
    }
}
