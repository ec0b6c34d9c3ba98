/*
 * Holds the app's shared constants: intent action names, map keys, on-device paths, server address
 * lists, lookup tables and integer message codes. Static initializers run in textual order when
 * the class first loads, so the server-override block sees GATEWAY_URL and CDN_URL already filled,
 * and the lookup maps are filled before other classes can read them. The arrays and maps are final
 * references whose contents stay mutable, which the override block relies on to rewrite addresses
 * in place.
 */
package com.md.wee.utils;

import java.util.HashMap;
import java.util.Map;

public class SystemConst {

    public static final String NETTY_STR = "$_";
    public static final String SESSION_TOKEN_KEY = "_sessionToken_";
    public static final String ROUTE_KEY = "_route_";
    public static final String RES_KEY = "_res_";

    public static final String OPEN_KEY = "_openId_";
    public static final String BODY_IMAGE_NAME = "bodyImg";
    public static final String FACE_IMAGE_NAME = "faceImg";
    /**
     * Absolute paths into the app's private data directory; both end in a slash so a file name can
     * be appended directly, and the cache directory sits inside FILES_DIR.
     */
    public static final String FILES_DIR = "/data/data/com.md.wee/files/";
    public static final String CACHE_BASE_DIR = "/data/data/com.md.wee/files/cache/";

    public static final String ACTION_GET_NEW_MESSAGE = "ACTION_GET_NEW_MESSAGE";
    /**
     * Equals the platform's connectivity-change broadcast action, so a receiver filtering on it
     * hears network changes; the other two actions are app-defined strings.
     */
    public static final String ACTION_NET_CHANGE = "android.net.conn.CONNECTIVITY_CHANGE";
    public static final String ACTION_COMMON_TIPS = "ACTION_COMMON_TIPS";

    public static final String RESULT_CODE = "resultCode";

    /**
     * Boxed Boolean fixed at false, so callers must unbox or use equals when testing it.
     */
    public static final Boolean ENTER_FOR_TEST = false;
    /**
     * Eleven entries, index for index parallel to CDN_URL; the override block below walks both
     * arrays by this array's length, so the two must keep the same size or the loop would miss
     * entries or run past CDN_URL.
     */
    public static final String[] GATEWAY_URL = {"http://203.0.113.10:8153/moegateway/YOUR_GATEWAY_KEY",
            "http://203.0.113.10:8153/moegateway/YOUR_GATEWAY_KEY",
            "http://gateway.example:8153/moegateway/YOUR_GATEWAY_KEY",
            "http://gateway.example:8153/moegateway/YOUR_GATEWAY_KEY",
            "http://gateway.example:8153/moegateway/YOUR_GATEWAY_KEY",
            "http://gateway.example:8153/moegateway/YOUR_GATEWAY_KEY",
            "http://gateway.example:8153/moegateway/YOUR_GATEWAY_KEY",
            "http://gateway.example:8153/moegateway/YOUR_GATEWAY_KEY",
            "http://gateway.example:8153/moegateway/YOUR_GATEWAY_KEY",
            "http://gateway.example:8153/moegateway/YOUR_GATEWAY_KEY",
            "http://gateway.example:8153/moegateway/YOUR_GATEWAY_KEY"};
    /**
     * Each entry is the gateway address at the same index followed by a token path and a bucket
     * query.
     */
    public static final String[] CDN_URL = {"http://203.0.113.10:8153/moegateway/YOUR_GATEWAY_KEY/token?bucket=weeshare",
            "http://203.0.113.10:8153/moegateway/YOUR_GATEWAY_KEY/token?bucket=weeshare",
            "http://gateway.example:8153/moegateway/YOUR_GATEWAY_KEY/token?bucket=weeshare",
            "http://gateway.example:8153/moegateway/YOUR_GATEWAY_KEY/token?bucket=weeshare",
            "http://gateway.example:8153/moegateway/YOUR_GATEWAY_KEY/token?bucket=weeshare",
            "http://gateway.example:8153/moegateway/YOUR_GATEWAY_KEY/token?bucket=weeshare",
            "http://gateway.example:8153/moegateway/YOUR_GATEWAY_KEY/token?bucket=weeshare",
            "http://gateway.example:8153/moegateway/YOUR_GATEWAY_KEY/token?bucket=weeshare",
            "http://gateway.example:8153/moegateway/YOUR_GATEWAY_KEY/token?bucket=weeshare",
            "http://gateway.example:8153/moegateway/YOUR_GATEWAY_KEY/token?bucket=weeshare",
            "http://gateway.example:8153/moegateway/YOUR_GATEWAY_KEY/token?bucket=weeshare"};

