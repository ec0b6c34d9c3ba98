/*
 * Holds one row of the default wear item table as ReadJsonData.defaultwearItemDataFromJson fills
 * it through Gson, with each field matched to the JSON key of the same name.
 */
package com.md.wee.model;

/**
 * default_wear_item.xlsx.json 对应的类
 *
 */
public class DefaultwearItemData {
	/**
	 * 物品ID
	 * */
	private String itemId;
	/**
	 * 性别
	 * */
	private Integer sex;
	/**
	 * 是否为必选项
	 * */
	private Integer must;

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public Integer getSex() {
		return sex;
	}

	public void setSex(Integer sex) {
		this.sex = sex;
	}

	public Integer getMust() {
		return must;
	}

	public void setMust(Integer must) {
		this.must = must;
	}

}
