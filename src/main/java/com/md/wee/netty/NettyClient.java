/*
 * Opens one push connection on a single-thread Netty event loop and turns what its pipeline
 * reports into app broadcasts. Bytes are cut into frames at each "$_", made into byte arrays and
 * passed through HeartBeatReqHandler and then ClientHandler, which gets a main-thread Handler that
 * maps codes to broadcasts. Nothing is kept in fields, so each call to start opens another
 * connection and event loop.
 */
package com.md.wee.netty;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.md.wee.SystemData;
import com.md.wee.model.ServerInfo;
import com.md.wee.utils.SystemConst;

import io.netty.bootstrap.Bootstrap;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.DelimiterBasedFrameDecoder;
import io.netty.handler.codec.bytes.ByteArrayDecoder;

/**
 * The push channel to SystemData.getPushServer(), opened after login; its handlers keep the
 * heartbeat and pass pushes on as broadcasts.
 */
public class NettyClient {

    /**
     * Largest frame, in bytes, that the delimiter decoder accepts before a "$_" must appear; a
     * longer run fails decoding instead of being buffered without bound.
     */
    private static final int MAX_FRAME_LENGTH = 8192;

    public static void start(Context context) {
        // The application context outlives any Activity, so the long-lived connection keeps no
        // reference to the caller's screen.
        final Context appContext = context.getApplicationContext();
        // Bound to the main looper, so messages sent from the event loop thread are handled on the
        // UI thread.
        final Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Only these two codes lead to a broadcast; any other what value is dropped.
                switch (msg.what) {
                    case 10089:
                        appContext.sendBroadcast(new Intent(SystemConst.ACTION_GET_NEW_MESSAGE));
                        break;
                    case SystemConst.CODE_LOGIN_OTHER_PLACE:
                        Intent intent = new Intent(SystemConst.ACTION_COMMON_TIPS);
                        intent.putExtra("type", "1");
                        appContext.sendBroadcast(intent);
                        break;
                }
            }
        };
        ServerInfo server = SystemData.getInstance().getPushServer();
        // One thread is enough for a single channel; this is the group that the close listener
        // shuts down.
        final EventLoopGroup group = new NioEventLoopGroup(1);
        Bootstrap bootstrap = new Bootstrap();
        bootstrap.group(group)
                .channel(NioSocketChannel.class)
                .handler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) {
                        ch.pipeline().addLast(
                                new DelimiterBasedFrameDecoder(MAX_FRAME_LENGTH, Unpooled.copiedBuffer("$_".getBytes())),
                                new ByteArrayDecoder(),
                                new HeartBeatReqHandler(),
                                new ClientHandler(handler));
                    }
                });
        // connect returns at once, but its channel already exists, so the close listener can be
        // attached before the connection completes.
        ChannelFuture future = bootstrap.connect(server.getHost(), server.getPort());
        // The heartbeat runs on the group's thread: once the channel is closed the group stops.
        future.channel().closeFuture().addListener(new ChannelFutureListener() {
            @Override
            public void operationComplete(ChannelFuture f) {
                group.shutdownGracefully();
            }
        });
    }
}
