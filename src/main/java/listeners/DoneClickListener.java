/*
 * finishAffinity finishes this activity and every activity below it in the task with the same
 * affinity, which closes the app's screens without stopping its process.
 */
package listeners;

import android.view.View;

import com.minobex.videoashf.ayagdfyg.Activity.AStartActivityom;

/**
 * The done button of home's "000" dialog: closes the app.
 */
public final class DoneClickListener implements View.OnClickListener {
    public final AStartActivityom activity;

    public DoneClickListener(AStartActivityom activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finishAffinity();
    }
}
