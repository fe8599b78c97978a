package app.ui;

import app.net.ApiError;
import app.net.ApiResponse;

/**
 * Network errors from this request are dropped without any effect.
 */
public final class NoOpErrorListener implements ApiResponse.ErrorListener {
    public NoOpErrorListener() {
    }

    @Override
    public final void onErrorResponse(ApiError it) {
    }
}
