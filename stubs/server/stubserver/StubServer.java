package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Stand-in for the app's servers, on loopback only: the app config (POST /config), the video list
 * (GET /videos) and the call rooms (POST /join/&lt;room&gt;, and a WebSocket endpoint on its own
 * port). The ports are settings: -Dstub.http.port (8089) and -Dstub.ws.port (8090). The answers
 * come from the files in stubs/server/data.
 */
public final class StubServer {
    public final HttpServer http;
    public final RoomSocket rooms;

    public StubServer(int httpPort, int wsPort) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 0);
        http.createContext("/config", exchange -> reply(exchange, configAnswer(httpPort)));
        http.createContext("/videos", exchange -> reply(exchange, read("videos.json", httpPort)));
        rooms = new RoomSocket(new InetSocketAddress("127.0.0.1", wsPort));
        http.createContext("/join/", new RoomHandler(rooms));
        rooms.start();
        http.start();
    }

    public static StubServer start() throws IOException {
        return new StubServer(Integer.getInteger("stub.http.port", 8089), Integer.getInteger("stub.ws.port", 8090));
    }

    public void stop() throws InterruptedException {
        http.stop(0);
        rooms.stop();
    }

    /**
     * The config answer as the app reads it: {"id": the config JSON hex-encoded, then reversed}.
     */
    static String configAnswer(int httpPort) throws IOException {
        StringBuilder hex = new StringBuilder();
        for (byte b : read("config.json", httpPort).getBytes(StandardCharsets.UTF_8)) {
            hex.append(String.format("%02x", b));
        }
        return "{\"id\":\"" + hex.reverse() + "\"}";
    }

    /**
     * A data file, with {port} standing for the HTTP port.
     */
    static String read(String name, int httpPort) throws IOException {
        String text = new String(Files.readAllBytes(Paths.get("stubs/server/data", name)), StandardCharsets.UTF_8);
        return text.replace("{port}", String.valueOf(httpPort));
    }

    static void reply(HttpExchange exchange, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start();
        System.out.println("Stub servers on 127.0.0.1:" + server.http.getAddress().getPort() + " (HTTP) and "
                + server.rooms.getPort() + " (WebSocket)");
    }
}
