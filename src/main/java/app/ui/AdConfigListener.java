/*
 * Parses a Volley string response as a JSON object whose "message" array holds ad settings. The
 * activity's database table is cleared first. Each array element is then copied into the static
 * AdConfig fields and inserted as one row through the activity's databaseHelper. If any JSON step
 * fails, control goes to the activity's loadAdConfig fallback.
 */
package app.ui;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.android.volley.Response;

import com.minobex.videoashf.ayagdfyg.Activity.ASplashActivityom;
import app.ads.AdConfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Replaces the stored ad rows and the AdConfig fields with the "message" array of a string response.
 */
public final class AdConfigListener implements Response.Listener {
    /**
     * Supplies both the databaseHelper used for storage and the loadAdConfig fallback.
     */
    public final ASplashActivityom activity;

    public AdConfigListener(ASplashActivityom activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object obj) {
        JSONArray messages;
        // The listener is raw-typed, so a non-String response fails here with ClassCastException
        // instead of reaching the JSON catch.
        String response = (String) obj;

        try {
            // A body that is not a JSON object, or that has no "message" array, throws
            // JSONException here before the table is touched.
            messages = (new JSONObject(response)).getJSONArray("message");
            SQLiteOpenHelper helper = this.activity.databaseHelper;
            // A missing helper throws NullPointerException, which the JSONException catch does not
            // handle, so it propagates to the caller.
            if (helper == null) {
                throw new NullPointerException();
            }

            // a failure while clearing the stored ad ids is ignored
            try {
                SQLiteDatabase database = helper.getWritableDatabase();
                // Clearing before the loop means the table ends up holding only the rows from this
                // response.
                database.execSQL("delete from adview");
            } catch (Exception ignored) {
            }

            // Every element overwrites all fifty fields. With three elements, the table gets three
            // rows and AdConfig keeps the values from the third element. An empty array leaves the
            // table empty and AdConfig unchanged.
            for (int i = 0; i < messages.length(); ++i) {
                // getString throws JSONException for any absent key. If element 2 lacks
                // "fb_inter", the fields read before that key already hold element 2's values,
                // rows from elements 0 and 1 stay in the table, and the catch block runs.
                JSONObject c = messages.getJSONObject(i);
                AdConfig.admobBanner = c.getString("admob_banner");
                AdConfig.admobInter = c.getString("admob_inter");
                AdConfig.admobBanner1 = c.getString("admob_banner1");
                AdConfig.admobInter1 = c.getString("admob_inter1");
                AdConfig.admobIntervid = c.getString("admob_intervid");
                AdConfig.admobNative = c.getString("admob_native");
                AdConfig.admobReward = c.getString("admob_reward");
                AdConfig.fbBanner = c.getString("fb_banner");
                AdConfig.fbInter = c.getString("fb_inter");
                AdConfig.fbBanner1 = c.getString("fb_banner1");
                AdConfig.fbInter1 = c.getString("fb_inter1");
                AdConfig.fbReward = c.getString("fb_reward");
                AdConfig.fbNative = c.getString("fb_native");
                AdConfig.fbNativebanner = c.getString("fb_nativebanner");
                AdConfig.webLink = c.getString("web_link");
                AdConfig.startapp = c.getString("startapp");
                AdConfig.isupdate = c.getString("isupdate");
                AdConfig.console = c.getString("console");
                AdConfig.loadersec = c.getString("loadersec");
                AdConfig.admobInter2 = c.getString("admob_inter2");
                AdConfig.admobInter3 = c.getString("admob_inter3");
                AdConfig.admobInter4 = c.getString("admob_inter4");
                AdConfig.admobBanner2 = c.getString("admob_banner2");
                AdConfig.admobBanner3 = c.getString("admob_banner3");
                AdConfig.admobBanner4 = c.getString("admob_banner4");
                AdConfig.admobNative1 = c.getString("admob_native1");
                AdConfig.admobNative2 = c.getString("admob_native2");
                AdConfig.admobNative3 = c.getString("admob_native3");
                AdConfig.admobNative4 = c.getString("admob_native4");
                AdConfig.fbInter2 = c.getString("fb_inter2");
                AdConfig.fbInter3 = c.getString("fb_inter3");
                AdConfig.fbInter4 = c.getString("fb_inter4");
                AdConfig.fbBanner2 = c.getString("fb_banner2");
                AdConfig.fbBanner3 = c.getString("fb_banner3");
                AdConfig.fbBanner4 = c.getString("fb_banner4");
                AdConfig.fbNative1 = c.getString("fb_native1");
                AdConfig.fbNative2 = c.getString("fb_native2");
                AdConfig.fbNative3 = c.getString("fb_native3");
                AdConfig.fbNative4 = c.getString("fb_native4");
                AdConfig.admobCount = c.getString("admob_count");
                AdConfig.fbCount = c.getString("fb_count");
                AdConfig.showAds = c.getString("show_ads");
                AdConfig.admobOpen = c.getString("admob_open");
                AdConfig.admobIntervid1 = c.getString("admob_intervid1");
                AdConfig.admobReward1 = c.getString("admob_reward1");
                AdConfig.fbIntervid1 = c.getString("fb_intervid1");
                AdConfig.fbNativebanner1 = c.getString("fb_nativebanner1");
                AdConfig.fbReward1 = c.getString("fb_reward1");
                AdConfig.link = c.getString("link");
                AdConfig.link1 = c.getString("link1");
                // The fifty values are passed in the same order they were read above, so the
                // positions must stay aligned with insertAds' parameter list.
                this.activity.databaseHelper.insertAds(AdConfig.admobBanner, AdConfig.admobInter, AdConfig.admobBanner1, AdConfig.admobInter1, AdConfig.admobIntervid, AdConfig.admobNative, AdConfig.admobReward, AdConfig.fbBanner, AdConfig.fbInter, AdConfig.fbBanner1, AdConfig.fbInter1, AdConfig.fbReward, AdConfig.fbNative, AdConfig.fbNativebanner, AdConfig.webLink, AdConfig.startapp, AdConfig.isupdate, AdConfig.console, AdConfig.loadersec, AdConfig.admobInter2, AdConfig.admobInter3, AdConfig.admobInter4, AdConfig.admobBanner2, AdConfig.admobBanner3, AdConfig.admobBanner4, AdConfig.admobNative1, AdConfig.admobNative2, AdConfig.admobNative3, AdConfig.admobNative4, AdConfig.fbInter2, AdConfig.fbInter3, AdConfig.fbInter4, AdConfig.fbBanner2, AdConfig.fbBanner3, AdConfig.fbBanner4, AdConfig.fbNative1, AdConfig.fbNative2, AdConfig.fbNative3, AdConfig.fbNative4, AdConfig.admobCount, AdConfig.fbCount, AdConfig.showAds, AdConfig.admobOpen, AdConfig.admobIntervid1, AdConfig.admobReward1, AdConfig.fbIntervid1, AdConfig.fbNativebanner1, AdConfig.fbReward1, AdConfig.link, AdConfig.link1);
            }
        } catch (JSONException e) {
            // A malformed or incomplete response takes the same path as a network error in
            // SplashErrorListener: loadAdConfig is called and AdConfig.console is set to "1".
            this.activity.loadAdConfig();
            // This assignment runs after loadAdConfig has returned, so that call still sees the
            // earlier console value.
            AdConfig.console = "1";
            Log.e("Vollll", "onResponse: ");
            e.printStackTrace();
        }
    }
}
