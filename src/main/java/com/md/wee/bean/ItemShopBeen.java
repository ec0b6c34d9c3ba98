/*
 * Shop listing for one item, filled from a server JSON object or left empty by the no-argument
 * constructor. After construction only the item can change, through setItem. Price, tag, shop and
 * owned count are read-only, and tagType falls back to TAG_TYPE_NORMAL when the JSON has no tag.
 */
package com.md.wee.bean;

import com.md.wee.db.model.ItemBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description:商城里面所销售的某种道具信息
 */
public class ItemShopBeen {

    /**
     * The four tag constants are the string values tagType can hold, compared as strings.
     */
    public static final String TAG_TYPE_NEW ="1";//新商品
    public static final String TAG_TYPE_HOT ="2";//热销商品商品
    public static final String TAG_TYPE_DISCOUNT ="3";//打折商品
    public static final String TAG_TYPE_NORMAL ="0";//无标签

    private ItemBean item;//道具详细资料
    private int price; //价格
    private int oldPrice ;//原价
    private String tagType;//: 标签类型(1:new , 2:hot, 3:discount)
    private String shopId;//商铺ID
    private int hasItemNum   ;//商品拥有数量

    /**
     * Reads the keys in order and stops at the first JSONException, which is only printed. Fields
     * read before the failure keep their values and the rest stay null or 0. For example, with no
     * "shopId" key, item, price, oldPrice and tagType are set, but shopId is null and hasItemNum
     * is 0.
     */
    public ItemShopBeen(JSONObject jsonObject) {
        try{
            String itemID=jsonObject.getString("itemId");
            item=new ItemBean(itemID);
            price=jsonObject.getInt("price");
            //原始价格不是所有商品都有
            oldPrice=jsonObject.has("oldPrice")?jsonObject.getInt("oldPrice"):0;
            //商品标签不一定都有
            tagType= jsonObject.has("tagType")?jsonObject.getString("tagType"):TAG_TYPE_NORMAL;
            shopId=jsonObject.getString("shopId");
            hasItemNum=jsonObject.getInt("hasItemNum");


        }catch (JSONException e){
            e.printStackTrace();
        }
}

    /**
     * Leaves every field null or 0; only the item can be filled in later.
     */
    public ItemShopBeen(){

    }

    public void setItem(ItemBean item) {
        this.item = item;
    }
    public ItemBean getItem() {
        return item;
    }
    public int getPrice() {
        return price;
    }
    public int getOldPrice() {
        return oldPrice;
    }
    public String getTagType() {
        return tagType;
    }
    public String getShopId() {
        return shopId;
    }
    public int getHasItemNum() {
        return hasItemNum;
    }


}
