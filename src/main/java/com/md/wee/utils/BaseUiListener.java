/*
 * Relays a successful Tencent UI callback response to the supplied Handler as a message, while
 * errors and cancellations are only printed.
 */
package com.md.wee.utils;

import android.os.Handler;
import android.os.Message;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class BaseUiListener implements IUiListener {
	private Handler handler;

	public BaseUiListener(Handler h){
		this.handler = h;
	}

	@Override
	public void onComplete(Object response) {
		System.out.println("----onComplete");
		// The Handler must be non-null; the response rides in obj, with what set to CODE_QQ_LOGIN.
		Message msg = new Message();
		msg.obj = response;
		msg.what = SystemConst.CODE_QQ_LOGIN;
		handler.sendMessage(msg);
	}
	@Override
	public void onError(UiError uiError) {
		System.out.println("-----onError");
	}

	@Override
	public void onCancel() {
		System.out.println("--------onCancel");
	}

}
