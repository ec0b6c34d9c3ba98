/*
 * Turns a received broadcast into a Handler message: a "type" extra of "1" sends
 * SystemConst.CODE_OFFLINE, and any other value sends a message whose what code is left at its
 * default.
 */
package com.md.wee.task;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import com.md.wee.utils.SystemConst;

/**
 * 消息接收器
 */

public class CommonTipsBroadcast extends BroadcastReceiver {

    private Handler handler;

    public CommonTipsBroadcast(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        System.out.println("do some thing");
        // The Message is taken from the shared pool and handed to the handler, which processes it
        // on that handler's thread.
        Message message = Message.obtain();
        if("1".equals(intent.getStringExtra("type"))){
            message.what = SystemConst.CODE_OFFLINE;
        }
        handler.sendMessage(message);

    }

}
