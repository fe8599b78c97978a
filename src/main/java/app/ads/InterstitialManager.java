/*
 * Loads interstitials from two ad networks and shows one behind a short loading dialog before
 * moving to a target activity. The constructor starts one Google load and one Facebook load.
 * showInterstitial then checks the ad fields in a fixed order: primaryAd, backupAd, fallbackAd,
 * then loadedAd. If none is ready, the intent starts directly after the delay. Otherwise the
 * Google dismiss callbacks start pendingIntent, so that field is state shared between showing and
 * dismissal. backupAd and fallbackAd are read here but are not assigned in this class.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.view.View;

import com.facebook.ads.InterstitialAd;
import com.minobex.videoashf.ayagdfyg.R;

import com.google.android.gms.ads.AdRequest;

public final class InterstitialManager {
    public Activity activity;
    public InterstitialAd backupAd;
    public InterstitialAd fallbackAd;
    /**
     * Filled by the Google load callbacks and set back to null when the ad is dismissed or a load
     * fails.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd loadedAd;
    /**
     * Only one dialog is tracked; showInterstitial dismisses the previous one before it replaces
     * this field.
     */
    public Dialog loadingDialog;
    /**
     * Target of the latest showInterstitial call; the Google dismiss callbacks read it later.
     */
    public Intent pendingIntent;
    public InterstitialAd primaryAd;

    public InterstitialManager(Activity activity) {
        this.activity = activity;
        // The first Google load uses InterstitialLoadCallback; later reloads go through
        // loadInterstitial instead.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this.activity, AdConfig.admobInter, new AdRequest(new AdRequest.Builder()), new InterstitialLoadCallback(this));
        this.primaryAd = new InterstitialAd(this.activity, AdConfig.fbInter);
        // The Facebook listener receives both this manager and the activity.
        this.primaryAd.loadAd(this.primaryAd.buildLoadAdConfig().withAdListener(new PrimaryInterstitialListener(this, this.activity)).build());
    }

    /**
     * Static helper the callbacks use to request another Google ad; each call creates a new
     * InterstitialReloadCallback for the same manager.
     */
    public static void loadInterstitial(InterstitialManager manager) {
        com.google.android.gms.ads.interstitial.InterstitialAd.load(manager.activity, AdConfig.admobInter, new AdRequest(new AdRequest.Builder()), new InterstitialReloadCallback(manager));
    }

    // Shows a loading dialog, then after 1.5 s shows the first loaded ad or starts the intent.
    public final void showInterstitial(final Intent intent) {
        // The flag is added to the caller's own intent object, so the copy stored in pendingIntent
        // carries it too.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.pendingIntent = intent;
        // Captured so the delayed Google show call uses the activity held at call time.
        final Activity currentActivity = this.activity;
        // A dialog still up from an earlier call is closed before its field is replaced.
        if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
            this.loadingDialog.dismiss();
        }
        (this.loadingDialog = new Dialog(this.activity)).getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View view = this.activity.getLayoutInflater().inflate(R.layout.adialod_adssgf, null);
        Rect rect = new Rect();
        this.activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        this.loadingDialog.setContentView(view);
        // Neither an outside touch nor back closes the dialog; the delayed task or a later call does.
        this.loadingDialog.setCanceledOnTouchOutside(false);
        this.loadingDialog.setCancelable(false);
        this.loadingDialog.show();
        // Only the first ready source is used. For example, if primaryAd is loaded and loadedAd is
        // also set, only primaryAd shows, and loadedAd stays for a later call.
        if (this.primaryAd != null && this.primaryAd.isAdLoaded()) {
            // The no-argument Handler binds to the calling thread's looper, so this method must
            // run on a thread that has one, such as the main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    // The field is read when the task runs, 1.5 s later, so it refers to the
                    // dialog of the most recent call.
                    if (InterstitialManager.this.loadingDialog.isShowing()) {
                        InterstitialManager.this.loadingDialog.dismiss();
                    }
                    InterstitialManager.this.primaryAd.show();
                }
            }, 1500L);
        } else if (this.backupAd != null && this.backupAd.isAdLoaded()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    if (InterstitialManager.this.loadingDialog.isShowing()) {
                        InterstitialManager.this.loadingDialog.dismiss();
                    }
                    InterstitialManager.this.backupAd.show();
                }
            }, 1500L);
        } else if (this.fallbackAd != null && this.fallbackAd.isAdLoaded()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    if (InterstitialManager.this.loadingDialog.isShowing()) {
                        InterstitialManager.this.loadingDialog.dismiss();
                    }
                    InterstitialManager.this.fallbackAd.show();
                }
            }, 1500L);
        } else if (this.loadedAd != null) {
            // Unlike the Facebook branches, the Google ad only needs to be non-null here, with no
            // loaded check.
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    if (InterstitialManager.this.loadingDialog.isShowing()) {
                        InterstitialManager.this.loadingDialog.dismiss();
                    }
                    InterstitialManager.this.loadedAd.show(currentActivity);
                }
            }, 1500L);
        } else {
            // No ad is ready, so after the same 1.5 s delay the intent opens directly and no
            // dismiss callback takes part.
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    if (InterstitialManager.this.loadingDialog.isShowing()) {
                        InterstitialManager.this.loadingDialog.dismiss();
                    }
                    if (intent != null) {
                        InterstitialManager.this.activity.startActivity(intent);
                    }
                }
            }, 1500L);
        }
    }
}
