/*
 * Tests the app's Netty push client in two ways. It runs end to end against the test server's
 * PushServer after login, and in isolation by writing raw bytes into an EmbeddedChannel. That
 * channel holds the same "$_" frame decoding as NettyClient, plus the app's heartbeat and client
 * handlers. Frames are JSON objects ending in "$_". Route 196865 is the heartbeat, in both the
 * request and the reply. ClientHandler turns frames into android.os.Message objects that a
 * Recorder collects, and the tests check their what codes.
 */
package com.md.wee.message;

import com.md.wee.AppTestSupport;
import com.md.wee.AppTestSupport.Recorder;
import com.md.wee.R;
import com.md.wee.SystemData;
import com.md.wee.db.model.Message;
import com.md.wee.db.service.MessageService;
import com.md.wee.netty.ClientHandler;
import com.md.wee.netty.HeartBeatReqHandler;
import com.md.wee.netty.NettyClient;
import com.md.wee.ui.activity.message.MessageActivity;
import com.md.wee.ui.activity.message.MessageDetailActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.embedded.EmbeddedChannel;
import io.netty.handler.codec.DelimiterBasedFrameDecoder;
import io.netty.handler.codec.bytes.ByteArrayDecoder;
import standin.server.PushServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The push channel, and a message arriving through it. */
@RunWith(RobolectricTestRunner.class)
public class PushChannelTest {

    private Accounts me, bee;
    /**
     * Used to wait until the server counts me as online.
     */
    private PushServer push;

    @Before
    public void setUp() throws Exception {
        push = AppTestSupport.server().push();
        AppTestSupport.resetApp();
        me = Accounts.create("小萌萌");
        bee = Accounts.create("小蜜蜂");
    }

    @After
    public void tearDown() throws Exception {
        Screens.closePushChannel();
        Screens.closeAll();
    }

    private void logInWithPushChannel() throws Exception {
        me.logIn();
        NettyClient.start(RuntimeEnvironment.getApplication());
        // Without this wait, messages sent right after login might not come over the push channel.
        AppTestSupport.runUntil(10000, () -> push.isOnline(me.openId));
    }

    @Test
    public void aMessageArrivesWhileTheConversationIsOpen() throws Exception {
        // Cat's message goes to a box that is not open.
        Accounts cat = Accounts.create("小猫咪");
        bee.send(me, "早上好");
        logInWithPushChannel();
        String box = me.boxWith(bee);
        MessageDetailActivity conversation = Screens.conversation(box, bee).get();
        // The message sent before login is not shown yet when the screen opens.
        assertEquals(new ArrayList<String>(), Screens.cells(conversation));

        bee.send(me, "你在干嘛");
        cat.send(me, "喵");
        // Waits for both of bee's messages to be shown and for the server to have nothing waiting
        // for me. On the phone, only the open conversation's messages are marked read; cat's one
        // stays unread.
        Screens.runUntil(10000, () -> Screens.cells(conversation).size() == 2 && me.unread().isEmpty());
        assertEquals(Arrays.asList("早上好", "你在干嘛"), Screens.cells(conversation));
        assertEquals(new ArrayList<String>(), me.unread());
        assertEquals(0, new MessageService().queryMessageUnreadByBox(box).size());
        List<Message> kept = new MessageService().queryMessageUnreadByBox(me.boxWith(cat));
        assertEquals(1, kept.size());
        assertEquals("喵", kept.get(0).getContent());
    }

    @Test
    public void theChannelOpensAfterLoginAndClosesWhenLoggedInElsewhere() throws Exception {
        logInWithPushChannel();
        MessageActivity screen = Screens.track(Robolectric.buildActivity(MessageActivity.class).setup()).get();
        assertTrue(SystemData.getInstance().getCtx().channel().isActive());

        // A second socket sends a heartbeat for the same openId with a different token. The test
        // waits until the app's channel is inactive and the offline alert is showing.
        try (Socket elsewhere = new Socket("127.0.0.1", AppTestSupport.server().getPushPort())) {
            OutputStream out = elsewhere.getOutputStream();
            out.write(("{\"_route_\":196865,\"openId\":\"" + me.openId + "\",\"sessionToken\":\"t\"}$_").getBytes("UTF-8"));
            out.flush();
            AppTestSupport.runUntil(10000, () -> !SystemData.getInstance().getCtx().channel().isActive()
                    && screen.getString(R.string.alert_system_offline).equals(Screens.dialogText()));
        }
        assertFalse(SystemData.getInstance().getCtx().channel().isActive());
        assertEquals(screen.getString(R.string.alert_system_offline), Screens.dialogText());
    }

