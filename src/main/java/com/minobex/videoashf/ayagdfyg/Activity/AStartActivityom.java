/*
 * Home screen that loads a banner and then branches on AdConfig.console. When it is "000", it
 * shows a dialog that can't be cancelled, whose button is handled by DoneClickListener. Otherwise
 * it POSTs {"version":8} to config_url for ConfigResponseListener, and shows the notice dialog
 * until "NoticeeDialog" holds "accept_Notice". Start asks for camera and microphone permission
 * before opening ASecond_Activityom, and onRequestPermissionsResult finishes that path. Back opens
 * an exit confirmation dialog, and each onResume checks the network and shows a retry dialog when
 * offline.
 */
package com.minobex.videoashf.ayagdfyg.Activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;


import prefs.AppPrefs;

import com.minobex.videoashf.ayagdfyg.R;
import app.ads.AdConfig;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import app.ui.ConfigResponseListener;
import app.ui.DismissClickListener;
import listeners.DoneClickListener;
import app.ui.ExitClickListener;
import app.ui.NoOpErrorListener;
import app.ui.NoticeAcceptClickListener;
import app.ui.RetryClickListener;

import app.ads.AdBannerLoader;


/**
 * Home screen. Whether it shows the blocking "000" dialog or the notice dialog depends on AdConfig.console,
 * which the splash fills from column 17 of the adview row.
 */
public class AStartActivityom extends Activity {

    /**
     * Created only while the notice hasn't been accepted; otherwise it stays null.
     */
    public Dialog noticeDialog;
    /**
     * Static, and set to a newly inflated layout on every back press.
     */
    public static View exitDialogView;

    public SharedPreferences.Editor prefsEditor;

    @Override
    public final void onCreate(Bundle instanceState) {
        super.onCreate(instanceState);
        setContentView(R.layout.aactivity_startom);

        RelativeLayout layout11 = (RelativeLayout) findViewById(R.id.adMobView11);
        new AdBannerLoader(this, layout11).load();


        // One Animation object is shared by the four buttons, so they animate together.
        Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.animation2);
        findViewById(R.id.start).setAnimation(myAnim);
        findViewById(R.id.share).setAnimation(myAnim);
        findViewById(R.id.rate).setAnimation(myAnim);
        findViewById(R.id.privacy).setAnimation(myAnim);


        // Needs an exact match; any other value, including an empty one, takes the
        // network-and-notice branch.
        if (AdConfig.console.equals("000")) {
            Dialog onoff = new Dialog(this);
            onoff.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            View onofDialogView = getLayoutInflater().inflate(R.layout.adiaom, null);
            Rect displayRectangle = new Rect();
            Window window = getWindow();
            window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
            // Minimum width is 90% of the visible window width; for example, 1080 px gives (int)
            // 972.0 = 972 px.
            onofDialogView.setMinimumWidth((int) (displayRectangle.width() * 0.9f));
            onoff.setContentView(onofDialogView);
            onoff.setCanceledOnTouchOutside(false);
            // With both cancel paths off, only the layout's done button can act on this dialog.
            onoff.setCancelable(false);
            Button done = onofDialogView.findViewById(R.id.done);
            done.setOnClickListener(new DoneClickListener(this));
            onoff.show();
        } else {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("version", 8);
            } catch (JSONException e) {
                e.printStackTrace();
            }


            RequestQueue requestQueue = Volley.newRequestQueue(this);
            Request request = new JsonObjectRequest(Request.Method.POST, getString(R.string.config_url), jsonObject,new ConfigResponseListener(this),new NoOpErrorListener());

            // 30000 ms timeout, one retry and backoff multiplier 1.0, so the retry also gets 30
            // seconds.
            request.setRetryPolicy(new DefaultRetryPolicy(30000,1,1.0f));

            // Empties the queue's disk cache before the request is sent
            requestQueue.getCache().clear();
            // The response goes to ConfigResponseListener; errors go to NoOpErrorListener.
            requestQueue.add(request);

