package adstub;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.regex.Pattern;

/**
 * Shared by the ad stand-ins (stands in for no SDK class): their one load rule and their placeholders.
 */
public final class AdStubs {
    public static final String NO_FILL = "No fill";

    /** An ad id of either network: a Facebook placement id (1234_5678) or a Google ad unit id (ca-app-pub-1234/5678). */
    private static final Pattern AD_ID = Pattern.compile("\\d+_\\d+|ca-app-pub-\\d+/\\d+");

    /** Answers a load later on the main thread: an id in an ad id's form loads, any other (empty too) fails (no fill). */
    public static void load(String id, Runnable loaded, Runnable failed) {
        new Handler(Looper.getMainLooper()).post(AD_ID.matcher(id).matches() ? loaded : failed);
    }

    /** Makes a banner view the placeholder: a solid coloured view with the word "Ad". */
    public static void fill(TextView banner) {
        banner.setText("Ad");
        banner.setGravity(Gravity.CENTER);
        banner.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        banner.getLayoutParams().height = (int) (50 * banner.getResources().getDisplayMetrics().density);
        banner.setBackgroundColor(Color.rgb(255, 193, 7));
    }

    /** Shows a full-screen ad: a dialog with the word "Ad" and a Close button. */
    public static void show(Context context, Runnable shown, Runnable dismissed) {
        new AlertDialog.Builder(context).setMessage("Ad").setPositiveButton("Close", null)
                .setOnDismissListener(dialog -> dismissed.run()).show();
        shown.run();
    }
}
