package com.md.wee.utils;

import android.content.Context;

/**
 * Screen size and unit conversions.
 */
public class DisplayUtils {

    /**
     * dp to px, rounded to the nearest pixel; e.g. 5 dp at density 3 gives 15 px.
     */
    public static int dip2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }

    /**
     * The screen width in pixels in the current orientation.
     */
    public static int getScreenWidthPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