    /**
     * The setting "wee.server" (a system property such as http://127.0.0.1:8153) points every
     * gateway and CDN address at that server instead.
     */
    static {
        String server = System.getProperty("wee.server");
        // The null check sits in the loop condition, so with no property set the loop body never
        // runs and the built-in addresses stay as written.
        for (int i = 0; server != null && i < GATEWAY_URL.length; i++) {
            // The pattern swaps only the scheme, host and port up to the first slash and keeps the
            // path, so the property should hold no trailing path of its own; it is used as a regex
            // replacement, so a dollar sign or backslash in it is read specially by replaceFirst.
            GATEWAY_URL[i] = GATEWAY_URL[i].replaceFirst("^http://[^/]+", server);
            CDN_URL[i] = CDN_URL[i].replaceFirst("^http://[^/]+", server);
        }
    }

    public static final int SEX_MAN = 1;
    public static final int SEX_WOMAN = 0;
    public static final String APP_VERSION = "1.3.02000a";

    /**
     * Maps a bare config file name to the relative path it is loaded from; a plain HashMap, so
     * iterating it does not follow the order of the puts below, and a repeated key would overwrite
     * the earlier value.
     */
    public static final Map<String, String> NEED_JSON_MAP = new HashMap<String, String>();

    static {
        NEED_JSON_MAP.put("create_role_item.xlsx.json", "json/create_role_item.xlsx.json");
        NEED_JSON_MAP.put("default_wear_item.xlsx.json", "json/default_wear_item.xlsx.json");
        NEED_JSON_MAP.put("face_expression.xlsx.json", "json/face_expression.xlsx.json");
        NEED_JSON_MAP.put("android_random_face.xlsx.json", "json/android_random_face.xlsx.json");
        NEED_JSON_MAP.put("slotClassify.xlsx.json", "json/slotClassify.xlsx.json");
        NEED_JSON_MAP.put("stringRes.xlsx.json", "json/stringRes.xlsx.json");
        NEED_JSON_MAP.put("touchAction.xlsx.json", "json/touchAction.xlsx.json");
        NEED_JSON_MAP.put("android_item.xlsx.json", "json/android_item.xlsx.json");
        NEED_JSON_MAP.put("android_resoure.xlsx.json", "json/android_resoure.xlsx.json");
        NEED_JSON_MAP.put("android_cameraRoleAction.xlsx.json", "android_cameraRoleAction.xlsx.json");
        NEED_JSON_MAP.put("item.xlsx.json", "json/item.xlsx.json");
        NEED_JSON_MAP.put("resoure.xlsx.json", "json/resoure.xlsx.json");
        NEED_JSON_MAP.put("cameraRoleAction.xlsx.json", "json/cameraRoleAction.xlsx.json");
        NEED_JSON_MAP.put("random_face.xlsx.json", "json/random_face.xlsx.json");
        NEED_JSON_MAP.put("Human.json", "json/Human.json");

    }

    /**
     * Maps a channel name to a numeric channel id: two negative ids, zero, then one through eight.
     * UMENG_CHANNEL_MAP_DOWNLOAD uses the same eleven keys, so a name must match exactly in both
     * maps for both lookups to succeed.
     */
    public static final Map<String, Integer> UMENG_CHANNEL_MAP = new HashMap<String, Integer>();

    static {
        UMENG_CHANNEL_MAP.put("测试", -1);
        UMENG_CHANNEL_MAP.put("云测", -2);
        UMENG_CHANNEL_MAP.put("官方", 0);
        UMENG_CHANNEL_MAP.put("应用宝", 1);
        UMENG_CHANNEL_MAP.put("奇虎360", 2);
        UMENG_CHANNEL_MAP.put("oppo", 3);
        UMENG_CHANNEL_MAP.put("vivo", 4);
        UMENG_CHANNEL_MAP.put("华为", 5);
        UMENG_CHANNEL_MAP.put("百度", 6);
        UMENG_CHANNEL_MAP.put("魅族", 7);
        UMENG_CHANNEL_MAP.put("小米",8);
    }


    /**
     * Channel name to download page; several channels share one link, and a name not listed here
     * makes get return null.
     */
    public static final Map<String, String> UMENG_CHANNEL_MAP_DOWNLOAD = new HashMap<String, String>();

