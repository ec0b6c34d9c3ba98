/*
 * Stand-in for the app's own servers: the protocol server's routes. Each request is the JSON of
 * the form field "msg" ({"_route_": id digits read as hex, "_openId_", "_sessionToken_", ...});
 * each reply carries the fields the app's MoeHttpSCParam.MsgNNNNN reads, and only the result codes
 * that Msg class lists.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import standin.server.State.Box;
import standin.server.State.BoxView;
import standin.server.State.Gift;
import standin.server.State.Heart;
import standin.server.State.Item;
import standin.server.State.Link;
import standin.server.State.Msg;
import standin.server.State.Notice;
import standin.server.State.Owned;
import standin.server.State.Redeem;
import standin.server.State.User;

public class Routes {

    private final State s;
    private final StandInServer server;

    public Routes(State state, StandInServer server) {
        this.s = state;
        this.server = server;
    }

    // ---- request and reply helpers ----

    static String str(JsonObject q, String k) {
        JsonElement e = q.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long lng(JsonObject q, String k, long def) {
        String v = str(q, k);
        try {
            return v == null ? def : Long.parseLong(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static Boolean bool(JsonObject q, String k) {
        JsonElement e = q.get(k);
        if (e == null || e.isJsonNull()) return null;
        String v = e.getAsString();
        return "true".equals(v) || (v.matches("-?\\d+") && !"0".equals(v));
    }

    static JsonArray arr(JsonObject q, String k) {
        JsonElement e = q.get(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static List<String> itemIds(JsonObject q) {
        List<String> ids = new ArrayList<String>();
        for (JsonElement e : arr(q, "itemList")) {
            String id = e.isJsonObject() ? str(e.getAsJsonObject(), "itemId") : e.getAsString();
            if (id != null && !id.equals("-1") && !id.isEmpty()) ids.add(id);
        }
        return ids;
    }

    /** Stored image names become whole URLs on this server. */
    String url(String name) {
        if (name == null || name.isEmpty() || name.startsWith("http")) return name == null ? "" : name;
        return server.getFileUrl() + name;
    }

    /** An image field the app sends back (a name or one of our URLs) is stored by its name. */
    static String name(String v) {
        return v == null ? null : v.substring(v.lastIndexOf('/') + 1);
    }

    static int flag(boolean deleted, long createTime, long since) {
        return deleted ? 2 : createTime > since ? 0 : 1;
    }

    static JsonObject code(JsonObject r, int code) {
        r.addProperty("resultCode", code);
        return r;
    }

    JsonObject userRow(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", u.userId);
        o.addProperty("nickName", u.nickName);
        o.addProperty("sex", u.sex);
        o.addProperty("iconRes", url(u.iconRes));
        o.addProperty("msgFullLengthRes", url(u.msgFullLengthRes));
        o.addProperty("introduce", u.introduce);
        return o;
    }

    JsonArray worn(User u) {
        JsonArray a = new JsonArray();
        for (Owned o : u.items.values()) {
            if (!o.deleted && o.isWear) {
                JsonObject i = new JsonObject();
                i.addProperty("itemId", o.itemId);
                a.add(i);
            }
        }
        return a;
    }

    JsonArray ownedSince(User u, long since) {
        JsonArray a = new JsonArray();
        for (Owned o : u.items.values()) {
            if (since > 0 ? o.updateTime > since : !o.deleted) {
                JsonObject i = new JsonObject();
                i.addProperty("itemId", o.itemId);
                i.addProperty("num", o.num);
                i.addProperty("isWear", o.isWear);
                i.addProperty("createTime", o.createTime);
                i.addProperty("updateFlag", since > 0 ? flag(o.deleted, o.createTime, since) : 0);
                a.add(i);
            }
        }
        return a;
    }

    // ---- dispatch ----

    public JsonObject handle(JsonObject q) {
        String route = Integer.toHexString((int) lng(q, "_route_", 0));
        User me = s.byOpenId(str(q, "_openId_"));
        JsonObject r = new JsonObject();
        r.addProperty("resultCode", 0);
        synchronized (s) {
            if (me == null && !Arrays.asList("10107", "10605", "10801", "10802", "10803", "10804", "10805", "10102").contains(route)) {
                return code(r, 1);
            }
            try {
                route(route, q, me, r);
            } catch (RuntimeException e) {
                e.printStackTrace();
                code(r, 1);
            }
            if (s.resSign != null) r.addProperty("_res_", s.resSign);
            if (me != null && me.randomGift != null) {
                r.addProperty("_rgItemId_", me.randomGift[0]);
                r.addProperty("_rgNum_", Integer.parseInt(me.randomGift[1]));
                s.give(me, me.randomGift[0], Integer.parseInt(me.randomGift[1]));
                me.randomGift = null;
            }
        }
        return r;
    }

    private void route(String route, JsonObject q, User me, JsonObject r) {
        long since = lng(q, "updateTime", -1);
        String userId = str(q, "userId");
        User other = userId == null ? null : s.users.get(userId);
        switch (route) {
            // ---- accounts ----
            case "10801": {
                String phone = str(q, "moephone");
                User u = s.byPhone(phone);
                boolean registered = u != null && u.password != null;
                int type = (int) lng(q, "type", 0);
                if (phone == null || phone.isEmpty()) { code(r, 1); return; }
                if (type == 0 && registered) { code(r, 4); return; }
                if (type != 0 && !registered) { code(r, 5); return; }
                s.smsSent.add(phone);
                r.addProperty("registered", registered);
                return;
            }
            case "10802": {
                String phone = str(q, "moephone");
                if (phone == null || !s.smsSent.contains(phone)) { code(r, 2); return; }
                if (!State.smsCode(phone).equals(str(q, "tempcode"))) { code(r, 3); return; }
                User u = s.byPhone(phone);
                if (u == null) {
                    u = s.newAccount();
                    u.phone = phone;
                }
                r.addProperty("openId", u.openId);
                return;
            }
            case "10803": {
                User u = s.byPhone(str(q, "moephone"));
                String pwd = str(q, "moepwd");
                if (u == null || !u.openId.equals(str(q, "openId"))) { code(r, 2); return; }
                if (pwd == null || pwd.length() < 6) { code(r, 3); return; }
                if (pwd.length() > 20) { code(r, 4); return; }
                u.password = pwd;
                return;
            }
            case "10804": {
                User u = s.byPhone(str(q, "moephone"));
                if (u == null || u.password == null || !u.password.equals(str(q, "moepwd"))) { code(r, 2); return; }
                r.addProperty("openId", u.openId);
                return;
            }
            case "10805": {
                String device = str(q, "deviceId");
                if (device == null || device.isEmpty()) { code(r, 2); return; }
                if (!State.md5(device).equals(str(q, "moesign"))) { code(r, 3); return; }
                User u = s.byDevice(device);
                if (u == null) {
                    u = s.newAccount();
                    u.deviceId = device;
                }
                r.addProperty("openId", u.openId);
                return;
            }
            case "10107": {
                String openId = str(q, "openId");
                User u = s.byOpenId(openId);
                if (u == null && lng(q, "platform", 0) == 1 && openId != null && !openId.isEmpty()) {
                    u = s.newAccount();
                    u.openId = openId; // a QQ openid is the account's openId
                }
                if (u == null) { code(r, 1); return; }
                u.sessionToken = UUID.randomUUID().toString().replace("-", "");
                r.addProperty("userId", u.userId);
                r.addProperty("hasRole", u.hasRole);
                r.addProperty("_sessionToken_", u.sessionToken);
                return;
            }
            case "10605":
            case "10607":
            case "10207":
                return;
            case "10102": {
                if (me == null) { code(r, 2); return; }
                String token = str(q, "_sessionToken_");
                if (token != null && !token.equals(me.sessionToken)) { code(r, 3); return; }
                r.addProperty("userId", me.userId);
                r.addProperty("updateTime", s.now());
                r.addProperty("mdno", me.mdno);
                r.addProperty("hasRole", me.hasRole);
                r.addProperty("nickName", me.nickName);
                r.addProperty("sex", me.sex);
                r.add("itemList", worn(me));
                r.addProperty("introduce", me.introduce);
                r.addProperty("musicOn", me.musicOn);
                r.addProperty("soundOn", me.soundOn);
                r.addProperty("addFriendNeedAskMe", me.addFriendNeedAskMe);
                r.addProperty("canFindMeByName", me.canFindMeByName);
                r.addProperty("strangerVisible", me.strangerVisible);
                r.addProperty("iconRes", url(me.iconRes));
                r.addProperty("fullLengthRes", url(me.fullLengthRes));
                r.addProperty("msgFullLengthRes", url(me.msgFullLengthRes));
                r.addProperty("mcoin", me.mcoin);
                r.addProperty("upgradeType", s.upgradeType);
                r.addProperty("upgradeContent", s.upgradeContent);
                r.addProperty("upgradeUrl", s.upgradeUrl);
                r.addProperty("storeVersion", s.storeVersion);
                r.addProperty("isDefaultName", me.nickName.isEmpty() || me.nickName.startsWith("WEE用户"));
                return;
            }
            case "10103": {
                String nick = str(q, "nickName");
                if (me.hasRole) { code(r, 2); return; }
                if (nick == null || nick.trim().isEmpty()) { code(r, 3); return; }
                if (nick.length() > 20) { code(r, 4); return; }
                s.createRole(me, nick, (int) lng(q, "sex", 0), name(str(q, "iconRes")), name(str(q, "fullLengthRes")),
                        name(str(q, "msgFullLengthRes")), itemIds(q));
                r.addProperty("mdno", me.mdno);
                r.addProperty("introduce", me.introduce);
                r.add("itemList", ownedSince(me, -1));
                r.addProperty("mcoin", me.mcoin);
                return;
            }
            case "10106": {
                String nick = str(q, "nickName"), intro = str(q, "introduce");
                if (!me.hasRole) { code(r, 2); return; }
                if (nick != null && nick.length() > 20) { code(r, 3); return; }
                if (intro != null && intro.length() > 100) { code(r, 4); return; }
                if (nick != null) me.nickName = nick;
                if (intro != null) me.introduce = intro;
                if (q.has("sex") && !q.get("sex").isJsonNull()) me.sex = (int) lng(q, "sex", me.sex);
                Boolean v;
                if ((v = bool(q, "musicOn")) != null) me.musicOn = v;
                if ((v = bool(q, "soundOn")) != null) me.soundOn = v;
                if ((v = bool(q, "addFriendNeedAskMe")) != null) me.addFriendNeedAskMe = v;
                if ((v = bool(q, "canFindMeByName")) != null) me.canFindMeByName = v;
                if ((v = bool(q, "strangerVisible")) != null) me.strangerVisible = v;
                me.profileTime = s.now();
                return;
            }
            // ---- users ----
            case "10104": {
                String text = str(q, "searchContent");
                if (text == null || text.trim().isEmpty()) { code(r, 2); return; }
                int page = Math.max(1, (int) lng(q, "pageNum", 1)), count = Math.max(1, (int) lng(q, "pageCount", 10));
                JsonArray list = new JsonArray();
                List<User> byName = new ArrayList<User>();
                for (User u : s.users.values()) {
                    if (u == me || !u.hasRole) continue;
                    if (page == 1 && (text.equals(u.mdno) || text.equals(u.userId))) {
                        JsonObject o = userRow(u);
                        o.addProperty("applicationType", s.areFriends(me.userId, u.userId) ? 1 : 0);
                        o.addProperty("searchType", 0);
                        list.add(o);
                    } else if (u.canFindMeByName && u.nickName.toLowerCase().contains(text.toLowerCase())) {
                        byName.add(u);
                    }
                }
                for (int i = (page - 1) * count; i < Math.min(byName.size(), page * count); i++) {
                    JsonObject o = userRow(byName.get(i));
                    o.addProperty("applicationType", s.areFriends(me.userId, byName.get(i).userId) ? 1 : 0);
                    o.addProperty("searchType", 1);
                    list.add(o);
                }
                r.addProperty("totalCount", (long) byName.size());
                r.add("userList", list);
                return;
            }
            case "10105": {
                List<String> without = Arrays.asList(String.valueOf(str(q, "withoutIds")).split("[,;\\s]+"));
                List<User> pool = new ArrayList<User>();
                for (User u : s.users.values()) {
                    if (u != me && u.hasRole && !u.official && !without.contains(u.userId)) pool.add(u);
                }
                Collections.shuffle(pool);
                JsonArray list = new JsonArray();
                for (User u : pool.subList(0, Math.min(pool.size(), (int) lng(q, "limit", 5)))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("userId", u.userId);
                    list.add(o);
                }
                r.add("userList", list);
                return;
            }
            case "10108": {
                if (other == null) { code(r, 2); return; }
                r.addProperty("nickName", other.nickName);
                r.addProperty("isFriend", s.areFriends(me.userId, other.userId));
                r.addProperty("sex", other.sex);
                r.addProperty("iconRes", url(other.iconRes));
                r.addProperty("fullLengthRes", url(other.fullLengthRes));
                r.addProperty("msgFullLengthRes", url(other.msgFullLengthRes));
                r.addProperty("introduce", other.introduce);
                r.addProperty("isOnline", server.push().isOnline(other.openId));
                r.addProperty("vipLevel", 0);
                r.addProperty("heart", (long) s.heartsTotal(other.userId));
                r.addProperty("getHeart", (long) s.heartsToday(other.userId, false, null));
                r.addProperty("isGaveHeart", s.heartsToday(me.userId, true, other.userId) > 0);
                return;
            }
            case "10201": {
                if (other == null) { code(r, 1); return; }
                r.addProperty("updateTime", other.profileTime);
                r.addProperty("iconRes", url(other.iconRes));
                r.addProperty("fullLengthRes", url(other.fullLengthRes));
                r.addProperty("msgFullLengthRes", url(other.msgFullLengthRes));
                r.addProperty("sex", other.sex);
                r.add("itemList", worn(other));
                return;
            }
            // ---- items and shop ----
            case "10202":
            case "10703": {
                List<String> ids = itemIds(q);
                boolean face = route.equals("10703");
                int wearType = face ? 1 : (int) lng(q, "wearType", 2);
                for (String id : ids) {
                    Owned o = me.items.get(id);
                    Item it = s.itemTable.get(id);
                    if (!face && (o == null || o.deleted)) { code(r, 2); return; }
                    if (it != null && it.sex >= 0 && it.sex <= 1 && it.sex != me.sex) { code(r, face ? 1 : 3); return; }
                }
                if (face) {
                    if (me.mcoin < State.FACELIFT_PRICE) { code(r, 2); return; }
                    me.mcoin -= State.FACELIFT_PRICE;
                }
                long t = s.now();
                for (Owned o : me.items.values()) {
                    boolean listed = ids.contains(o.itemId);
                    if (face && o.wearType == 1 && !listed && !o.deleted) {
                        o.deleted = true;
                        o.isWear = false;
                        o.updateTime = t;
                    } else if (!o.deleted && (listed || o.wearType == wearType) && o.isWear != listed) {
                        o.isWear = listed;
                        o.updateTime = t;
                    }
                }
                if (face) {
                    for (String id : ids) s.addItem(me, id, 1, true, 1).num = 1;
                }
                String v;
                if ((v = name(str(q, "iconRes"))) != null) me.iconRes = v;
                if ((v = name(str(q, "fullLengthRes"))) != null) me.fullLengthRes = v;
                if ((v = name(str(q, "msgFullLengthRes"))) != null) me.msgFullLengthRes = v;
                me.profileTime = s.now();
                return;
            }
            case "10203":
                r.addProperty("updateTime", s.now());
                r.add("itemList", ownedSince(me, since));
                return;
            case "10701": {
                int shopType = (int) lng(q, "shopType", 2), counter = (int) lng(q, "counterType", 0);
                JsonArray list = new JsonArray();
                for (Item it : s.itemTable.values()) {
                    boolean sexOk = it.sex < 0 || it.sex > 1 || it.sex == me.sex;
                    if (it.wearType == shopType && sexOk && (shopType == 3 || it.group < 0 || it.group == counter)) {
                        Owned o = me.items.get(it.itemId);
                        JsonObject i = new JsonObject();
                        i.addProperty("itemId", it.itemId);
                        i.addProperty("price", it.price);
                        i.addProperty("oldPrice", it.price);
                        i.addProperty("tagType", "0");
                        i.addProperty("shopId", it.shopId);
                        i.addProperty("hasItemNum", o == null || o.deleted ? 0 : o.num);
                        list.add(i);
                    }
                }
                r.addProperty("faceliftPrice", State.FACELIFT_PRICE);
                r.add("itemList", list);
                return;
            }
            case "10702": {
                int shopType = (int) lng(q, "shopType", 2), total = 0;
                List<Object[]> buy = new ArrayList<Object[]>();
                for (JsonElement e : arr(q, "shopList")) {
                    String shopId = str(e.getAsJsonObject(), "shopId");
                    int num = (int) lng(e.getAsJsonObject(), "num", 1);
                    Item found = null;
                    for (Item it : s.itemTable.values()) {
                        if (it.shopId.equals(shopId) && it.wearType == shopType) found = it;
                    }
                    if (found == null) { code(r, 3); return; }
                    total += found.price * num;
                    buy.add(new Object[]{found, num});
                }
                if (total > me.mcoin) { code(r, 2); return; }
                me.mcoin -= total;
                for (Object[] b : buy) s.addItem(me, ((Item) b[0]).itemId, (Integer) b[1], false, ((Item) b[0]).wearType);
                r.addProperty("totalPrice", total);
                return;
            }
            // ---- gifts, hearts, home ----
            case "10204": {
                JsonArray list = new JsonArray();
                for (Gift g : s.gifts) {
                    if (g.to.equals(me.userId) && !g.claimed && g.sendTime > since) {
                        User from = s.users.get(g.from);
                        JsonObject o = new JsonObject();
                        o.addProperty("giftId", g.giftId);
                        o.addProperty("giftType", g.giftType);
                        o.addProperty("itemId", g.itemId);
                        o.addProperty("num", g.num);
                        o.addProperty("reason", g.reason);
                        o.addProperty("senderIcon", url(from == null ? "" : from.iconRes));
                        o.addProperty("senderName", from == null ? "" : from.nickName);
                        o.addProperty("sendTime", g.sendTime);
                        list.add(o);
                    }
                }
                r.addProperty("updateTime", s.now());
                r.add("giftList", list);
                return;
            }
            case "10205": {
                Gift g = null;
                for (Gift x : s.gifts) {
                    if (x.giftId.equals(str(q, "giftId")) && x.to.equals(me.userId) && !x.claimed) g = x;
                }
                if (g == null) { code(r, 2); return; }
                g.claimed = true;
                s.give(me, g.giftType == 0 ? g.itemId : State.COIN_ITEM, g.num);
                r.addProperty("itemId", g.itemId);
                r.addProperty("num", g.num);
                r.addProperty("giftType", g.giftType);
                return;
            }
            case "12001": {
                User to = s.users.get(str(q, "targetId"));
                if (to == null) { code(r, 6); return; }
                if (to == me) { code(r, 5); return; }
                if (s.heartsToday(me.userId, true, to.userId) > 0) { code(r, 4); return; }
                if (s.heartsToday(me.userId, true, null) >= State.GIVE_HEART_TOTAL) { code(r, 2); return; }
                if (s.heartsToday(to.userId, false, null) >= State.GET_HEART_TOTAL) { code(r, 3); return; }
                s.heart(me.userId, to.userId);
                server.push().push(to.openId, 7, me.nickName, me.userId);
                return;
            }
            case "10409": {
                JsonArray list = new JsonArray();
                for (Heart h : s.hearts) {
                    if (h.to.equals(me.userId) && h.sendTime > since) {
                        User from = s.users.get(h.from);
                        JsonObject o = new JsonObject();
                        o.addProperty("mailId", h.mailId);
                        o.addProperty("senderId", h.from);
                        o.addProperty("senderName", from.nickName);
                        o.addProperty("senderIcon", url(from.iconRes));
                        o.addProperty("sendTime", h.sendTime);
                        o.addProperty("type", 7);
                        o.addProperty("content", from.nickName + "送了你一颗心");
                        list.add(o);
                    }
                }
                r.add("mailList", list);
                r.addProperty("updateTime", s.now());
                return;
            }
            case "10410": {
                JsonArray list = new JsonArray();
                for (Notice n : s.notices) {
                    if (n.kind == lng(q, "type", 0)) {
                        JsonObject o = new JsonObject();
                        o.addProperty("noticeId", n.noticeId);
                        o.addProperty("title1", n.title1);
                        o.addProperty("title2", n.title2);
                        o.addProperty("content", n.content);
                        o.addProperty("image", url(n.image));
                        o.addProperty("url", url(n.url));
                        o.addProperty("tag", "0");
                        o.addProperty("type", n.type);
                        o.addProperty("start", n.start);
                        o.addProperty("end", n.end);
                        list.add(o);
                    }
                }
                r.add("noticeList", list);
                return;
            }
            case "10602": {
                long noticeTime = 0;
                for (Notice n : s.notices) noticeTime = Math.max(noticeTime, n.start);
                int giftNum = 0, mails = 0;
                for (Gift g : s.gifts) if (g.to.equals(me.userId) && !g.claimed) giftNum++;
                for (Heart h : s.hearts) if (h.to.equals(me.userId) && h.sendTime > since) mails++;
                r.addProperty("mcoinNum", me.mcoin);
                r.addProperty("giftNum", giftNum);
                r.addProperty("noticeUpdateTime", noticeTime);
                r.addProperty("novelUpdateCount", 0L);
                r.addProperty("novelAllUpdateCount", 0L);
                r.addProperty("ilikeUpdateCount", 0L);
                r.addProperty("commentUpdateCount", 0L);
                r.addProperty("heartMailUpdateCount", (long) mails);
                r.addProperty("isRealmFirst", false);
                r.addProperty("heart", (long) s.heartsTotal(me.userId));
                r.addProperty("giveHeartTotal", State.GIVE_HEART_TOTAL);
                r.addProperty("giveHeart", (long) s.heartsToday(me.userId, true, null));
                r.addProperty("getHeartTotal", State.GET_HEART_TOTAL);
                r.addProperty("getHeart", (long) s.heartsToday(me.userId, false, null));
                r.addProperty("activityNum", 0);
                r.addProperty("updateTime", s.now());
                return;
            }
            case "10606": {
                JsonArray list = new JsonArray();
                for (JsonObject a : s.apps) {
                    JsonObject o = a.deepCopy();
                    o.addProperty("icon", url(str(a, "icon")));
                    o.addProperty("url", url(str(a, "url")));
                    list.add(o);
                }
                r.add("appList", list);
                return;
            }
            case "10901": {
                Redeem c = s.redeemCodes.get(str(q, "code"));
                if (c == null) { code(r, 2); return; }
                if (!c.usedBy.add(me.userId)) { code(r, 4); return; }
                s.give(me, c.itemId, c.num);
                r.addProperty("itemId", c.itemId);
                r.addProperty("num", c.num);
                r.addProperty("url", "");
                return;
            }
            // ---- friends ----
            case "10307": {
                if (other == null) { code(r, 2); return; }
                if (other == me) { code(r, 4); return; }
                if (s.areFriends(me.userId, other.userId)) { code(r, 3); return; }
                if (other.addFriendNeedAskMe) {
                    r.addProperty("addFriendCode", 1);
                    return;
                }
                s.befriend(me.userId, other.userId);
                r.addProperty("addFriendCode", 0);
                server.push().push(other.openId, 0, me.nickName, me.userId);
                return;
            }
            case "10301": {
                if (other == null) { code(r, 4); return; }
                if (other == me) { code(r, 5); return; }
                if (s.areFriends(me.userId, other.userId)) { code(r, 3); return; }
                Link l = s.link(s.requests, other.userId, me.userId, true);
                if (l.deleted) l.createTime = s.now();
                l.deleted = false;
                l.replyType = 0;
                l.reason = str(q, "reason") == null ? "" : str(q, "reason");
                l.updateTime = s.now();
                server.push().push(other.openId, 0, me.nickName, me.userId);
                return;
            }
            case "10302": {
                JsonArray list = new JsonArray();
                Map<String, Link> mine = s.requests.get(me.userId);
                if (mine != null) {
                    for (Map.Entry<String, Link> e : mine.entrySet()) {
                        Link l = e.getValue();
                        if (since > 0 ? l.updateTime > since : !l.deleted) {
                            JsonObject o = userRow(s.users.get(e.getKey()));
                            o.addProperty("updateFlag", since > 0 ? flag(l.deleted, l.createTime, since) : 0);
                            o.addProperty("reason", l.reason);
                            o.addProperty("replyType", l.replyType);
                            list.add(o);
                        }
                    }
                }
                r.addProperty("updateTime", s.now());
                r.add("userList", list);
                return;
            }
            case "10303": {
                if (other == me) { code(r, 4); return; }
                Link l = other == null ? null : s.link(s.requests, me.userId, other.userId, false);
                if (l == null || l.deleted) { code(r, 2); return; }
                if (lng(q, "type", 0) == 1) {
                    if (s.areFriends(me.userId, other.userId)) { code(r, 3); return; }
                    s.befriend(me.userId, other.userId);
                    l.replyType = 1;
                    server.push().push(other.openId, 1, me.nickName, me.userId);
                } else {
                    l.deleted = true;
                }
                l.updateTime = s.now();
                return;
            }
            case "10304": {
                if (other == null || !s.areFriends(me.userId, other.userId)) { code(r, 2); return; }
                if (other.official) { code(r, 3); return; }
                s.unfriend(me.userId, other.userId);
                return;
            }
            case "10305": {
                JsonArray list = new JsonArray();
                Map<String, Link> mine = s.friends.get(me.userId);
                if (mine != null) {
                    for (Map.Entry<String, Link> e : mine.entrySet()) {
                        Link l = e.getValue();
                        User f = s.users.get(e.getKey());
                        if (since > 0 ? l.updateTime > since || (!l.deleted && f.profileTime > since) : !l.deleted) {
                            JsonObject o = userRow(f);
                            o.addProperty("updateFlag", since > 0 ? flag(l.deleted, l.createTime, since) : 0);
                            o.addProperty("alias", l.alias);
                            o.addProperty("auth", f.official ? "4" : "0");
                            o.addProperty("isStar", l.isStar);
                            o.addProperty("isOnline", server.push().isOnline(f.openId));
                            list.add(o);
                        }
                    }
                }
                r.addProperty("updateTime", s.now());
                r.add("userList", list);
                return;
            }
            case "10306": {
                if (other == null || !s.areFriends(me.userId, other.userId)) { code(r, 2); return; }
                String alias = str(q, "alias");
                if (alias != null && alias.length() > 20) { code(r, 3); return; }
                Link l = s.link(s.friends, me.userId, other.userId, false);
                if (alias != null) l.alias = alias;
                if (bool(q, "isStar") != null) l.isStar = bool(q, "isStar");
                l.updateTime = s.now();
                return;
            }
            // ---- messages ----
            case "10401": {
                String content = str(q, "content"), img = str(q, "img"), boxId = str(q, "boxId"), target = str(q, "targetId");
                if ((content == null || content.isEmpty()) && (img == null || img.isEmpty())) { code(r, 2); return; }
                Box box = boxId == null ? null : s.boxes.get(boxId);
                if ((box == null || !box.views.containsKey(me.userId)) && (target == null || !s.users.containsKey(target) || target.equals(me.userId))) {
                    code(r, 1);
                    return;
                }
                int before = s.messages.size();
                Msg m = s.sendMessage(me, target, boxId, content, img, (int) lng(q, "channel", 0), str(q, "uniqueId"));
                if (s.messages.size() > before && !m.read) {
                    server.push().push(s.users.get(m.receiverId).openId, 3, m.content, me.userId);
                }
                r.addProperty("msgId", m.msgId);
                r.addProperty("boxId", m.boxId);
                r.addProperty("msgFullLengthRes", url(me.msgFullLengthRes));
                r.addProperty("sendTime", m.sendTime);
                r.addProperty("sendSign", str(q, "sendSign"));
                return;
            }
            case "10403": {
                JsonArray list = new JsonArray();
                for (Box box : s.boxes.values()) {
                    BoxView v = box.views.get(me.userId);
                    if (v == null || !(since > 0 ? v.updateTime > since : !v.deleted)) continue;
                    User peer = s.users.get(box.other(me.userId));
                    Link l = s.link(s.friends, me.userId, peer.userId, false);
                    Msg last = s.lastMessage(box);
                    JsonObject o = new JsonObject();
                    o.addProperty("updateFlag", since > 0 ? flag(v.deleted, v.createTime, since) : 0);
                    o.addProperty("boxId", box.boxId);
                    o.addProperty("boxIcon", url(peer.iconRes));
                    o.addProperty("boxName", l != null && !l.deleted && !l.alias.isEmpty() ? l.alias : peer.nickName);
                    o.addProperty("donotDisturb", v.donotDisturb);
                    o.addProperty("isShowInList", !v.deleted);
                    o.addProperty("isTop", v.isTop);
                    o.addProperty("shield", v.shield);
                    o.addProperty("lastMessageContent", last == null ? "" : last.content);
                    Msg seen = s.lastReceived(me.userId, box);
                    o.addProperty("lastMessageTime", String.valueOf(seen == null ? v.createTime : seen.sendTime));
                    o.addProperty("newMsgCount", String.valueOf(s.unread(me.userId, box)));
                    o.addProperty("targetId", peer.userId);
                    list.add(o);
                }
                r.addProperty("updateTime", s.now());
                r.add("msgBoxList", list);
                return;
            }
            case "10404": {
                String boxId = str(q, "msgBoxId");
                if (userId != null && other == null) { code(r, 2); return; }
                if (boxId != null && !s.boxes.containsKey(boxId)) { code(r, 3); return; }
                JsonArray list = new JsonArray();
                for (Msg m : s.messages) {
                    if (m.receiverId.equals(me.userId) && !m.read && m.sendTime > since
                            && (userId == null || userId.equals(m.senderId)) && (boxId == null || boxId.equals(m.boxId))) {
                        User from = s.users.get(m.senderId);
                        JsonObject o = new JsonObject();
                        o.addProperty("msgId", m.msgId);
                        o.addProperty("msgBoxId", m.boxId);
                        o.addProperty("content", m.content);
                        if (m.img != null) o.addProperty("img", m.img);
                        o.addProperty("channel", m.channel);
                        o.addProperty("senderId", m.senderId);
                        o.addProperty("msgFullLengthRes", url(from.msgFullLengthRes));
                        o.addProperty("senderName", from.nickName);
                        o.addProperty("sendTime", m.sendTime);
                        list.add(o);
                    }
                }
                r.addProperty("updateTime", s.now());
                r.add("msgList", list);
                return;
            }
            case "10407": {
                List<String> ids = new ArrayList<String>();
                for (JsonElement e : arr(q, "msgList")) {
                    ids.add(e.isJsonObject() ? str(e.getAsJsonObject(), "msgId") : e.getAsString());
                }
                for (Msg m : s.messages) {
                    if (m.receiverId.equals(me.userId) && ids.contains(m.msgId)) m.read = true;
                }
                return;
            }
            case "10405": {
                Box box = s.boxes.get(str(q, "msgBoxId"));
                if (box == null || !box.views.containsKey(me.userId)) { code(r, 2); return; }
                BoxView v = box.views.get(me.userId);
                v.deleted = true;
                v.updateTime = s.now();
                for (Msg m : s.messages) {
                    if (m.boxId.equals(box.boxId) && m.receiverId.equals(me.userId)) m.read = true;
                }
                return;
            }
            case "10406": {
                String boxId = str(q, "boxId"), target = str(q, "targetId");
                Box box = boxId == null ? null : s.boxes.get(boxId);
                if (box == null && target != null && s.users.containsKey(target) && !target.equals(me.userId)) box = s.boxOf(me.userId, target);
                if (box == null || !box.views.containsKey(me.userId)) { code(r, 2); return; }
                BoxView v = box.views.get(me.userId);
                Boolean b;
                if ((b = bool(q, "isTop")) != null) v.isTop = b;
                if ((b = bool(q, "donotDisturb")) != null) v.donotDisturb = b;
                if ((b = bool(q, "shield")) != null) v.shield = b;
                v.updateTime = s.now();
                r.addProperty("boxId", box.boxId);
                return;
            }
            default:
                code(r, 1);
        }
    }
}
