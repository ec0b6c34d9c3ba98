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
    /**
     * 发送者名字
     */
    private String senderName;
    /**
     * 发送者头像
     */
    private String senderIcon;
    /**
     * 内容
     */
    private String content;

    public PlayerMail() {
    }

    public PlayerMail(Long id) {
        this.id = id;
    }

    public PlayerMail(Long id, Long sendTime, String senderName, String senderIcon, String content) {
        this.id = id;
        this.sendTime = sendTime;
        this.senderName = senderName;
        this.senderIcon = senderIcon;
        this.content = content;
    }

    /**
     * Builds a mail from one entry of the 10409 mailList; index is the entry's position in that
     * list and is not stored. The id stays null, so the row gets a new key on insert.
     */
    public PlayerMail(JSONObject json, int index) throws JSONException {
        this.sendTime = json.getLong("sendTime");
        this.senderName = json.getString("senderName");
        this.senderIcon = json.getString("senderIcon");
        this.content = json.getString("content");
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

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getSenderIcon() {
        return senderIcon;
    }

    public void setSenderIcon(String senderIcon) {
        this.senderIcon = senderIcon;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
