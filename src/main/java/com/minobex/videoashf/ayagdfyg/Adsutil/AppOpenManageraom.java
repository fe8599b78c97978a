/*
 * Counts started activities to spot the app coming to the foreground and, on that step, shows the
 * held app-open ad or requests one when none is held. The app's first start therefore only loads;
 * an ad appears on a later return. AppOpenLifecycleCallback gets this manager when an ad is shown.
 */
package com.minobex.videoashf.ayagdfyg.Adsutil;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import app.ads.AppOpenLifecycleCallback;

import app.ads.AdConfig;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Shows the app-open ad (AdConfig.admobOpen) when the app comes to the foreground, or loads one when none is held.
 */
public class AppOpenManageraom implements Application.ActivityLifecycleCallbacks {
    /**
     * Static, so it blocks showing across all managers while an ad is up.
     */
    public static boolean isShowingAd;
    public final Application application;
    public AppOpenAd appOpenAd;
    // Started and not yet stopped activities; going from 0 to 1 is coming to the foreground.
    public int startedCount;

    public AppOpenManageraom(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    public void loadAd() {
        // The callback only stores a loaded ad; a failure logs and leaves appOpenAd as it was.
        AppOpenAd.load(application, AdConfig.admobOpen, new AdRequest(new AdRequest.Builder()), new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                Log.d("AppOpenManager", error.getMessage());
            }

            @Override
            public void onAdLoaded(Object ad) {
                appOpenAd = (AppOpenAd) ad;
            }
        });
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The post-increment tests the old count: from 0 it passes and the count becomes 1, while
        // any later start only raises it. When one activity opens another, the new one starts
        // before the old one stops, so no ad appears between screens.
        if (startedCount++ > 0 || isShowingAd) {
            return;
        }
        if (appOpenAd == null) {
            loadAd();
            return;
        }
        appOpenAd.setFullScreenContentCallback(new AppOpenLifecycleCallback(this));
        appOpenAd.show(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Each stop balances a start, so leaving the last activity brings the count back to 0.
        startedCount--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
