package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

import adstub.AdStubs;

/**
 * Stand-in for the Audience Network banner view: a load turns it into the placeholder banner.
 */
public class AdView extends TextView implements Ad {
    private final String id;

    /**
     * The size is ignored here; the placeholder's height comes from AdStubs.fill.
     */
    public AdView(Context context, String id, AdSize size) {
        super(context);
        this.id = id;
    }

    public void loadAd(Ad.LoadConfig config) {
        config.load(this, id, () -> AdStubs.fill(this));
    }
}
