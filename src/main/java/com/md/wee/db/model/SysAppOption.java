package com.md.wee.db.model;

/**
 * One app-wide option of the shared wee.db, stored as a key/value pair (e.g. "resSign",
 * "updateTime", "loginOpenId", "loginToken").
 */
public class SysAppOption {
    private Long id;
    /**
     * 选项名
     */
    private String key;
    /**
     * 选项值
     */
    private String value;

    public SysAppOption() {
    }

    public SysAppOption(Long id) {
        this.id = id;
    }

    public SysAppOption(Long id, String key, String value) {
        this.id = id;
        this.key = key;
        this.value = value;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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
