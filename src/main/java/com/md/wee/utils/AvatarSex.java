/*
 * Avatar sex options with int codes: 0 girl, 1 boy, 2 both.
 */
package com.md.wee.utils;

public enum AvatarSex {
    GIRL(0),// 女孩
    BOY(1),// 男孩;
    ALL(2);// 男和女;

    private int value;

    AvatarSex(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
