/*
 * Click handler that plays the viewpush animation and then closes the activity together with the
 * activities below it that share its affinity.
 */
package app.ui;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.minobex.videoashf.ayagdfyg.Activity.AStartActivityom;
import com.minobex.videoashf.ayagdfyg.R;

public final class ExitClickListener implements View.OnClickListener {
    public final AStartActivityom activity;

    public ExitClickListener(AStartActivityom activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.viewpush));
        // finishAffinity ends this activity and those below it in the task that share its
        // affinity.
        this.activity.finishAffinity();
    }
}
