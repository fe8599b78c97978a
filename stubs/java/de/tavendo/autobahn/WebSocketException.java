package de.tavendo.autobahn;

/**
 * Stand-in for the autobahn WebSocket exception: a connect that cannot start.
 */
public class WebSocketException extends Exception {
    public WebSocketException(String message) {
        super(message);
    }
}
