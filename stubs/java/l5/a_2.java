package l5;

import android.app.Activity;
import android.content.Context;

import adstub.AdStubs;

/**
 * Stand-in for the Google Mobile Ads interstitial: loads by the stand-ins' rule; d() opens the placeholder dialog.
 */
public class a_2 {
    public androidx.fragment.app.r_2 callback;

    public static void a(Context context, String adUnitId, c5.f_2 request, b_2 loadCallback) {
        load(new a_2(), adUnitId, loadCallback);
    }

    protected static void load(a_2 ad, String adUnitId, b_2 loadCallback) {
        AdStubs.load(adUnitId, () -> loadCallback.b(ad), () -> loadCallback.a(new c5.k_2(AdStubs.NO_FILL)));
    }

    public void b(androidx.fragment.app.r_2 callback) {
        this.callback = callback;
    }

    public void d(Activity activity) {
        AdStubs.show(activity, () -> callback.n(), () -> callback.l());
    }
}
