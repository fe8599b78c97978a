package com.minobex.videoashf.ayagdfyg.Adsutil;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import app.ads.AppOpenLifecycleCallback;

import app.ads.AdConfig;

/**
 * Shows the app-open ad (AdConfig.admobOpen) when the app comes to the foreground, or loads one when none is held.
 */
public class AppOpenManageraom implements Application.ActivityLifecycleCallbacks {
    public static boolean isShowingAd;
    public final Application application;
    public e5.a_2 appOpenAd;
    // Started and not yet stopped activities; going from 0 to 1 is coming to the foreground.
    public int startedCount;

    public AppOpenManageraom(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    public void loadAd() {
        e5.a_2.a(application, AdConfig.admobOpen, new c5.f_2(new c5.f_2.a_2()), new l5.b_2() {
            @Override
            public void a(c5.k_2 error) {
                Log.d("AppOpenManager", error.b);
            }

            @Override
            public void b(Object ad) {
                appOpenAd = (e5.a_2) ad;
            }
        });
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (startedCount++ > 0 || isShowingAd) {
            return;
        }
        if (appOpenAd == null) {
            loadAd();
            return;
        }
        appOpenAd.b(new AppOpenLifecycleCallback(this));
        appOpenAd.d(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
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
