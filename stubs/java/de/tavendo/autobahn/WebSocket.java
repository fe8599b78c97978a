package de.tavendo.autobahn;

/**
 * Stand-in for the autobahn WebSocket interface: its connection observer, called on the main thread.
 */
public interface WebSocket {
    interface WebSocketConnectionObserver {
        void onOpen();

        void onClose(int code, String reason);
    }
}
