/*
 * A message dialog whose layout is chosen by an int code, with up to four text fields and one or
 * two buttons. The constructor inflates the layout, finds text_1, text_2 and the sure button, and
 * wires default handlers. Codes 1 and below give a sure button that only dismisses; codes above 1
 * give a cancel button that calls close. sureDialog, canelDialog and specialCancelDialog replace
 * those defaults with handlers that run the caller's listener and then dismiss. The dialog is
 * non-cancelable, so a button or close is the way to hide it.
 */
package com.md.wee.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.RadioGroup.LayoutParams;
import android.widget.TextView;

import com.md.wee.R;

public class SpecialDialog {

	private Activity mActivity;

	private Dialog dialog;

	private TextView loadingText1;
	private TextView loadingText2;
	private TextView loadingText3;
	private TextView loadingText4;
	private View view;

	public SpecialDialog(Activity context, int istwo) {
		mActivity = context;
		dialog = new Dialog(context, R.style.dialog);

		// Codes 4, 0 and -1 load layouts with a third text, and -1 also has a fourth. Codes 3, 2,
		// 1 and -2 have only the first two texts.
		switch (istwo) {
		case 4:
			view = LayoutInflater.from(context).inflate(
					R.layout.double_button_dialog_3, null);
			loadingText3 = (TextView) view.findViewById(R.id.text_3);
			break;
		case 3:

			view = LayoutInflater.from(context).inflate(
					R.layout.double_button_dialog_2, null);
			break;
		case 2:

			view = LayoutInflater.from(context).inflate(
					R.layout.double_button_dialog, null);
			break;
		case 1:

			view = LayoutInflater.from(context).inflate(
					R.layout.button_dialog, null);
			break;
		case 0:
			view = LayoutInflater.from(context).inflate(
					R.layout.button_dialog1, null);
			loadingText3 = (TextView) view.findViewById(R.id.text_3);
			break;
		case -1:
			view = LayoutInflater.from(context).inflate(
					R.layout.button_dialog2, null);
			loadingText3 = (TextView) view.findViewById(R.id.text_3);
			loadingText4 = (TextView) view.findViewById(R.id.text_4);
			break;

		case -2:
			view = LayoutInflater.from(context).inflate(
					R.layout.button_dialog3, null);

			break;
		default:
			break;
		}

		view.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.FILL_PARENT));

		loadingText1 = (TextView) view.findViewById(R.id.text_1);
		loadingText2 = (TextView) view.findViewById(R.id.text_2);

		sureButton = (Button) view.findViewById(R.id.shuangbutton_buttontwosure);
		// For codes above 1 the sure button gets no default handler, so it does nothing until
		// sureDialog or canelDialog sets one.
		if (istwo <= 1) {
			sureButton.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
		}
		if (istwo > 1) {
			cancleButton = (Button) view.findViewById(R.id.shuangbutton_buttononecancle);
			cancleButton.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					close();
				}
			});

		}

		dialog.setCancelable(false);
		dialog.setContentView(view);
	}

	/**
	 * text3 is dropped when the layout has no third text, which is every code except 4, 0 and -1.
	 */
	public void setLoadingText(String text, String text1, String text3) {
		loadingText1.setText(text);
		loadingText2.setText(text1);
		if (loadingText3 != null) {
			loadingText3.setText(text3);

		}

	}

	/**
	 * Only code -1 looks up loadingText4, so this is meant only for dialogs built with -1.
	 */
	public void setLoadingText4(String text4) {
		loadingText4.setText(text4);

	}

	public void show() {
		if (!mActivity.isFinishing() && !dialog.isShowing()) {

			dialog.show();
		}
	}

	/**
	 * Unlike show, close dismisses without checking the Activity state.
	 */
	public void close() {
		dialog.dismiss();
	}

	/**
	 * The sure button is looked up for every code; for codes above 1 it sits beside cancleButton.
	 */
	private Button sureButton;

	/**
	 * This replaces the sure button's listener. canelDialog does the same, so whichever is called
	 * last wins.
	 */
	public SpecialDialog sureDialog(String string,
			final OnClickListener onClickListener) {
		sureButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				onClickListener.onClick(v);
				dialog.dismiss();
			}
		});
		return this;
	}

	/**
	 * This is set only when the code is above 1, so specialCancelDialog needs such a dialog.
	 */
	private Button cancleButton;

	public SpecialDialog specialCancelDialog(String name,
			final OnClickListener onclick) {
		cancleButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				onclick.onClick(v);
				dialog.dismiss();
			}
		});
		return this;
	}

	public SpecialDialog canelDialog(String string,
			final OnClickListener onClickListener) {
		sureButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				onClickListener.onClick(v);
				dialog.dismiss();
			}
		});
		return this;
	}

	public boolean isShow() {
		return dialog.isShowing();
	}

	/**
	 * Because the dialog is non-cancelable, the back key and outside taps do not cancel it, and
	 * dismiss() from the buttons does not count as a cancel.
	 */
	public void setOnCancelListener(DialogInterface.OnCancelListener listener) {
		dialog.setOnCancelListener(listener);
	}
}
