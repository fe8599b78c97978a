/*
 * Builds the join URL, POSTs to it on a new thread and parses the JSON answer. The answer's
 * initiator flag and whether a WebSocket URL came back go into AppPrefs, and SignalingParameters
 * built from it are posted with a RoomHolder to the main thread; any IO or JSON failure is posted
 * there too and reaches the screen through onChannelError.
 */
package com.minobex.videoashf.ayagdfyg.LiveCall;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import prefs.AppPrefs;

/**
 * Joins a room on the room server; LoopbackJoinRunnable goes on with the answer on the main thread.
 */
public final class RoomClient {
    public final RtcClient.SignalingEvents events;
    public final WebSocketChannelClient wsClient = new WebSocketChannelClient(this);
    public RtcClient.RoomConnectionParameters connectionParameters;
    // 1 new, 2 connected (set by LoopbackJoinRunnable).
    public int roomState = 1;
    public RtcClient.SignalingParameters signalingParameters;

    public RoomClient(RtcClient.SignalingEvents events) {
        this.events = events;
    }

    public String getConnectionUrl(RtcClient.RoomConnectionParameters params) {
        // No slash is added or removed: a roomUrl ending in "/rooms" with roomId "live" gives
        // ".../rooms/join/live".
        return params.roomUrl + "/join/" + params.roomId;
    }

    /**
     * POSTs the join on a background thread. The answer is {"clientid", "initiator", "wssurl"}.
     */
    public void connectToRoom(RtcClient.RoomConnectionParameters params) {
        connectionParameters = params;
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(getConnectionUrl(params)).openConnection();
                connection.setRequestMethod("POST");
                // The \\A delimiter matches only at the start of input, so next() returns the
                // whole body as one token.
                JSONObject json = new JSONObject(new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A").next());
                // With no wssurl key, optString returns the null fallback and useWebSocket becomes
                // false; initiator and clientid are required, and their absence throws
                // JSONException into the catch below.
                String wssUrl = json.optString("wssurl", null);
                AppPrefs.initiator = json.getBoolean("initiator");
                AppPrefs.useWebSocket = wssUrl != null;
                main.post(new LoopbackJoinRunnable(new RoomHolder(this),
                        new RtcClient.SignalingParameters(json.getString("clientid"), wssUrl, null, AppPrefs.initiator)));
            } catch (IOException | JSONException e) {
                // The text is built on the worker thread, but reportError runs on the main thread,
                // as SignalingEvents expects.
                main.post(() -> reportError("Room join error: " + e.getMessage()));
            }
        }).start();
    }

    public void reportError(String message) {
        events.onChannelError(message);
    }
}
