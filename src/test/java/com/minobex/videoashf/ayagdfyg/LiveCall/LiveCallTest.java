/*
 * Tests the live call screen's room signaling against a local StubServer, whose HTTP port answers
 * room joins and whose rooms server records, per room, the WebSocket registered for each client
 * id. setUp points AppPrefs.wsRoom at the stub before any screen is built, and tearDown destroys
 * the controller and stops the server, so every test must assign controller, through open() or
 * directly. Most tests wait in open() for the screen's own join, then feed a join answer to a
 * fresh RoomClient through LoopbackJoinRunnable, where the loopback, initiator and WebSocket cases
 * are decided. Joins and socket events finish off the main thread, so await polls while idling the
 * main looper.
 */
package com.minobex.videoashf.ayagdfyg.LiveCall;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.minobex.videoashf.ayagdfyg.LiveCall.RtcClient.SignalingParameters;

import de.tavendo.autobahn.WebSocketConnection;

import java.net.ServerSocket;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.java_websocket.WebSocket;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import prefs.AppPrefs;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LiveCallTest {
    StubServer server;
    String wsUrl;
    ActivityController<CallLiveActivityaom> controller;
    CallLiveActivityaom screen;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        // The screen reads the join address from AppPrefs when it starts, so it must be set before
        // open().
        AppPrefs.wsRoom = "http://127.0.0.1:" + server.http.getAddress().getPort();
        // Address of the stub's rooms server, put into join answers that ask for a socket.
        wsUrl = "ws://127.0.0.1:" + server.rooms.getPort();
    }

    @After
    public void tearDown() throws Exception {
        // Throws if a test never built the screen, since controller would still be null.
        controller.destroy();
        server.stop();
    }

    @Test
    public void screenJoinsRoomAndRegistersOnStubServer() throws Exception {
        open();
        // The client id comes from the stub's answer to the screen's own join.
        String id = screen.roomClient.signalingParameters.clientId;
        await(() -> registered(CallLiveActivityaom.ROOM_ID).containsKey(id));
        assertTrue(AppPrefs.initiator);
        // The test pins state 3 for the screen's own socket client once registered, against 1
        // right after a join in the WebSocket test below.
        assertEquals(3, screen.roomClient.wsClient.state);
    }

    @Test
    public void loopbackRoomIsBusyToNonInitiatorOrWithOffer() throws Exception {
        open();
        // Both cases make a loopback room busy: a caller that is not initiator with no offer, and
        // an initiator whose answer already carries an offer.
        for (Object[] c : new Object[][]{{false, null}, {true, "offer"}}) {
            AppPrefs.initiator = (boolean) c[0];
            RoomClient client = run(true, new SignalingParameters("c1", null, (String) c[1], false));
            assertEquals("Loopback room is busy.", ShadowToast.getTextOfLatestToast());
            assertTrue(screen.isFinishing());
            // A busy room leaves the client's signaling parameters null, shows a toast and
            // finishes the screen.
            assertNull(client.signalingParameters);
            // Clears toasts so the next case's assertion sees only its own.
            ShadowToast.reset();
        }
    }

    @Test
    public void withoutWebSocketBecomesInitiatorAndConnects() throws Exception {
        open();
        for (boolean loopback : new boolean[]{false, true}) {
            // A loopback room is free to its initiator only.
            AppPrefs.initiator = loopback;
            // With useWebSocket false no socket is opened, yet the status still reaches connected.
            AppPrefs.useWebSocket = false;
            // Cleared so that "connected" must come from this run rather than from open().
            screen.status.setText("");
            SignalingParameters params = new SignalingParameters("c1", null, null, false);
            RoomClient client = run(loopback, params);
            assertEquals("connected", screen.status.getText().toString());
            // In both cases the client ends as initiator and keeps the given parameters.
            assertTrue(AppPrefs.initiator);
            assertEquals(2, client.roomState);
            assertSame(params, client.signalingParameters);
            assertNull(client.wsClient.ws);
        }
    }

    @Test
    public void webSocketOpensOnceAndRegistersEachJoin() throws Exception {
        open();
        AppPrefs.useWebSocket = true;
        RoomClient client = run(false, new SignalingParameters("c1", wsUrl, null, true));
        // Kept to check that the second join reuses the same connection.
        WebSocketConnection ws = client.wsClient.ws;
        assertEquals(1, client.wsClient.state);
        await(() -> registered("r1").containsKey("c1"));
        // The open socket is kept; the next join only registers.
        new LoopbackJoinRunnable(new RoomHolder(client), new SignalingParameters("c2", wsUrl, null, false)).run();
        assertSame(ws, client.wsClient.ws);
        await(() -> registered("r1").containsKey("c2"));
        // Both ids map to the same server-side socket, because the client connection is reused.
        assertSame(registered("r1").get("c1"), registered("r1").get("c2"));
    }

    @Test
    public void failedJoinOrSocketShowsToastAndCloses() throws Exception {
        // Binds a free port and closes it at once, so connections to that port are refused.
        int closed;
        try (ServerSocket s = new ServerSocket(0)) {
            closed = s.getLocalPort();
        }
        AppPrefs.wsRoom = "http://127.0.0.1:" + closed;
        // Not open(): the join fails here, so the status never reaches connected and its wait
        // would fail.
        controller = Robolectric.buildActivity(CallLiveActivityaom.class).setup();
        screen = controller.get();
        await(screen::isFinishing);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Room join error"));
        // A failed join leaves the signaling parameters null.
        assertNull(screen.roomClient.signalingParameters);

        // The join answers, but nothing listens at its WebSocket URL.
        AppPrefs.wsRoom = "http://127.0.0.1:" + server.http.getAddress().getPort();
        // wsRoom is restored before open(), because the screen reads it when it starts.
        open();
        AppPrefs.useWebSocket = true;
        // The join succeeds but its socket address refuses connections, so the socket closes, a
        // toast shows and the screen finishes.
        run(false, new SignalingParameters("c1", "ws://127.0.0.1:" + closed, null, true));
        await(screen::isFinishing);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("WebSocket closed"));
    }

    /** Builds the screen and waits until its own join is through. */
    void open() throws Exception {
        controller = Robolectric.buildActivity(CallLiveActivityaom.class).setup();
        screen = controller.get();
        await(() -> "connected".equals(screen.status.getText().toString()));
    }

    /** Runs the join's answer for a new client in room r1. */
    RoomClient run(boolean loopback, SignalingParameters params) {
        // The new client is tied to the same screen, so its toasts and finish act on screen.
        RoomClient client = new RoomClient(screen);
        client.connectionParameters = new RtcClient.RoomConnectionParameters(AppPrefs.wsRoom, "r1", loopback);
        // The runnable runs on the test thread, so its effects are visible as soon as run returns.
        new LoopbackJoinRunnable(new RoomHolder(client), params).run();
        return client;
    }

    Map<String, WebSocket> registered(String room) {
        // An unregistered room reads as an empty map rather than null.
        return server.rooms.registered.getOrDefault(room, Map.of());
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 100 polls at 50 ms, about 5 s; the final assertTrue turns a timeout into a
        // failure.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
