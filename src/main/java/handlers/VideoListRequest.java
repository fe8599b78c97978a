/*
 * Passes the URL and both listeners straight to JsonArrayRequest, so Volley's default GET and
 * array parsing apply unchanged.
 */
package handlers;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;

import org.json.JSONArray;

/**
 * GET of the video list: a JSON array of video URLs.
 */
public class VideoListRequest extends JsonArrayRequest {
    public VideoListRequest(String url, Response.Listener<JSONArray> listener, Response.ErrorListener errorListener) {
        super(url, listener, errorListener);
    }
}
