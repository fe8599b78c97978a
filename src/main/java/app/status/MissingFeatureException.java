package app.status;

import androidx.annotation.RecentlyNonNull;

import com.onesignal.q0_2;

public final class MissingFeatureException extends UnsupportedOperationException {
    public final w5.d_2 feature;

    @Override
    @RecentlyNonNull
    public final String getMessage() {
        String valueOf = String.valueOf(this.feature);
        // "Missing " is 8 chars, hence the extra capacity; a null feature prints as "null".
        return q0_2.b(new StringBuilder(valueOf.length() + 8), "Missing ", valueOf);
    }

    public MissingFeatureException(@RecentlyNonNull w5.d_2 feature) {
        this.feature = feature;
    }
}
