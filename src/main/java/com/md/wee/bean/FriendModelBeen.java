/*
 * Plain holder for one friend entry: each field has a getter and setter and no other logic, so
 * unset strings stay null and auth stays 0. Values are stored as given, with no checks or
 * trimming.
 */
package com.md.wee.bean;

/**
 * 好友列表一行的数据: 名字, 用户Id, 头像, 分类字母 (A-Z, "#", "官", "星标"/"星") 和 auth
 */
public class FriendModelBeen {

	private String name;
	private String userId;
	private String userPicture;// 头像
	private String sortLetters;// 显示数据拼音的首字母
	private int auth;// 官方账号的排序值

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserPicture() {
		return userPicture;
	}

	public void setUserPicture(String userPicture) {
		this.userPicture = userPicture;
	}

	public String getSortLetters() {
		return sortLetters;
	}

	public void setSortLetters(String sortLetters) {
		this.sortLetters = sortLetters;
	}

	public int getAuth() {
		return auth;
	}

	public void setAuth(int auth) {
		this.auth = auth;
	}
}
