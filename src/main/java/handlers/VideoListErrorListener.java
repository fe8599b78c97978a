/*
 * Handles every Volley failure alike: the error's cause and status are not read, so network,
 * timeout and parse failures all give the same short toast before the connecting screen finishes.
 */
package handlers;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.minobex.videoashf.ayagdfyg.PrankCall.ConnectPrankActivityaom;

/**
 * The video list could not be fetched: tells the user and closes the connecting screen.
 */
public class VideoListErrorListener implements Response.ErrorListener {
    public final ConnectPrankActivityaom activity;

    public VideoListErrorListener(ConnectPrankActivityaom activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(activity, "Could not connect", Toast.LENGTH_SHORT).show();
        activity.finish();
    }
}
