package com.google.android.gms.ads;

import android.content.Context;
import android.widget.TextView;

import adstub.AdStubs;

/**
 * Stand-in for the Google Mobile Ads banner view: a load turns it into the placeholder banner.
 */
public class AdView extends TextView {
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize size) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        // A failed load is silent here; the real view calls its AdListener.
        AdStubs.load(adUnitId, () -> AdStubs.fill(this), () -> { });
    }
}
