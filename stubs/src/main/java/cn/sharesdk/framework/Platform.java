/*
 * Stand-in for ShareSDK's Platform (cn.sharesdk.framework.Platform): share records the share in
 * ShareSDK.SHARES and calls the listener's onComplete on the main thread.
 */
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public abstract class Platform {

    /** Share type: an image. */
    public static final int SHARE_IMAGE = 1;

    /** The action reported to the listener for a share. */
    private static final int ACTION_SHARE = 1;

    /** What is shared; each platform class has its own subclass. */
    public static class ShareParams {
        private String imagePath;
        private String imageUrl;

        public void setShareType(int shareType) {
        }

        public void setTitle(String title) {
        }

        public void setText(String text) {
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public String getImagePath() {
            return imagePath;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getImageUrl() {
            return imageUrl;
        }
    }

    private PlatformActionListener listener;

    public abstract String getName();

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void share(ShareParams params) {
        synchronized (ShareSDK.class) {
            ShareSDK.SHARES.add(new ShareSDK.Share(this, params));
        }
        final PlatformActionListener l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    l.onComplete(Platform.this, ACTION_SHARE, new HashMap<String, Object>());
                }
            });
        }
    }

    @Override
    public String toString() {
        return getName();
    }
}
