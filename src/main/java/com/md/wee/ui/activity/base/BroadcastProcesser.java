/*
 * Receiver that passes each broadcast it gets to the owning avatar activity's ProcessRecveBroad,
 * so each subclass handles its own broadcasts.
 */
package com.md.wee.ui.activity.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

//消息接收器
class BroadcastProcesser extends BroadcastReceiver {

	private MoeBaseAvatarActivity funcActivity = null; // 接收器所接收的消息由它的子类进行处理

	public BroadcastProcesser(MoeBaseAvatarActivity parentActivity) {
		funcActivity = parentActivity;

	}

	@Override
	public void onReceive(Context context, Intent intent) {
		funcActivity.ProcessRecveBroad(intent);
	}

}
