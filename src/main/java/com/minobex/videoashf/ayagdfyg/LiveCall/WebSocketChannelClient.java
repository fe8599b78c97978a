/*
 * Makes registration wait for the socket: register stores the room and client ids and returns
 * while the state is still 1; onOpen moves to 2 and calls register again with the stored ids,
 * which sends the message, moves to 3 and tells the screen. A close this side did not start is
 * reported through RoomClient to the screen.
 */
package com.minobex.videoashf.ayagdfyg.LiveCall;

import de.tavendo.autobahn.WebSocket;
import de.tavendo.autobahn.WebSocketConnection;

import org.json.JSONObject;

/**
 * The room's WebSocket channel. LoopbackJoinRunnable opens it; its callbacks come on the main thread.
 */
public final class WebSocketChannelClient {
    public final RoomClient room;
    // 1 new, 2 open, 3 registered.
    public int state = 1;
    public WebSocketConnection ws;
    public WebSocketObserver wsObserver;
    public String wsServerUrl;
    // Set when this side closes, so that the close that follows is no error.
    public boolean closeEvent;
    public String roomId;
    public String clientId;

    public WebSocketChannelClient(RoomClient room) {
        this.room = room;
    }

    /**
     * Sends the register message and tells the screen it is connected. Until the socket is open the
     * ids are kept, and onOpen registers.
     */
    public void register(String roomId, String clientId) {
        this.roomId = roomId;
        this.clientId = clientId;
        if (state == 1) {
            return;
        }
        // JSONObject.quote escapes and wraps each id, so ids containing quotes or backslashes
        // still yield valid JSON.
        ws.sendTextMessage("{\"cmd\":\"register\",\"roomid\":" + JSONObject.quote(roomId)
                + ",\"clientid\":" + JSONObject.quote(clientId) + "}");
        state = 3;
        // room.signalingParameters is passed on as it stands, so it must be set before the socket
        // opens.
        room.events.onConnectedToRoom(room.signalingParameters);
    }

    public void disconnect() {
        // The flag is set first so the close callback that follows sees it; ws is null until the
        // socket has been created.
        closeEvent = true;
        if (ws != null) {
            ws.disconnect();
        }
    }

    public void reportError(String message) {
        room.reportError(message);
    }

    public class WebSocketObserver implements WebSocket.WebSocketConnectionObserver {
        @Override
        public void onOpen() {
            state = 2;
            register(roomId, clientId);
        }

        @Override
        public void onClose(int code, String reason) {
            if (!closeEvent) {
                reportError("WebSocket closed: " + reason);
            }
        }
    }
}
