package j6;

import com.google.android.gms.ads.AdListener;

/**
 * Stand-in for the Google Mobile Ads ad listener wrapper.
 */
public final class sm {
    public final AdListener a;

    public sm(AdListener listener) {
        this.a = listener;
    }
}
