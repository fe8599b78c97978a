package com.facebook.ads;

/**
 * Stand-in for the Audience Network native ad base: its load and state.
 */
public abstract class NativeAdBase implements Ad {
    private final String id;
    private boolean loaded;

    NativeAdBase(String id) {
        this.id = id;
    }

    public void loadAd(Ad.LoadConfig config) {
        config.load(this, id, () -> loaded = true);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * Always false in this stub; a real ad can become invalidated.
     */
    public boolean isAdInvalidated() {
        return false;
    }
}
