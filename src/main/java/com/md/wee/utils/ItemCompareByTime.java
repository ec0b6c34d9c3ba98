/*
 * Orders MoeItemData by creation time, newest first, because the second argument's time is
 * compared against the first's.
 */
package com.md.wee.utils;

import com.md.wee.model.MoeItemData;

import java.util.Comparator;

public class ItemCompareByTime implements Comparator {

    @Override
    public int compare(Object arg0, Object arg1) {

        MoeItemData p1 = (MoeItemData) arg0;
        MoeItemData p2 = (MoeItemData) arg1;

        return Long.valueOf(p2.getCreateTime()).compareTo(Long.valueOf(p1.getCreateTime()));
    }

}
