package adstub;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Shared by the ad stand-ins (stands in for no SDK class): their one load rule and their placeholders.
 */
public final class AdStubs {
    public static final String NO_FILL = "No fill";

    /** Answers a load later on the main thread: an empty id fails (no fill), any other id loads. */
    public static void load(String id, Runnable loaded, Runnable failed) {
        new Handler(Looper.getMainLooper()).post(id.isEmpty() ? failed : loaded);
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
