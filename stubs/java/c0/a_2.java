package c0;

import android.app.Activity;

/**
 * Stand-in for AndroidX ActivityCompat's permission request, handing on to the platform.
 */
public final class a_2 {
    public static void d(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
