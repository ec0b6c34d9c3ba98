package com.md.wee.model;

/**
 * One entry of resItemList in the resource reply: one cell of a sheet (resName), for one record
 * (itemId) and column (key).
 *
 */
public class SysResourceData {

	private String resName;

	private String itemId;

	private String key;

	private String value;
	/**
	 * 0 新增, 1 修改, 2 删除
	 * */
	private int updateFlag;

	public String getResName() {
		return resName;
	}

	public String getItemId() {
		return itemId;
	}

	public String getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}

	public int getUpdateFlag() {
		return updateFlag;
	}

}
