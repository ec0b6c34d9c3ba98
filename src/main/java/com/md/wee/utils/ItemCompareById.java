/*
 * Orders ItemBean objects by ID parsed as an integer, ascending. A non-numeric ID makes
 * Integer.valueOf throw.
 */
package com.md.wee.utils;

import com.md.wee.db.model.ItemBean;

import java.util.Comparator;

public class ItemCompareById implements Comparator {

    @Override
    public int compare(Object arg0, Object arg1) {

        ItemBean p1 = (ItemBean) arg0;
        ItemBean p2 = (ItemBean) arg1;

        return Integer.valueOf(p1.getID()).compareTo(
                Integer.valueOf(p2.getID()));
    }

}
