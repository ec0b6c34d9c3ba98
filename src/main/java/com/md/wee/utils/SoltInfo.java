/*
 * Holds the slot type read from one slot table entry.
 */
package com.md.wee.utils;

/**
 * slot.xlsx.json 对应的类
 *
 */
public class SoltInfo {

	private String type;

	public String getType() {
		return type;
	}

}
