/*
 * Stand-in for the app's own servers: the in-memory state that every route reads and changes
 * (accounts, roles, owned items, shop table, friends, messages, gifts, hearts, notices, campaigns,
 * recommended apps, redeem codes) and the seed data a new install sees. Nothing is persisted.
 */
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class State {

    /** Setting: the app's assets folder, whose json/ gives the item table and the file catalogue. */
    public static final String ASSETS_PROPERTY = "standin.assets";
    /** Item id that stands for coins in gifts, redeem codes and random gifts. */
    public static final String COIN_ITEM = "6666";
    public static final int START_COINS = 1000;
    public static final int FACELIFT_PRICE = 200;
    public static final int GIVE_HEART_TOTAL = 10;
    public static final int GET_HEART_TOTAL = 100;

    public static class User {
        public String userId, openId, mdno, phone, password, deviceId, sessionToken;
        public boolean hasRole, official;
        public String nickName = "", introduce = "", iconRes = "", fullLengthRes = "", msgFullLengthRes = "";
        public int sex, mcoin;
        public boolean musicOn = true, soundOn = true, addFriendNeedAskMe, canFindMeByName = true, strangerVisible = true;
        public long profileTime;
        public final Map<String, Owned> items = new LinkedHashMap<String, Owned>();
        public String[] randomGift;
    }

    public static class Owned {
        public String itemId;
        public int num, wearType;
        public boolean isWear, deleted;
        public long createTime, updateTime;
    }

    public static class Item {
        public String itemId, shopId, showType;
        public int wearType, group = -1, sex = -1, price;
    }

    /** One side of a friendship or of a friend request (owner's view of other). */
    public static class Link {
        public String alias = "", reason = "";
        public boolean isStar, deleted;
        public int replyType;
        public long createTime, updateTime;
    }

    public static class Box {
        public String boxId, a, b;
        public final Map<String, BoxView> views = new LinkedHashMap<String, BoxView>();

        public String other(String userId) {
            return userId.equals(a) ? b : a;
        }
    }

    public static class BoxView {
        public boolean isTop, donotDisturb, shield, deleted;
        public long createTime, updateTime;
    }

    public static class Msg {
        public String msgId, boxId, senderId, receiverId, content, img, uniqueId;
        public int channel;
        public long sendTime;
        public boolean read;
    }

    public static class Gift {
        public String giftId, to, from, itemId, reason;
        public int giftType, num;
        public long sendTime;
        public boolean claimed;
    }

    public static class Heart {
        public String mailId, from, to;
        public long sendTime;
    }

    public static class Notice {
        public String noticeId, title1, title2, content, image, url;
        public int kind, type;
        public long start, end;
    }

    public static class Redeem {
        public String itemId;
        public int num;
        public final Set<String> usedBy = new HashSet<String>();
    }

    public final Map<String, User> users = new LinkedHashMap<String, User>();
    public final Map<String, Item> itemTable = new LinkedHashMap<String, Item>();
    public final Map<String, Map<String, Link>> friends = new LinkedHashMap<String, Map<String, Link>>();
    /** Keyed by the request's target, then by the requester. */
    public final Map<String, Map<String, Link>> requests = new LinkedHashMap<String, Map<String, Link>>();
    public final Map<String, Box> boxes = new LinkedHashMap<String, Box>();
    public final List<Msg> messages = new ArrayList<Msg>();
    public final List<Gift> gifts = new ArrayList<Gift>();
    public final List<Heart> hearts = new ArrayList<Heart>();
    public final List<Notice> notices = new ArrayList<Notice>();
    public final List<JsonObject> apps = new ArrayList<JsonObject>();
    public final Map<String, Redeem> redeemCodes = new LinkedHashMap<String, Redeem>();
    /** Phones that asked for an SMS code (10801); the code is the phone's last 4 digits. */
    public final Set<String> smsSent = new HashSet<String>();
    /** The hot-update catalogue {fullpath: {path, name, sign, needUpdate}} served gzipped. */
    public JsonObject catalogue = new JsonObject();
    /** Sent as "_res_" with every reply when not null. */
    public String resSign;
    public int upgradeType;
    public String upgradeContent = "", upgradeUrl = "", storeVersion = "1.3.02000a", lowSupportVer = "1.0.0";
    public final File assetsDir;

    private long clock;
    private int nextId, nextUserId = 9999;

    public State() {
        assetsDir = new File(System.getProperty(ASSETS_PROPERTY, "src/main/assets"));
        loadItems();
        JsonElement cat = readJson(new File(assetsDir, "json/moe_file_catalogue.json"));
        if (cat != null && cat.isJsonObject()) {
            catalogue = cat.getAsJsonObject();
        }
        seed();
    }

    /** Strictly increasing milliseconds, so "since" queries never miss a change made in the same ms. */
    public synchronized long now() {
        clock = Math.max(System.currentTimeMillis(), clock + 1);
        return clock;
    }

    public synchronized String newId() {
        return String.valueOf(++nextId);
    }

    public static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
            return String.format("%032X", new BigInteger(1, d));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static long dayStart(long t) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(t);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    // ---- accounts ----

    public User newAccount() {
        User u = new User();
        u.userId = String.valueOf(++nextUserId);
        u.openId = "o" + UUID.randomUUID().toString().replace("-", "");
        u.mdno = String.valueOf(600000 + nextUserId);
        u.profileTime = now();
        users.put(u.userId, u);
        return u;
    }

    public User byOpenId(String openId) {
        for (User u : users.values()) {
            if (openId != null && openId.equals(u.openId)) return u;
        }
        return null;
    }

    public User byPhone(String phone) {
        for (User u : users.values()) {
            if (phone != null && phone.equals(u.phone)) return u;
        }
        return null;
    }

    public User byDevice(String deviceId) {
        for (User u : users.values()) {
            if (deviceId != null && deviceId.equals(u.deviceId) && u.phone == null) return u;
        }
        return null;
    }

    /** The SMS code rule: the last 4 digits of the phone number. */
    public static String smsCode(String phone) {
        return phone.length() <= 4 ? phone : phone.substring(phone.length() - 4);
    }

    /** Makes a role for u and gives a new role what a new install sees. */
    public void createRole(User u, String nickName, int sex, String icon, String full, String msgFull, List<String> itemIds) {
        u.hasRole = true;
        u.nickName = nickName;
        u.sex = sex;
        u.iconRes = icon == null ? "" : icon;
        u.fullLengthRes = full == null ? "" : full;
        u.msgFullLengthRes = msgFull == null ? "" : msgFull;
        u.mcoin = START_COINS;
        u.profileTime = now();
        for (String id : itemIds) {
            Item it = itemTable.get(id);
            addItem(u, id, 1, true, it != null ? it.wearType : 2);
        }
        User official = officialUser();
        if (official != null && official != u) {
            befriend(u.userId, official.userId);
            gift(u.userId, official.userId, 1, COIN_ITEM, 100, "欢迎来到WEE");
            sendMessage(official, u.userId, null, "欢迎来到WEE！有什么问题都可以问我哦。", null, 0, null);
        }
    }

    public User officialUser() {
        for (User u : users.values()) {
            if (u.official) return u;
        }
        return null;
    }

    // ---- items ----

    public Owned addItem(User u, String itemId, int num, boolean wear, int wearType) {
        long t = now();
        Owned o = u.items.get(itemId);
        if (o == null) {
            o = new Owned();
            o.itemId = itemId;
            o.createTime = t;
            u.items.put(itemId, o);
        }
        o.num = o.deleted ? num : o.num + num;
        o.deleted = false;
        o.isWear = wear || o.isWear;
        o.wearType = wearType;
        o.updateTime = t;
        return o;
    }

    /** Gives an item or, for COIN_ITEM, coins. */
    public void give(User u, String itemId, int num) {
        if (COIN_ITEM.equals(itemId)) {
            u.mcoin += num;
        } else {
            Item it = itemTable.get(itemId);
            addItem(u, itemId, num, false, it != null ? it.wearType : 2);
        }
    }

    // ---- friends ----

    public Link link(Map<String, Map<String, Link>> table, String owner, String other, boolean create) {
        Map<String, Link> m = table.get(owner);
        if (m == null) {
            if (!create) return null;
            m = new LinkedHashMap<String, Link>();
            table.put(owner, m);
        }
        Link l = m.get(other);
        if (l == null && create) {
            l = new Link();
            l.createTime = now();
            l.deleted = true;
            m.put(other, l);
        }
        return l;
    }

    public boolean areFriends(String a, String b) {
        Link l = link(friends, a, b, false);
        return l != null && !l.deleted;
    }

    public void befriend(String a, String b) {
        for (String[] p : new String[][]{{a, b}, {b, a}}) {
            Link l = link(friends, p[0], p[1], true);
            if (l.deleted) l.createTime = now();
            l.deleted = false;
            l.updateTime = now();
        }
    }

    public void unfriend(String a, String b) {
        for (String[] p : new String[][]{{a, b}, {b, a}}) {
            Link l = link(friends, p[0], p[1], false);
            if (l != null) {
                l.deleted = true;
                l.isStar = false;
                l.alias = "";
                l.updateTime = now();
            }
        }
    }

    // ---- messages ----

    public Box boxOf(String a, String b) {
        for (Box x : boxes.values()) {
            if ((x.a.equals(a) && x.b.equals(b)) || (x.a.equals(b) && x.b.equals(a))) return x;
        }
        Box x = new Box();
        x.boxId = newId();
        x.a = a;
        x.b = b;
        long t = now();
        for (String s : new String[]{a, b}) {
            BoxView v = new BoxView();
            v.createTime = t;
            v.updateTime = t;
            x.views.put(s, v);
        }
        boxes.put(x.boxId, x);
        return x;
    }

    /** Stores a message; a resend with a known uniqueId gives back the stored one. */
    public Msg sendMessage(User from, String targetId, String boxId, String content, String img, int channel, String uniqueId) {
        for (Msg m : messages) {
            if (uniqueId != null && uniqueId.equals(m.uniqueId) && m.senderId.equals(from.userId)) return m;
        }
        Box box = boxId != null ? boxes.get(boxId) : null;
        if (box == null || !box.views.containsKey(from.userId)) box = boxOf(from.userId, targetId);
        Msg m = new Msg();
        m.msgId = newId();
        m.boxId = box.boxId;
        m.senderId = from.userId;
        m.receiverId = box.other(from.userId);
        m.content = content == null ? "" : content;
        m.img = img;
        m.channel = channel;
        m.uniqueId = uniqueId;
        m.sendTime = now();
        m.read = box.views.get(m.receiverId).shield;
        messages.add(m);
        for (BoxView v : box.views.values()) {
            if (v.deleted) v.createTime = m.sendTime;
            v.deleted = false;
            v.updateTime = m.sendTime;
        }
        return m;
    }

    public Msg lastMessage(Box box) {
        Msg last = null;
        for (Msg m : messages) {
            if (m.boxId.equals(box.boxId)) last = m;
        }
        return last;
    }

    /** The box's last message that userId has received and acknowledged (10407). */
    public Msg lastReceived(String userId, Box box) {
        Msg last = null;
        for (Msg m : messages) {
            if (m.boxId.equals(box.boxId) && m.receiverId.equals(userId) && m.read) last = m;
        }
        return last;
    }

    public int unread(String userId, Box box) {
        int n = 0;
        for (Msg m : messages) {
            if (m.boxId.equals(box.boxId) && m.receiverId.equals(userId) && !m.read) n++;
        }
        return n;
    }

    // ---- gifts and hearts ----

    public Gift gift(String to, String from, int giftType, String itemId, int num, String reason) {
        Gift g = new Gift();
        g.giftId = newId();
        g.to = to;
        g.from = from;
        g.giftType = giftType;
        g.itemId = itemId;
        g.num = num;
        g.reason = reason;
        g.sendTime = now();
        gifts.add(g);
        return g;
    }

    public Heart heart(String from, String to) {
        Heart h = new Heart();
        h.mailId = newId();
        h.from = from;
        h.to = to;
        h.sendTime = now();
        hearts.add(h);
        return h;
    }

    /** Hearts sent (byFrom) or received by userId since the start of today, optionally only to/from other. */
    public int heartsToday(String userId, boolean byFrom, String other) {
        long day = dayStart(System.currentTimeMillis());
        int n = 0;
        for (Heart h : hearts) {
            String self = byFrom ? h.from : h.to, peer = byFrom ? h.to : h.from;
            if (h.sendTime >= day && self.equals(userId) && (other == null || other.equals(peer))) n++;
        }
        return n;
    }

    public int heartsTotal(String userId) {
        int n = 0;
        for (Heart h : hearts) {
            if (h.to.equals(userId)) n++;
        }
        return n;
    }

    // ---- item table ----

    /**
     * Reads the shop's items from the app's own data: json/item.xlsx.json ({itemId: {showType,
     * sex, price?}}) and json/slotClassify.xlsx.json ({showType: {wearType, clothShopGroup}}) under
     * the assets setting; without them a small built-in table stands in.
     */
    private void loadItems() {
        JsonElement items = readJson(new File(assetsDir, "json/item.xlsx.json"));
        JsonElement slots = readJson(new File(assetsDir, "json/slotClassify.xlsx.json"));
        if (items != null && items.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : items.getAsJsonObject().entrySet()) {
                JsonObject d = e.getValue().isJsonObject() ? e.getValue().getAsJsonObject() : new JsonObject();
                String showType = text(d, "showType");
                JsonObject slot = slots != null && slots.isJsonObject() && showType != null
                        && slots.getAsJsonObject().get(showType) != null && slots.getAsJsonObject().get(showType).isJsonObject()
                        ? slots.getAsJsonObject().getAsJsonObject(showType) : new JsonObject();
                String wear = text(slot, "wearType"), group = text(slot, "clothShopGroup"), sex = text(d, "sex"), price = text(d, "price");
                addTableItem(e.getKey(), showType, wear != null ? Integer.parseInt(wear) : 2,
                        group != null ? Integer.parseInt(group) : -1, sex != null && sex.matches("-?\\d+") ? Integer.parseInt(sex) : -1,
                        price != null && price.matches("\\d+") ? Integer.parseInt(price) : -1);
            }
        } else {
            // Built-in stand-in table: itemId, showType, wearType (1 face, 2 clothes, 3 background), shop group, sex.
            String[][] builtIn = {
                    {"1001", "1", "1", "0", "0"}, {"1002", "1", "1", "0", "1"}, {"1101", "2", "1", "1", "0"}, {"1102", "2", "1", "1", "1"},
                    {"2001", "7", "2", "0", "0"}, {"2002", "7", "2", "0", "1"}, {"2101", "10", "2", "1", "0"}, {"2102", "10", "2", "1", "1"},
                    {"2201", "15", "2", "2", "0"}, {"2202", "15", "2", "2", "1"}, {"2301", "20", "2", "3", "0"}, {"2501", "25", "2", "4", "0"},
                    {"2502", "25", "2", "4", "1"}, {"3001", "T", "3", "0", "2"}, {"3002", "T", "3", "0", "2"}};
            for (String[] r : builtIn) {
                addTableItem(r[0], r[1], Integer.parseInt(r[2]), Integer.parseInt(r[3]), Integer.parseInt(r[4]), -1);
            }
        }
    }

    private void addTableItem(String itemId, String showType, int wearType, int group, int sex, int price) {
        Item it = new Item();
        it.itemId = itemId;
        it.showType = showType;
        it.wearType = wearType;
        it.group = group;
        it.sex = sex;
        it.price = price >= 0 ? price : wearType == 3 ? 200 : wearType == 1 ? 0 : 100;
        it.shopId = String.valueOf(itemTable.size() + 1);
        itemTable.put(itemId, it);
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static JsonElement readJson(File f) {
        if (!f.isFile()) return null;
        try {
            Reader r = new InputStreamReader(new FileInputStream(f), "UTF-8");
            try {
                return JsonParser.parseReader(r);
            } finally {
                r.close();
            }
        } catch (Exception e) {
            return null;
        }
    }

    /** The first table items of one wear type (and sex) for seed users. */
    public List<String> pickItems(int wearType, int sex, int max) {
        List<String> ids = new ArrayList<String>();
        Set<String> showTypes = new HashSet<String>();
        for (Item it : itemTable.values()) {
            if (ids.size() < max && it.wearType == wearType && (it.sex < 0 || it.sex == sex || it.sex == 2) && showTypes.add(String.valueOf(it.showType))) {
                ids.add(it.itemId);
            }
        }
        return ids;
    }

    // ---- seed data ----

    private User seedUser(String phone, String nickName, int sex, String introduce, String image) {
        User u = newAccount();
        u.phone = phone;
        u.password = phone == null ? null : "123456";
        u.introduce = introduce;
        List<String> ids = pickItems(1, sex, 6);
        ids.addAll(pickItems(2, sex, 4));
        ids.addAll(pickItems(3, sex, 1));
        createRole(u, nickName, sex, image + "_icon.png", image + "_full.png", image + "_full.png", ids);
        return u;
    }

    private void seed() {
        User official = newAccount();
        official.official = true;
        official.nickName = "WEE小助手";
        official.introduce = "WEE官方账号";
        official.hasRole = true;
        official.iconRes = "seed_official_icon.png";
        official.fullLengthRes = official.msgFullLengthRes = "seed_official_full.png";
        official.addFriendNeedAskMe = true;

        User a = seedUser("13800000001", "小萌", 0, "喜欢换装和拍照", "seed_a");
        User b = seedUser("13800000002", "阿布", 1, "每天都要元气满满", "seed_b");
        User c = seedUser("13800000003", "七七", 0, "加我请先打招呼", "seed_c");
        c.addFriendNeedAskMe = true;

        befriend(a.userId, b.userId);
        sendMessage(b, a.userId, null, "你好呀，今天的衣服真好看！", null, 0, null);
        Link req = link(requests, b.userId, c.userId, true);
        req.deleted = false;
        req.reason = "我是七七，交个朋友吧";
        req.updateTime = now();
        heart(c.userId, a.userId);
        List<String> clothes = pickItems(2, 0, 1);
        if (!clothes.isEmpty()) gift(a.userId, official.userId, 0, clothes.get(0), 1, "新人礼物");

        long day = 24L * 3600 * 1000, t = now();
        notice(0, "版本更新公告", "新增换装商店", "<p>新增换装商店，快去看看吧！</p>", 0, t - day, t + 30 * day);
        notice(0, "系统维护通知", "每周二凌晨维护", "<p>每周二 2:00-4:00 系统维护。</p>", 0, t - 2 * day, t + 30 * day);
        notice(1, "夏日换装大赛", "晒出你的夏日造型", "<p>晒出你的夏日造型，赢取萌币！</p>", 1, t - day, t + 14 * day);
        notice(1, "好友邀请活动", "邀请好友得礼物", "<p>每邀请一位好友可得100萌币。</p>", 2, t - day, t + 7 * day);

        app("1", "萌萌相机", "给照片加上可爱贴纸", 1);
        app("2", "二次元画册", "收藏你喜欢的插画", 2);

        redeem("WEECOIN", COIN_ITEM, 500);
        List<String> any = pickItems(2, 0, 1);
        redeem("WEEITEM", any.isEmpty() ? COIN_ITEM : any.get(0), 1);
    }

    private void notice(int kind, String title1, String title2, String content, int type, long start, long end) {
        Notice n = new Notice();
        n.noticeId = newId();
        n.kind = kind;
        n.title1 = title1;
        n.title2 = title2;
        n.content = content;
        n.type = type;
        n.start = start;
        n.end = end;
        n.image = "seed_notice_" + n.noticeId + ".png";
        n.url = "page/notice_" + n.noticeId;
        notices.add(n);
    }

    private void app(String meaId, String title, String desc, int order) {
        JsonObject o = new JsonObject();
        o.addProperty("meaId", meaId);
        o.addProperty("title", title);
        o.addProperty("desc", desc);
        o.addProperty("icon", "seed_app_" + meaId + ".png");
        o.addProperty("order", order);
        o.addProperty("url", "page/app_" + meaId);
        apps.add(o);
    }

    private void redeem(String code, String itemId, int num) {
        Redeem r = new Redeem();
        r.itemId = itemId;
        r.num = num;
        redeemCodes.put(code, r);
    }

    /** Every image name the seed data names, so that the server can serve a placeholder for it. */
    public List<String> seedImages() {
        List<String> names = new ArrayList<String>();
        for (User u : users.values()) {
            names.add(u.iconRes);
            names.add(u.fullLengthRes);
        }
        for (Notice n : notices) names.add(n.image);
        for (JsonObject o : apps) names.add(o.get("icon").getAsString());
        return names;
    }
}
