/*
 * Holds one friend's profile as a mutable bean with no behaviour of its own. Every field except
 * the Long id is a String. The constructors leave all fields null, set only id, or set all twelve
 * in declaration order.
 */
package com.md.wee.db.model;

/**
 * One friend of the current user. Flags (isStar, isOnline) are "1"/"0" strings and auth is a number
 * held as text.
 */
public class Friend {
    /**
     * Stays null after the no-argument constructor and changes only through a constructor or
     * setId.
     */
    private Long id;
    /**
     * 好友id
     */
    private String uid;
    /**
     * 昵称
     */
    private String name;
    /**
     * 备注名
     */
    private String alias;
    /**
     * 性别
     */
    private String sex;
    /**
     * vip
     */
    private String vip;
    /**
     * 认证
     */
    private String auth;
    /**
     * 头像
     */
    private String iconRes;
    /**
     * 全身像
     */
    private String fullLengthRes;
    /**
     * 简介
     */
    private String introduce;
    /**
     * 是否星标
     */
    private String isStar;
    /**
     * 是否在线
     */
    private String isOnline;

    public Friend() {
    }

    public Friend(Long id) {
        this.id = id;
    }

    /**
     * Eleven String parameters follow id in field order. Because they share one type, swapping two
     * of them, such as name and alias, still compiles and stores each value in the wrong field.
     */
    public Friend(Long id, String uid, String name, String alias, String sex, String vip, String auth, String iconRes, String fullLengthRes, String introduce, String isStar, String isOnline) {
        this.id = id;
        this.uid = uid;
        this.name = name;
        this.alias = alias;
        this.sex = sex;
        this.vip = vip;
        this.auth = auth;
        this.iconRes = iconRes;
        this.fullLengthRes = fullLengthRes;
        this.introduce = introduce;
        this.isStar = isStar;
        this.isOnline = isOnline;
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

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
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

    /**
     * Returned as stored text; any numeric reading of it happens outside this class.
     */
    public String getAuth() {
        return auth;
    }

    public void setAuth(String auth) {
        this.auth = auth;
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

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    /**
     * Returns the flag string unchanged, so callers compare text rather than a boolean.
     */
    public String getIsStar() {
        return isStar;
    }

    public void setIsStar(String isStar) {
        this.isStar = isStar;
    }

    public String getIsOnline() {
        return isOnline;
    }

    /**
     * Accepts any string, including null; nothing here limits it to the two flag values.
     */
    public void setIsOnline(String isOnline) {
        this.isOnline = isOnline;
    }
}
