package j6;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads client holder: its ad factory, and the request converter.
 */
public final class xn {
    public static final xn f = new xn();
    public final vn b = new vn();

    public iq d(Context context, iq request) {
        return request;
    }
}
