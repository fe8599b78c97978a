/*
 * Builds the manager once per process in onCreate; its constructor registers it for every
 * activity's lifecycle before any activity starts.
 */
package com.minobex.videoashf.ayagdfyg.Adsutil;

import android.app.Application;

/**
 * The app's Application: creates the app-open ad manager.
 */
public class AdsApplicationom extends Application {
    public AppOpenManageraom appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        appOpenManager = new AppOpenManageraom(this);
    }
}
