/*
 * Refreshes a Spine role after making sure the files for everything it wears are available. On a
 * new background thread, the keys of the role's wear map become the item ids passed to
 * ImageUtils.getAllFilesForItem. Any exception there is printed and swallowed.
 */
package com.md.wee.utils;

import android.content.Context;
import android.opengl.GLSurfaceView;

import com.md.wee.widget.Spine.CustomRoleView;

import java.util.Set;

public class SpineUtils {


    public static void preDownloadUpdate(final Context ctx, final CustomRoleView role, final GLSurfaceView glSurfaceView, final Boolean inFaceShop ){
        new Thread() {
            @Override
            public void run() {
                try {
                    ImageUtils imageUtils = new ImageUtils();
                    Set<String> list = role.model.getWearMap().keySet();
                    String[] items = list.toArray(new String[list.size()]);
                    // Set before getAllFilesForItem, since cached or bundled files fire the
                    // callback synchronously without a null check.
                    imageUtils.setCallBack(new DownloadImgInterface() {
                        @Override
                        public void downloadHasFinish() {

                            // queueEvent runs role.update on the GL surface's render thread
                            // instead of the download or worker thread that reports completion.
                            glSurfaceView.queueEvent(new Runnable(){
                                @Override
                                public void run() {

                                    role.update(inFaceShop);

                                }});

                        }
                    });
                    imageUtils.getAllFilesForItem(items, ctx);
                }catch (Exception e1){
                    e1.printStackTrace();
                }
            }
        }.start();
    }


}
