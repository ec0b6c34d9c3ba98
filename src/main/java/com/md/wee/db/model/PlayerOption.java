/*
 * Holds one per-player option as a mutable bean. uid ties it to a player, key names the option and
 * value carries its text, with no checks on any of them.
 */
package com.md.wee.db.model;

/**
 * One per-user option, stored as a key/value pair under a fixed id.
 */
public class PlayerOption {
    private Long id;
    /**
     * 玩家id
     */
    private String uid;
    /**
     * 选项名
     */
    private String key;
    /**
     * 选项值
     */
    private String value;

    public PlayerOption() {
    }

    public PlayerOption(Long id) {
        this.id = id;
    }

    /**
     * Arguments follow field order; key and value are both String, so swapping them compiles.
     */
    public PlayerOption(Long id, String uid, String key, String value) {
        this.id = id;
        this.uid = uid;
        this.key = key;
        this.value = value;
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

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
