package com.md.wee.utils.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.IOException;

import utils.ScreenSizeUtil;

/**
 * Decoding of the photos the camera screens work on, sized for the screen.
 */
public class ImageUtils {

    /**
     * The rotation the file's EXIF orientation asks for: 0, 90, 180 or 270.
     */
    public static int readPictureDegree(String path) {
        int degree = 0;
        try {
            ExifInterface exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }

    /**
     * The image turned by degree and scaled to fit the screen, so that it can be shown centred at
     * its pixel size; e.g. a 2000x1500 photo on a 1080x1920 screen gives 1080x810. null if the
     * file cannot be decoded.
     */
    public static Bitmap rotaingImageView(Context context, int degree, String url) {
        Bitmap bitmap = getSmallBitmap(context, url);
        if (bitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        boolean turned = degree == 90 || degree == 270;
        int width = turned ? bitmap.getHeight() : bitmap.getWidth();
        int height = turned ? bitmap.getWidth() : bitmap.getHeight();
        float scale = Math.min((float) ScreenSizeUtil.getScreenWidth(context) / width,
                (float) ScreenSizeUtil.getScreenHeight(context) / height);
        matrix.postScale(scale, scale);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Decodes the file subsampled by a power of two so that it is no more than twice the screen's
     * size.
     */
    public static Bitmap getSmallBitmap(Context context, String url) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(url, options);
        int maxWidth = ScreenSizeUtil.getScreenWidth(context) * 2;
        int maxHeight = ScreenSizeUtil.getScreenHeight(context) * 2;
        int sampleSize = 1;
        while (options.outWidth / sampleSize > maxWidth || options.outHeight / sampleSize > maxHeight) {
            sampleSize *= 2;
        }
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(url, options);
    }
}
