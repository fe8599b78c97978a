/*
 * Adds a Facebook banner for AdConfig.fbBanner to the container at once, before its load answers,
 * then starts that load with a FacebookBannerListener holding this loader, through which the
 * listener can reach the activity, the container and the adView field.
 */
package app.ads;

import android.app.Activity;
import android.view.ViewGroup;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

/**
 * Fills a screen's banner container: the Facebook banner AdConfig.fbBanner, then the fallbacks its listeners try.
 */
public final class AdBannerLoader {
    public final Activity context;
    public final ViewGroup container;
    public com.google.android.gms.ads.AdView adView;

    public AdBannerLoader(Activity context, ViewGroup container) {
        this.context = context;
        this.container = container;
    }

    public void load() {
        AdView banner = new AdView(context, AdConfig.fbBanner, AdSize.BANNER_HEIGHT_50);
        container.addView(banner);
        banner.loadAd(banner.buildLoadAdConfig().withAdListener(new FacebookBannerListener(this)).build());
    }
}
