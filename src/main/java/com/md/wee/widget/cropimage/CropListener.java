/*
 * Receives taps from ImageTouchListener: three position buttons plus an aspect-ratio pair.
 */
package com.md.wee.widget.cropimage;

public interface CropListener {
	public void onLeft();

	public void onCenter();

	public void onRight();

	public void switchPer(int pre_x, int pre_y);
}
