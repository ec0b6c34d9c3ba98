/*
 * Process-wide static state shared between screens: a mutable list of shop items and two strings
 * that start empty. Any code can read or overwrite them.
 */
package com.md.wee.content;

import com.md.wee.bean.ItemShopBeen;

import java.util.ArrayList;
import java.util.List;

public class Content {
    //发送商品 列表
    public static List<ItemShopBeen> sendShopCarList = new ArrayList<ItemShopBeen>();
    //其他人的相关信息
    public static String otherPeopleRemarkName="";
    //其他人的是不是自己的心愿，此处是指不能点收了吧其他人的心愿
    public static String otherPeopleIsStar="";


}
