/*
 * Holds one received friend request as a mutable bean with no logic. All fields but the Long id
 * are Strings. The constructors set nothing, only id, or all nine fields in declaration order.
 */
package com.md.wee.db.model;

/**
 * One friend request received by the current user.
 */
public class FriendApply {
    /**
     * Null until given through a constructor or setId.
     */
    private Long id;
    /**
     * 申请人id
     */
    private String uid;
    /**
     * 昵称
     */
    private String name;
    /**
     * 性别
     */
    private String sex;
    /**
     * vip
     */
    private String vip;
    /**
     * 头像
     */
    private String iconRes;
    /**
     * 全身像
     */
    private String fullLengthRes;
    /**
     * 申请理由
     */
    private String reason;
    /**
     * 处理状态
     */
    private String replyType;

    public FriendApply() {
    }

    public FriendApply(Long id) {
        this.id = id;
    }

    /**
     * Eight String parameters follow id in field order, so two arguments of the same type can be
     * swapped without a compile error, for example reason and replyType.
     */
    public FriendApply(Long id, String uid, String name, String sex, String vip, String iconRes, String fullLengthRes, String reason, String replyType) {
        this.id = id;
        this.uid = uid;
        this.name = name;
        this.sex = sex;
        this.vip = vip;
        this.iconRes = iconRes;
        this.fullLengthRes = fullLengthRes;
        this.reason = reason;
        this.replyType = replyType;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public String getIconRes() {
        return iconRes;
    }

    public void setIconRes(String iconRes) {
        this.iconRes = iconRes;
    }

    public String getFullLengthRes() {
        return fullLengthRes;
    }

    public void setFullLengthRes(String fullLengthRes) {
        this.fullLengthRes = fullLengthRes;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * The processing state comes back as raw text. No set of allowed values is enforced here, and
     * setReplyType accepts any string or null.
     */
    public String getReplyType() {
        return replyType;
    }

    public void setReplyType(String replyType) {
        this.replyType = replyType;
    }
}
