package com.md.wee.db.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One heart mail received by the current user.
 */
public class PlayerMail {
    private Long id;
    /**
     * 发送时间
     */
    private Long sendTime;

    public PlayerMail() {
    }

    public PlayerMail(Long id) {
        this.id = id;
    }

    public PlayerMail(Long id, Long sendTime) {
        this.id = id;
        this.sendTime = sendTime;
    }

    /**
     * Builds a mail from one entry of the 10409 mailList; index is the entry's position in that
     * list and is not stored. The id stays null, so the row gets a new key on insert.
     */
    public PlayerMail(JSONObject json, int index) throws JSONException {
        this.sendTime = json.getLong("sendTime");
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getSendTime() {
        return sendTime;
    }

    public void setSendTime(Long sendTime) {
        this.sendTime = sendTime;
    }
}
