package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads request and its builder.
 */
public final class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static final class Builder {
    }
}
