package com.md.wee.model;

/**
 * item.xlsx.json 对应的类
 *
 */
public class ItemData {
	/**
	 * 物品ID
	 * */
	private String id;

	private String name;

	private String desc;
	/**
	 * 显示类型, e.g. "7" hair, "10" jacket, "L" suit
	 * */
	private String showType;

	private String resId;
	/**
	 * 卡槽类型, a key of the item_type map
	 * */
	private String slotType;

	private Integer rate;
	/**
	 * 性别, 0 woman, 1 man, 2 both
	 * */
	private Integer sex;
	/**
	 * 所属套装: a suit id string or a list of them
	 * */
	private Object newSuit;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getShowType() {
		return showType;
	}

	public void setShowType(String showType) {
		this.showType = showType;
	}

	public String getResId() {
		return resId;
	}

	public void setResId(String resId) {
		this.resId = resId;
	}

	public String getSlotType() {
		return slotType;
	}

	public void setSlotType(String slotType) {
		this.slotType = slotType;
	}

	public void setRate(Integer rate) {
		this.rate = rate;
	}

	public Integer getSex() {
		return sex;
	}

	public void setSex(Integer sex) {
		this.sex = sex;
	}

	public Object getNewSuit() {
		return newSuit;
	}

}
