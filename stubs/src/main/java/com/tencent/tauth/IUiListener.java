/*
 * Stand-in for the Tencent open SDK's IUiListener (com.tencent.tauth): the result of a login.
 */
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError uiError);

    void onCancel();
}
