/*
 * Tests the fake call flow: the room screen's call button, the connecting screen's countdown and
 * choice of a video URL, and the call screen that plays that URL in a MediaPlayer beside a camera
 * preview. Media and camera are Robolectric shadows, which setUp configures so tests can advance
 * the looper clock to a video's end or error. The connecting screen can take an encrypted list URL
 * from AdConfig.link and fetch it from StubServer; encrypt builds that payload with the key in
 * CryptoKeys. AdConfig.link and link1 are static, so resetPayload clears them after each test. The
 * call helpers keep the controller in a field so tests can pause and resume the same activity.
 */
package com.minobex.videoashf.ayagdfyg.PrankCall;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.minobex.videoashf.ayagdfyg.Activity.CallNowom;
import com.minobex.videoashf.ayagdfyg.R;
import app.ads.AdConfig;

import common.CryptoKeys;

import java.time.Duration;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import prefs.AppPrefs;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PrankCallTest {
    /**
     * These must match the stub server's port and paths; the payload test checks the chosen URL
     * against its media names.
     */
    static final String LIST = "http://127.0.0.1:8089/videos", STUB01 = "http://127.0.0.1:8089/media/stub01.mp4",
            BAD = "http://127.0.0.1:8089/media/bad.mp4";
    ActivityController<CallPrankActivityaom> controller;

    @Before
    public void setUp() {
        // Every video lasts 3 s; BAD fails after 0.5 s.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            MediaInfo info = new MediaInfo(3000, 0);
            // The source is compared as a DataSource built from the same string, so only this
            // exact URL gets the scheduled error.
            if (source.equals(DataSource.toDataSource(BAD))) info.scheduleErrorAtOffset(500, 1, 0);
            return info;
        });
        // Registers one front-facing camera with id 1; the swipe test adds a second one.
        ShadowCamera.addCameraInfo(1, cameraInfo(Camera.CameraInfo.CAMERA_FACING_FRONT));
    }

    @After
    public void resetPayload() {
        AdConfig.link = "";
        AdConfig.link1 = "";
    }

    @Test
    public void callButtonThenCountdownThenBuiltInVideoPlays() {
        // With videoCall false, the call button leads to the connecting screen, as checked below.
        AppPrefs.videoCall = false;
        CallNowom room = Robolectric.buildActivity(CallNowom.class).setup().get();
        click(room, R.id.call);
        Intent connecting = shadowOf(room).getNextStartedActivity();
        assertEquals(ConnectPrankActivityaom.class.getName(), connecting.getComponent().getClassName());
        ConnectPrankActivityaom connect = Robolectric.buildActivity(ConnectPrankActivityaom.class, connecting).setup().get();
        // At 4.5 s the countdown still shows the connecting text and nothing has started; by 6.5 s
        // the timer reads 00:00 and the call screen is started.
        idle(4500);
        assertEquals("Connecting...", ((TextView) connect.findViewById(R.id.countdown)).getText().toString());
        assertNull(shadowOf(connect).getNextStartedActivity());
        idle(2000);
        assertEquals("00:00", connect.timerText.getText().toString());
        Intent next = shadowOf(connect).getNextStartedActivity();
        // The Random extra holds one of the connecting screen's built-in URLs.
        assertTrue(connect.videoUrls.contains(next.getStringExtra("Random")));
        assertTrue(connect.isFinishing());

        CallPrankActivityaom call = call(next);
        assertPlays(call, next.getStringExtra("Random"));
    }

    @Test
    public void payloadFetchesStubListThenItsVideoPlays() throws Exception {
        StubServer server = StubServer.start();
        try {
            // With link set, the connecting screen fetches its list from the stub rather than
            // using the built-in one.
            AdConfig.link = encrypt(LIST);
            ConnectPrankActivityaom connect = Robolectric.buildActivity(ConnectPrankActivityaom.class).setup().get();
            awaitFinish(connect);
            String url = shadowOf(connect).getNextStartedActivity().getStringExtra("Random");
            // Any of the stub's three media files may be chosen.
            assertTrue(url, url.matches("http://127\\.0\\.0\\.1:8089/media/stub0[123]\\.mp4"));
            assertPlays(call(new Intent().putExtra("Random", url)), url);
        } finally {
            server.stop();
        }
    }

    @Test
    public void badPayloadOrFailedFetchClosesWithToast() throws Exception {
        // Not whole AES blocks; then the right address with no server answering.
        for (String payload : new String[]{"00ff", encrypt(LIST)}) {
            // Both payloads end the same way: the screen finishes with a toast and starts nothing.
            AdConfig.link = payload;
            ConnectPrankActivityaom connect = Robolectric.buildActivity(ConnectPrankActivityaom.class).setup().get();
            awaitFinish(connect);
            assertTrue(connect.isFinishing());
            assertEquals("Could not connect", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(connect).getNextStartedActivity());
        }
    }

    @Test
    public void callScreenControls() {
        CallPrankActivityaom call = call(STUB01);
        assertPlays(call, STUB01);
        // The camera preview runs inside the container as its first child.
        assertTrue(shadowOf(call.camera).isPreviewing());
        assertSame(call.preview, call.previewContainer.getChildAt(0));

        // visibleCall removes the preview from the container; unvisibleCall puts it back and shows
        // the visible button again.
        click(call, R.id.visibleCall);
        assertEquals(0, call.previewContainer.getChildCount());
        click(call, R.id.unvisibleCall);
        assertSame(call.preview, call.previewContainer.getChildAt(0));
        assertEquals(View.VISIBLE, call.visibleButton.getVisibility());

        // Each press toggles the mic drawable between muted and unmuted.
        click(call, R.id.unmuteCall);
        assertEquals(R.drawable.mute_mic, shadowOf(call.unmuteButton.getDrawable()).getCreatedFromResId());
        click(call, R.id.unmuteCall);
        assertEquals(R.drawable.unmute_mic, shadowOf(call.unmuteButton.getDrawable()).getCreatedFromResId());

        Camera first = call.camera;
        // Pausing releases the camera; resuming opens a new one and hands it to the preview.
        controller.pause();
        assertTrue(shadowOf(first).isReleased());
        controller.resume();
        assertTrue(shadowOf(call.camera).isPreviewing());
        assertSame(call.camera, call.preview.camera);

        click(call, R.id.privacy);
        Dialog report = ShadowDialog.getLatestDialog();
        // In the report dialog, reno closes it and keeps the call; reyes shows a toast, ends the
        // player and finishes.
        report.findViewById(R.id.reno).performClick();
        assertFalse(report.isShowing());
        assertFalse(call.isFinishing());
        click(call, R.id.privacy);
        ShadowDialog.getLatestDialog().findViewById(R.id.reyes).performClick();
        assertEquals("User block", ShadowToast.getTextOfLatestToast());
        assertEquals(State.END, shadowOf(call.player.mediaPlayer).getState());
        assertTrue(call.isFinishing());
    }

    @Test
    public void speakerMuteThenUnmuteRestoresEarlierVolume() {
        CallPrankActivityaom call = call(STUB01);
        // A non-default volume is set first, so getting 0.4 back on unmute proves the earlier
        // level was kept.
        call.player.setVolume(0.4f);
        click(call, R.id.speakerCall);
        assertEquals(0f, shadowOf(call.player.mediaPlayer).getLeftVolume(), 0);
        assertEquals(R.drawable.mute_speaker, shadowOf(call.speakerButton.getDrawable()).getCreatedFromResId());
        click(call, R.id.speakerCall);
        assertEquals(0.4f, shadowOf(call.player.mediaPlayer).getLeftVolume(), 0);
        assertEquals(R.drawable.unmute_speaker, shadowOf(call.speakerButton.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void swipeSwitchesCameraOnlyWhenThereAreTwo() {
        CallPrankActivityaom call = call(STUB01);
        Camera only = call.camera;
        // With a single camera, swipe keeps the same one and does not release it.
        click(call, R.id.swipe);
        assertSame(only, call.camera);
        assertFalse(shadowOf(only).isReleased());

        // After a back camera with id 0 is added, a new call's swipe releases the front camera and
        // opens 0; a second swipe opens 1 again and sets front.
        ShadowCamera.addCameraInfo(0, cameraInfo(Camera.CameraInfo.CAMERA_FACING_BACK));
        call = call(STUB01);
        Camera front = call.camera;
        click(call, R.id.swipe);
        assertTrue(shadowOf(front).isReleased());
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        assertSame(call.camera, call.preview.camera);
        assertTrue(shadowOf(call.camera).isPreviewing());
        click(call, R.id.swipe);
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        assertTrue(call.front);
    }

    @Test
    public void videoEndErrorBackAndDisconnectEndTheCall() {
        CallPrankActivityaom ended = call(STUB01);
        // Every video is 3 s long, so the call is still up at 2 s and finished by 3.5 s.
        idle(2000);
        assertFalse(ended.isFinishing());
        idle(1500);
        assertTrue(ended.isFinishing());

        CallPrankActivityaom failed = call(BAD);
        // By 1 s the bad source has failed, so the screen finishes with a toast.
        idle(1000);
        assertTrue(failed.isFinishing());
        assertEquals("The call could not be played", ShadowToast.getTextOfLatestToast());

        CallPrankActivityaom back = call(STUB01);
        // Back and the disconnect button both end the player and finish the screen.
        back.onBackPressed();
        assertEquals(State.END, shadowOf(back.player.mediaPlayer).getState());
        assertTrue(back.isFinishing());

        CallPrankActivityaom disconnect = call(STUB01);
        click(disconnect, R.id.disconectCall);
        assertEquals(State.END, shadowOf(disconnect.player.mediaPlayer).getState());
        assertTrue(disconnect.isFinishing());
    }

    CallPrankActivityaom call(String url) {
        // The Random extra is how the call screen receives the URL it plays.
        return call(new Intent().putExtra("Random", url));
    }

    CallPrankActivityaom call(Intent intent) {
        controller = Robolectric.buildActivity(CallPrankActivityaom.class, intent).setup();
        // Lets work posted during setup run, so the player state read afterwards reflects it.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    static void assertPlays(CallPrankActivityaom call, String url) {
        // Checks both that the call plays this exact URL and that playback has started.
        ShadowMediaPlayer player = shadowOf(call.player.mediaPlayer);
        assertEquals(DataSource.toDataSource(url), player.getDataSource());
        assertEquals(State.STARTED, player.getState());
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    // The fetch runs on Volley's threads; its answer comes back through the main looper.
    static void awaitFinish(Activity activity) throws InterruptedException {
        // Up to 250 rounds at 20 ms, about 5 s; it returns without failing on timeout, so callers
        // assert afterwards.
        for (int i = 0; i < 250 && !activity.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static Camera.CameraInfo cameraInfo(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        return info;
    }

    static String encrypt(String text) throws Exception {
        // Plain "AES" lets the provider pick mode and padding, which on the JDK are ECB and PKCS5,
        // so the output is whole 16-byte blocks: LIST has 28 characters, is padded to 32 bytes and
        // comes out as 64 hex digits.
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(CryptoKeys.aesKey, "AES"));
        StringBuilder hex = new StringBuilder();
        // Each ciphertext byte becomes two lowercase hex digits.
        for (byte b : cipher.doFinal(text.getBytes())) hex.append(String.format("%02x", b));
        return hex.toString();
    }
}
