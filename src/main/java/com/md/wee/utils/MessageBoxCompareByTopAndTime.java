/*
 * Sorts MessageBox entries by isTop parsed as an integer, with the larger value first, so "1"
 * comes before "0", then by last message time. Both fields must hold numeric strings.
 */
package com.md.wee.utils;

import com.md.wee.db.model.MessageBox;

import java.util.Comparator;

public class MessageBoxCompareByTopAndTime implements Comparator {

    @Override
    public int compare(Object arg0, Object arg1) {

        MessageBox p1 = (MessageBox) arg0;
        MessageBox p2 = (MessageBox) arg1;
        int istop1 = Integer.parseInt(p1.getIsTop());
        int istop2 = Integer.parseInt(p2.getIsTop());
        //置顶的在前，同级按最后消息时间从新到旧
        if (istop1 == istop2) {
            return Long.compare(Long.valueOf(p2.getLastMessageTime()), Long.valueOf(p1.getLastMessageTime()));
        }else {
            return istop1 < istop2 ? 1
                    : -1;
        }
    }

}
