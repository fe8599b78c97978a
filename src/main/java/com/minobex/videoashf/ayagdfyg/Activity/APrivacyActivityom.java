/*
 * Shows a privacy and terms page from the app's assets in a WebView, and lets the user past it
 * only once both checkboxes are ticked. onCreate binds the views and points the static
 * AppPrefs.sharedPreferences at the "MyPrefs" store, keeping an editor for it. The accept listener
 * writes "Privacy" = "accept" through that editor, which the splash screen reads to decide whether
 * to skip this screen. It then opens AStartActivityom and finishes. Back needs two presses within
 * two seconds to close the app.
 */
package com.minobex.videoashf.ayagdfyg.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Toast;

import prefs.AppPrefs;

import com.minobex.videoashf.ayagdfyg.R;

import android.app.Activity;

public class APrivacyActivityom extends Activity {

    public WebView termsWebView;
    public Button acceptButton;
    public CheckBox firstCheckBox;
    public CheckBox secondCheckBox;
    /**
     * Time of the previous back press in milliseconds; it starts at 0, so the first press always
     * falls outside the window and shows the toast.
     */
    public long lastBackPressTime;
    public SharedPreferences.Editor prefsEditor;

    @Override
    public final void onBackPressed() {
        // Example: a press at t=10000 gives 0+2000 > 10000, which is false, so the toast shows; a
        // press at 11500 gives 12000 > 11500, so the app exits; a press at 12500 instead would
        // fail and show the toast again.
        if (this.lastBackPressTime + 2000 > System.currentTimeMillis()) {
            super.onBackPressed();
            // finishAffinity also closes the activities below this one in the task, so the app
            // exits instead of going back to an earlier screen.
            finishAffinity();
        } else {
            Toast.makeText(getBaseContext(), "Press back again to exit", Toast.LENGTH_SHORT).show();
        }

        // Set on both branches, so every press starts a new two-second window.
        lastBackPressTime = System.currentTimeMillis();
    }

    @Override
    public final void onCreate(Bundle instanceState) {
        super.onCreate(instanceState);
        setContentView(R.layout.aactivity_privacyom);
        // Overwrites the shared static, so other screens that read AppPrefs.sharedPreferences use
        // this same store.
        AppPrefs.sharedPreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        prefsEditor = AppPrefs.sharedPreferences.edit();

        this.termsWebView = (WebView) findViewById(R.id.termsweb);
        this.acceptButton = (Button) findViewById(R.id.accept_button);
        this.firstCheckBox = (CheckBox) findViewById(R.id.first_check);
        this.secondCheckBox = (CheckBox) findViewById(R.id.second_check);

        this.termsWebView.loadUrl("file:///android_asset/ppandtu.html");
        this.termsWebView.getSettings().setJavaScriptEnabled(true);
        this.termsWebView.getSettings().setSaveFormData(true);
        this.termsWebView.getSettings().setBuiltInZoomControls(false);
        // Without this client, links in the page would be passed to the system instead of staying
        // in this view.
        this.termsWebView.setWebViewClient(new TermsWebViewClient());
        this.acceptButton.setOnClickListener(new AcceptClickListener());
    }

    public final class TermsWebViewClient extends WebViewClient {
        /**
         * Loads each followed link in this same WebView and returns true, so no external browser
         * is opened.
         */
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            webView.loadUrl(url);
            return true;
        }

        public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            super.onPageStarted(webView, url, bitmap);
        }

        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
        }

        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }
    }

    public final class AcceptClickListener implements View.OnClickListener {
        public void onClick(View v) {
            // Both boxes must be ticked; if either is unticked, only the toast below runs.
            if (APrivacyActivityom.this.firstCheckBox.isChecked() && APrivacyActivityom.this.secondCheckBox.isChecked()) {
                prefsEditor.putString("Privacy", "accept");
                // apply saves in the background, but the new value can be read at once, so the
                // splash check sees it on the next launch.
                prefsEditor.apply();
                APrivacyActivityom.this.startActivity(new Intent(APrivacyActivityom.this, AStartActivityom.class));
                // Finishing here removes this screen from the back stack, so pressing back on the
                // start screen can't return to it.
                APrivacyActivityom.this.finish();
                return;
            }
            Toast.makeText(APrivacyActivityom.this.getApplicationContext(), "Check above options to continue", Toast.LENGTH_SHORT).show();
        }
    }
}
