/*
 * Holds one item owned by a player as a mutable bean with no logic. Besides the Long id, all six
 * fields are Strings, so any parsing of quantity or wear flags is left to callers.
 */
package com.md.wee.db.model;

/**
 * One item owned by the player. num, isWear and wearType are numbers or flags held as text.
 */
public class PlayerHaveItem {
    private Long id;
    /**
     * 玩家id
     */
    private String uid;
    /**
     * 物品id
     */
    private String itemId;
    /**
     * 数量
     */
    private String num;
    /**
     * 是否穿戴
     */
    private String isWear;
    /**
     * 穿戴类型
     */
    private String wearType;
    /**
     * 获得时间
     */
    private String createTime;

    public PlayerHaveItem() {
    }

    public PlayerHaveItem(Long id) {
        this.id = id;
    }

    /**
     * Parameters follow field order. uid names the owner and itemId the item; both are String, so
     * a swapped pair still compiles.
     */
    public PlayerHaveItem(Long id, String uid, String itemId, String num, String isWear, String wearType, String createTime) {
        this.id = id;
        this.uid = uid;
        this.itemId = itemId;
        this.num = num;
        this.isWear = isWear;
        this.wearType = wearType;
        this.createTime = createTime;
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

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    /**
     * The quantity comes back as text, such as "3", and is neither parsed nor range-checked here.
     */
    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getIsWear() {
        return isWear;
    }

    public void setIsWear(String isWear) {
        this.isWear = isWear;
    }

    public String getWearType() {
        return wearType;
    }

    public void setWearType(String wearType) {
        this.wearType = wearType;
    }

    /**
     * The acquisition time is kept as text in whatever form the setter received it.
     */
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
