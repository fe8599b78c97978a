/*
 * StatusException subtype with no added behavior; its message comes from the status code and text.
 */
package app.status;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Status;

public final class FailedStatusException extends StatusException {
    public FailedStatusException(@RecentlyNonNull Status status) {
        super(status);
    }
}
