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
        if (this.activity.isNetworkAvailable()) {
            // FLAG_ACTIVITY_SINGLE_TOP: an existing splash instance on top
            // of the task is reused. The dialog is dismissed before finish so it does not outlive
            // its activity.
            this.activity.startActivity((new Intent(this.activity, ASplashActivityom.class)).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
            this.dialog.dismiss();
            this.activity.finish();
        } else {
            // The dialog stays open so the user can retry.
            Toast.makeText(this.activity, "Please turn on your internet connection", Toast.LENGTH_SHORT).show();
        }
    }
}
