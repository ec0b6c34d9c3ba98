package com.md.wee.db.model;

/**
 * One cell of a resource sheet in the shared wee.db: resName is the sheet file, itemId the record,
 * key the column and value the text. The id is resName + itemId + key.
 */
public class SysResource {
    private String id;
    /**
     * 表名
     */
    private String resName;
    /**
     * 记录id
     */
    private String itemId;
    /**
     * 列名
     */
    private String key;
    /**
     * 值
     */
    private String value;

    public SysResource() {
    }

    public SysResource(String id) {
        this.id = id;
    }

    public SysResource(String id, String resName, String itemId, String key, String value) {
        this.id = id;
        this.resName = resName;
        this.itemId = itemId;
        this.key = key;
        this.value = value;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getResName() {
        return resName;
    }

    public void setResName(String resName) {
        this.resName = resName;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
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
