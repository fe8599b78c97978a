package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads native ad loader; c.a0(a.d(b, request)) hands the request to the loader.
 */
public final class AdLoader {
    public final j6.xn a = j6.xn.f;
    public final Context b;
    public final j6.tq c;

    public AdLoader(Context context, j6.tq loader) {
        this.b = context;
        this.c = loader;
    }
}
