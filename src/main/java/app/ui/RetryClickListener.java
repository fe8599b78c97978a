package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.minobex.videoashf.ayagdfyg.Activity.ASplashActivityom;
import com.minobex.videoashf.ayagdfyg.Activity.AStartActivityom;

public final class RetryClickListener implements View.OnClickListener {
    public final AStartActivityom activity;
    public final Dialog dialog;

    public RetryClickListener(AStartActivityom activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        View rootView = AStartActivityom.exitDialogView;
        if (this.activity.isNetworkAvailable()) {
            // 536870912 is Intent.FLAG_ACTIVITY_SINGLE_TOP, so an existing splash instance on top
            // of the task is reused. The dialog is dismissed before finish so it does not outlive
            // its activity.
            this.activity.startActivity((new Intent(this.activity, ASplashActivityom.class)).addFlags(536870912));
            this.dialog.dismiss();
            this.activity.finish();
        } else {
            // 0 is Toast.LENGTH_SHORT. The dialog stays open so the user can retry.
            Toast.makeText(this.activity, "Please turn on your internet connection", 0).show();
        }
    }
}
