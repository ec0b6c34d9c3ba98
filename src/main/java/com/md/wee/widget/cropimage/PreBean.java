package com.md.wee.widget.cropimage;

import android.graphics.Rect;

/**
 * A ratio button of the crop view: its hit rect and the width:height ratio it selects, e.g. 16
 * and 9.
 */
public class PreBean {

	private Rect rect;
	private int preWidth;
	private int preHeight;

	public PreBean(Rect rect, int preWidth, int preHeight) {
		this.rect = rect;
		this.preWidth = preWidth;
		this.preHeight = preHeight;
	}

	public Rect getRect() {
		return rect;
	}

	public int getPreWidth() {
		return preWidth;
	}

	public int getPreHeight() {
		return preHeight;
	}
}
