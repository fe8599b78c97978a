package app.ui;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.android.volley.Response;

import com.minobex.videoashf.ayagdfyg.Activity.ASplashActivityom;
import com.onesignal.d1_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Replaces the stored ad rows and the d1_2 fields with the "message" array of a string response.
 */
public final class AdConfigListener implements Response.Listener {
    public final ASplashActivityom activity;

    public AdConfigListener(ASplashActivityom activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object obj) {
        JSONArray messages;
        // The response must be a String; any other type throws ClassCastException, which is not
        // caught here.
        String response = (String) obj;

        try {
            messages = (new JSONObject(response)).getJSONArray("message");
            SQLiteOpenHelper helper = this.activity.databaseHelper;
            // A missing helper throws NullPointerException, which the JSONException handler below
            // does not catch.
            if (helper == null) {
                throw new NullPointerException();
            }

            // a failure while clearing the stored ad ids is ignored
            try {
                // The table is emptied before the loop, so after a full run it holds only the rows
                // from this response.
                SQLiteDatabase database = helper.getWritableDatabase();
                database.execSQL("delete from adview");
            } catch (Exception ignored) {
            }

            // Each element overwrites the same static fields, so once the loop ends they hold the
            // last element's values. An empty array leaves the table empty and the fields
            // unchanged.
            for (int i = 0; i < messages.length(); ++i) {
                JSONObject c = messages.getJSONObject(i);
                // getString throws JSONException for any missing key. That abandons the rest of
                // the loop, but rows already inserted stay.
                d1_2.g = c.getString("admob_banner");
                d1_2.h = c.getString("admob_inter");
                d1_2.i = c.getString("admob_banner1");
                d1_2.j = c.getString("admob_inter1");
                d1_2.k_4 = c.getString("admob_intervid");
                d1_2.l = c.getString("admob_native");
                d1_2.m = c.getString("admob_reward");
                d1_2.n = c.getString("fb_banner");
                d1_2.o = c.getString("fb_inter");
                d1_2.p = c.getString("fb_banner1");
                d1_2.q = c.getString("fb_inter1");
                d1_2.r = c.getString("fb_reward");
                d1_2.s = c.getString("fb_native");
                d1_2.t = c.getString("fb_nativebanner");
                d1_2.u = c.getString("web_link");
                d1_2.v = c.getString("startapp");
                d1_2.w = c.getString("isupdate");
                d1_2.x = c.getString("console");
                d1_2.y = c.getString("loadersec");
                d1_2.z = c.getString("admob_inter2");
                d1_2.A = c.getString("admob_inter3");
                d1_2.B = c.getString("admob_inter4");
                d1_2.C = c.getString("admob_banner2");
                d1_2.D = c.getString("admob_banner3");
                d1_2.E = c.getString("admob_banner4");
                d1_2.F = c.getString("admob_native1");
                d1_2.G = c.getString("admob_native2");
                d1_2.H = c.getString("admob_native3");
                d1_2.I = c.getString("admob_native4");
                d1_2.J = c.getString("fb_inter2");
                d1_2.K = c.getString("fb_inter3");
                d1_2.L = c.getString("fb_inter4");
                d1_2.M = c.getString("fb_banner2");
                d1_2.N = c.getString("fb_banner3");
                d1_2.O = c.getString("fb_banner4");
                d1_2.P = c.getString("fb_native1");
                d1_2.Q = c.getString("fb_native2");
                d1_2.R = c.getString("fb_native3");
                d1_2.S = c.getString("fb_native4");
                d1_2.T = c.getString("admob_count");
                d1_2.U = c.getString("fb_count");
                d1_2.V = c.getString("show_ads");
                d1_2.W = c.getString("admob_open");
                d1_2.X = c.getString("admob_intervid1");
                d1_2.Y = c.getString("admob_reward1");
                d1_2.Z = c.getString("fb_intervid1");
                d1_2.a0 = c.getString("fb_nativebanner1");
                d1_2.b0 = c.getString("fb_reward1");
                d1_2.c0 = c.getString("link");
                d1_2.d0 = c.getString("link1");
                // Argument order must match the parameter order of insertAds. The values are read
                // from the fields just set.
                this.activity.databaseHelper.insertAds(d1_2.g, d1_2.h, d1_2.i, d1_2.j, d1_2.k_4, d1_2.l, d1_2.m, d1_2.n, d1_2.o, d1_2.p, d1_2.q, d1_2.r, d1_2.s, d1_2.t, d1_2.u, d1_2.v, d1_2.w, d1_2.x, d1_2.y, d1_2.z, d1_2.A, d1_2.B, d1_2.C, d1_2.D, d1_2.E, d1_2.F, d1_2.G, d1_2.H, d1_2.I, d1_2.J, d1_2.K, d1_2.L, d1_2.M, d1_2.N, d1_2.O, d1_2.P, d1_2.Q, d1_2.R, d1_2.S, d1_2.T, d1_2.U, d1_2.V, d1_2.W, d1_2.X, d1_2.Y, d1_2.Z, d1_2.a0, d1_2.b0, d1_2.c0, d1_2.d0);
            }
        } catch (JSONException e) {
            int initialValue = ASplashActivityom.INITIAL_VALUE;
            // A malformed or incomplete response takes the same path as a network error in
            // SplashErrorListener: loadAdConfig is called and d1_2.x is set to "1".
            this.activity.loadAdConfig();
            d1_2.x = "1";
            Log.e("Vollll", "onResponse: ");
            e.printStackTrace();
        }
    }
}
