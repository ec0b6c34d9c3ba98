/*
 * Holds one gift entry read from a JSON object: the constructor copies all eight values once and
 * the getters only read them, since the class has no setters.
 */
package com.md.wee.bean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description:礼物盒里的一个礼物(10204 giftList的一项)
 */
public class GiftBean {
    private String giftId;//礼物id
    private int giftType;//0:道具 其他:萌币
    private String itemId;//道具id
    private int num;//数量
    private String reason;//赠送理由
    private String senderIcon;//赠送者头像
    private String senderName;//赠送者名字
    private long sendTime;//赠送时间

    /**
     * All eight keys are required: each is read with a get method, so a missing key or a value
     * that can't be converted to the field's type throws JSONException, and no GiftBean is built.
     */
    public GiftBean(JSONObject jsonObject) throws JSONException {
        giftId = jsonObject.getString("giftId");
        giftType = jsonObject.getInt("giftType");
        itemId = jsonObject.getString("itemId");
        num = jsonObject.getInt("num");
        reason = jsonObject.getString("reason");
        senderIcon = jsonObject.getString("senderIcon");
        senderName = jsonObject.getString("senderName");
        sendTime = jsonObject.getLong("sendTime");
    }

    public String getGiftId() {
        return giftId;
    }

    public int getGiftType() {
        return giftType;
    }

    public String getItemId() {
        return itemId;
    }

    public int getNum() {
        return num;
    }

    public String getReason() {
        return reason;
    }

    public String getSenderIcon() {
        return senderIcon;
    }

    public String getSenderName() {
        return senderName;
    }

    public long getSendTime() {
        return sendTime;
    }
}
