/*
 * Tracks what an avatar wears through paired maps: wearMap from item id to ItemBean, slotMap from
 * slot number to the occupying id ("0" for empty), slotChangedMap of every slot written, and fake
 * copies of all three updated in step. wear looks up the item's slot type in the SystemData
 * template, takes off whatever holds those slots, then writes the new id into each of them;
 * takeOff writes "0" back. mustWear holds the default items flagged as required for the sex, and
 * checkMust re-wears any whose slots all ended up empty after a bulk take-off. The getters return
 * the live maps, not copies.
 */
package com.md.wee.db.model;

import android.util.Log;

import com.md.wee.SystemData;
import com.md.wee.model.DefaultwearItemData;
import com.md.wee.utils.AvatarSex;
import com.md.wee.utils.ItemType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CustomRoleModel
{
	/** 穿戴的模板 */
	private Map<String, ItemType> slotTpl;
	/** 穿戴列表 *[itemid,道具bean] */
	private Map<String, ItemBean> wearMap;
	/** 位置列表[卡槽,道具itemid] */
	private Map<Integer, String> slotMap;
	/** 改变的卡槽列表 */
	private Map<Integer, String> slotChangedMap;
	/** 必须穿戴列表 */
	private ArrayList<String> mustWear;

	// 虚拟
	/** 虚拟穿戴列表 */
	private Map<String, ItemBean> fakeWearMap;
	/** 虚拟位置列表 */
	private Map<Integer, String> fakeSlotMap;
	/** 虚拟改变的卡槽列表 */
	private Map<Integer, String> fakeSlotChangedMap;

	/**
	 * 初始化，默认穿戴
	 */
	public CustomRoleModel(AvatarSex sex)
	{
		// Each template key is used both as a slot number (parsed below) and as the slot type that
		// items are looked up by in wear and takeOff.
		slotTpl = SystemData.getInstance().getItemTypeMap();
		wearMap = new HashMap<String, ItemBean>();
		slotMap = new HashMap<Integer, String>();
		slotChangedMap = new HashMap<Integer, String>();

		mustWear = new ArrayList<String>();

		fakeWearMap = new HashMap<String, ItemBean>();
		fakeSlotChangedMap = new HashMap<Integer, String>();
		fakeSlotMap = new HashMap<Integer, String>();

		// Both slot maps start with every template slot set to "0"; the change logs start empty.
		for (Map.Entry<String,ItemType> entry : slotTpl.entrySet())
		{
			Integer k = Integer.parseInt(entry.getKey());
			String v = "0";
			slotMap.put(k, v);

			fakeSlotMap.put(k, v);
		}

		// wearDefault also fills mustWear.
		this.wearDefault(sex);

	}

	/**
	 * 初始化，并且穿上道具
	 */
	public CustomRoleModel(AvatarSex sex, ArrayList<String> wearIds)
	{
		// The default outfit goes on first, so any listed id that shares a slot with a default
		// replaces it.
		this(sex);

		if (wearIds != null && wearIds.size() != 0)
		{
			for (String k : wearIds)
			{

				wear(k);
			}
		}

		// Rebuilds mustWear from the same default list used by wearDefault.
		setMust(sex);

	}

	/** 道具套装穿戴 */
	private void wearSuit(String ItemId)
	{
		ItemBean item = new ItemBean(ItemId);

		// Only show types "L" and "T" are expanded into their member items; anything else is only
		// logged.
		if (item.getData().getShowType().equals("L") || item.getData().getShowType().equals("T"))
		{
			wear(item.getSuits());
		}
		else
		{
			Log.d("wee", "非法套装id");
		}

	}

	/** 穿戴多个道具 */
	public void wear(List<String> ItemList)
	{
		for (String id : ItemList)
		{
			this.wear(id);
		}
	}

	/** 穿戴道具 */
	public void wear(String ItemId)
	{
		assert this.wearMap != null : "wearsMap没有初始化";

		ItemBean item = new ItemBean(ItemId);

		// Items with no slot classification, or with a wear type other than 1 or 2, are ignored
		// without notice.
		if (item.getSlotClassifyData() != null)
		{
			if (item.getSlotClassifyData().getWearType() == 1 || item.getSlotClassifyData().getWearType() == 2)
			{

				// Suit routing is decided by the id text: any id containing the letter L or T,
				// such as "L100", goes to wearSuit.
				if (ItemId.contains("L") || ItemId.contains("T"))
				{
					this.wearSuit(ItemId);

				}
				else
				{
					// The slot type lists every slot the item covers, so a multi-slot item claims
					// all of them at once.
					ItemType slotType = slotTpl.get(item.getData().getSlotType());

					// 卸下占用道具
					Map<Integer, String> shouldTakeOffs = new HashMap<Integer, String>();
					String id;
					Integer iid;
					for (Iterator<String> it = slotType.getSlotList().iterator(); it.hasNext();)
					{
						id = it.next();
						iid = Integer.parseInt(id);

						if (slotMap.get(iid) != "0")
						{
							shouldTakeOffs.put(iid, slotMap.get(iid));
						}

					}

					for (Iterator<Map.Entry<Integer, String>> it = shouldTakeOffs.entrySet().iterator(); it.hasNext();)
					{
						Map.Entry<Integer, String> entry = it.next();

						this.takeOff(entry.getValue());
					}

					for (Iterator<String> it = slotType.getSlotList().iterator(); it.hasNext();)
					{
						String slot = it.next();

						// Every slot of the type gets the new id in the real and fake maps and
						// both change logs.
						updateSlot(Integer.parseInt(slot), ItemId);
					}

					// Both worn maps are keyed by item id, so wearing the same id again overwrites
					// its entry instead of adding a second.
					wearMap.put(item.getID(), item);
					fakeWearMap.put(item.getID(), item);

				}
			}
		}
	}

	/**
	 * All four slot maps are written together, which keeps the fake maps matching the real ones.
	 */
	private void updateSlot(Integer slot, String value)
	{
		this.slotChangedMap.put(slot, value);
		this.slotMap.put(slot, value);

		this.fakeSlotMap.put(slot, value);
		this.fakeSlotChangedMap.put(slot, value);
	}

	/** 卸下道具 */
	public void takeOff(String ItemId)
	{
		assert this.wearMap != null : "wearsMap没有初始化";

		// Ids that are not currently worn are left alone.
		boolean isExist = checkWear(ItemId);

		if (isExist)
		{
			ItemBean item = new ItemBean(ItemId);

			ItemType slotType = slotTpl.get(item.getData().getSlotType());

			// Every slot of the item's type is set to "0", whichever id currently sits in it.
			for (Iterator<String> it = slotType.getSlotList().iterator(); it.hasNext();)
			{
				String slot = it.next();

				Integer iSlot = Integer.parseInt(slot);

				updateSlot(iSlot, "0");
			}

			if (wearMap.get(ItemId) != null)
			{
				wearMap.remove(ItemId);
				fakeWearMap.remove(ItemId);
			}
			else
			{
				System.out.println("穿戴列表并没有 道具" + ItemId);
			}
		}
	}

	// 脱下卸下身上的衣服
	public void takeOffAllClothes()
	{
		// Iterates over a copy because takeOff removes entries from wearMap during the loop.
		Map<String, ItemBean> newMap = new HashMap<String, ItemBean>(this.wearMap);

		for (Map.Entry<String, ItemBean> entry : newMap.entrySet())
		{
			ItemBean item = entry.getValue();
			String itemId = entry.getKey();

			// Show types 7, 10, 15, 20, 25, 30 and 31 count as clothing here.
			if (item.getData().getShowType().equals("7") || item.getData().getShowType().equals("10") || item.getData().getShowType().equals("15") || item.getData().getShowType().equals("20")
					|| item.getData().getShowType().equals("25") || item.getData().getShowType().equals("30") || item.getData().getShowType().equals("31"))
			{

				System.out.println("take off itemid=" + itemId);
				this.takeOff(itemId);
			}
		}

		// Puts back any required default whose slots were all emptied by the take-off.
		checkMust();
	}

	// 卸下上面所有的饰品
	public void takeOffAllFace()
	{
		Map<String, ItemBean> newMap = new HashMap<String, ItemBean>(this.wearMap);

		for (Map.Entry<String, ItemBean> entry : newMap.entrySet())
		{
			ItemBean item = entry.getValue();
			String itemId = entry.getKey();

			// Show types 1 to 6 count as face items here.
			if (item.getData().getShowType().equals("1") || item.getData().getShowType().equals("2") || item.getData().getShowType().equals("3") || item.getData().getShowType().equals("4")
					|| item.getData().getShowType().equals("5") || item.getData().getShowType().equals("6"))
			{
				this.takeOff(itemId);
			}
		}

		checkMust();
	}

	public void takeOffAll()
	{
		assert this.wearMap != null : "wearsMap没有初始化";
		// Keys are copied out first because takeOff removes from wearMap while they are being
		// walked.
		ArrayList<String> keys = new ArrayList<String>();

		for (Iterator<Map.Entry<String, ItemBean>> it = wearMap.entrySet().iterator(); it.hasNext();)
		{
			Map.Entry<String, ItemBean> entry = it.next();

			keys.add(entry.getKey());
		}

		for (Iterator<String> it = keys.iterator(); it.hasNext();)
		{
			String k = it.next();

			this.takeOff(k);
		}

		// Afterwards only required items whose slots are now empty are worn again.
		checkMust();

	}

	/** 检查穿戴列表是否包含此道具 */
	public boolean checkWear(String ItemId)
	{
		assert this.wearMap != null : "wearsMap没有初始化";
		return wearMap.get(ItemId) != null;
	}

	/** 穿默认的衣服 */
	public void wearDefault(AvatarSex sex)
	{

		// The sex value selects which default list SystemData returns.
		List<DefaultwearItemData> itemList = SystemData.getInstance().getDefaultwearItems(sex.getValue());

		for (DefaultwearItemData item : itemList)
		{
			this.wear(item.getItemId());
		}

		setMust(sex);

	}

	/** 两性通用或者是此性别 */
	private void setMust(AvatarSex sex)
	{
		// The list is replaced rather than appended to, so repeated calls do not pile up
		// duplicates.
		this.mustWear = new ArrayList<String>();

		List<DefaultwearItemData> itemList = SystemData.getInstance().getDefaultwearItems(sex.getValue());

		Integer s;
		String i;
		Integer m;

		for (DefaultwearItemData item : itemList)
		{

			s = item.getSex();
			i = item.getItemId();
			m = item.getMust();

			// An item qualifies when it is for this sex or for ALL, and its must flag is non-zero;
			// must 0 marks an optional default.
			if (sex.getValue() == s || AvatarSex.ALL.getValue() == s)
			{
				if (m != 0)
				{
					this.mustWear.add(i);

				}
			}

		}

	}

	/** 检查必须穿戴的资源是否都穿戴了 */
	public void checkMust()
	{
		for (String id : this.mustWear)
		{
			ItemBean item = new ItemBean(id);

			ItemType slot = SystemData.getInstance().getItemTypeMap().get(item.getData().getSlotType());

			// A required item counts as missing only if every slot of its type is "0" or absent;
			// one filled slot, held by any item, is enough to skip it.
			Boolean isEmpty = true;

			for (String s : slot.getSlotList())
			{

				int pos = Integer.valueOf(s);
				if (slotMap.containsKey(pos) && !slotMap.get(pos).equals("0"))
				{
					isEmpty = false;
				}
			}

			if (isEmpty)
			{

				wear(id);
			}

		}
	}

	/** 是否是必须穿戴的道具 */
	public Boolean isMustItem(String id)
	{
		Boolean isMust = false;

		// Linear search through the required list.
		if (this.mustWear.indexOf(id) != -1)
		{
			isMust = true;
		}

		return isMust;
	}

	/**
	 * 返回穿戴列表
	 */
	public Map<String, ItemBean> getWearMap()
	{
		// The live map is returned, so changes by the caller alter this model.
		return wearMap;

	}

	/** 获得当前装备的道具id列表 */
	public List<String> getNowWearList()
	{
		// Required defaults are left out, so the list holds only items chosen on top of them.
		List<String> wearlist = new ArrayList<String>();
		for (Iterator<String> it = wearMap.keySet().iterator(); it.hasNext();)
		{
			String k = it.next();

			// 不保存出生装备
			if (mustWear.indexOf(k) == -1)
			{
				wearlist.add(wearMap.get(k).getID());
			}

		}

		return wearlist;
	}

	/** 获得装备的饰品列表 */
	public List<String> getFaceList()
	{

		// Returns every worn id, required items and all show types included.
		return new ArrayList<String>(wearMap.keySet());
	}

	/** 获得装备的饰品 */
	public String getFaceMap()
	{

		// Builds ids each followed by ";", for example two face items give "A;B;", or "" when
		// none; show types 1 to 6 and suit type "L" count, required items excluded.
		String facerMap = "";
		for (Iterator<String> it = wearMap.keySet().iterator(); it.hasNext();)
		{
			String k = it.next();
			// 不保存出生装备
			if (mustWear.indexOf(k) == -1)
			{

				ItemBean item = wearMap.get(k);

				if (item.getData().getShowType().equals("1") || item.getData().getShowType().equals("2") || item.getData().getShowType().equals("3") || item.getData().getShowType().equals("4")
						|| item.getData().getShowType().equals("5") || item.getData().getShowType().equals("6") || item.getData().getShowType().equals("L"))
				{
					facerMap += item.getID() + ";";
				}
			}

		}

		return facerMap;

	}

	/** 获得装备的身体装备 */
	public String getBodyMap()
	{
		// Same format as getFaceMap, for show types 7, 10, 11, 15, 20, 21, 25, 30 and 31.
		String bodyMap = "";
		for (Iterator<String> it = wearMap.keySet().iterator(); it.hasNext();)
		{
			String k = it.next();
			// 不保存出生装备
			if (mustWear.indexOf(k) == -1)
			{

				ItemBean item = wearMap.get(k);

				if (item.getData().getShowType().equals("10") || item.getData().getShowType().equals("11") || item.getData().getShowType().equals("15") || item.getData().getShowType().equals("20")
						|| item.getData().getShowType().equals("21") || item.getData().getShowType().equals("25") || item.getData().getShowType().equals("30") || item.getData().getShowType().equals("31")
						|| item.getData().getShowType().equals("7"))
				{
					bodyMap += item.getID() + ";";
				}
			}

		}
		return bodyMap;
	}

	public Map<Integer, String> getSlotMap()
	{
		return this.slotMap;
	}

	// 改变卡槽
	public Map<Integer, String> getSlotChangedMap()
	{
		// Records every slot written since construction, defaults included; nothing in this class
		// clears it.
		return this.slotChangedMap;
	}

	// 默认的道具
	public ArrayList<String> getMustWear()
	{
		return this.mustWear;
	}

	/**
	 * The fake maps receive the same writes as the real ones everywhere in this class.
	 */
	public Map<String, ItemBean> getFakeWearMap()
	{
		return this.fakeWearMap;
	}

	public Map<Integer, String> getFakeSlotMap()
	{
		return this.fakeSlotMap;
	}

	public Map<Integer, String> getFakeSlotChangedMap()
	{
		return this.fakeSlotChangedMap;
	}

}
