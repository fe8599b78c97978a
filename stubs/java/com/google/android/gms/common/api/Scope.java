package com.google.android.gms.common.api;

/** Stand-in for the Play services OAuth scope: a version and the scope's URI. */
public final class Scope {
    public final int g;
    public final String h;

    public Scope(int version, String uri) {
        g = version;
        h = uri;
    }
}