    static {
        UMENG_CHANNEL_MAP_DOWNLOAD.put("测试", "https://at.umeng.com/z41LDe");
        UMENG_CHANNEL_MAP_DOWNLOAD.put("云测", "https://at.umeng.com/z41LDe");
        UMENG_CHANNEL_MAP_DOWNLOAD.put("官方", "https://at.umeng.com/z41LDe");
        UMENG_CHANNEL_MAP_DOWNLOAD.put("应用宝", "https://at.umeng.com/K9PbmC");
        UMENG_CHANNEL_MAP_DOWNLOAD.put("奇虎360", "https://at.umeng.com/nO5f8v");
        UMENG_CHANNEL_MAP_DOWNLOAD.put("oppo", "https://at.umeng.com/mOjCKz");
        UMENG_CHANNEL_MAP_DOWNLOAD.put("vivo", "https://at.umeng.com/yai8fu");
        UMENG_CHANNEL_MAP_DOWNLOAD.put("华为", "https://at.umeng.com/0rKPny");
        UMENG_CHANNEL_MAP_DOWNLOAD.put("百度", "https://at.umeng.com/8DO1vq");
        UMENG_CHANNEL_MAP_DOWNLOAD.put("魅族", "https://at.umeng.com/Lnueqi");
        UMENG_CHANNEL_MAP_DOWNLOAD.put("小米","http://download.example/MoeWeb/down.html");
    }

    public static final String QQ_APPID = "YOUR_QQ_APPID";
    public static final String ALIBAICHUAN_APPKEY = "YOUR_ALIBAICHUAN_APPKEY";

    /**
     * Keys kept as strings, including underscore sub-keys such as 18_00 and 21_04; code that walks
     * the array by index sees them in the listed order, which is not numeric.
     */
    public static final String[] ATLAS_KEY = new String[]{"1", "10", "11", "12", "13", "14", "15", "16", "17", "18", "18_00", "18_01", "18_02", "18_03", "19", "19_00", "19_01", "19_02", "19_03", "19_04", "2", "20", "21", "21_00", "21_01", "21_02", "21_03", "21_04", "22", "54", "30", "83", "70",
            "55",
            "901",
            "53",
            "94",
            "75",
            "34",
            "35",
            "37",
            "26",
            "63",
            "33",
            "86",
            "67",
            "25",
            "96",
            "69",
            "57",
            "40",
            "59",
            "60",
            "95",
            "36",
            "74",
            "68",
            "71",
            "62",
            "41",
            "64",
            "50",
            "51",
            "58",
            "61",
            "24",
            "32",
            "29",
            "65",
            "56",
            "52",
            "42",
            "23",
            "84",
            "85",
            "38",
            "31",
            "72",
            "79",
            "93",
            "92",
            "27",
            "66",
            "28",
            "3",
            "4",
            "5",
            "6",
            "7",
            "73",
            "8",
            "9"};

    /**
     * Integer codes, all distinct, so a handler can switch on them without clashes; the ten-digit
     * ones still fit in an int, whose maximum is about 2.1 billion.
     */
    public static final int CODE_ENTER = 201671;
    //通知renew
    public static final int REFRESH_ROLE = 399;
    public static final int CODE_RANDOM_PRIZE = 20160512;
    public static final int CODE_RANDOM_PRIZE_CLOSE = 20160513;
    //更新
    public static final int CODE_ONLINE_HOT_UPDATE = 2016060701;
    public static final int CODE_LOGIN_OTHER_PLACE = 2016060702;
    public static final int CODE_NET_CLOSE = 2016060703;
    public static final int CODE_CLOSE_DIALOG = 10100;
    //重发消息
    public static final int CODE_RESEND_MESSAGE = 2016061401;
    public static final int CODE_HOT_UPDATE_TIP = 2016061502;

    public static final int CODE_OFFLINE = 2016061501;

    public static final int CODE_QQ_LOGIN = 2016523;


    //删除好友
    public static final int CODE_DELETE_FRIEND = 2016520;
    public static final int CODE_DELETE_MESSAGEBOX = 2016526;

    public static final int CODE_MESSAGE_DELETE = 20160602;

    public static final int CODE_MESSAGE_RESENT = 20160604;

    public static final int CODE_HOT_UPDATE = 101;
    public static final int CODE_LOGIN_GET_ADDRESS = 102;

}
