/*
 * Click handler that plays the viewpush animation on the clicked view and then dismisses the
 * dialog it was built with.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.minobex.videoashf.ayagdfyg.Activity.AStartActivityom;
import com.minobex.videoashf.ayagdfyg.R;

public final class DismissClickListener implements View.OnClickListener {
    public final AStartActivityom activity;
    public final Dialog dialog;

    public DismissClickListener(AStartActivityom activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.viewpush));
        // Dismiss is called only while the dialog is showing, so repeated clicks after it has
        // closed do nothing more.
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }

    }
}
