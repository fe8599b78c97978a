/*
 * Connects a VideoPlayer's end and error events to a CallPrankActivityaom: both close that screen,
 * and only an error shows a short toast first. The exception itself is neither logged nor shown.
 */
package handlers;

import android.widget.Toast;

import com.minobex.videoashf.ayagdfyg.PrankCall.CallPrankActivityaom;

import player.VideoPlayer;

/**
 * Ends the call when the video ends, or with a toast when it cannot be played.
 */
public class PlayerEventListener implements VideoPlayer.EventListener {
    public final CallPrankActivityaom activity;

    public PlayerEventListener(CallPrankActivityaom activity) {
        this.activity = activity;
    }

    @Override
    public void ended() {
        activity.finish();
    }

    @Override
    public void error(Exception e) {
        Toast.makeText(activity, "The call could not be played", Toast.LENGTH_SHORT).show();
        activity.finish();
    }
}
