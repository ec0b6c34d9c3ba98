package com.md.wee.db.model;

/**
 * Last update time of one server list for the current user; the id names the list (e.g. "1"
 * friends, "2" friend requests, "11" hearts).
 */
public class UserTimestamp {
    private String id;
    /**
     * 更新时间
     */
    private String time;

    public UserTimestamp() {
    }

    public UserTimestamp(String id) {
        this.id = id;
    }

    public UserTimestamp(String id, String time) {
        this.id = id;
        this.time = time;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
