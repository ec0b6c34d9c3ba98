/*
 * Runs MoeHttpTools.request10804 against an in-process HTTP server on a free loopback port. The
 * server records each posted form as JSON and answers with whatever the test put in reply. Each
 * test points SystemData's chat server at that port, or at a closed one, and fires the request. It
 * then pumps the Robolectric main looper until the target handler has collected a message or a
 * deadline passes. The tests cover three paths: a good reply reaching the handler with parsed
 * fields, a refused connection reported as CODE_NET_CLOSE, and a negative resultCode producing no
 * message.
 */
package com.md.wee.protocol;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.md.wee.SystemData;
import com.md.wee.AppTestSupport;
import com.md.wee.model.ServerInfo;
import com.md.wee.protocol.protocol.MoeHttpProtocol;
import com.md.wee.protocol.protocol.MoeHttpTools;
import com.md.wee.utils.SystemConst;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A request goes over real HTTP to a local server and its reply comes back through MoeHttpHandler. */
@RunWith(RobolectricTestRunner.class)
public class MoeHttpToolsTest {

    /**
     * Bound to port 0, so the OS picks a free port, which is read back when setting the chat
     * server.
     */
    private HttpServer server;
    /**
     * Written on the server's thread inside synchronized (received), read by the test after the
     * reply has come back.
     */
    private final List<JSONObject> received = new ArrayList<>();
    /**
     * Set by the test thread before each request and read on the server thread; volatile makes
     * that write visible there.
     */
    private volatile String reply;
    /**
     * Filled by target's handleMessage, which only runs while runUntil idles the main looper.
     */
    private final List<Message> delivered = new ArrayList<>();
    private Handler target;

    @Before
    public void setUp() throws Exception {
        // Shared app state is reset before anything else in setUp writes to SystemData.
        AppTestSupport.resetApp();
        // Port 0 asks for any free port; a backlog of 0 leaves the queue length to the system
        // default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/moesession/protocol", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // Reads until end of stream, so the whole body is kept whatever its length.
            for (int n; (n = in.read(buf)) != -1; ) {
                body.write(buf, 0, n);
            }
            String form = body.toString("UTF-8");
            try {
                synchronized (received) {
                    // The body must be exactly msg=<url-encoded JSON>: the four-character prefix
                    // is cut off, then decoded. For example msg=%7B%22_route_%22%3A67588%7D
                    // becomes {"_route_":67588}.
                    received.add(new JSONObject(URLDecoder.decode(form.substring("msg=".length()), "UTF-8")));
                }
            } catch (Exception e) {
                // A body that is not msg=<JSON> fails here, before any response is written.
                throw new RuntimeException(e);
            }
            // Whatever reply holds at this moment is sent, so each test must set it before calling
            // the request.
            byte[] out = reply.getBytes("UTF-8");
            // Declaring the exact length lets the client read a fixed-length body.
            exchange.sendResponseHeaders(200, out.length);
            OutputStream os = exchange.getResponseBody();
            os.write(out);
            os.close();
        });
        server.start();
        // The request takes its host and port from SystemData's chat server, so this line is what
        // routes it to the local server.
        SystemData.getInstance().setChatServer(new ServerInfo("127.0.0.1", server.getAddress().getPort(), 1));
        // Bound to the main looper, so messages only arrive while runUntil idles it.
        target = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Android recycles a Message after dispatch, so a copy is kept for the assertions.
                Message copy = Message.obtain();
                copy.copyFrom(msg);
                delivered.add(copy);
            }
        };
    }

    @After
    public void tearDown() {
        // Stops with no delay so the port is released before the next test.
        server.stop(0);
    }

    /**
     * Polls done, idling the main looper so queued messages are dispatched. It sleeps 10 ms
     * between polls so the network threads can progress. On timeout it returns quietly and the
     * caller's assertions fail.
     */
    private void runUntil(long millis, java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    @Test
    public void replyReachesTargetWithRouteAndParsedFields() throws Exception {
        // Set before the request, since the server thread reads it when the post arrives.
        reply = "{\"resultCode\":0,\"openId\":\"OPEN-1\"}";
        MoeHttpTools.request10804("13800000000", "secret1", target);
        runUntil(10000, () -> !delivered.isEmpty());

        // The server records the body before it replies, so once a message is delivered the
        // request is already in received.
        assertEquals(1, received.size());
        JSONObject sent = received.get(0);
        // The route sent is 0x10804, the same number the method is named after.
        assertEquals(0x10804, sent.getInt("_route_"));
        assertEquals("13800000000", sent.getString("moephone"));
        assertEquals("secret1", sent.getString("moepwd"));

        assertEquals(1, delivered.size());
        Message msg = delivered.get(0);
        // The reply comes back under the same route number as msg.what.
        assertEquals(0x10804, msg.what);
        // The reply JSON is parsed into outParam, so openId "OPEN-1" from reply ends up here.
        MoeHttpProtocol.X10804 protocol = (MoeHttpProtocol.X10804) msg.obj;
        assertEquals("OPEN-1", protocol.outParam.openId);
    }

    @Test
    public void aRequestThatCannotConnectTellsTheTargetTheNetworkIsGone() throws Exception {
        // Binding port 0 and closing at once gives a port that was just free with nothing
        // listening, so the connection is refused.
        java.net.ServerSocket closed = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress());
        closed.close();
        SystemData.getInstance().setChatServer(new ServerInfo("127.0.0.1", closed.getLocalPort(), 1));
        MoeHttpTools.request10804("13800000000", "secret1", target);
        runUntil(10000, () -> !delivered.isEmpty());

        assertEquals(1, delivered.size());
        // A failed connection reaches the target as one message with CODE_NET_CLOSE instead of the
        // route.
        assertEquals(SystemConst.CODE_NET_CLOSE, delivered.get(0).what);
    }

    @Test
    public void negativeResultCodeIsNotForwarded() throws Exception {
        reply = "{\"resultCode\":-1}";
        MoeHttpTools.request10804("13800000000", "secret1", target);
        // Waits only until the server has seen the request, since no message is expected.
        runUntil(10000, () -> !received.isEmpty());
        // A condition that is never true makes this wait the full second, giving any reply
        // handling time to post before the check.
        runUntil(1000, () -> false);

        assertEquals(1, received.size());
        assertTrue(delivered.isEmpty());
    }
}
