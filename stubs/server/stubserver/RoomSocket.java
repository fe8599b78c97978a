package stubserver;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The rooms' WebSocket endpoint: takes {"cmd":"register","roomid":..,"clientid":..}, holds the
 * registered clients per room, and relays any other message to the other clients of the sender's room.
 */
public final class RoomSocket extends WebSocketServer {
    // Room id -> client id -> socket.
    public final Map<String, Map<String, WebSocket>> registered = new ConcurrentHashMap<>();

    public RoomSocket(InetSocketAddress address) {
        super(address);
        setReuseAddr(true);
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        if ("register".equals(field(message, "cmd"))) {
            String roomId = field(message, "roomid");
            registered.computeIfAbsent(roomId, id -> new ConcurrentHashMap<>()).put(field(message, "clientid"), conn);
            conn.setAttachment(roomId);
            return;
        }
        String roomId = conn.getAttachment();
        if (roomId == null) {
            return;
        }
        for (WebSocket other : registered.get(roomId).values()) {
            if (other != conn) {
                other.send(message);
            }
        }
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        String roomId = conn.getAttachment();
        if (roomId != null) {
            registered.get(roomId).values().removeIf(c -> c == conn);
        }
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
    }

    @Override
    public void onError(WebSocket conn, Exception e) {
    }

    @Override
    public void onStart() {
    }

    /**
     * A string field of a JSON message, or null.
     */
    static String field(String message, String name) {
        Matcher m = Pattern.compile("\"" + name + "\"\\s*:\\s*\"([^\"]*)\"").matcher(message);
        return m.find() ? m.group(1) : null;
    }
}
