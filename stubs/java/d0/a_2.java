package d0;

import android.content.Context;
import android.os.Process;

/**
 * Stand-in for AndroidX ContextCompat's permission check: 0 granted, -1 denied.
 */
public final class a_2 {
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
