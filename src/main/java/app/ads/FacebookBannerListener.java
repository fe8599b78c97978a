/*
 * Listens to the first Facebook banner of an AdBannerLoader and, on error, adds a second Facebook
 * banner to the owner's container. That second banner gets an AdMobBannerListener, so a further
 * failure moves on to a Google banner, giving a three-step chain.
 */
package app.ads;

import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public final class FacebookBannerListener implements AdListener {
    public final AdBannerLoader owner;

    public FacebookBannerListener(AdBannerLoader adBannerLoader) {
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
        AdBannerLoader owner = this.owner;
        // On error, a second Facebook banner is tried only when AdConfig.fbBanner2 is non-empty.
        if (!AdConfig.fbBanner2.isEmpty()) {
            // Uses the fixed 50-high banner size and the owner's context, shared with the other
            // listeners.
            AdView adView = new AdView(owner.context, AdConfig.fbBanner2, AdSize.BANNER_HEIGHT_50);
            ((RelativeLayout) owner.container).addView(adView);
            AdMobBannerListener listener = new AdMobBannerListener(owner);
            // The listener is attached through the load config, so it receives this banner's
            // result only.
            adView.loadAd(adView.buildLoadAdConfig().withAdListener(listener).build());
        }
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
