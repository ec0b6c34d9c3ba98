package com.md.wee.message;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.md.wee.AppTestSupport;
import com.md.wee.AppTestSupport.Recorder;
import com.md.wee.SystemData;
import com.md.wee.http.ChatService;
import com.md.wee.utils.SystemConst;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import standin.server.State;

/**
 * Fresh accounts with roles on the stand-in server for the message tests (each test has its own,
 * so tests do not see each other's conversations), what the other accounts do there, and the app
 * logged in as one of them.
 */
class Accounts {

    final String openId;
    final String userId;
    final String nickName;

    private Accounts(String openId, String userId, String nickName) {
        this.openId = openId;
        this.userId = userId;
        this.nickName = nickName;
    }

    /** A request to the stand-in's protocol routes as this account. */
    JsonObject call(String route, Object... fields) throws Exception {
        return AppTestSupport.standInRequest(openId, route, fields);
    }

    /** A guest account with a role named nickName (it gets the official account's welcome). */
    static Accounts create(String nickName) throws Exception {
        String device = "msg-" + UUID.randomUUID();
        String openId = AppTestSupport.standInRequest(null, "10805", "deviceId", device, "moesign", State.md5(device)).get("openId").getAsString();
        String userId = AppTestSupport.standInRequest(null, "10107", "openId", openId).get("userId").getAsString();
        AppTestSupport.standInRequest(openId, "10103", "nickName", nickName, "sex", 0, "iconRes", "seed_a_icon.png",
                "fullLengthRes", "seed_a_full.png", "msgFullLengthRes", "seed_a_full.png");
        return new Accounts(openId, userId, nickName);
    }

    /** Sends a text to target through the server (10401), which pushes it to target when online. */
    void send(Accounts target, String content) throws Exception {
        call("10401", "channel", 0, "targetId", target.userId, "content", content,
                "sendSign", "s", "uniqueId", UUID.randomUUID().toString());
    }

    /** The id of this account's conversation with other, as the server lists it. */
    String boxWith(Accounts other) throws Exception {
        for (JsonElement e : call("10403", "updateTime", -1).getAsJsonArray("msgBoxList")) {
            if (e.getAsJsonObject().get("targetId").getAsString().equals(other.userId)) {
                return e.getAsJsonObject().get("boxId").getAsString();
            }
        }
        return null;
    }

    /** The texts waiting on the server for this account (not yet marked read). */
    List<String> unread() {
        List<String> list = new ArrayList<String>();
        try {
            for (JsonElement e : call("10404").getAsJsonArray("msgList")) {
                list.add(e.getAsJsonObject().get("content").getAsString());
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return list;
    }

    /** Marks every message waiting for this account as read (10404, 10407), as the app did with what it keeps. */
    void readAll() throws Exception {
        JsonArray ids = new JsonArray();
        for (JsonElement e : call("10404").getAsJsonArray("msgList")) {
            ids.add(e.getAsJsonObject().get("msgId"));
        }
        call("10407", "msgList", ids);
    }

    /** The app after login as this account: the gateway's servers, openId, session and profile. */
    void logIn() throws Exception {
        Recorder gateway = new Recorder();
        ChatService.getServerAddress(gateway, SystemConst.GATEWAY_URL[0]);
        gateway.await(102);
        SystemData data = SystemData.getInstance();
        data.setOpenId(openId);
        data.setSessionToken(AppTestSupport.standInRequest(null, "10107", "openId", openId).get("_sessionToken_").getAsString());
        data.setUserId(userId);
        data.setNickName(nickName);
        data.setMsgFullLengthRes(AppTestSupport.server().getFileUrl() + "seed_a_full.png");
    }
}
