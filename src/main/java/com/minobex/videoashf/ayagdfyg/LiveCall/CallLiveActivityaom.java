/*
 * Creates a RoomClient with this screen as its event receiver and has it join the fixed room
 * "live" at the server in AppPrefs.wsRoom, without loopback. The join runs off the main thread,
 * but both callbacks arrive on it, so they may touch views directly.
 */
package com.minobex.videoashf.ayagdfyg.LiveCall;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.minobex.videoashf.ayagdfyg.R;

import android.app.Activity;
import prefs.AppPrefs;

/**
 * The live call: joins the room at AppPrefs.wsRoom and shows when it is connected; an error is
 * shown as a toast and the screen closes.
 */
public class CallLiveActivityaom extends Activity implements RtcClient.SignalingEvents {
    public static final String ROOM_ID = "live";
    public TextView status;
    public RoomClient roomClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aactivity_call_liveom);
        status = findViewById(R.id.status);
        roomClient = new RoomClient(this);
        roomClient.connectToRoom(new RtcClient.RoomConnectionParameters(AppPrefs.wsRoom, ROOM_ID, false));
    }

    @Override
    protected void onDestroy() {
        // Disconnecting marks the close as intended, so the closing socket is not reported as an
        // error to a screen that is going away.
        roomClient.wsClient.disconnect();
        super.onDestroy();
    }

    @Override
    public void onConnectedToRoom(RtcClient.SignalingParameters params) {
        status.setText("connected");
    }

    @Override
    public void onChannelError(String description) {
        Toast.makeText(this, description, Toast.LENGTH_LONG).show();
        finish();
    }
}
