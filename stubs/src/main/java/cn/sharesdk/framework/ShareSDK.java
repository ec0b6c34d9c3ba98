/*
 * Stand-in for ShareSDK (cn.sharesdk.framework.ShareSDK), written from this app's calls: initSDK and
 * getPlatform by a platform's NAME. Nothing is sent anywhere: every share is added to SHARES, for
 * tests to read, and reported to the platform's listener as complete.
 */
package cn.sharesdk.framework;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class ShareSDK {

    /** One share made through Platform.share. */
    public static class Share {
        public final Platform platform;
        public final Platform.ShareParams params;

        Share(Platform platform, Platform.ShareParams params) {
            this.platform = platform;
            this.params = params;
        }
    }

    /** Every share so far, oldest first. */
    public static final List<Share> SHARES = new ArrayList<Share>();

    private static final Map<String, Platform> platforms = new HashMap<String, Platform>();

    public static void initSDK(Context context) {
    }

    /** The one Platform object of that name, so a listener set on it stays. */
    public static synchronized Platform getPlatform(String name) {
        Platform platform = platforms.get(name);
        if (platform == null) {
            if (QQ.NAME.equals(name)) {
                platform = new QQ();
            } else if (QZone.NAME.equals(name)) {
                platform = new QZone();
            } else if (SinaWeibo.NAME.equals(name)) {
                platform = new SinaWeibo();
            } else if (Wechat.NAME.equals(name)) {
                platform = new Wechat();
            } else if (WechatMoments.NAME.equals(name)) {
                platform = new WechatMoments();
            } else {
                return null;
            }
            platforms.put(name, platform);
        }
        return platform;
    }
}
