package com.md.wee.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.PixmapIO;
import com.badlogic.gdx.utils.ScreenUtils;
import com.md.wee.widget.Spine.CustomRoleSnapListener;

/**
 * Screenshots of the libGDX view, saved as PNG files in the app's files dir under name + ".png"
 * (e.g. bodyImg.png, faceImg.png, which the screens upload).
 */
public class ScreenShotHelper {

	/** The frame buffer's pixels in the rectangle; yDown flips the rows so the top comes first. */
	public static Pixmap getScreenshot(int x, int y, int w, int h, boolean yDown) {
		Pixmap pixmap = ScreenUtils.getFrameBufferPixmap(x, y, w, h);
		if (yDown) {
			Pixmap flipped = new Pixmap(w, h, pixmap.getFormat());
			for (int row = 0; row < h; row++) {
				flipped.drawPixmap(pixmap, 0, row, 0, h - row - 1, w, 1);
			}
			pixmap.dispose();
			pixmap = flipped;
		}
		return pixmap;
	}

	public static void saveScreenshot(Pixmap pixmap, String name, CustomRoleSnapListener listener) {
		try {
			PixmapIO.writePNG(Gdx.files.absolute(SystemConst.FILES_DIR + name + ".png"), pixmap);
			if (listener != null) {
				listener.snapSuccess();
			}
		} catch (Exception e) {
			e.printStackTrace();
			if (listener != null) {
				listener.snapfailure();
			}
		} finally {
			pixmap.dispose();
		}
	}

	/** Cuts the rectangle out of the saved screenshot src and saves it as dst. */
	public static void clipScreenshot(String src, int x, int y, int w, int h, String dst) {
		Pixmap full = new Pixmap(Gdx.files.absolute(SystemConst.FILES_DIR + src + ".png"));
		Pixmap part = new Pixmap(w, h, full.getFormat());
		part.drawPixmap(full, 0, 0, x, y, w, h);
		full.dispose();
		saveScreenshot(part, dst, null);
	}
}
