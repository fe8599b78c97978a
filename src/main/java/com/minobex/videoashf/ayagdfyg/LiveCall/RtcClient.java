/*
 * Carries data between the screen and RoomClient: the screen supplies RoomConnectionParameters,
 * RoomClient builds SignalingParameters from the join answer, and SignalingEvents reports the
 * outcome back. Every field is final, so each object is fixed once built.
 */
package com.minobex.videoashf.ayagdfyg.LiveCall;

/**
 * The room client's parameters and the events that its screen takes.
 */
public interface RtcClient {
    /**
     * Where to join: the room server's URL, the room, and whether this client plays both sides.
     */
    class RoomConnectionParameters {
        public final String roomUrl;
        public final String roomId;
        /**
         * CallLiveActivityaom passes false; RoomClient's join request does not read it.
         */
        public final boolean loopback;

        public RoomConnectionParameters(String roomUrl, String roomId, boolean loopback) {
            this.roomUrl = roomUrl;
            this.roomId = roomId;
            this.loopback = loopback;
        }
    }

    /**
     * The join answer: this client's id, the WebSocket URL (null: none), the offer waiting in the
     * room (null: none) and whether this client starts the call.
     */
    class SignalingParameters {
        public final String clientId;
        public final String wssUrl;
        /**
         * RoomClient's join always passes null here.
         */
        public final String offerSdp;
        public final boolean initiator;

        public SignalingParameters(String clientId, String wssUrl, String offerSdp, boolean initiator) {
            this.clientId = clientId;
            this.wssUrl = wssUrl;
            this.offerSdp = offerSdp;
            this.initiator = initiator;
        }
    }

    /**
     * Told on the main thread.
     */
    interface SignalingEvents {
        void onConnectedToRoom(SignalingParameters params);

        /**
         * Receives both failed joins from RoomClient and unintended socket closes from
         * WebSocketChannelClient.
         */
        void onChannelError(String description);
    }
}
