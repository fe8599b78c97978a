/*
 * Wraps an activity in a Google native-ad loaded listener; NativeAdHandler passes it to its native
 * ad loader.
 */
package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.nativead.NativeAd;

public final class ActivityCallback implements NativeAd.OnNativeAdLoadedListener {
    public final Activity activity;

    public ActivityCallback(Activity activity) {
        this.activity = activity;
    }
}
