/*
 * Contract for objects that report a Google Play services Status.
 */
package app.status;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Status;

public interface Result {
    @RecentlyNonNull
    Status getStatus();
}
