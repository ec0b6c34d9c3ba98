/*
 * Stand-in for the Alibaba feedback SDK's IWxCallback (com.alibaba.sdk.android.feedback.util): the
 * result of an asynchronous feedback call.
 */
package com.alibaba.sdk.android.feedback.util;

public interface IWxCallback {
    void onSuccess(Object... result);

    void onError(int code, String message);

    void onProgress(int progress);
}
