package com.minobex.videoashf.ayagdfyg.Activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.d_2;

import com.minobex.videoashf.ayagdfyg.R;
import com.onesignal.c3_2;
import com.onesignal.d1_2;

import g.h_2;

import com.android.volley.RequestQueue;

import prefs.AppPrefs;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import app.ui.AdConfigListener;
import app.ui.SplashErrorListener;

import app.ads.AdDatabaseHelper;

/**
 * Launch screen. It copies the adview table into static fields, sends one request whose URL ends
 * with this package name, and after a 3 s delay routes to either the privacy screen or the start
 * screen.
 */
public class ASplashActivityom extends h_2 {

    public AdDatabaseHelper databaseHelper;
    public static final int INITIAL_VALUE = 0;
    public Handler handler;

    {
        // The handler is created in the instance initializer, so it exists before any lifecycle
        // callback. It is bound to the main looper, so posted runnables run on the UI thread.
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void onCreate(Bundle instanceState) {
        super.onCreate(instanceState);
        setContentView(R.layout.activity_start_om);
        this.databaseHelper = new AdDatabaseHelper(this);
        loadAdConfig();
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        StringBuilder builder = new StringBuilder();
        // Each encoded character is looked up in a generated table and mapped onto the alphabet below
        String charTable = ")(*&^%$#~!";
        // The table is 10 fixed characters followed by 160 appended ones, 170 in all.
        for (int i = 1; i <= 160; i++) {
            charTable = d_2.a(charTable).append((char) (i + 160)).toString();
        }
        String decoded = "";
        // The bound 45 covers exactly the 46 characters of the encoded string. A character missing
        // from the table makes indexOf return -1, and substring then throws.
        for (int index = 0; index <= 45; index++) {
            int position = charTable.indexOf("\u00c2\u00ce\u00ce\u00ca\u00cd\u00d6\u00d7\u00d7\u00bb\u00c8\u00bb\u00c6\u00d3\u00ce\u00c3\u00cb\u00ce\u00bf\u00bd\u00c2\u00d8\u00bd\u00c9\u00c7\u00d7\u00c7\u00bf\u00cc\u00c1\u00bf\u00bb\u00be\u00cd\u00d7\u00bb\u00be\u00cd\u00d8\u00ca\u00c2\u00ca\u00da\u00ca\u00c5\u00c1\u00d9"
                    .substring(index, index + 1).charAt(0));
            decoded = d_2.a(decoded)
                    .append("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz@:/.=?_"
                    .substring(position, position + 1)).toString();
        }
        builder.append(decoded).append(getPackageName());
        requestQueue.add(new StringRequest(1, builder.toString(),
                new AdConfigListener(this), new SplashErrorListener(this)));
        c3_2.g = 7;
        c3_2.f = 1;
        c3_2.y(this);
        c3_2.N("YOUR_ONESIGNAL_APP_ID");
    }

    /**
     * Each row overwrites the same static fields, so only the last row's values survive. An empty
     * table leaves the fields untouched.
     */
    public final void loadAdConfig() {
        // The row must have at least 50 columns (indexes 0 to 49), or getString throws.
        Cursor cursor = this.databaseHelper.getReadableDatabase().rawQuery("select * from adview", null);
        while (cursor.moveToNext()) {
            d1_2.g = cursor.getString(INITIAL_VALUE);
            d1_2.h = cursor.getString(1);
            d1_2.i = cursor.getString(2);
            d1_2.j = cursor.getString(3);
            d1_2.k_4 = cursor.getString(4);
            d1_2.l = cursor.getString(5);
            d1_2.m = cursor.getString(6);
            d1_2.n = cursor.getString(7);
            d1_2.o = cursor.getString(8);
            d1_2.p = cursor.getString(9);
            d1_2.q = cursor.getString(10);
            d1_2.r = cursor.getString(11);
            d1_2.s = cursor.getString(12);
            d1_2.t = cursor.getString(13);
            d1_2.u = cursor.getString(14);
            d1_2.v = cursor.getString(15);
            d1_2.w = cursor.getString(16);
            d1_2.x = cursor.getString(17);
            d1_2.y = cursor.getString(18);
            d1_2.z = cursor.getString(19);
            d1_2.A = cursor.getString(20);
            d1_2.B = cursor.getString(21);
            d1_2.C = cursor.getString(22);
            d1_2.D = cursor.getString(23);
            d1_2.E = cursor.getString(24);
            d1_2.F = cursor.getString(25);
            d1_2.G = cursor.getString(26);
            d1_2.H = cursor.getString(27);
            d1_2.I = cursor.getString(28);
            d1_2.J = cursor.getString(29);
            d1_2.K = cursor.getString(30);
            d1_2.L = cursor.getString(31);
            d1_2.M = cursor.getString(32);
            d1_2.N = cursor.getString(33);
            d1_2.O = cursor.getString(34);
            d1_2.P = cursor.getString(35);
            d1_2.Q = cursor.getString(36);
            d1_2.R = cursor.getString(37);
            d1_2.S = cursor.getString(38);
            d1_2.T = cursor.getString(39);
            d1_2.U = cursor.getString(40);
            d1_2.V = cursor.getString(41);
            d1_2.W = cursor.getString(42);
            d1_2.X = cursor.getString(43);
            d1_2.Y = cursor.getString(44);
            d1_2.Z = cursor.getString(45);
            d1_2.a0 = cursor.getString(46);
            d1_2.b0 = cursor.getString(47);
            d1_2.c0 = cursor.getString(48);
            d1_2.d0 = cursor.getString(49);
        }
        cursor.close();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        this.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pending navigation is cancelled whenever the screen leaves the foreground. onResume
        // posts it again, so the 3 s delay restarts on each return.
        this.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppPrefs.sharedPreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        // The value is read once, when the runnable is posted. A change made during the 3 s wait
        // is not seen.
        String privacyStatus = AppPrefs.sharedPreferences.getString("Privacy", "");
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {


                if (privacyStatus.equals("accept")) {
                    // Both branches call finish, so back from the next screen never returns to the
                    // splash.
                    startActivity(new Intent(ASplashActivityom.this, AStartActivityom.class)
                            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                    finish();
                } else {
                    startActivity(new Intent(ASplashActivityom.this, APrivacyActivityom.class)
                            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                    finish();
                }

            }
        }, 3000);
    }
}
