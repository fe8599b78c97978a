/*
 * Volley error listener with an empty body, so a failed request produces no reaction.
 */
package app.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class NoOpErrorListener implements Response.ErrorListener {
    public NoOpErrorListener() {
    }

    @Override
    public final void onErrorResponse(VolleyError it) {
    }
}
