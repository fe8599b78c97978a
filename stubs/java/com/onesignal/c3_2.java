package com.onesignal;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the OneSignal push service: keeps its log levels, context and app id; no push.
 */
public final class c3_2 {
    public static int f;
    public static int g;
    public static Context context;
    public static String appId;

    public static void y(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static void N(String id) {
        appId = id;
        Log.d("OneSignal", "push stand-in started for " + id);
    }
}
