/*
 * Comparator that sorts PlayerMail objects newest first by getSendTime.
 */
package com.md.wee.utils;

import com.md.wee.db.model.PlayerMail;

import java.util.Comparator;

public class HeartCompareByTime implements Comparator {
	
	/**
	 * 比较两个PlayerMail对象发送时间，然后排列顺序，由新到旧排列
	 */
	public int compare(Object o1, Object o2) {
		PlayerMail p1 = (PlayerMail) o1;
        PlayerMail p2 = (PlayerMail) o2;
        // Example: send times 200 and 100 give -1, placing 200 first; ties return 0.
        return p1.getSendTime() < p2.getSendTime() ? 1 : (p1.getSendTime() > p2.getSendTime() ? -1 : 0);
    }
}
