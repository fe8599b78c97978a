package de.tavendo.autobahn;

import android.os.Handler;
import android.os.Looper;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;

/**
 * Stand-in for the autobahn WebSocket connection: hands on to Java-WebSocket's client and calls the
 * observer on the main thread, as autobahn does.
 */
public class WebSocketConnection {
    public WebSocketClient client;

    public void connect(URI uri, WebSocket.WebSocketConnectionObserver observer) throws WebSocketException {
        if (!"ws".equals(uri.getScheme()) && !"wss".equals(uri.getScheme())) {
            throw new WebSocketException("unsupported scheme for WebSockets URI");
        }
        Handler main = new Handler(Looper.getMainLooper());
        client = new WebSocketClient(uri) {
            @Override
            public void onOpen(ServerHandshake handshake) {
                main.post(observer::onOpen);
            }

            // Received text is dropped, while autobahn passes it to the observer's onTextMessage.
            @Override
            public void onMessage(String message) {
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                main.post(() -> observer.onClose(code, reason));
            }

            // A failed connect or read is followed by onClose.
            @Override
            public void onError(Exception e) {
            }
        };
        client.connect();
    }

    public void sendTextMessage(String payload) {
        client.send(payload);
    }

    public void disconnect() {
        client.close();
    }
}
