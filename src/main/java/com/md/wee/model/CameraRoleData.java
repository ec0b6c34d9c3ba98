/*
 * Holds one row of the camera role action table that ReadJsonData.cameraDataFromJson parses with
 * Gson into a map keyed by string. Gson fills the fields by their own names, so renaming any
 * field, meessage included, stops the matching JSON key from being read. The getters and setters
 * add no checks.
 */
package com.md.wee.model;

/**
 * cameraRoleAction.xlsx.json 对应的类
 * 
 *
 */
public class CameraRoleData {

	private String id;

	private Integer index;

	private String action;

	private Integer sex;

	private String meessage;

	private String displayImg;
	
	private String showInList;
	
	private String displayName;
	
	/**
	 * Declared as Object, so Gson fills it with its own default types; getContents casts it to
	 * List<String> without a check, so a non-list value throws ClassCastException there.
	 */
	private Object contents;
	
	private boolean isCheck;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Integer getIndex() {
		return index;
	}

	public void setIndex(Integer index) {
		this.index = index;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public Integer getSex() {
		return sex;
	}

	public void setSex(Integer sex) {
		this.sex = sex;
	}

	public String getMeessage() {
		return meessage;
	}

	public void setMeessage(String meessage) {
		this.meessage = meessage;
	}

	public String getDisplayImg() {
		return displayImg;
	}

	public void setDisplayImg(String displayImg) {
		this.displayImg = displayImg;
	}

	public String getShowInList() {
		return showInList;
	}

	public void setShowInList(String showInList) {
		this.showInList = showInList;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public java.util.List<String> getContents() {
		return (java.util.List<String>) contents;
	}

	public void setContents(Object contents) {
		this.contents = contents;
	}

	public boolean isCheck() {
		return isCheck;
	}

	public void setCheck(boolean isCheck) {
		this.isCheck = isCheck;
	}

}
