package androidx.appcompat.app;

import android.content.DialogInterface;

/**
 * Stand-in for AppCompat's alert controller: only its parameter holder.
 */
public final class AlertController {
    /** The dialog's parameters: d title, f message, g/h positive text and listener, i cancelable. */
    public static final class b_2 {
        public CharSequence d;
        public CharSequence f;
        public CharSequence g;
        public DialogInterface.OnClickListener h;
        public boolean i = true;
    }
}
