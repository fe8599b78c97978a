package app.ads;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.onesignal.d1_2;

/**
 * Listens to the Facebook interstitials: the primary failing loads the backup (d1_2.q), the backup
 * failing loads the fallback (d1_2.J); an empty id is skipped; closing one starts the pending screen.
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
        if (ad == manager.primaryAd && !d1_2.q.isEmpty()) {
            manager.backupAd = new InterstitialAd(activity, d1_2.q);
            manager.backupAd.loadAd(manager.backupAd.buildLoadAdConfig().withAdListener(this).build());
        } else if (ad != manager.fallbackAd && !d1_2.J.isEmpty()) {
            // The backup failed, or had no id and was skipped.
            manager.fallbackAd = new InterstitialAd(activity, d1_2.J);
            manager.fallbackAd.loadAd(manager.fallbackAd.buildLoadAdConfig().withAdListener(this).build());
        }
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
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
