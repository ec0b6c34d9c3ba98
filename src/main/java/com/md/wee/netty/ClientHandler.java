/*
 * Netty inbound handler for the push connection: each frame arrives as a byte array, is decoded as
 * UTF-8 JSON once the "$_" delimiter is stripped, and becomes an Android Message sent to the
 * Handler passed in. channelActive saves the context in SystemData and schedules a HeartBeatTask
 * every 30 seconds on the channel's executor, and channelInactive cancels that task. Frames end
 * here and are not fired on to later handlers.
 */
package com.md.wee.netty;

import android.os.Handler;
import android.os.Message;

import com.md.wee.SystemData;
import com.md.wee.protocol.utils.param.ProtocolPushMsg;
import com.md.wee.protocol.utils.param.ProtocolPushResult;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandlerAdapter;
import io.netty.channel.ChannelHandlerContext;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;
import com.md.wee.utils.SystemConst;

public class ClientHandler extends ChannelHandlerAdapter {

    private Handler handler;
    private ScheduledFuture<?> heartBeatFuture;
    public static final int PUSH_MSG_CREATE_APPLICATION   = 0; //成员列表有变化
    public static final int PUSH_MSG_ANSWER_APPLICATION   = 1; //我的申请被同意
    public static final int PUSH_MSG_GIFT                                   = 2; //收到新的礼物了
    public static final int PUSH_MSG_MOEMESSAGE                   = 3; //收到新的消息了
    public static final int PUSH_MSG_COMMUNITY              = 4; //社区有新的关注了    关注列表刷新
    public static final int PUSH_MSG_MINECOMMUNITY                  = 5; //社区有新的关注了    我的社区刷新
    public static final int PUSH_MSG_MINECOMMENT                  = 6; //回复你的评论了
    public static final int PUSH_MSG_SENDHEART                  = 7; //点击心跳有回复

    public ClientHandler(Handler handler){
        this.handler = handler;
    }

    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) {

        // The cast sits before the try, so a frame not decoded to byte[] throws ClassCastException
        // out of channelRead, and Netty passes it to exceptionCaught, which closes the channel.
        byte[] m = (byte[]) msg;
        try {
            String body = new String(m,"UTF-8");
            System.out.println("server res = " + body);
            // replace removes every "$_" in the body, not only the trailing delimiter.
            String res = body.replace("$_", "");
            JSONObject json = new JSONObject(res);
            int code = json.getInt("_route_");
            // Route 1 with resultCode -5, which ProtocolErr names EQUAL_SESSION, clears the netty
            // flag, closes the context saved in channelActive and posts CODE_LOGIN_OTHER_PLACE;
            // with no return, the same JSON still goes through the Result30103 parsing below.
            if(code == 1){
                // 重复登录时关闭连接并通知刷新
                if(json.getInt("resultCode") == -5){
                    SystemData.getInstance().setNettyOpen(false);
                    SystemData.getInstance().getCtx().close();
                    Message message = Message.obtain();
                    message.what = SystemConst.CODE_LOGIN_OTHER_PLACE;
                    handler.sendMessage(message);
                }
            }
            // Every frame is loaded as a Result30103 whatever its route; resultCode 0 leads to the
            // switch, 1 is only logged, and other codes are ignored.
            ProtocolPushResult.Result30103 result30103 = new ProtocolPushResult.Result30103();
            result30103.loadValue(json);
            if(result30103.resultCode.intValue()== 0){
                Message message = Message.obtain();
                // Type 0 posts 10086, type 3 posts 10089, and types 2 and 7 both post 10093; types
                // 1 and 4 post nothing, and neither do 5 and 6, which have no case.
                switch (result30103.type){
                    case PUSH_MSG_CREATE_APPLICATION:
                        message.what = 10086;
                        handler.sendMessage(message);
                        break;
                    case PUSH_MSG_ANSWER_APPLICATION:
                        System.out.println("我的申请被同意");
                        break;
                    case PUSH_MSG_GIFT:
                        message.what = 10093;
                        handler.sendMessage(message);
                        break;
                    case PUSH_MSG_MOEMESSAGE:
                        System.out.println("推送 收到新的消息了");
                        message.what = 10089;
                        handler.sendMessage(message);
                        break;
                    case PUSH_MSG_COMMUNITY:
                        break;
                    case PUSH_MSG_SENDHEART:
                        message.what = 10093;
                        handler.sendMessage(message);
                        break;
                    default:
                        break;
                }
            }else if(result30103.resultCode.intValue()== 1){
                System.err.println("系统异常");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void channelRegistered(ChannelHandlerContext ctx) throws Exception {
        System.out.println("channelRegistered");
        ctx.fireChannelRegistered();
    }

    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception{
        System.out.println("channelActive");
        ctx.fireChannelActive();
        // Initial delay 0 sends the first heartbeat at once, then one every 30000 ms, all on the
        // channel's event loop.
        heartBeatFuture = ctx.executor().scheduleAtFixedRate(new HeartBeatTask(ctx), 0, 30000, TimeUnit.MILLISECONDS);

        System.out.println("finish send");
        SystemData.getInstance().setCtx(ctx);
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        if (heartBeatFuture != null) {
            // cancel(false) lets a heartbeat that is already running finish rather than
            // interrupting it.
            heartBeatFuture.cancel(false);
            heartBeatFuture = null;
        }
        ctx.fireChannelInactive();
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
        cause.printStackTrace();
        ctx.close();
    }

    /**
     * Each run builds a new Msg30101, reading openId and sessionToken from SystemData at that
     * moment, so a token changed between beats is used on the next one.
     */
    public class HeartBeatTask implements Runnable {
        private final ChannelHandlerContext ctx;
        private HeartBeatTask(final ChannelHandlerContext ctx) {
            this.ctx = ctx;
        }

        @Override
        public void run() {
            ProtocolPushMsg.Msg30101 msgObj = new ProtocolPushMsg.Msg30101();
            msgObj.openId = SystemData.getInstance().getOpenId();
            msgObj.sessionToken = SystemData.getInstance().getSessionToken();
            try {
                String msg = msgObj.toJSON().toString();
                System.err.println("心跳netty       msg="+msg);
                // Sized for the JSON bytes plus the two delimiter bytes; getBytes() uses the
                // platform default charset, while replies are decoded as UTF-8.
                ByteBuf buf = Unpooled.buffer(msg.getBytes().length + "$_".getBytes().length);
                buf.writeBytes(msg.getBytes());
                buf.writeBytes("$_".getBytes());
                ctx.writeAndFlush(buf);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

}
