/*
 * Shows a cancelable icon-and-text dialog. After a delay based on the text length, it sends
 * SystemConst.CODE_CLOSE_DIALOG to the caller's Handler. The dialog does not dismiss itself;
 * closing on that message is left to whatever code handles it.
 */
package com.md.wee.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup.LayoutParams;
import android.widget.TextView;

import com.md.wee.R;
import com.md.wee.utils.SystemConst;

public class NormalDialog {

	private Activity mActivity;

	private Dialog pd;

	private TextView textView;
	private ImageView imageView;

	/**
	 * If this is null, show never sends the close message.
	 */
	private Handler handler;

	public NormalDialog(Activity context, int loadingIcon, Handler handler) {
		mActivity = context;
		this.handler = handler;
		pd = new Dialog(context, R.style.dialog);
		View view = LayoutInflater.from(context).inflate(
				R.layout.base_dialog, null);
		view.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.FILL_PARENT));

		imageView = (ImageView) view.findViewById(R.id.show_dialog_picture);
		textView = (TextView) view.findViewById(R.id.show_dialog_text);

		imageView.setImageResource(loadingIcon);


		pd.setCancelable(true);
		pd.setContentView(view);
	}

	private int iconId;

	public void setIconId(int loadingIcon) {
		imageView.setImageResource(loadingIcon);
		this.iconId = loadingIcon;
	}

	public void setLoadingText(String text) {
		textView.setText(text);
	}

	public void show() {
		if (!mActivity.isFinishing() && !pd.isShowing()) {
			pd.show();

			// The wait runs on a new thread so the caller's thread is not blocked.
			new Thread(new Runnable() {
				@Override
				public void run() {

					try {
						// The delay is 150 ms per character plus 500 ms, capped at 5000 ms. For
						// example, 10 characters give 2000 ms, and 40 characters give 6500 ms,
						// which is cut to 5000.
						long delay = textView.getText().length() * 150 + 500;
						if (delay > 5000) {
							delay = 5000;
						}
						Thread.sleep(delay);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					if (handler != null) {
						Message msg = Message.obtain();
						// sendMessage delivers this on the handler's own thread, where the
						// receiver can safely touch views.
						msg.what = SystemConst.CODE_CLOSE_DIALOG;
						handler.sendMessage(msg);
					}
				}
			}).start();

		}
	}

	public void close() {
		if (!mActivity.isFinishing() && pd.isShowing()) {
			pd.dismiss();
		}
	}
}
