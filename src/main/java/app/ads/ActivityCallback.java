package app.ads;

import android.app.Activity;

/**
 * Keeps the activity that requested the Google native ad.
 */
public final class ActivityCallback implements p5.b_2.c_2 {
    public final Activity activity;

    public ActivityCallback(Activity activity) {
        this.activity = activity;
    }
}
