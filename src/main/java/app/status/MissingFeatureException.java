/*
 * Unchecked exception that names an unavailable feature; getMessage builds its text from the
 * stored feature on each call.
 */
package app.status;

import androidx.annotation.RecentlyNonNull;

public final class MissingFeatureException extends UnsupportedOperationException {
    public final w5.d_2 feature;

    @Override
    @RecentlyNonNull
    public final String getMessage() {
        String valueOf = String.valueOf(this.feature);
        // A null feature prints as "null".
        return "Missing " + valueOf;
    }

    public MissingFeatureException(@RecentlyNonNull w5.d_2 feature) {
        this.feature = feature;
    }
}
