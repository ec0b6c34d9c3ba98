/*
 * Groups a list of SysResourceData entries with an int result code and a long update time; it has
 * only getters and setters, and no checks or defaults beyond Java's zero values.
 */
package com.md.wee.model;

import java.util.List;

public class SysResources {
	
	private List<SysResourceData> resItemList;
	
	private int resultCode;
	
	private long updateTime;

	public List<SysResourceData> getResItemList() {
		return resItemList;
	}

	public void setResItemList(List<SysResourceData> resItemList) {
		this.resItemList = resItemList;
	}

	public int getResultCode() {
		return resultCode;
	}

	public void setResultCode(int resultCode) {
		this.resultCode = resultCode;
	}

	public long getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(long updateTime) {
		this.updateTime = updateTime;
	}
	
	
	

}
