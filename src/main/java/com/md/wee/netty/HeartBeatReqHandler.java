/*
 * Inbound handler that consumes heartbeat replies with route 196865, which is 0x30101: resultCode
 * 0 or 2 is accepted silently, and any other code closes the channel of the context stored in
 * SystemData. Frames with any other route are passed on unchanged to the next handler, so
 * ClientHandler never sees heartbeat replies.
 */
package com.md.wee.netty;

import com.md.wee.SystemData;

import io.netty.channel.ChannelHandlerAdapter;
import io.netty.channel.ChannelHandlerContext;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.ScheduledFuture;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 心跳信息交换handler
 */

public class HeartBeatReqHandler extends ChannelHandlerAdapter {
    private volatile ScheduledFuture<?> heartBeat;

    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg)
    {

        byte[] m = (byte[]) msg;
        try {
            String body = new String(m,"UTF-8");
            String res = body.replace("$_","");
            JSONObject json = new JSONObject(res);
            int code = json.getInt("_route_");
            System.out.println("HeartBeatReqHandler = "+body);

            if (code == 196865)
            {
                int resultCode = json.getInt("resultCode");

                if (resultCode != 0 && resultCode != 2)
                {
                    //需要关闭channel
                    SystemData.getInstance().getCtx().channel().close();
                    return;
                }
            }
            else
            {
                //若非自己需要的消息则继续上传
                ctx.fireChannelRead(msg);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            // A frame that is not valid JSON or lacks _route_ is dropped here and is not
            // forwarded.
            e.printStackTrace();
        }
    }
}
