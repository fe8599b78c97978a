/*
 * Exercises the home activity under Robolectric: each test builds it through home(), then drives
 * its buttons, dialogs and permission callbacks and checks the intents it starts through the
 * shadow activity. AdConfig.console and AppPrefs.user are static, so they outlive a test, and
 * reset() clears them after each one. Tests that need the network start StubServer before building
 * home and stop it in a finally block, so a failed assertion does not leave it running. Server
 * answers come back on other threads, so those tests poll with short sleeps while idling the main
 * looper.
 */
package com.minobex.videoashf.ayagdfyg.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import app.ui.ConfigResponseListener;

import com.minobex.videoashf.ayagdfyg.R;
import app.ads.AdConfig;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import prefs.AppPrefs;
import stubserver.StubServer;

/**
 * Home: its app config request, dialogs and buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * The two runtime permissions the start button asks for; the tests pass them to
     * onRequestPermissionsResult and grantPermissions, and the first one is the permission whose
     * rationale flag is toggled.
     */
    static final String[] PERMISSIONS = {"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};

    @After
    public void reset() {
        // A leftover "000" here would put the next test's home behind the blocking dialog instead
        // of the notice.
        AdConfig.console = "";
        // The server test waits for this field to stop being null, so a value left by an earlier
        // test would end its wait at once.
        AppPrefs.user = null;
    }

    static AStartActivityom home() {
        // setup() runs create, start, resume and visible, so dialogs shown at startup already
        // exist when a test looks for them.
        return Robolectric.buildActivity(AStartActivityom.class).setup().get();
    }

    @Test
    public void homeFillsTheAppConfigFromTheServerAndOpensTheAppUrlAtVersion8() throws Exception {
        // The server must be up before home is built, because building it sends the config
        // request.
        StubServer server = StubServer.start();
        try {
            AStartActivityom home = home();
            // Polls up to 100 times at 50 ms, about 5 s; idling the main looper each round lets
            // the response callback posted there run, and the loop stops as soon as the user is
            // filled.
            for (int i = 0; i < 100 && AppPrefs.user == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("stub-user", AppPrefs.user);
            assertEquals(50, AppPrefs.percent);
            assertFalse(AppPrefs.videoCall);
            // Opening the app URL is tied to the config's version: here it happens, while the
            // version 7 case below starts nothing.
            Intent view = shadowOf(home).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(AppPrefs.appUrl, view.getDataString());
        } finally {
            server.stop();
        }
    }

    @Test
    public void configBelowVersion8OpensNothing() throws Exception {
        AStartActivityom home = home();
        // Builds the listener's input by hand: every byte of the JSON becomes two lowercase hex
        // digits, and the whole digit string is then reversed before it goes under "id". For
        // example, a byte 0x7b is appended as "7b" and, after the reversal, appears as "b7" at the
        // other end.
        StringBuilder hex = new StringBuilder();
        for (byte b : ("{\"user\":\"u\",\"pass\":\"p\",\"wsRoom\":\"w\",\"turn\":\"t\",\"intad\":\"\",\"bannerad\":\"\",\"interstitialad\":\"\","
                + "\"rewordvideoad\":\"\",\"limit\":1,\"percent\":2,\"video_call\":true,\"appurl\":\"a\",\"version\":7}").getBytes()) {
            hex.append(String.format("%02x", b));
        }
        // The listener is called directly, so no network is involved and the fields are read right
        // after without idling the looper.
        new ConfigResponseListener(home).onResponse(new JSONObject().put("id", hex.reverse().toString()));
        assertEquals("u", AppPrefs.user);
        assertTrue(AppPrefs.videoCall);
        // Version 7 still fills the preferences, but no activity is started.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void console000ShowsTheBlockingDialogWhoseDoneClosesTheApp() {
        // Set before home is built, because the console value is read during startup.
        AdConfig.console = "000";
        AStartActivityom home = home();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With the blocking dialog up, no notice dialog is created.
        assertNull(home.noticeDialog);
        // Not cancelable, so back or a touch outside does not dismiss it; done is the way out, and
        // it finishes the activity.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.findViewById(R.id.done).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void noticeShowsUntilAccepted() {
        AStartActivityom home = home();
        assertTrue(home.noticeDialog.isShowing());
        home.noticeDialog.findViewById(R.id.accept).performClick();
        assertFalse(home.noticeDialog.isShowing());
        // A second home built after the accept click has no notice, so the acceptance outlives the
        // first activity instance.
        assertNull(home().noticeDialog);
    }

    @Test
    public void startNeedsCameraAndMicrophone() {
        AStartActivityom home = home();
        // With the permissions not granted, the click requests them with request code 123.
        home.findViewById(R.id.start).performClick();
        assertEquals(123, shadowOf(home).getLastRequestedPermission().requestCode);
        // Discards any pending started intent, so the later read sees only what the settings
        // dialog starts.
        shadowOf(home).getNextStartedActivity();

        // Both results are -1, the platform's denied value; while the rationale flag is set, no
        // settings dialog is shown.
        shadowOf(home.getPackageManager()).setShouldShowRequestPermissionRationale(PERMISSIONS[0], true);
        home.onRequestPermissionsResult(123, PERMISSIONS, new int[]{-1, -1});
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // With the rationale flag cleared, a denial brings up an alert whose positive button opens
        // this app's details settings screen.
        shadowOf(home.getPackageManager()).setShouldShowRequestPermissionRationale(PERMISSIONS[0], false);
        home.onRequestPermissionsResult(123, PERMISSIONS, new int[]{-1, -1});
        AlertDialog settings = ShadowAlertDialog.getLatestAlertDialog();
        settings.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets work posted to the main looper by the click run before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent details = shadowOf(home).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", details.getAction());
        assertEquals("package:" + home.getPackageName(), details.getDataString());

        // With both permissions granted, start goes straight to the gender screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        home.findViewById(R.id.start).performClick();
        assertEquals(ASecond_Activityom.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shareRateAndPrivacy() {
        AStartActivityom home = home();
        // Share starts a chooser; the wrapped send intent's text ends with this package's store
        // details query.
        home.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertTrue(chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("details?id=" + home.getPackageName()));

        // Robolectric does not check resolvers by default, so the first rate click starts the
        // market-scheme link unchanged.
        home.findViewById(R.id.rate).performClick();
        assertEquals("market://details?id=" + home.getPackageName(), shadowOf(home).getNextStartedActivity().getDataString());
        // With no app for the market link, the web link.
        String web = "http://play.google.com/store/apps/details?id=" + home.getPackageName();
        // Registers an activity for the web link only, reusing home's own activityInfo so the
        // resolver has a valid entry to return.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = home.getPackageManager().resolveActivity(new Intent(home, AStartActivityom.class), 0).activityInfo;
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(web)), browser);
        // From here an intent nothing resolves makes startActivity throw
        // ActivityNotFoundException, so the market link fails and the rate button falls back to
        // the web link.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        home.findViewById(R.id.rate).performClick();
        assertEquals(web, shadowOf(home).getNextStartedActivity().getDataString());

        home.findViewById(R.id.privacy).performClick();
        Intent privacy = shadowOf(home).getNextStartedActivity();
        // The privacy intent is fed into a real build of the privacy page, to check it loads the
        // bundled asset page in its web view.
        AWebPrivacyom page = Robolectric.buildActivity(AWebPrivacyom.class, privacy).setup().get();
        assertEquals("file:///android_asset/ppandtu.html", shadowOf((android.webkit.WebView) page.findViewById(R.id.privacyweb)).getLastLoadedUrl());
    }

    @Test
    public void backAsksBeforeLeaving() {
        AStartActivityom home = home();
        // Back opens an exit dialog instead of finishing: no dismisses it and keeps the activity,
        // yes finishes it.
        home.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.no).performClick();
        assertFalse(exit.isShowing());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void offlineResumeShowsTheRetryDialog() {
        // Only create runs here, so the network can be removed before start and resume bring up
        // the retry dialog.
        ActivityController<AStartActivityom> controller = Robolectric.buildActivity(AStartActivityom.class).create();
        ConnectivityManager connectivity = (ConnectivityManager) controller.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The original network info is kept so it can be restored later in the test.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        AStartActivityom home = controller.start().resume().get();
        Dialog internet = ShadowDialog.getLatestDialog();
        // While offline, Ok shows a toast and leaves the dialog up.
        internet.findViewById(R.id.Ok).performClick();
        assertEquals("Please turn on your internet connection", ShadowToast.getTextOfLatestToast());
        assertTrue(internet.isShowing());

        // Once the network is back, Ok restarts from the splash, closes the dialog and finishes
        // home.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        internet.findViewById(R.id.Ok).performClick();
        assertEquals(ASplashActivityom.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertFalse(internet.isShowing());
        assertTrue(home.isFinishing());
    }
}
