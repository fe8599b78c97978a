/*
 * Listens to a Facebook native ad. When the ad loads, it is rendered into the activity; when it
 * fails, a Google native ad is requested for the same activity. onAdLoaded renders only if the
 * static NativeAdRenderer.nativeAd is the very object that loaded. The error path builds a loader
 * for AdConfig.admobNative, attaches ActivityCallback for loaded ads and EmptyAdCallback for
 * failures, and sends one request.
 */
package app.ads;

import android.app.Activity;
import android.os.RemoteException;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdLoader;

import j6.hq;
import j6.iq;
import j6.n30;
import j6.no;
import j6.rn;
import j6.sm;
import j6.tq;
import j6.uq;
import j6.vn;
import j6.x00;
import j6.xn;

public final class NativeAdHandler implements NativeAdListener {
    public final Activity activity;

    @Override
    public final void onAdClicked(Ad ad) {
        Log.d("Ads", "Native ad clicked!");
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        Log.d("Ads", "Native ad is loaded and ready to be displayed!");
        // Identity check: an ad from an older request that no longer matches the static field is
        // not rendered.
        if (NativeAdRenderer.nativeAd != null && NativeAdRenderer.nativeAd == ad) {
            NativeAdRenderer.renderAd(NativeAdRenderer.nativeAd, this.activity);
        }
    }

    // Falls back to a Google native ad when the Facebook native ad fails.
    @Override
    public final void onError(Ad ad, AdError adError) {
        Activity context = this.activity;
        String adUnitId = AdConfig.admobNative;
        z5.m_2.j(context, "context cannot be null");
        vn factory = xn.f.b;
        x00 adapterCreator = new x00();
        no builder = (no) new rn(factory, context, adUnitId, adapterCreator).d(context, false);
        ActivityCallback activityCallback = new ActivityCallback(context);
        try {
            // Each builder step catches RemoteException on its own, so failing to attach one
            // listener does not stop the later steps.
            builder.l3(new n30(activityCallback));
        } catch (RemoteException e) {
            b2.d_2.J("Failed to add google native ad listener", e);
        }
        EmptyAdCallback emptyAdCallback = new EmptyAdCallback();
        try {
            builder.I3(new sm(emptyAdCallback));
        } catch (RemoteException e2) {
            b2.d_2.J("Failed to set AdListener.", e2);
        }
        AdLoader adLoader;
        try {
            // If building throws, a substitute loader is made so the load call below still has an
            // object to use.
            adLoader = new AdLoader(context, builder.b());
        } catch (RemoteException e3) {
            b2.d_2.G("Failed to build AdLoader.", e3);
            adLoader = new AdLoader(context, new tq(new uq()));
        }
        hq requestBuilder = new hq();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        iq request = new iq(requestBuilder);
        try {
            adLoader.c.a0(adLoader.a.d(adLoader.b, request));
        } catch (RemoteException e5) {
            b2.d_2.G("Failed to load ad.", e5);
        }
        // The Facebook error is logged only after the Google request has been sent.
        Log.e("Ads",
                "Native ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        Log.d("Ads", "Native ad impression logged!");
    }

    @Override
    public final void onMediaDownloaded(Ad ad) {
        Log.e("Ads", "Native ad finished downloading all assets.");
    }

    public NativeAdHandler(Activity activity) {
        this.activity = activity;
    }
}
