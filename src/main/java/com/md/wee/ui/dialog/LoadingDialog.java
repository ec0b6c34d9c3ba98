/*
 * Wraps a non-cancelable dialog that shows a looping loading animation and an optional bold
 * caption for a given Activity. show and close check both the Activity state and whether the
 * dialog is showing, so repeated calls do nothing extra.
 */
package com.md.wee.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup.LayoutParams;
import android.widget.TextView;

import com.md.wee.R;

public class LoadingDialog {

	private Activity mActivity;

	private Dialog dialog;

	private TextView textView;
	private ImageView imageView;
	private AnimationDrawable anim;

	public LoadingDialog(Activity context) {
		mActivity = context;
		dialog = new Dialog(context, R.style.dialog);
		View view = LayoutInflater.from(context).inflate(
				R.layout.base_dialog, null);
		view.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.FILL_PARENT));

		imageView = (ImageView) view.findViewById(R.id.show_dialog_picture);
		textView = (TextView) view.findViewById(R.id.show_dialog_text);
		textView.getPaint().setFakeBoldText(true);

		dialog.setCancelable(true);
		dialog.setContentView(view);
		imageView.setBackgroundResource(R.drawable.loading_new);

		// The animation starts once, at construction, and keeps running across later shows.
		anim = (AnimationDrawable) imageView.getBackground();
		anim.start();
		// This later call overrides setCancelable(true) above, so the back key cannot dismiss the
		// dialog; the second setContentView sets the same view again.
		dialog.setCancelable(false);
		dialog.setContentView(view);
	}

	public void setLoadingText(String text) {
		textView.setText(text);
	}

	public void show() {
		// Show is skipped for a finishing Activity so no window is attached to one that is going
		// away.
		if (!mActivity.isFinishing() && !dialog.isShowing()) {
			dialog.show();
		}
	}

	public void close() {
		// If the Activity is already finishing, close leaves the dialog alone.
		if (!mActivity.isFinishing() && dialog.isShowing()) {
			dialog.dismiss();
		}
	}

	public boolean isShow() {
		return dialog.isShowing();
	}
}
