/*
 * Stand-in for the Tencent open SDK's Tencent (com.tencent.tauth), written from this app's calls:
 * createInstance, login with an IUiListener, onActivityResultData. No QQ app or server is involved:
 * login itself completes, on the main thread, with a JSON object whose "openid" is made here from
 * the app id, so the same app always signs in as the same QQ user.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.Charset;
import java.util.UUID;

public class Tencent {

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public void login(Activity activity, String scope, final IUiListener listener) {
        final JSONObject response = new JSONObject();
        try {
            response.put("openid", openId());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(response);
            }
        });
    }

    /** Login reports to its listener itself, so no activity result carries anything here. */
    public static void onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
    }

    /** 32 upper-case hex digits made from the app id. */
    private String openId() {
        UUID uuid = UUID.nameUUIDFromBytes(("qq-openid:" + appId).getBytes(Charset.forName("UTF-8")));
        return uuid.toString().replace("-", "").toUpperCase();
    }
}
