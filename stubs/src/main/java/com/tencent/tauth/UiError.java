/*
 * Stand-in for the Tencent open SDK's UiError (com.tencent.tauth): the error passed to
 * IUiListener.onError. The stand-in Tencent never reports one.
 */
package com.tencent.tauth;

public class UiError {
}
