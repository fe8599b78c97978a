/*
 * Appends each array entry to the activity's videoUrls in order and then calls playVideo; the list
 * is not cleared first, and an empty array still leads to playVideo with nothing new.
 */
package handlers;

import com.android.volley.Response;
import com.minobex.videoashf.ayagdfyg.PrankCall.ConnectPrankActivityaom;

import org.json.JSONArray;

/**
 * Takes the fetched video URLs and opens the call with one of them.
 */
public class VideoListListener implements Response.Listener<JSONArray> {
    public final ConnectPrankActivityaom activity;

    public VideoListListener(ConnectPrankActivityaom activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONArray urls) {
        for (int i = 0; i < urls.length(); i++) {
            activity.videoUrls.add(urls.optString(i));
        }
        activity.playVideo();
    }
}
