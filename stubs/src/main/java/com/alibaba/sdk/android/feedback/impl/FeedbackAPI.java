/*
 * Stand-in for the Alibaba feedback SDK's FeedbackAPI (com.alibaba.sdk.android.feedback.impl),
 * written from this app's calls: initAnnoy, getFeedbackUnreadCount, openFeedbackActivity. There is
 * no feedback service behind it: the unread count is unreadCount (0 unless a run sets it, e.g. a
 * test standing for replies waiting), and opening the feedback screen, which shows nothing here,
 * reads them (back to 0).
 */
package com.alibaba.sdk.android.feedback.impl;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.feedback.util.IWxCallback;

public class FeedbackAPI {

    /** Feedback replies the user has not read yet. */
    public static volatile int unreadCount = 0;

    public static void initAnnoy(Application application, String appKey) {
    }

    /** Calls callback.onSuccess(Integer unreadCount), the total unread count, on the main thread. */
    public static void getFeedbackUnreadCount(Context context, String userNick, final IWxCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(Integer.valueOf(unreadCount));
            }
        });
    }

    public static void openFeedbackActivity(Context context) {
        unreadCount = 0;
    }
}
