/*
 * Serves the primary, backup and fallback Facebook interstitials with one listener instance, so
 * onError tells them apart by comparing the failed ad with the manager's fields. An error from the
 * fallback matches neither branch, which ends the chain.
 */
package app.ads;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Listens to the Facebook interstitials: the primary failing loads the backup (AdConfig.fbInter1), the backup
 * failing loads the fallback (AdConfig.fbInter2); an empty id is skipped; closing one starts the pending screen.
 */
public final class PrimaryInterstitialListener implements InterstitialAdListener {
    public final InterstitialManager manager;
    public final Activity activity;

    public PrimaryInterstitialListener(InterstitialManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // With fbInter1 empty this branch is skipped even for the primary, and the next one loads
        // fbInter2 directly, e.g. ids "", "", "1000_5" leave backupAd null.
        if (ad == manager.primaryAd && !AdConfig.fbInter1.isEmpty()) {
            manager.backupAd = new InterstitialAd(activity, AdConfig.fbInter1);
            manager.backupAd.loadAd(manager.backupAd.buildLoadAdConfig().withAdListener(this).build());
        } else if (ad != manager.fallbackAd && !AdConfig.fbInter2.isEmpty()) {
            // The backup failed, or had no id and was skipped.
            manager.fallbackAd = new InterstitialAd(activity, AdConfig.fbInter2);
            manager.fallbackAd.loadAd(manager.fallbackAd.buildLoadAdConfig().withAdListener(this).build());
        }
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // The manager's pendingIntent must be set before an ad can be dismissed, since it is
        // started without a check.
        activity.startActivity(manager.pendingIntent);
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
