package b2;

import android.util.Log;

/**
 * Stand-in for the Google Mobile Ads logger.
 */
public final class d_2 {
    public static void J(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static void G(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
