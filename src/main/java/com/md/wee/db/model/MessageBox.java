/*
 * Holds one message box row: a Long id plus string fields for the box's identity, display, last
 * message and per-box flags, each read and written only through a plain getter and setter pair.
 * MessageBoxService stores and loads these objects through its DAO and looks them up by the boxId
 * and targetId fields; nothing here checks or converts any value.
 */
package com.md.wee.db.model;

public class MessageBox {
    /**
     * Numeric id, the only field not held as a String; it stays null until an id-taking
     * constructor or setId supplies it.
     */
    private Long id;
    /**
     * 消息盒id
     */
    private String boxId;
    /**
     * 消息盒名称
     */
    private String boxName;
    /**
     * 消息盒头像
     */
    private String boxIcon;
    /**
     * 消息盒消息条数
     */
    private String msgCount;
    /**
     * 消息盒最后一条消息内容
     */
    private String lastMessageContent;
    /**
     * 消息盒最后一条消息时间
     */
    private String lastMessageTime;

    /**
     * 消息盒是否置顶
     */
    private String isTop;
    /**
     * 消息盒所属对象UID,标识消息盒所属对象，也可作为统一id，比如群，群本身就是一个用户一样
     */
    private String targetId;

    /**
     * 是否显示在列表上
     * */
    private String isShowInList;

    /**
     * 是否免打扰
     * */
    private String donotDisturb;

    /**
     * 是否屏蔽
     * */
    private String shield;

    /**
     * Leaves every field null so values can be filled in through the setters.
     */
    public MessageBox() {
    }

    public MessageBox(Long id) {
        this.id = id;
    }

    /**
     * Sets all twelve fields in declaration order; every argument after id is a String, so
     * swapping two of them still compiles but stores the values in the wrong fields.
     */
    public MessageBox(Long id, String boxId, String boxName, String boxIcon, String msgCount, String lastMessageContent, String lastMessageTime, String isTop, String targetId, String isShowInList, String donotDisturb, String shield) {
        this.id = id;
        this.boxId = boxId;
        this.boxName = boxName;
        this.boxIcon = boxIcon;
        this.msgCount = msgCount;
        this.lastMessageContent = lastMessageContent;
        this.lastMessageTime = lastMessageTime;
        this.isTop = isTop;
        this.targetId = targetId;
        this.isShowInList = isShowInList;
        this.donotDisturb = donotDisturb;
        this.shield = shield;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getBoxId() {
        return boxId;
    }

    public void setBoxId(String boxId) {
        this.boxId = boxId;
    }

    public String getBoxName() {
        return boxName;
    }

    public void setBoxName(String boxName) {
        this.boxName = boxName;
    }

    public String getBoxIcon() {
        return boxIcon;
    }

    public void setBoxIcon(String boxIcon) {
        this.boxIcon = boxIcon;
    }

    /**
     * The count is kept as text, so callers must parse it before doing arithmetic, and a null or
     * non-numeric value reaches them unchanged.
     */
    public String getMsgCount() {
        return msgCount;
    }

    public void setMsgCount(String msgCount) {
        this.msgCount = msgCount;
    }

    public String getLastMessageContent() {
        return lastMessageContent;
    }

    public void setLastMessageContent(String lastMessageContent) {
        this.lastMessageContent = lastMessageContent;
    }

    public String getLastMessageTime() {
        return lastMessageTime;
    }

    public void setLastMessageTime(String lastMessageTime) {
        this.lastMessageTime = lastMessageTime;
    }

    /**
     * Flag kept as a String, like isShowInList, donotDisturb and shield; this class attaches no
     * meaning to any particular value.
     */
    public String getIsTop() {
        return isTop;
    }

    public void setIsTop(String isTop) {
        this.isTop = isTop;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getIsShowInList() {
        return isShowInList;
    }

    public void setIsShowInList(String isShowInList) {
        this.isShowInList = isShowInList;
    }

    public String getDonotDisturb() {
        return donotDisturb;
    }

    public void setDonotDisturb(String donotDisturb) {
        this.donotDisturb = donotDisturb;
    }

    public String getShield() {
        return shield;
    }

    public void setShield(String shield) {
        this.shield = shield;
    }
}
