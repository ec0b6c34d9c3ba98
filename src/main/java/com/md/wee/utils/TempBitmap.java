/*
 * Holds a single Bitmap in a static slot; each set replaces the previous one.
 */
package com.md.wee.utils;

import android.graphics.Bitmap;

public class TempBitmap {
  private static Bitmap bitmap=null;
    public static void setBitmap(Bitmap bit){
        bitmap=bit;
    }
    public static Bitmap getBitmap(){
        return  bitmap;
    }
}
