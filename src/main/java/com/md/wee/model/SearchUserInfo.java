/*
 * Holds one user found for a random visit, filled field by field through setters. Only userId,
 * nickName, introduce and isFriend can be read back; fullLengthRes, heart, sex and isOnline are
 * write-only here. The primitive fields read as 0 or false until set, so a user filled only from
 * the first reply counts as not a friend.
 */
package com.md.wee.model;

/**
 * 随机拜访 (SearchRoomActivity) 的一个用户: 10105 给出 userId, 10108 补全其余
 */
public class SearchUserInfo {

	private String userId;
	private String nickName;
	private String introduce;
	private String fullLengthRes;
	private long heart;// 收到的爱心数
	private int sex;
	private boolean isOnline;
	private boolean isFriend;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getIntroduce() {
		return introduce;
	}

	public void setIntroduce(String introduce) {
		this.introduce = introduce;
	}

	public void setFullLengthRes(String fullLengthRes) {
		this.fullLengthRes = fullLengthRes;
	}

	public void setHeart(long heart) {
		this.heart = heart;
	}

	public void setSex(int sex) {
		this.sex = sex;
	}

	public void setIsOnline(boolean isOnline) {
		this.isOnline = isOnline;
	}

	public boolean isFriend() {
		return isFriend;
	}

	public void setIsFriend(boolean isFriend) {
		this.isFriend = isFriend;
	}
}
