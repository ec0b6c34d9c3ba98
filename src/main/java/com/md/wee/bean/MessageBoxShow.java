package com.md.wee.bean;

/**
 * One row of the conversation search: a box matched by its name (type 1) or by a message's text
 * (type 2). index and count give the matched part of the name or of the content; firstElement
 * marks the first row of its type, which shows the group's header.
 */
public class MessageBoxShow {

    private String boxId;
    private String boxName;
    private String boxIcon;
    private String content;
    private int index;
    private int count;
    private int type;
    private boolean firstElement;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isFirstElement() {
        return firstElement;
    }

    public void setFirstElement(boolean firstElement) {
        this.firstElement = firstElement;
    }
}
