/*
 * Static tables of drawable resource ids for the image editor: three shadows, two bubbles and ten
 * states.
 */
package com.md.wee.content;

import com.md.wee.R;

public class EditImageType {
	public static int[] shadows = new int[] { R.drawable.shadow_1,
			R.drawable.shadow_2, R.drawable.shadow_3 };

	public static int[] bubbles = new int[] { R.drawable.tip_1, R.drawable.edit_char };

	/**
	 * Index 9 is the only entry that differs from indexes 0 to 8.
	 */
	public static int[] states = new int[] { R.drawable.tip_1, R.drawable.tip_1,
			R.drawable.tip_1, R.drawable.tip_1, R.drawable.tip_1,
			R.drawable.tip_1, R.drawable.tip_1, R.drawable.tip_1,
			R.drawable.tip_1, R.drawable.edit_char };// 0-8是常量
}
