/*
 * Stand-in for Umeng push's PushAgent (com.umeng.message), written from this app's calls:
 * getInstance, enable, onAppStart. No push service is registered; the calls do nothing.
 */
package com.umeng.message;

import android.content.Context;

public class PushAgent {

    private static PushAgent instance;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void enable() {
    }

    public void onAppStart() {
    }
}
