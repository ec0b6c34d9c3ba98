/*
 * Orders FriendModelBeen objects by getAuth, highest first; equal values compare as 0.
 */
package com.md.wee.utils;

import com.md.wee.bean.FriendModelBeen;

import java.util.Comparator;

public class FriendCompareByAuth implements Comparator{
	public int compare(Object o1, Object o2) {
        FriendModelBeen p1 = (FriendModelBeen) o1;
        FriendModelBeen p2 = (FriendModelBeen) o2;
        // Example: auth 5 against 3 returns -1, so 5 sorts first.
        return p1.getAuth() < p2.getAuth() ? 1 : (p1.getAuth() > p2.getAuth() ? -1 : 0);
    }
}
