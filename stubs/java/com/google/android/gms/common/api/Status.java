package com.google.android.gms.common.api;

import android.app.PendingIntent;

/** Stand-in for the Play services call status: holds what it was made with. */
public final class Status {
    public final int g;
    public final int h;
    public final String i;
    public final PendingIntent j;
    public final w5.b_2 k;

    public Status(int version, int code, String message, PendingIntent pendingIntent, w5.b_2 result) {
        g = version;
        h = code;
        i = message;
        j = pendingIntent;
        k = result;
    }
}
