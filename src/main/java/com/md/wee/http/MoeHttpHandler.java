/*
 * Runs on the given looper and turns each message, whose obj must be a MoeHttpBaseProtocol, into
 * messages for that response's own target handler. A resource signature that differs from the one
 * in SystemData first calls ChatService.getFileLast, saves the signature in memory and as the
 * "resSign" option through SysAppOptionService, and sends CODE_ONLINE_HOT_UPDATE. A random gift id
 * then sends CODE_RANDOM_PRIZE. A non-negative result code finally forwards the response itself,
 * with its route as what.
 */
package com.md.wee.http;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.md.wee.SystemData;
import com.md.wee.db.model.SysAppOption;
import com.md.wee.db.service.SysAppOptionService;
import com.md.wee.protocol.MoeHttpBaseProtocol;
import com.md.wee.utils.SystemConst;

public class MoeHttpHandler extends Handler {

	public MoeHttpHandler(Looper looper) {
		super(looper);
	}

	@Override
	public void handleMessage(Message msg) {
		MoeHttpBaseProtocol info = (MoeHttpBaseProtocol) msg.obj;
		Integer result = info.getResultCode();
		String resSign = info.getResSign();
		info.getAuth();
		String rgItemId = info.getRandomGiftItemId();
		Integer rgNum = info.getRandomGiftNum();

		// The new signature is saved just below, so the same signature in a later response does
		// nothing.
		if (resSign != null && !resSign.equals(SystemData.getInstance().getResSign())) {
			System.err.println("---------------------有热更新的资源-----------");
			ChatService.getFileLast(info.getTargetHandler());
			SystemData.getInstance().setResSign(resSign);
			SysAppOptionService svc = new SysAppOptionService();
			SysAppOption optin = new SysAppOption();
			optin.setKey("resSign");
			optin.setValue(resSign);
			svc.update(optin);

			Handler childHandler = info.getTargetHandler();
			if (childHandler != null) {
				Message message2 = Message.obtain();
				message2.what = SystemConst.CODE_ONLINE_HOT_UPDATE;
				// The gift id and count also ride along here, so a response with both a new
				// signature and a gift id reaches the target twice: as a hot-update message, then
				// as a prize message.
				message2.obj = rgItemId;
				if (rgNum != null) {
					message2.arg1 = rgNum;
				}
				childHandler.sendMessage(message2);
			}

		}

		if (rgItemId != null) {
			Handler childHandler = info.getTargetHandler();
			System.out.println("---------得到了礼物");
			if (childHandler != null) {
				Message message = Message.obtain();
				message.what = SystemConst.CODE_RANDOM_PRIZE;
				message.obj = rgItemId;
				message.arg1 = rgNum;// 礼物数量
				childHandler.sendMessage(message);
			}
			if (rgItemId.equals("6666")) {

			}
		}

		// Zero counts as success; a negative code sends nothing.
		if (result >= 0) {
			Handler childHandler = info.getTargetHandler();
			if (childHandler != null) {
				Message message = Message.obtain();
				message.what = info.getRoute();
				message.obj = info;
				childHandler.sendMessage(message);
			}
		} else if (result != -1 && result != -2 && result != -3
				&& result != -4 && result != -5 && result != -7
				&& result == -8) {
		}

	}

}
