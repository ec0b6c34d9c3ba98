package com.md.wee;

import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.md.wee.db.dao.DbCore;
import com.md.wee.utils.HandlerException;
import com.qiniu.android.common.ServiceAddress;
import com.qiniu.android.common.Zone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

/**
 * The app: HandlerException, DbCore and the share screen's Qiniu UploadManager, whose upload host
 * is the setting "wee.server" (path /qiniu/) when it is given.
 */
public class WeeApplication extends Application {

    public static final String SERVER_PROPERTY = "wee.server";

    private static WeeApplication app;

    public UploadManager uploadManager;

    /**
     * Set by the share screen before it starts CameraActivity, for that screen to tell it came
     * from there.
     */
    private boolean isJumpFromShareActivity = false;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        HandlerException.getInstance().init(this);
        DbCore.init(this);
        String server = System.getProperty(SERVER_PROPERTY);
        Configuration.Builder config = new Configuration.Builder();
        if (server != null) {
            ServiceAddress up = new ServiceAddress(server + "/qiniu/");
            config.zone(new Zone(up, up));
        }
        uploadManager = new UploadManager(config.build());
    }

    public static WeeApplication getApp() {
        return app;
    }

    /**
     * Pixels per dp, e.g. 3.0 on an xxhdpi screen.
     */
    public float getScreenDensity() {
        return getResources().getDisplayMetrics().density;
    }

    /**
     * Height in pixels of the bar below the app's window (the on-screen navigation keys): the
     * display's full height less the height the app gets. 0 without such a bar.
     */
    public int getBottomStatusHeight(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics realMetrics = new DisplayMetrics();
        display.getRealMetrics(realMetrics);
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        return realMetrics.heightPixels - metrics.heightPixels;
    }

    public boolean isJumpFromShareActivity() {
        return isJumpFromShareActivity;
    }

    public void setIsJumpFromShareActivity(boolean isJumpFromShareActivity) {
        this.isJumpFromShareActivity = isJumpFromShareActivity;
    }
}
