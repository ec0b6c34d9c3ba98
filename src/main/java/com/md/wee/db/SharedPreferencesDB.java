/*
 * Lazily created single wrapper around one private SharedPreferences file that stores a device id
 * and a timestamp for a verification cooldown. getInstance keeps the first wrapper it builds. The
 * getters return defaults when a key was never written, and getEditor lets callers write other
 * keys to the same file.
 */
package com.md.wee.db;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.PackageManager;

/**
 *
 * @Description: SharedPreferences数据库缓存
 */
public class SharedPreferencesDB {

    /**
     * Built on the first getInstance call; later calls ignore their Context argument.
     */
    private static SharedPreferencesDB sharedPreferencesDB = null;
    private SharedPreferences preferences = null;
    private Context context;

    public SharedPreferencesDB(Context context) {
        this.context = context;
        try {
            context.createPackageContext(context.getPackageName(),
                    Context.CONTEXT_IGNORE_SECURITY);
            // Opened under one fixed file name in MODE_PRIVATE. If NameNotFoundException is thrown
            // first, preferences stays null.
            preferences = context.getSharedPreferences(
                    "mengdong_WEE.prefs",
                    Context.MODE_PRIVATE);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static SharedPreferencesDB getInstance(Context context) {
        if (sharedPreferencesDB == null) {
            sharedPreferencesDB = new SharedPreferencesDB(context);
        }
        return sharedPreferencesDB;
    }

    /**
     * commit() writes synchronously before returning.
     */
    public void setDeviceID( String DEVICE_ID) {
        Editor editor = preferences.edit();
        editor.putString("DEVICE_ID", DEVICE_ID);
        editor.commit();
    }

    /**
     * Returns null until setDeviceID has stored a value.
     */
    public String getDevice_ID() {
        return preferences.getString("DEVICE_ID", null);
    }

    /**
     * Returns null when "DEVICE_ID2" has not been stored in this file.
     */
    public String getDevice_ID2() {
        return preferences.getString("DEVICE_ID2", null);
    }

    /**
     * Returns the whole seconds since the stored time, capped at 60. A time stored 45 000 ms ago
     * gives 45, and one stored 90 s ago gives 60. With nothing stored the default is 0, so the
     * elapsed time is huge and the result is 60.
     */
    public Integer getVerifyCD() {
        Long oldTime = preferences.getLong("VERIFY_CD", (long) 0);
        Long newTime = System.currentTimeMillis();
        Long ret = (newTime - oldTime) / 1000;
        if (ret > 60)
            ret = (long) 60;
        return ret.intValue();
    }

    /**
     * Callers pass a millisecond time, such as System.currentTimeMillis(), that getVerifyCD
     * measures against.
     */
    public void setVerifyCD(Long currTime) {
        Editor editor = preferences.edit();
        editor.putLong("VERIFY_CD", currTime);
        editor.commit();
    }

    /**
     * Each call returns a new Editor, and nothing is saved until the caller calls commit() or
     * apply() on it.
     */
    public Editor getEditor() {
        Editor editor = preferences.edit();
        return editor;
    }


}
