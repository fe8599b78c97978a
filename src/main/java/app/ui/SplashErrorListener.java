/*
 * Volley error listener for the splash request. It takes the same fallback as a JSON failure in
 * AdConfigListener: it calls loadAdConfig, sets AdConfig.console to "1" and logs the error.
 */
package app.ui;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.minobex.videoashf.ayagdfyg.Activity.ASplashActivityom;
import app.ads.AdConfig;

public final class SplashErrorListener implements Response.ErrorListener {
    public final ASplashActivityom activity;

    public SplashErrorListener(ASplashActivityom activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError it) {
        // loadAdConfig runs before console is set to "1", so it sees whatever value console held
        // before.
        this.activity.loadAdConfig();
        AdConfig.console = "1";
        Log.e("Vollll", "onResponse: 2");
        // String.valueOf prints "null" for a null error instead of throwing.
        Log.d("Error=", String.valueOf(it));
    }
}
