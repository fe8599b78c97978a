/*
 * Drives real screens under Robolectric through the ad flow: banners and the native ad being
 * placed, the Facebook and Google interstitials tried in order before the room list opens, and the
 * app-open ad on a return to the foreground. Each case steers the flow with static AdConfig and
 * AppPrefs values; ids shaped like those used here load, and empty or other ids fail. Ad callbacks
 * are posted to the main looper, so helpers idle it before asserting.
 */
package app.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.minobex.videoashf.ayagdfyg.Activity.ASecond_Activityom;
import com.minobex.videoashf.ayagdfyg.Activity.AThird_Activityom;
import com.minobex.videoashf.ayagdfyg.Activity.CallNowom;
import com.minobex.videoashf.ayagdfyg.Adsutil.AdsApplicationom;
import com.minobex.videoashf.ayagdfyg.Adsutil.AppOpenManageraom;
import com.minobex.videoashf.ayagdfyg.LiveCall.CallLiveActivityaom;
import com.minobex.videoashf.ayagdfyg.PrankCall.ConnectPrankActivityaom;
import com.minobex.videoashf.ayagdfyg.R;
import app.ads.AdConfig;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import prefs.AppPrefs;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * The room list screen that closing an interstitial is expected to start.
     */
    static final String ROOMS = AThird_Activityom.class.getName();

    @After
    public void reset() {
        // Static ids and the shared native ad outlive a test, so each case starts from empty
        // values; only the fields the tests assign are cleared.
        AdConfig.admobBanner = AdConfig.admobInter = AdConfig.fbBanner = AdConfig.fbBanner2 = AdConfig.fbInter = AdConfig.fbInter1 = AdConfig.fbInter2 = AdConfig.fbNative = AdConfig.admobOpen = "";
        NativeAdRenderer.nativeAd = null;
        AppOpenManageraom.isShowingAd = false;
        AppPrefs.videoCall = false;
    }

    static void idle() {
        // Runs every task due now on the main looper, so posted ad callbacks finish before the
        // assertions; delayed tasks need idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T open(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        idle();
        return activity;
    }

    static ViewGroup banner(Activity activity) {
        return activity.findViewById(R.id.adMobView11);
    }

    static String text(ViewGroup group, int child) {
        return ((TextView) group.getChildAt(child)).getText().toString();
    }

    static String nativeTitle(Activity activity) {
        return ((TextView) activity.findViewById(R.id.fl_adplaceholder).findViewById(R.id.native_ad_title)).getText().toString();
    }

    static String started(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each start is seen once and
        // null means none since the last check.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    // Sets the interstitial ids, opens the gender screen, picks one and presses continue.
    static ASecond_Activityom pressContinue(String primary, String backup, String fallback, String google) {
        AdConfig.fbInter = primary;
        AdConfig.fbInter1 = backup;
        AdConfig.fbInter2 = fallback;
        AdConfig.admobInter = google;
        ASecond_Activityom gender = open(ASecond_Activityom.class);
        gender.findViewById(R.id.male).performClick();
        gender.findViewById(R.id.continu).performClick();
        return gender;
    }

    // Waits out the loading dialog; gives the ad dialog then showing, or null.
    static AlertDialog adAfterLoading() {
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // Advancing 1.5 seconds passes the loading delay, after which the loading dialog must be
        // gone and any ad dialog showing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertFalse(loading.isShowing());
        AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
        // The latest alert dialog stays recorded after it closes, so only a showing one counts as
        // the ad.
        return ad != null && ad.isShowing() ? ad : null;
    }

    static void close(AlertDialog ad) {
        // The positive button closes the ad dialog; idling then runs the dismissal and the screen
        // start it triggers.
        ad.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void newUserSeesAdsOnTheWayToACall() {
        AdConfig.fbBanner = "1000_1";
        AdConfig.fbNative = "1000_2";
        // Only a primary Facebook interstitial is set, so its load succeeds with no backup or
        // fallback involved.
        ASecond_Activityom gender = pressContinue("1000_3", "", "", "");
        assertEquals("Ad", text(banner(gender), 0));
        AlertDialog ad = adAfterLoading();
        assertEquals("Ad", shadowOf(ad).getMessage());
        // Nothing starts while the ad shows; the room list waits for the dismissal.
        assertNull(started(gender));
        close(ad);
        assertEquals(ROOMS, started(gender));

        AThird_Activityom rooms = open(AThird_Activityom.class);
        assertEquals("Ad", text(banner(rooms), 0));
        rooms.findViewById(R.id.room1).performClick();
        assertEquals(CallNowom.class.getName(), started(rooms));

        CallNowom call = open(CallNowom.class);
        assertEquals("Ad title", nativeTitle(call));
        assertEquals("Ad body", ((TextView) call.findViewById(R.id.native_ad_body)).getText().toString());
        call.findViewById(R.id.call).performClick();
        // videoCall is false after reset, so the call button takes the prank path.
        assertEquals(ConnectPrankActivityaom.class.getName(), started(call));
    }

    @Test
    public void bannerFallsBackThroughTheSecondFacebookBanner() {
        AdConfig.fbBanner2 = "1000_8";
        ViewGroup container = banner(open(AThird_Activityom.class));
        // fbBanner is empty after reset, so the first banner fails and the second Facebook banner
        // adds a child that loads.
        assertEquals(2, container.getChildCount());
        assertEquals("Ad", text(container, 1));

        // The second Facebook banner fails (an id in no network's form): the Google banner is left alone.
        AdConfig.fbBanner2 = "banner-two";
        AdConfig.admobBanner = "ca-app-pub-1234/5678";
        container = banner(open(ASecond_Activityom.class));
        // One child means the failed Facebook banners were taken out of the container again.
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof AdView);
        assertEquals("Ad", text(container, 0));

        // With no second Facebook id, nothing is tried after the first banner.
        AdConfig.fbBanner2 = "";
        container = banner(open(ASecond_Activityom.class));
        assertEquals(1, container.getChildCount());
        // The failed first banner stays in place, its text empty.
        assertTrue(container.getChildAt(0) instanceof com.facebook.ads.AdView);
        assertEquals("", text(container, 0));
    }

    @Test
    public void interstitialsAreTriedInOrder() {
        // The empty primary fails, so the backup 1000_4 loads and the fallback is never created.
        ASecond_Activityom gender = pressContinue("", "1000_4", "1000_5", "ca-app-pub-1000/6");
        InterstitialAd google = gender.adHelper.loadedAd;
        assertTrue(gender.adHelper.backupAd.isAdLoaded());
        assertNull(gender.adHelper.fallbackAd);
        close(adAfterLoading());
        assertEquals(ROOMS, started(gender));
        // The backup was shown, not the Google ad, which would have been loaded again on closing.
        assertSame(google, gender.adHelper.loadedAd);

        // An empty backup id is skipped.
        gender = pressContinue("", "", "1000_5", "");
        // fbInter1 is empty, so the primary's error goes straight to the fallback 1000_5.
        assertNull(gender.adHelper.backupAd);
        close(adAfterLoading());
        assertEquals(ROOMS, started(gender));

        // With no Facebook id, only the Google interstitial can be shown.
        gender = pressContinue("", "", "", "ca-app-pub-1000/6");
        google = gender.adHelper.loadedAd;
        assertNotNull(google);
        adAfterLoading().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs up to the dismissal: the shown ad is dropped before the reload answers.
        while (shadowOf(gender).peekNextStartedActivity() == null && !shadowOf(Looper.getMainLooper()).isIdle()) {
            // Stops on the first started screen, or once nothing more is queued.
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertEquals(ROOMS, started(gender));
        assertNull(gender.adHelper.loadedAd);
        idle();
        // Once the looper is idle, the reload has answered with a different ad.
        assertNotNull(gender.adHelper.loadedAd);
        assertNotSame(google, gender.adHelper.loadedAd);

        // All ids empty: no Facebook ad exists and the Google load fails.
        gender = pressContinue("", "", "", "");
        // A second tap within the delay leaves no loading dialog up.
        Dialog first = ShadowDialog.getLatestDialog();
        // This second tap comes while the first loading dialog is still up.
        gender.findViewById(R.id.continu).performClick();
        assertNull(adAfterLoading());
        assertFalse(first.isShowing());
        assertEquals(ROOMS, started(gender));
        // The failed Google load leaves loadedAd null.
        assertNull(gender.adHelper.loadedAd);
        // A failed Google load is tried once more, then no further.
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
    }

    @Test
    public void nativeAdFailsOverToGoogleThenRendersAgain() {
        // fbNative is empty after reset, so the load fails with "No fill" and the placeholder
        // stays empty.
        CallNowom call = open(CallNowom.class);
        assertEquals(0, ((ViewGroup) call.findViewById(R.id.fl_adplaceholder)).getChildCount());
        assertTrue(ShadowLog.getLogsForTag("Ads").stream().anyMatch(log -> log.msg.equals("Native ad failed to load: No fill")));

        AdConfig.fbNative = "1000_2";
        // This opening loads 1000_2 into the static native ad shared by all call screens.
        open(CallNowom.class);
        // Clearing the id makes any new load fail, so a rendered title below can only come from
        // the held ad.
        AdConfig.fbNative = "";
        // The held loaded ad is rendered at creation, with no new load.
        call = Robolectric.buildActivity(CallNowom.class).setup().get();
        assertEquals("Ad title", nativeTitle(call));
        // Rendering again replaces the earlier layout.
        new NativeAdRenderTask(call).run();
        // One child after two renders shows the placeholder is emptied before each layout is
        // added.
        assertEquals(1, ((ViewGroup) call.findViewById(R.id.fl_adplaceholder)).getChildCount());

        // With videoCall set, the same button opens the live call instead.
        AppPrefs.videoCall = true;
        call.findViewById(R.id.call).performClick();
        assertEquals(CallLiveActivityaom.class.getName(), started(call));
    }

    @Test
    public void appOpenAdShowsWhenTheAppComesBack() {
        AdConfig.admobOpen = "ca-app-pub-1000/7";
        // The application's onCreate built this manager before any screen started.
        AppOpenManageraom manager = ((AdsApplicationom) RuntimeEnvironment.getApplication()).appOpenManager;
        // This first start finds no ad, so it only requests one and no dialog appears.
        ActivityController<AThird_Activityom> screen = Robolectric.buildActivity(AThird_Activityom.class).setup();
        idle();
        AppOpenAd ad = manager.appOpenAd;
        assertNotNull(ad);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Stopping the only screen brings the count to 0, so starting it again is a return to the
        // foreground that shows the held ad.
        screen.pause().stop().start();
        AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shown.isShowing());
        assertTrue(AppOpenManageraom.isShowingAd);
        close(shown);
        // Closing clears the flag, and a new ad is already held for the next return.
        assertFalse(AppOpenManageraom.isShowingAd);
        assertNotNull(manager.appOpenAd);
        assertNotSame(ad, manager.appOpenAd);
    }
}
