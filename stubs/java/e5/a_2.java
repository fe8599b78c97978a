package e5;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads app-open ad: loaded and shown as the interstitial stand-in is.
 */
public class a_2 extends l5.a_2 {
    public static void a(Context context, String adUnitId, c5.f_2 request, l5.b_2 loadCallback) {
        load(new a_2(), adUnitId, loadCallback);
    }
}
