package com.md.wee.utils;

import android.content.Context;
import android.os.Environment;

import com.md.wee.R;

import java.io.File;

/**
 * The app's folder on the external storage, named after the app ("WEE"). Photos taken or saved
 * there show in the album (utils.camera.Util); hidden folders under it (a name starting with a
 * dot, e.g. ".crop") do not.
 */
public class FileUtil {

    /**
     * A file of that name in the app's folder, which is created when missing.
     */
    public File getFile(Context context, String name) {
        return new File(getDirectory(context), name);
    }

    /**
     * A folder of that name under the app's folder, created when missing.
     */
    public File getHideDirectory(Context context, String name) {
        File dir = new File(getDirectory(context), name);
        dir.mkdirs();
        return dir;
    }

    private File getDirectory(Context context) {
        File dir = new File(Environment.getExternalStorageDirectory(), context.getString(R.string.app_name));
        dir.mkdirs();
        return dir;
    }

    /**
     * Deletes a file, or a folder with everything in it.
     */
    public static void delFile(File file) {
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                delFile(f);
            }
        }
        file.delete();
    }
}
