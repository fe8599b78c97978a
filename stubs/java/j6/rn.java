package j6;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads call that makes a native ad loader builder for an ad unit.
 */
public final class rn {
    private final String adUnitId;

    public rn(vn factory, Context context, String adUnitId, x00 adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public Object d(Context context, boolean remote) {
        return new no(adUnitId);
    }
}