    /** The app's handlers behind the same frame decoding as NettyClient's. */
    private EmbeddedChannel channel(Recorder recorder) {
        // Frames are at most 8192 bytes and are split on the delimiter "$_".
        return new EmbeddedChannel(
                new DelimiterBasedFrameDecoder(8192, Unpooled.copiedBuffer("$_".getBytes())),
                new ByteArrayDecoder(), new HeartBeatReqHandler(), new ClientHandler(recorder));
    }

    private static ByteBuf frames(String text) throws Exception {
        return Unpooled.copiedBuffer(text.getBytes("UTF-8"));
    }

    private static String push(int type) {
        return "{\"_route_\":196867,\"resultCode\":0,\"type\":" + type + ",\"content\":\"c\",\"param\":\"p\"}$_";
    }

    @Test
    public void pushFramesBecomeTheAppsMessageCodes() throws Exception {
        Recorder recorder = new Recorder();
        EmbeddedChannel channel = channel(recorder);
        // Six pushes (types 0, 1, 2, 3, 4 and 7) followed by a heartbeat reply. Only four messages
        // are expected, in the order 10086, 10093, 10089, 10093.
        String all = push(0) + push(1) + push(2) + push(3) + push(4) + push(7)
                + "{\"_route_\":196865,\"resultCode\":0}$_";
        // The bytes are split after 50 characters, so the decoder has to join a frame that arrives
        // in two reads.
        channel.writeInbound(frames(all.substring(0, 50)));
        channel.writeInbound(frames(all.substring(50)));
        AppTestSupport.runUntil(1000, () -> recorder.messages.size() == 4);
        List<Integer> whats = new ArrayList<Integer>();
        for (android.os.Message m : recorder.messages) {
            whats.add(m.what);
        }
        assertEquals(Arrays.asList(10086, 10093, 10089, 10093), whats);
        assertTrue(channel.isOpen());

        // An unknown route with resultCode -5 posts no message 2016060702, since await returns
        // null, and closes the channel.
        channel.writeInbound(frames("{\"_route_\":1,\"resultCode\":-5}$_"));
        assertEquals(null, recorder.await(2016060702));
        assertFalse(channel.isOpen());
    }

    @Test
    public void aRefusedHeartbeatClosesTheChannel() throws Exception {
        EmbeddedChannel channel = channel(new Recorder());
        // A heartbeat reply with resultCode 2 leaves the channel open; resultCode 1 closes it.
        channel.writeInbound(frames("{\"_route_\":196865,\"resultCode\":2}$_"));
        assertTrue(channel.isOpen());
        channel.writeInbound(frames("{\"_route_\":196865,\"resultCode\":1}$_"));
        assertFalse(channel.isOpen());
    }

    @Test
    public void theHeartbeatGoesOutOnConnectAndEvery30Seconds() throws Exception {
        // The heartbeat takes openId and sessionToken from SystemData, so they must be set before
        // the channel is built.
        SystemData.getInstance().setOpenId(me.openId);
        SystemData.getInstance().setSessionToken("token-1");
        EmbeddedChannel channel = channel(new Recorder());
        // Runs the heartbeat sent on connect. The return value is the delay until the next
        // scheduled task, and it must lie between 29 and 30 seconds.
        long next = channel.runScheduledPendingTasks();
        ByteBuf sent = channel.readOutbound();
        String frame = sent.toString(io.netty.util.CharsetUtil.UTF_8);
        assertTrue(frame.endsWith("$_"));
        JSONObject heartbeat = new JSONObject(frame.substring(0, frame.length() - 2));
        assertEquals(196865, heartbeat.getInt("_route_"));
        assertEquals(me.openId, heartbeat.getString("openId"));
        assertEquals("token-1", heartbeat.getString("sessionToken"));
        assertTrue(next > TimeUnit.SECONDS.toNanos(29) && next <= TimeUnit.SECONDS.toNanos(30));
    }
}
