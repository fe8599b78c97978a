package c5;

import android.content.Context;
import android.widget.TextView;

import adstub.AdStubs;

/**
 * Stand-in for the Google Mobile Ads banner view: a load turns it into the placeholder banner.
 */
public class h_2 extends TextView {
    private String adUnitId;

    public h_2(Context context) {
        super(context);
    }

    public void setAdSize(g_2 size) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(f_2 request) {
        AdStubs.load(adUnitId, () -> AdStubs.fill(this), () -> { });
    }
}
