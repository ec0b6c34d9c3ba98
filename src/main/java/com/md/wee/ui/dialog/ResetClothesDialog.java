/*
 * Builds a dialog anchored to the bottom and centred horizontally, from a fixed layout with a
 * title row, confirm and cancel text buttons, and a container for caller views. builder() must run
 * first, because it creates the dialog and looks up the views every other method uses. The setters
 * return this for chaining, and show() displays the result. Each click handler runs the caller's
 * listener and then dismisses the dialog.
 */
package com.md.wee.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioGroup.LayoutParams;
import android.widget.TextView;

import com.md.wee.R;

public class ResetClothesDialog {
	private Context context;
	private Dialog dialog;
	private LinearLayout dateList;
	private TextView dateCancle;
	private TextView dateSure;
	private TextView back_text2;
	private Display display;
	private LinearLayout zhengTiBuJu;

	public ResetClothesDialog(Context context) {
		this.context = context;
		WindowManager windowManager = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		display = windowManager.getDefaultDisplay();
	}

	/**
	 * The dialog is non-cancelable by default; setCancleButton can change that afterwards.
	 */
	public ResetClothesDialog builder() {
		View view = LayoutInflater.from(context).inflate(
				R.layout.resetclotherdialog, null);
		view.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.FILL_PARENT));

		dateCancle = (TextView) view.findViewById(R.id.reset_dismiss_text3);
		dateSure = (TextView) view.findViewById(R.id.reset_text1);
		dateList = (LinearLayout) view.findViewById(R.id.date_list);
		back_text2 = (TextView) view.findViewById(R.id.back_text2);

		dialog = new Dialog(context, R.style.AlertDialogStyle);
		Window dialogWindow = dialog.getWindow();
		// The combined gravity puts the window on the bottom edge, centred horizontally, and the
		// zero x and y below add no offset.
		dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
		dialog.setCancelable(false);
		WindowManager.LayoutParams pl = dialogWindow.getAttributes();
		pl.x = 0;
		pl.y = 0;
		dialogWindow.setAttributes(pl);
		dialog.setContentView(view);
		return this;
	}

	/**
	 * The view is added to the date_list container and fills it. Null is ignored, and each call
	 * appends another child instead of replacing the last one.
	 */
	public ResetClothesDialog setView(View view) {
		if (view != null) {
			dateList.addView(view, LayoutParams.FILL_PARENT,
					LayoutParams.FILL_PARENT);
		}
		return this;
	}

	/**
	 * The title text view also acts as a button: a click calls the listener and then dismisses the
	 * dialog.
	 */
	public ResetClothesDialog setTitle(String title, final OnClickListener listener) {
		back_text2.setText(title);
		back_text2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				listener.onClick(v);
				dialog.dismiss();
			}
		});
		return this;
	}

	/**
	 * true lets the back key close the dialog; false blocks it.
	 */
	public ResetClothesDialog setCancleButton(boolean cancleButton) {
		dialog.setCancelable(cancleButton);
		return this;
	}

	/**
	 * This replaces any earlier listener on the confirm text, and the listener runs before the
	 * dismiss.
	 */
	public ResetClothesDialog setPositionButton(final String pPosition,
			final OnClickListener listener) {
		dateSure.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				listener.onClick(v);
				dialog.dismiss();
			}
		});
		return this;
	}

	/**
	 * The cancel text follows the same pattern: the listener runs first, then the dialog is
	 * dismissed.
	 */
	public ResetClothesDialog setNegativeButton(String pNegative,
			final OnClickListener listener) {
		dateCancle.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				listener.onClick(v);
				dialog.dismiss();
			}
		});
		return this;
	}

	public void show() {
		dialog.show();
	}
}
