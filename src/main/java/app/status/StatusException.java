/*
 * Checked exception that carries a Google Status, with a message built from the status code and
 * text.
 */
package app.status;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Status;

public class StatusException extends Exception {
    @Deprecated
    @RecentlyNonNull
    public final Status status;

    public StatusException(@RecentlyNonNull Status status) {
        // describe runs before the field is set because super must come first; it reads only the
        // argument.
        super(describe(status));
        this.status = status;
    }

    // Builds "<code>: <message>", using an empty message when none is set.
    private static String describe(@RecentlyNonNull Status status) {
        int i = status.h;
        String message = status.i;
        if (message == null) {
            message = "";
        }
        // The capacity adds 13 to the message length, enough for up to 11 int digits plus ": ".
        // For example, code 7 with message "x" gives "7: x".
        return new StringBuilder(String.valueOf(message).length() + 13).append(i).append(": ").append(message).toString();
    }
}
