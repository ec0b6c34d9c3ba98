/*
 * Callback a caller implements to learn that an image download has finished.
 */
package com.md.wee.utils;

public interface DownloadImgInterface {
    public void downloadHasFinish();
}
