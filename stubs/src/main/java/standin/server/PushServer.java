/*
 * Stand-in for the app's own servers: the push server. Plain TCP; every frame either way is UTF-8
 * JSON followed by "$_". It answers the heartbeat {"_route_":196865,"openId","sessionToken"} and
 * sends pushes {"_route_":196867,"resultCode":0,"type","content","param"} (ProtocolPushResult.
 * Result30103) to the connection whose heartbeat named that openId. A second connection for the
 * same openId makes the first one get {"_route_":1,"resultCode":-5} (logged in elsewhere).
 */
package standin.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PushServer {

    public static final int HEARTBEAT_ROUTE = 0x30101;
    public static final int PUSH_ROUTE = 0x30103;

    private final State state;
    private final Map<String, Socket> byOpenId = new ConcurrentHashMap<String, Socket>();
    private ServerSocket server;

    public PushServer(State state) {
        this.state = state;
    }

    public void start(int port) throws IOException {
        server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        Thread t = new Thread(new Runnable() {
            public void run() {
                while (!server.isClosed()) {
                    try {
                        final Socket socket = server.accept();
                        Thread reader = new Thread(new Runnable() {
                            public void run() {
                                read(socket);
                            }
                        }, "standin-push-conn");
                        reader.setDaemon(true);
                        reader.start();
                    } catch (IOException e) {
                        // closed
                    }
                }
            }
        }, "standin-push");
        t.setDaemon(true);
        t.start();
    }

    public int getPort() {
        return server.getLocalPort();
    }

    public boolean isOnline(String openId) {
        Socket s = openId == null ? null : byOpenId.get(openId);
        return s != null && !s.isClosed();
    }

    /** Sends a Result30103 push to the user's connection; false when the user is not connected. */
    public boolean push(String openId, int type, String content, String param) {
        JsonObject o = new JsonObject();
        o.addProperty("_route_", PUSH_ROUTE);
        o.addProperty("resultCode", 0);
        o.addProperty("type", type);
        o.addProperty("content", content);
        o.addProperty("param", param);
        Socket s = openId == null ? null : byOpenId.get(openId);
        return s != null && write(s, o);
    }

    private static boolean write(Socket s, JsonObject o) {
        try {
            OutputStream out = s.getOutputStream();
            synchronized (s) {
                out.write((o.toString() + "$_").getBytes("UTF-8"));
                out.flush();
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private void read(Socket socket) {
        try {
            InputStream in = socket.getInputStream();
            ByteArrayOutputStream frame = new ByteArrayOutputStream();
            int c, prev = -1;
            while ((c = in.read()) != -1) {
                if (prev == '$' && c == '_') {
                    byte[] b = frame.toByteArray();
                    frame.reset();
                    prev = -1;
                    onFrame(socket, new String(b, 0, b.length - 1, "UTF-8"));
                    continue;
                }
                frame.write(c);
                prev = c;
            }
        } catch (Exception e) {
            // connection gone
        } finally {
            byOpenId.values().remove(socket);
            try {
                socket.close();
            } catch (IOException e) {
                // ignore
            }
        }
    }

    private void onFrame(Socket socket, String text) {
        JsonObject q = JsonParser.parseString(text).getAsJsonObject();
        if (Routes.lng(q, "_route_", 0) != HEARTBEAT_ROUTE) return;
        String openId = Routes.str(q, "openId");
        boolean known;
        synchronized (state) {
            known = state.byOpenId(openId) != null;
        }
        JsonObject r = new JsonObject();
        r.addProperty("_route_", HEARTBEAT_ROUTE);
        r.addProperty("resultCode", known ? 0 : 1);
        if (known) {
            Socket old = byOpenId.put(openId, socket);
            if (old != null && old != socket) {
                JsonObject kick = new JsonObject();
                kick.addProperty("_route_", 1);
                kick.addProperty("resultCode", -5);
                write(old, kick);
            }
        }
        write(socket, r);
    }
}
