/*
 * Sends a request10404 call for a fixed target each time a broadcast arrives, so the results go to
 * the Handler given at construction.
 */
package com.md.wee.task;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.md.wee.protocol.protocol.MoeHttpTools;

/**
 * 消息接收器
 */

public class MessageReceiver extends BroadcastReceiver {

    private Handler handler;
    private String targetId;

    public MessageReceiver(Handler handler,String targetId) {
        this.handler = handler;
        this.targetId = targetId;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        System.out.println("do some thing");
        // The two middle arguments are passed as null; targetId and handler are the values fixed
        // in the constructor.
        MoeHttpTools.request10404(targetId,null,null,handler);
    }

}
