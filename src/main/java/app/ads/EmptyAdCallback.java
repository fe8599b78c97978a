/*
 * Google ad listener that ignores load failures; NativeAdHandler attaches it to its native loader.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class EmptyAdCallback extends AdListener {
    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
    }
}
