/*
 * Mutable holder for an item being sent, with price kept as a String and a shop id. isNew is an
 * int flag that starts at 0. Every field is set and read only through plain accessors.
 */
package com.md.wee.bean;

import com.md.wee.db.model.ItemBean;

public class ItemShopBeenSend {
    private ItemBean item;
    private String price;
    private String shopId;

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }


    private int isNew;

    public ItemBean getItem() {
        return item;
    }

    public String getPrice() {
        return price;
    }


    public int getIsNew() {
        return isNew;
    }

    public void setItem(ItemBean item) {
        this.item = item;
    }

    public void setPrice(String price) {
        this.price = price;
    }



    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }
}
