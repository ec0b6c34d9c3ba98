/*
 * Mutable record for one user row in a friend search or friend request list. It has no
 * constructor, so callers fill it field by field, and every field starts as null or 0 until its
 * setter runs. total is a long so that a large paging count fits.
 */
package com.md.wee.bean;

/**
 * @Description:朋友请求型的bean
 */
public class SearchFriendBeen {
    private String userId;        // 用户Id
    private String userName;
    private String headPictrue;        // 用户头像
    /**
     * Stored as a plain int; no codes for the values are defined in this class.
     */
    private int sex;        // 用户性别
    /**
     * Holds whatever int the caller passes; this class does not check or limit it.
     */
    private int applicationType;//好友申请的type
    //标记是好友还是请求型
    /**
     * 搜索或者消息过来
     */
    private int searchType;

    private long total;// 分页的总数

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getHeadPictrue() {
        return headPictrue;
    }

    public int getSex() {
        return sex;
    }

    public int getApplicationType() {
        return applicationType;
    }

    public int getSearchType() {
        return searchType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setHeadPictrue(String headPictrue) {
        this.headPictrue = headPictrue;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setApplicationType(int applicationType) {
        this.applicationType = applicationType;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    /**
     * The same page total is copied onto each row rather than kept in a separate list object.
     */
    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }
}