            AppPrefs.sharedPreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
            prefsEditor = AppPrefs.sharedPreferences.edit();
            // The empty default means a first launch always shows the notice.
            if (!AppPrefs.sharedPreferences.getString("NoticeeDialog","").equals("accept_Notice")) {

                noticeDialog = new Dialog(this, R.style.Transparent);
                noticeDialog.setContentView(R.layout.anoticedailogom);
                ImageView btn_no = noticeDialog.findViewById(R.id.accept);
                btn_no.setOnClickListener(new NoticeAcceptClickListener(this));
                // Skips showing the dialog if the activity is already closing, since a dialog
                // needs a live window.
                if (!isFinishing()) {
                    noticeDialog.show();
                }

            }

        }

        findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(AStartActivityom.this, R.anim.viewpush));
                // Each check returns 0 when granted and -1 when denied, so the sum is 0 only when
                // both are granted; for example, granted plus denied gives -1, which triggers the
                // request.
                if ((AStartActivityom.this.checkSelfPermission("android.permission.CAMERA") + AStartActivityom.this.checkSelfPermission("android.permission.RECORD_AUDIO")) != 0) {
                    // Request code 123 is matched in onRequestPermissionsResult, which opens the
                    // next screen once both permissions are granted.
                    AStartActivityom.this.requestPermissions(new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"}, 123);
                    return;
                }
                Intent intent;
                AStartActivityom aStartActivityom = AStartActivityom.this;
                intent = new Intent(AStartActivityom.this, ASecond_Activityom.class);
                aStartActivityom.startActivity(intent);


            }
        });

        findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(AStartActivityom.this, R.anim.viewpush));
                Intent share = new Intent();
                share.setAction("android.intent.action.SEND");
                // The package name is appended, so the shared link points to this app's own store
                // page.
                share.putExtra("android.intent.extra.TEXT", " \uD83D\uDC49 \tBest App for Video Call \n\n" + "Try this Romantic Live Video call app. Download and share with your friends: \n\n https://play.google.com/store/apps/details?id=" + AStartActivityom.this.getPackageName());
                share.setType("text/plain");
                AStartActivityom.this.startActivity(Intent.createChooser(share, "Choose one"));
            }
        });
        findViewById(R.id.rate).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(AStartActivityom.this, R.anim.viewpush));
                try {
                    // Tries the market: scheme first; if no app handles it, the catch opens the
                    // same page over http.
                    AStartActivityom.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(new StringBuilder().append("market://details?id=").append(AStartActivityom.this.getPackageName()).toString())));
                } catch (ActivityNotFoundException e) {
                    AStartActivityom.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + AStartActivityom.this.getPackageName())));
                }
            }
        });
        findViewById(R.id.privacy).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(AStartActivityom.this, R.anim.viewpush));
                // FLAG_ACTIVITY_SINGLE_TOP stops a second
                // copy from stacking when the privacy screen is already on top.
                Intent intent = new Intent(AStartActivityom.this, AWebPrivacyom.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                AStartActivityom.this.startActivity(intent);
            }
        });


    }


    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 123:
                // Adds the two results the same way as the check in onClick, so an empty result or
                // any denial takes this branch.
                if (grantResults.length <= 0 || grantResults[0] + grantResults[1] != 0) {
                    // Returns quietly when a rationale can still be shown or the SDK is below 23;
                    // the settings dialog appears only when neither permission allows a rationale.
                    if (permissions.length < 2 || Build.VERSION.SDK_INT < 23 || shouldShowRequestPermissionRationale(permissions[0]) || shouldShowRequestPermissionRationale(permissions[1])) {
                        return;
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("Change Permissions in Settings");
                    builder.setMessage("Click SETTINGS to Manually Set\n\nPermission needed for use this app");
                    builder.setCancelable(false);
                    DialogInterface.OnClickListener settingsListener = new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                            // A package: URI with this app's name opens its own details page in
                            // system settings.
                            intent.setData(Uri.fromParts("package", AStartActivityom.this.getPackageName(), (String) null));
                            AStartActivityom.this.startActivityForResult(intent, 1000);
                        }
                    };
                    builder.setPositiveButton("SETTINGS", settingsListener);
                    builder.create().show();
                } else {
                    // Both permissions are granted, so this goes to the same screen as a granted
                    // tap on start.
                    startActivity(new Intent(this, ASecond_Activityom.class));
                }
        }
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed is never called, so back only opens this dialog; leaving is handled
        // by ExitClickListener and staying by DismissClickListener.
        Dialog exitdialog = new Dialog(this);
        exitdialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        exitDialogView = getLayoutInflater().inflate(R.layout.abbb_dialogom, null);
        Rect displayRectangle = new Rect();
        Window window = getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
        exitDialogView.setMinimumWidth((int) (displayRectangle.width() * 0.9f));
        exitdialog.setContentView(exitDialogView);
        exitdialog.setCanceledOnTouchOutside(false);
        exitdialog.setCancelable(false);
        TextView btn_yes = exitdialog.findViewById(R.id.yes);
        TextView btn_no = exitdialog.findViewById(R.id.no);

        btn_yes.setOnClickListener(new ExitClickListener(this));
        btn_no.setOnClickListener(new DismissClickListener(this,exitdialog));
        exitdialog.show();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so returning from settings or another app checks the connection
        // again; the dialog can't be cancelled and is left to RetryClickListener.
        if (!isNetworkAvailable()) {
            Dialog internet = new Dialog(this);
            internet.setContentView(R.layout.adialog_internetgf);
            internet.setCancelable(false);
            internet.show();
            View btnok = internet.findViewById(R.id.Ok);
            btnok.setOnClickListener(new RetryClickListener(this,internet));
        }
    }

    public final boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network gives null, which counts as offline, the same as a network that is
        // present but not connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
