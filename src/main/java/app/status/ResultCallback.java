/*
 * Callback that receives one completed result whose type implements Result.
 */
package app.status;

import androidx.annotation.RecentlyNonNull;

public interface ResultCallback<R extends Result> {
    void onResult(@RecentlyNonNull R result);
}
