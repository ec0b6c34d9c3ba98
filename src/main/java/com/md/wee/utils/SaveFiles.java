package com.md.wee.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Image files saved again at another size.
 */
public class SaveFiles {

	/** Decodes the image at src, scales it to width x height and writes it to dst as PNG. */
	public static void saveFile(String src, String dst, int width, int height) {
		Bitmap bitmap = BitmapFactory.decodeFile(src);
		if (bitmap == null) {
			return;
		}
		Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
		try {
			FileOutputStream out = new FileOutputStream(dst);
			scaled.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
