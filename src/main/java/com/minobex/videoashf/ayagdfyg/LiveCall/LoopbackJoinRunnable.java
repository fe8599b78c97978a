/*
 * Runs one join step for a room. A null parameter set does nothing, and a loopback join that finds
 * the room in use is reported as an error. Otherwise the parameters are stored on the RoomClient
 * reached through the RoomHolder. Then, when AppPrefs.useWebSocket is set, the WebSocket channel
 * is connected and registered; when it is not, this side is made initiator and the call activity
 * is told it is connected.
 */
package com.minobex.videoashf.ayagdfyg.LiveCall;

import de.tavendo.autobahn.WebSocketConnection;
import de.tavendo.autobahn.WebSocketException;

import java.net.URI;
import java.net.URISyntaxException;

import prefs.AppPrefs;

public final class LoopbackJoinRunnable implements Runnable {
    public final RoomHolder holder;
    public final RtcClient.SignalingParameters request;

    @Override
    public final void run() {
        RtcClient.SignalingParameters params = this.request;
        if (params == null) {
            return;
        }
        RoomClient client = this.holder.room;
        RtcClient.RoomConnectionParameters connectionParams = client.connectionParameters;
        boolean roomBusy = false;
        // A loopback room counts as busy when this side is not the initiator or the parameters
        // already carry an offer; only an initiator with no offer gets past this check.
        if (connectionParams.loopback && (!AppPrefs.initiator || params.offerSdp != null)) {
            roomBusy = true;
        }
        if (roomBusy) {
            client.reportError("Loopback room is busy.");
            return;
        }
        client.getConnectionUrl(connectionParams);
        RtcClient.RoomConnectionParameters currentParams = client.connectionParameters;
        String roomUrl = currentParams.roomUrl;
        client.getConnectionUrl(currentParams);
        // The state and parameters are set before the channel work below, so both are in place
        // whichever branch runs.
        client.roomState = 2;
        client.signalingParameters = params;
        if (AppPrefs.useWebSocket) {
            WebSocketChannelClient channel = client.wsClient;
            String wssUrl = params.wssUrl;
            // A new connection is opened only when the channel state is 1; in any other state none
            // is opened here, but register below still runs.
            if (channel.state == 1) {
                channel.wsServerUrl = wssUrl;
                channel.closeEvent = false;
                channel.ws = new WebSocketConnection();
                channel.wsObserver = channel.new WebSocketObserver();
                try {
                    channel.ws.connect(new URI(channel.wsServerUrl), channel.wsObserver);
                } catch (WebSocketException e) {
                    channel.reportError("WebSocket connection error: " + e.getMessage());
                } catch (URISyntaxException e) {
                    channel.reportError("URI error: " + e.getMessage());
                }
            }
            client.wsClient.register(client.connectionParameters.roomId, params.clientId);
            return;
        }
        // Without WebSocket there is no register step, so this side takes the initiator role and
        // the activity is notified directly.
        AppPrefs.initiator = true;
        ((CallLiveActivityaom) client.events).onConnectedToRoom(params);
    }

    public LoopbackJoinRunnable(RoomHolder roomHolder, RtcClient.SignalingParameters signalingParameters) {
        this.holder = roomHolder;
        this.request = signalingParameters;
    }
}
