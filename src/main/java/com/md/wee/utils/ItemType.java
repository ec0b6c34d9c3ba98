package com.md.wee.utils;

import java.util.List;

/**
 * item_type.xlsx.json 对应的类: the slots an item of one slot type takes.
 *
 */
public class ItemType {
	/**
	 * 占用的卡槽, numeric strings
	 * */
	private List<String> slotList;

	public List<String> getSlotList() {
		return slotList;
	}

}
