/*
 * Holds one expression row. id, desc, type and subType can be read and written. resName and resId
 * can only be written, so nothing here reads them back. path and icon have no setter, so only code
 * that fills the fields directly gives them values.
 */
package com.md.wee.model;

/**
 * face_expression.xlsx.json 对应的类
 *
 */
public class FaceExpressionData {

	private String id;

	private String desc;

	private String resName;

	private Integer resId;
	/**
	 * 类型, 4 为聊天界面用的表情
	 * */
	private Integer type;
	/**
	 * 聊天表情的分组, from 1
	 * */
	private Integer subType;
	/**
	 * 表情图片, a full path in the file index
	 * */
	private String path;
	/**
	 * 分组标签图片, an asset path
	 * */
	private String icon;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setResName(String resName) {
		this.resName = resName;
	}

	public void setResId(Integer resId) {
		this.resId = resId;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public Integer getSubType() {
		return subType;
	}

	public void setSubType(Integer subType) {
		this.subType = subType;
	}

	public String getPath() {
		return path;
	}

	public String getIcon() {
		return icon;
	}

}
