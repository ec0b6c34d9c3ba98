package com.md.wee.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation for a sender's picture in a chat cell: scales the image to half the
 * screen's width (a cell's width), keeping its proportions.
 */
public class ImgTransformation implements Transformation {

    private final int width;

    public ImgTransformation(Context context) {
        width = DisplayUtils.getScreenWidthPx(context) / 2;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        if (source.getWidth() == width || source.getWidth() == 0) {
            return source;
        }
        int height = Math.max(1, source.getHeight() * width / source.getWidth());
        Bitmap result = Bitmap.createScaledBitmap(source, width, height, true);
        if (result != source) {
            source.recycle();
        }
        return result;
    }

    @Override
    public String key() {
        return "ImgTransformation(" + width + ")";
    }
}
