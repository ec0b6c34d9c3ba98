/*
 * Wraps an ItemBean for item lists, adding a selection flag and icon and background paths built
 * from the bean's path. Only the shop-entry constructor sets shopData and only the owned-item
 * constructor sets createTime; otherwise both stay null.
 */
package com.md.wee.model;

import com.md.wee.bean.ItemShopBeen;
import com.md.wee.db.model.ItemBean;
import com.md.wee.db.model.PlayerHaveItem;

public class MoeItemData{

	private Boolean selected = false;
	
	private ItemBean data = null;
	
	private ItemShopBeen shopData = null;
	
	private String createTime = null;
	
	public MoeItemData(ItemShopBeen data){
		this.data = data.getItem();
		this.shopData = data;
	}

	public MoeItemData(ItemBean data){
		this.data = data ; 
	}
	
	public MoeItemData(PlayerHaveItem data){
		this.data = new ItemBean(data.getItemId());
		createTime = data.getCreateTime();
	}
	
	public MoeItemData(ItemData data){
		this.data = new ItemBean(data.getId());
	}
	
	public MoeItemData(String  data){
		this.data = new ItemBean(data);
	}
	
	/**
	 * @return the iconFullpath
	 */
	public String getIconFullpath() {
		String ret = null;
		// No separator is added, so a path of "item/1001/" gives "item/1001/icon.png"; a null data
		// gives null.
		if(data!=null)ret = data.getPath()+"icon.png";
		return ret;
	}
	
	/**
	 * @return the bgFullpath
	 */
	public String getBgFullpath() {
		String ret = null;
		if(data!=null)ret = data.getPath()+"bg.png";
		return ret;
	}

	public Boolean getSelected() {
		return selected;
	}

	public void setSelected(Boolean selected) {
		this.selected = selected;
	}


	public ItemBean getData() {
		return data;
	}
	
	public ItemShopBeen getShopData() {
		return shopData;
	}
	
	public String getCreateTime() {
		return createTime;
	}

	
}
