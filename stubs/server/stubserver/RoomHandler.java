package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * POST /join/&lt;room&gt;: a new client id, whether it starts the call (nobody is registered in the
 * room yet), and the WebSocket URL.
 */
public final class RoomHandler implements HttpHandler {
    public final RoomSocket rooms;
    public final AtomicInteger ids = new AtomicInteger();

    public RoomHandler(RoomSocket rooms) {
        this.rooms = rooms;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String roomId = exchange.getRequestURI().getPath().substring("/join/".length());
        boolean initiator = rooms.registered.getOrDefault(roomId, Map.of()).isEmpty();
        StubServer.reply(exchange, "{\"clientid\":\"" + ids.incrementAndGet() + "\",\"initiator\":" + initiator
                + ",\"wssurl\":\"ws://127.0.0.1:" + rooms.getPort() + "\"}");
    }
}
