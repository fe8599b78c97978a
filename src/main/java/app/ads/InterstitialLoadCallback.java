/*
 * Receives the result of the first Google interstitial load, started by InterstitialManager's
 * constructor, and either stores the ad in the manager or retries.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final InterstitialManager manager;

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Log.i("ContentValues", error.getMessage());
        this.manager.loadedAd = null;
        // The retry goes through loadInterstitial, which uses InterstitialReloadCallback, so this
        // callback only serves the first attempt.
        InterstitialManager.loadInterstitial(this.manager);
    }

    @Override
    public final void onAdLoaded(Object obj) {
        InterstitialAd ad = (InterstitialAd) obj;
        this.manager.loadedAd = ad;
        Log.i("ContentValues", "onAdLoaded");
        // The dismiss callback is attached as soon as the ad loads, so closing the ad reloads it
        // and continues navigation.
        this.manager.loadedAd.setFullScreenContentCallback(new InterstitialDismissCallback(this));
    }

    public InterstitialLoadCallback(InterstitialManager interstitialManager) {
        this.manager = interstitialManager;
    }
}
