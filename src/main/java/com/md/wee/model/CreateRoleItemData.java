/*
 * Holds a single item id, read and written through its getter and setter.
 */
package com.md.wee.model;

/**
 * create_role_item.xlsx.json 对应的类
 *
 */
public class CreateRoleItemData {
	/**
	 * 物品ID
	 * */
	private String id;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

}
