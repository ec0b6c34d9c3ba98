/*
 * Draws the letters A to Z and "#" in equal bands down the view's height and maps a touch's y to
 * one of them. While a finger is down, each move onto a new letter calls the listener and shows
 * that letter in the TextView given by setTextView. Lifting or cancelling clears the choice, hides
 * that TextView and removes the dimmed background. dispatchTouchEvent expects a listener to have
 * been set.
 */
package com.md.wee.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 好友列表右侧的字母索引栏: A 到 Z 和 "#" 从上到下平分高度. 手指按下或滑过一个字母时, 监听器收到该字母,
 * setTextView 给的浮动 TextView 显示它; 抬起后浮动字母隐藏.
 */
public class SideBar extends View {

	// 触摸字母索引发生变化的回调
	private OnTouchingLetterChangedListener onTouchingLetterChangedListener;

	// 索引的字母
	private static final String[] LETTERS = { "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O",
			"P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#" };

	// 当前按下的字母, -1 表示没有
	private int choose = -1;

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	// 显示当前字母的浮动 TextView
	private TextView textDialog;

	public SideBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setTextAlign(Paint.Align.CENTER);
		// The size is 12 scaled pixels, so the letters follow the user's font size setting.
		paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
	}

	public void setTextView(TextView textDialog) {
		this.textDialog = textDialog;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float singleHeight = (float) getHeight() / LETTERS.length;
		for (int i = 0; i < LETTERS.length; i++) {
			paint.setColor(i == choose ? Color.WHITE : Color.GRAY);
			paint.setFakeBoldText(i == choose);
			// Each baseline sits a quarter band above its band's bottom: at height 540 each band
			// is 20px, so "A" is at 15 and "#" at 535.
			canvas.drawText(LETTERS[i], getWidth() / 2f, singleHeight * (i + 1) - singleHeight / 4, paint);
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		int action = event.getAction();
		// 按下的位置在总高度中的比例 × 字母数 = 字母的下标
		int c = (int) (event.getY() / getHeight() * LETTERS.length);
		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			// With no letter chosen, pressing the same letter again notifies the listener again.
			choose = -1;
			setBackgroundColor(Color.TRANSPARENT);
			if (textDialog != null) {
				textDialog.setVisibility(View.INVISIBLE);
			}
		} else {
			setBackgroundColor(0x40000000);
			// Only a change to a letter inside the bar notifies, so moves within one band or past
			// either end do not.
			if (c != choose && c >= 0 && c < LETTERS.length) {
				onTouchingLetterChangedListener.onTouchingLetterChanged(LETTERS[c]);
				if (textDialog != null) {
					textDialog.setText(LETTERS[c]);
					textDialog.setVisibility(View.VISIBLE);
				}
				choose = c;
			}
		}
		invalidate();
		// Claiming every event keeps the whole gesture, including its moves and the final up, on
		// this bar.
		return true;
	}

	public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
		this.onTouchingLetterChangedListener = onTouchingLetterChangedListener;
	}

	/**
	 * 触摸到一个字母时回调, s 为该字母
	 */
	public interface OnTouchingLetterChangedListener {
		void onTouchingLetterChanged(String s);
	}
}
