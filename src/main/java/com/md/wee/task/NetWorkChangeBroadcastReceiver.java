/*
 * Watches connectivity broadcasts and sends SystemConst.CODE_NET_CLOSE to the handler given at
 * construction whenever no network is connected.
 */
package com.md.wee.task;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;
import com.md.wee.utils.SystemConst;

/**
 * 网络变化接收器: posts 2016060703 to the screen's handler when the network goes.
 */

public class NetWorkChangeBroadcastReceiver extends BroadcastReceiver {

    private Handler handler;

    public NetWorkChangeBroadcastReceiver(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A null active network means there is none at all; one that exists but is not connected
        // counts the same, and a regained connection sends nothing.
        if (info == null || !info.isConnected()) {
            // Message.obtain takes a message from the shared pool instead of allocating a new one.
            Message message = Message.obtain();
            message.what = SystemConst.CODE_NET_CLOSE;
            handler.sendMessage(message);
        }
    }

}
