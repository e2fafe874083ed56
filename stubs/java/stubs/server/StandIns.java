/* Starts the stand-in servers (the app's backend and its game websocket, which can't be had; see BackendServer and
 * GameServer) and points the app's settings at them: the system properties torsalor.api.host (NetworkManager's
 * BASE_HOST) and torsalor.ws.url (MindSocketClient's address). Launch and the tests call startAll(). */
package stubs.server;

import java.io.IOException;

public final class StandIns {
    public static final String API_HOST = "torsalor.api.host";
    public static final String WS_URL = "torsalor.ws.url";

    private StandIns() {
    }

    /** Starts both (once) and sets the two properties; returns the addresses. */
    public static synchronized String startAll() throws IOException {
        String api = BackendServer.start();
        String ws = GameServer.start();
        System.setProperty(API_HOST, api);
        System.setProperty(WS_URL, ws);
        return "backend " + api + ", game " + ws;
    }
}
