/*
 * Click handler that closes the activity's notice dialog and records that the notice was accepted.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import com.minobex.videoashf.ayagdfyg.Activity.AStartActivityom;

public final class NoticeAcceptClickListener implements View.OnClickListener {
    public final AStartActivityom activity;

    public NoticeAcceptClickListener(AStartActivityom activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.activity.noticeDialog;
        // The dialog is dismissed only while it is showing, but the preference below is written on
        // every click.
        if (dialog.isShowing()) {
            dialog = this.activity.noticeDialog;
            dialog.dismiss();
        }

        // The fixed key and value are written through the activity's prefsEditor and then applied,
        // so the acceptance is stored even if the dialog had already closed.
        this.activity.prefsEditor.putString("NoticeeDialog", "accept_Notice");
        this.activity.prefsEditor.apply();
    }
}
