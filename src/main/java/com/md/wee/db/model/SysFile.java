package com.md.wee.db.model;

/**
 * One attribute of a catalogue file in the shared wee.db. Each file takes four rows (key "path",
 * "name", "sign", "needUpdate"); the id is fullpath plus key.
 */
public class SysFile {
    private String id;
    /**
     * 文件全路径
     */
    private String fullpath;
    /**
     * 属性名
     */
    private String key;
    /**
     * 属性值
     */
    private String value;

    public SysFile() {
    }

    public SysFile(String id) {
        this.id = id;
    }

    public SysFile(String id, String fullpath, String key, String value) {
        this.id = id;
        this.fullpath = fullpath;
        this.key = key;
        this.value = value;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFullpath() {
        return fullpath;
    }

    public void setFullpath(String fullpath) {
        this.fullpath = fullpath;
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
