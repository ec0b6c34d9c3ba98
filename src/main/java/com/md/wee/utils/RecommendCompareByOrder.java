/*
 * Orders RecommemtAdapterData by the order field parsed as an integer, largest first. With orders
 * 3 and 5, the entry with 5 comes first.
 */
package com.md.wee.utils;

import com.md.wee.model.RecommemtAdapterData;

import java.util.Comparator;

public class RecommendCompareByOrder implements Comparator {

    @Override
    public int compare(Object arg0, Object arg1) {

        RecommemtAdapterData p1 = (RecommemtAdapterData) arg0;
        RecommemtAdapterData p2 = (RecommemtAdapterData) arg1;

        int o1 = Integer.valueOf(p1.getOrder());
        int o2 = Integer.valueOf(p2.getOrder());
        return o1 < o2 ? 1 : (o1 == o2 ? 0 : -1);
    }

}
