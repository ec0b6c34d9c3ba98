/*
 * Orders MoeItemData by the numeric value of their shop's id, smallest first. For example, "9"
 * precedes "10", unlike a text comparison.
 */
package com.md.wee.utils;

import com.md.wee.model.MoeItemData;

import java.util.Comparator;

public class ItemCompareByShopId implements Comparator {

    @Override
    public int compare(Object arg0, Object arg1) {

        MoeItemData p1 = (MoeItemData) arg0;
        MoeItemData p2 = (MoeItemData) arg1;

        int shopid1 = Integer.parseInt(p1.getShopData().getShopId());
        int shopid2 = Integer.parseInt(p2.getShopData().getShopId());

        return shopid1 > shopid2 ? 1
                : (shopid1 == shopid2 ? 0 : -1);
    }

}
