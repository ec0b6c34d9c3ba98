/*
 * Holds one row of the slot classify table as ReadJsonData.slotClassifyDataFromJson parses it with
 * Gson, with field names matching the JSON keys.
 */
package com.md.wee.model;

import java.util.List;

/**
 * slotClassify.xlsx.json 对应的类
 *
 */
public class SlotClassifyData {
	private String id;

	private String type;

	private Integer createGroup;
	/**
	 * 分类类型
	 * */
	private Integer wearType;
	/**
	 * 商店分组ID
	 * */
	private Integer clothShopGroup;
	/**
	 * 衣柜分组ID数组
	 * */
	private List<String> wordrobeGroup;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getType() {
		// A row without a type uses its id, and the id is written into the field, so a row with id
		// "5" and no type returns "5" from then on unless setType replaces it.
		if (type == null) {
			type = id;
		}
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public Integer getCreateGroup() {
		return createGroup;
	}

	public void setCreateGroup(Integer createGroup) {
		this.createGroup = createGroup;
	}

	public Integer getWearType() {
		return wearType;
	}

	public void setWearType(Integer wearType) {
		this.wearType = wearType;
	}

	public Integer getClothShopGroup() {
		return clothShopGroup;
	}

	public void setClothShopGroup(Integer clothShopGroup) {
		this.clothShopGroup = clothShopGroup;
	}

	public List<String> getWordrobeGroup() {
		return wordrobeGroup;
	}

	public void setWordrobeGroup(List<String> wordrobeGroup) {
		this.wordrobeGroup = wordrobeGroup;
	}
	
	

}
