/*
 * Tests the screens between the splash and the call: privacy consent, gender choice and the room
 * list. Each test builds its activity with Robolectric and checks the next started activity,
 * toasts, the drawables set on image views and the values written to the "MyPrefs" shared
 * preferences, which later builds read back. Time is driven by hand: SystemClock is set for the
 * double back press, and the main looper's clock is advanced for the loading dialog.
 */
package com.minobex.videoashf.ayagdfyg.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.CheckBox;

import com.minobex.videoashf.ayagdfyg.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The first screens after the splash: privacy consent, gender choice and rooms.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Removes and returns the next started intent's class name; it throws if nothing was started.
     */
    static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void privacyAcceptedWithBothBoxesOpensHomeAndIsRemembered() {
        APrivacyActivityom privacy = Robolectric.buildActivity(APrivacyActivityom.class).setup().get();
        // The terms page is loaded from the bundled assets when the screen is created.
        assertEquals("file:///android_asset/ppandtu.html", shadowOf(privacy.termsWebView).getLastLoadedUrl());
        ((CheckBox) privacy.findViewById(R.id.first_check)).setChecked(true);
        ((CheckBox) privacy.findViewById(R.id.second_check)).setChecked(true);
        // Both boxes are ticked, so accepting opens home, finishes this screen and stores "accept"
        // under "Privacy".
        privacy.findViewById(R.id.accept_button).performClick();
        assertEquals(AStartActivityom.class.getName(), next(privacy));
        assertTrue(privacy.isFinishing());
        assertEquals("accept", privacy.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getString("Privacy", ""));
    }

    @Test
    public void privacyWithABoxClearStaysAndBackTwiceLeaves() {
        APrivacyActivityom privacy = Robolectric.buildActivity(APrivacyActivityom.class).setup().get();
        ((CheckBox) privacy.findViewById(R.id.first_check)).setChecked(true);
        privacy.findViewById(R.id.accept_button).performClick();
        assertEquals("Check above options to continue", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(privacy).getNextStartedActivity());
        // The empty default coming back shows nothing was written under "Privacy".
        assertEquals("", privacy.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getString("Privacy", ""));

        // The presses are 1000 ms apart by the system clock: the first alone does not finish the
        // screen, the second does.
        SystemClock.setCurrentTimeMillis(10_000);
        privacy.onBackPressed();
        assertFalse(privacy.isFinishing());
        SystemClock.setCurrentTimeMillis(11_000);
        privacy.onBackPressed();
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void genderChoiceIsStoredAndContinueGoesThroughTheLoadingDialogToTheRooms() {
        ASecond_Activityom gender = Robolectric.buildActivity(ASecond_Activityom.class).setup().get();
        // Continue before any choice shows a toast.
        gender.findViewById(R.id.continu).performClick();
        assertEquals("Please Select one", ShadowToast.getTextOfLatestToast());

        // Choosing female swaps its image to the selected drawable, leaves the male image plain
        // and stores "female" under "gen".
        gender.femaleView.performClick();
        assertEquals(R.drawable.select_girl, shadowOf(gender.femaleView.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.boy, shadowOf(gender.maleView.getDrawable()).getCreatedFromResId());
        assertEquals("female", gender.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getString("gen", ""));

        gender.findViewById(R.id.continu).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // 1500 ms of looper time closes the loading dialog and starts the rooms screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertFalse(loading.isShowing());
        assertEquals(AThird_Activityom.class.getName(), next(gender));

        // A fresh build reads "gen" back and shows the female image already selected.
        ASecond_Activityom again = Robolectric.buildActivity(ASecond_Activityom.class).setup().get();
        assertEquals(R.drawable.select_girl, shadowOf(again.femaleView.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void eachRoomOpensTheCallScreen() {
        AThird_Activityom rooms = Robolectric.buildActivity(AThird_Activityom.class).setup().get();
        // next() removes each intent it reads, so every round checks the intent from that click
        // alone.
        for (int id : new int[]{R.id.room1, R.id.room2, R.id.room3, R.id.room4}) {
            rooms.findViewById(id).performClick();
            assertEquals(CallNowom.class.getName(), next(rooms));
        }
    }
}
