/*
 * Two public, non-final static arrays of drawable resource ids, seven entries each, indexed from
 * 0; any code can reassign or change them.
 */
package com.md.wee.content;

import com.md.wee.R;

public class ClotheTypes {
	public static int[] clothes = new int[] { R.drawable.clothes_1,
			R.drawable.clothes_2, R.drawable.clothes_3, R.drawable.clothes_4,
			R.drawable.clothes_5, R.drawable.clothes_6, R.drawable.clothes_7 };

	public static int[] faces = new int[] { R.drawable.face_1,
			R.drawable.face_2, R.drawable.face_3, R.drawable.face_4,
			R.drawable.face_5, R.drawable.face_6, R.drawable.face_7 };
}
