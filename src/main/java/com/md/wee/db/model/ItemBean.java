/*
 * Resolves an item id against the SystemData tables: item data by id, slot classification by show
 * type, resource path by id, and for show type "L" the suit members by resource id. If any lookup
 * leaves a null that is then used, the NullPointerException is caught, ID is set to "-1", and the
 * fields not yet filled stay null.
 */
package com.md.wee.db.model;

import com.md.wee.SystemData;
import com.md.wee.model.ItemData;
import com.md.wee.model.ResoureData;
import com.md.wee.model.SlotClassifyData;

import java.util.List;

public class ItemBean
{
	/** 道具id */
	private String ID;
	/** 道具资源数据 */
	private ItemData data;
	/** 道具穿戴数据 */

	private SlotClassifyData slotClassify;
	/** 道具路径 */
	private String path;
	/** 相关道具套装id */
	private List<String> suits;

	/**
	 * 初始化 查找关联数据
	 * 
	 * */
	public ItemBean(String itemId)
	{

		this.ID = itemId;
		this.data = SystemData.getInstance().getItemDataMap().get(itemId);

		try
		{

			// With a null show type only data is set; slot classification, path and suits stay
			// null.
			if (this.data.getShowType() != null)
			{

				this.slotClassify = SystemData.getInstance().getSlotClassifyMap().get(this.getData().getShowType());
				ResoureData resoure = SystemData.getInstance().getResoureDataMap().get(itemId);
				this.path = resoure.getPath();
				if ("L".equals(this.data.getShowType()))
				{
					String resId = this.getData().getResId();
					this.suits = SystemData.getInstance().getSuitMap().get(resId);
				}

			}

		} catch (NullPointerException e)
		{
			System.out.println("wee no item = " + itemId);
			this.ID = "-1";
		}

	}

	/**
	 * Leaves every field null.
	 */
	public ItemBean()
	{
	}

	public ItemData getData()
	{
		return data;
	}

	public String getID()
	{
		return ID;
	}

	public SlotClassifyData getSlotClassifyData()
	{
		return this.slotClassify;
	}

	public String getPath()
	{
		return path;
	}

	public List<String> getSuits()
	{
		return suits;
	}

	public void setSuits(List<String> suits)
	{
		this.suits = suits;
	}

}
