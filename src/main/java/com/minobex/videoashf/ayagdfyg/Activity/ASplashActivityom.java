/*
 * Splash screen that fills the static AdConfig fields from the local "adview" table. It then sends
 * a Volley POST to a URL built from an encoded prefix plus the package name; AdConfigListener and
 * SplashErrorListener handle the reply. After that it sets up c3_2. Each onResume schedules a
 * 3-second delayed jump to the start or privacy screen, chosen by the "Privacy" preference.
 * onPause, onBackPressed and onDestroy clear the handler, so the jump only happens if the splash
 * stays in the foreground for the full delay.
 */
package com.minobex.videoashf.ayagdfyg.Activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.minobex.videoashf.ayagdfyg.R;
import com.onesignal.c3_2;
import app.ads.AdConfig;

import android.app.Activity;

import com.android.volley.RequestQueue;

import prefs.AppPrefs;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import app.ui.AdConfigListener;
import app.ui.SplashErrorListener;

import app.ads.AdDatabaseHelper;

public class ASplashActivityom extends Activity {

    public AdDatabaseHelper databaseHelper;
    /**
     * Used as column index 0 in loadAdConfig.
     */
    public static final int INITIAL_VALUE = 0;
    public Handler handler;

    {
        // Instance initializer that binds the handler to the main looper, so the delayed runnable
        // runs on the UI thread.
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void onCreate(Bundle instanceState) {
        super.onCreate(instanceState);
        setContentView(R.layout.activity_start_om);
        this.databaseHelper = new AdDatabaseHelper(this);
        // Runs before the request is queued, so AdConfig holds the stored values while the network
        // reply is pending.
        loadAdConfig();
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        StringBuilder builder = new StringBuilder();
        // Each encoded character is looked up in a generated table and mapped onto the alphabet below
        String charTable = ")(*&^%$#~!";
        // Adds the 160 characters with codes 161 to 320 after the 10 leading symbols, giving a
        // 170-character table.
        for (int i = 1; i <= 160; i++) {
            charTable = charTable + (char) (i + 160);
        }
        String decoded = "";
        // Runs 46 times, one per encoded character. A position of -1, or one past the 69-character
        // alphabet, would make substring throw.
        for (int index = 0; index <= 45; index++) {
            int position = charTable.indexOf("\u00c2\u00ce\u00ce\u00ca\u00cd\u00d6\u00d7\u00d7\u00bb\u00c8\u00bb\u00c6\u00d3\u00ce\u00c3\u00cb\u00ce\u00bf\u00bd\u00c2\u00d8\u00bd\u00c9\u00c7\u00d7\u00c7\u00bf\u00cc\u00c1\u00bf\u00bb\u00be\u00cd\u00d7\u00bb\u00be\u00cd\u00d8\u00ca\u00c2\u00ca\u00da\u00ca\u00c5\u00c1\u00d9"
                    .substring(index, index + 1).charAt(0));
            decoded = decoded
                    + "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz@:/.=?_"
                    .substring(position, position + 1);
        }
        // The package name is appended after the decoded prefix to form the request URL.
        builder.append(decoded).append(getPackageName());
        // The method value 1 is Volley's POST.
        requestQueue.add(new StringRequest(1, builder.toString(),
                new AdConfigListener(this), new SplashErrorListener(this)));
        c3_2.g = 7;
        c3_2.f = 1;
        c3_2.y(this);
        c3_2.N("YOUR_ONESIGNAL_APP_ID");
    }

    public final void loadAdConfig() {
        // Each row overwrites every field, so with several rows the last one wins; with no rows
        // AdConfig keeps whatever it held before. Columns are read by position 0 to 49, so the
        // table's column order must match these assignments.
        Cursor cursor = this.databaseHelper.getReadableDatabase().rawQuery("select * from adview", null);
        while (cursor.moveToNext()) {
            AdConfig.admobBanner = cursor.getString(INITIAL_VALUE);
            AdConfig.admobInter = cursor.getString(1);
            AdConfig.admobBanner1 = cursor.getString(2);
            AdConfig.admobInter1 = cursor.getString(3);
            AdConfig.admobIntervid = cursor.getString(4);
            AdConfig.admobNative = cursor.getString(5);
            AdConfig.admobReward = cursor.getString(6);
            AdConfig.fbBanner = cursor.getString(7);
            AdConfig.fbInter = cursor.getString(8);
            AdConfig.fbBanner1 = cursor.getString(9);
            AdConfig.fbInter1 = cursor.getString(10);
            AdConfig.fbReward = cursor.getString(11);
            AdConfig.fbNative = cursor.getString(12);
            AdConfig.fbNativebanner = cursor.getString(13);
            AdConfig.webLink = cursor.getString(14);
            AdConfig.startapp = cursor.getString(15);
            AdConfig.isupdate = cursor.getString(16);
            AdConfig.console = cursor.getString(17);
            AdConfig.loadersec = cursor.getString(18);
            AdConfig.admobInter2 = cursor.getString(19);
            AdConfig.admobInter3 = cursor.getString(20);
            AdConfig.admobInter4 = cursor.getString(21);
            AdConfig.admobBanner2 = cursor.getString(22);
            AdConfig.admobBanner3 = cursor.getString(23);
            AdConfig.admobBanner4 = cursor.getString(24);
            AdConfig.admobNative1 = cursor.getString(25);
            AdConfig.admobNative2 = cursor.getString(26);
            AdConfig.admobNative3 = cursor.getString(27);
            AdConfig.admobNative4 = cursor.getString(28);
            AdConfig.fbInter2 = cursor.getString(29);
            AdConfig.fbInter3 = cursor.getString(30);
            AdConfig.fbInter4 = cursor.getString(31);
            AdConfig.fbBanner2 = cursor.getString(32);
            AdConfig.fbBanner3 = cursor.getString(33);
            AdConfig.fbBanner4 = cursor.getString(34);
            AdConfig.fbNative1 = cursor.getString(35);
            AdConfig.fbNative2 = cursor.getString(36);
            AdConfig.fbNative3 = cursor.getString(37);
            AdConfig.fbNative4 = cursor.getString(38);
            AdConfig.admobCount = cursor.getString(39);
            AdConfig.fbCount = cursor.getString(40);
            AdConfig.showAds = cursor.getString(41);
            AdConfig.admobOpen = cursor.getString(42);
            AdConfig.admobIntervid1 = cursor.getString(43);
            AdConfig.admobReward1 = cursor.getString(44);
            AdConfig.fbIntervid1 = cursor.getString(45);
            AdConfig.fbNativebanner1 = cursor.getString(46);
            AdConfig.fbReward1 = cursor.getString(47);
            AdConfig.link = cursor.getString(48);
            AdConfig.link1 = cursor.getString(49);
        }
        cursor.close();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Removes the pending jump, so backing out of the splash doesn't open the next screen
        // later.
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
        // Cancels the delayed jump; onResume posts a new one, so an interrupted splash waits the
        // full 3 seconds again.
        this.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppPrefs.sharedPreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        // Read once when the runnable is posted; a change saved during the delay is not seen.
        String privacyStatus = AppPrefs.sharedPreferences.getString("Privacy", "");
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {


                // "accept" leads to the start screen; any other value, including the empty
                // default, leads to the privacy screen. Both paths finish the splash, so back
                // never returns to it.
                if (privacyStatus.equals("accept")) {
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
