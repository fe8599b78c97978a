package app.ads;

import android.util.Log;

public final class InterstitialDismissHandler extends androidx.fragment.app.r_2 {
    public final InterstitialReloadCallback owner;

    public InterstitialDismissHandler(InterstitialReloadCallback callback) {
        this.owner = callback;
    }

    @Override
    public final void l() {
        // Same steps as InterstitialDismissCallback, for ads loaded by the reload path.
        this.owner.manager.loadedAd = null;
        InterstitialManager.loadInterstitial(this.owner.manager);
        if (this.owner.manager.pendingIntent != null) {
            this.owner.manager.activity.startActivity(this.owner.manager.pendingIntent);
        }
        Log.d("TAG", "The ad was dismissed.");
    }

    @Override
    public final void n() {
        Log.d("TAG", "The ad was shown.");
    }
}
