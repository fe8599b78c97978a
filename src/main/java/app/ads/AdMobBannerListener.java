/*
 * Handles a failure of the second Facebook banner by swapping in a Google banner inside the shared
 * AdBannerLoader container. FacebookBannerListener attaches this listener to the fbBanner2 banner.
 * On error, it writes a new AdView into the owner's adView field, so the owner's context,
 * container and adView are state shared with that loader.
 */
package app.ads;

import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public final class AdMobBannerListener implements AdListener {
    public final AdBannerLoader owner;

    public AdMobBannerListener(AdBannerLoader adBannerLoader) {
        this.owner = adBannerLoader;
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        // With an empty AdConfig.admobBanner nothing more is tried; otherwise the failed Facebook banners are
        // removed so only the Google banner stays in the container.
        if (!AdConfig.admobBanner.isEmpty()) {
            ((RelativeLayout) this.owner.container).removeAllViews();
            // Replaces whatever Google view the owner held before; the earlier views are only
            // detached by the removeAllViews call above.
            this.owner.adView = new AdView(this.owner.context);
            this.owner.adView.setAdSize(AdSize.BANNER);
            this.owner.adView.setAdUnitId(AdConfig.admobBanner);
            ((RelativeLayout) this.owner.container).addView(this.owner.adView);
            // Loading starts only after the view is in the container, and uses a default request
            // with no extras.
            this.owner.adView.loadAd(new AdRequest(new AdRequest.Builder()));
        }
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
