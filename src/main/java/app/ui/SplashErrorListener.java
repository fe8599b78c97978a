package app.ui;

import android.util.Log;

import app.net.ApiError;
import app.net.ApiResponse;

import com.minobex.videoashf.ayagdfyg.Activity.ASplashActivityom;
import com.onesignal.d1_2;

public final class SplashErrorListener implements ApiResponse.ErrorListener {
    public final ASplashActivityom activity;

    public SplashErrorListener(ASplashActivityom activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(ApiError it) {
        int initialValue = ASplashActivityom.INITIAL_VALUE;
        this.activity.loadAdConfig();
        d1_2.x = "1";
        Log.e("Vollll", "onResponse: 2");
        Log.d("Error=", String.valueOf(it));
    }
}
