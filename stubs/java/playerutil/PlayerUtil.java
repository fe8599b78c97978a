package playerutil;

import android.os.Build;

/**
 * Stand-in for the video player library's utilities: the platform's SDK level.
 */
public final class PlayerUtil {
    public static final int sdkInt = Build.VERSION.SDK_INT;
}
