/*
 * Stand-in for ShareSDK's QQ platform (cn.sharesdk.tencent.qq.QQ):
 * its NAME and its ShareParams; sharing is done by Platform.
 */
package cn.sharesdk.tencent.qq;

import cn.sharesdk.framework.Platform;

public class QQ extends Platform {

    public static final String NAME = "QQ";

    public static class ShareParams extends Platform.ShareParams {
    }

    @Override
    public String getName() {
        return NAME;
    }
}
