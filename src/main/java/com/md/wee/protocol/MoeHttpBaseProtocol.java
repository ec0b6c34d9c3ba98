/*
 * Abstract contract for protocol objects: route, result code, response sign, auth, random gift
 * item and count, and a target Handler.
 */
package com.md.wee.protocol;

import android.os.Handler;

public abstract class MoeHttpBaseProtocol {

    public abstract Integer getRoute();

    public abstract Integer getResultCode();

    public abstract String getResSign();

    public abstract Integer getAuth();

    public abstract String getRandomGiftItemId();

    public abstract Integer getRandomGiftNum();

    public abstract Handler getTargetHandler();
}
