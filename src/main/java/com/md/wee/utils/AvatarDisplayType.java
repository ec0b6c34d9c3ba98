package com.md.wee.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Part categories are keyed by string codes that are not contiguous (10, 15, 20, 25, 30, 31, 999),
 * and some codes are letters, such as "L" and "BG".
 */
public enum AvatarDisplayType {

	/**
	 * 全部
	 */
	All("0"),
	/**
	 * 皮肤
	 */
	Skin("1"),
	/**
	 * 脸型
	 */
	Face("2"),
	/**
	 * 眉毛
	 */
	Blow("3"),
	/**
	 * 眼睛
	 */
	Eye("4"),
	/**
	 * 鼻子
	 */
	Nose("5"),
	/**
	 * 嘴唇
	 */
	Mouth("6"),
	/**
	 * 头发
	 */
	Hair("7"),
	/**
	 * 体恤
	 */
	Clothes("10"),
	/**
	 * 裤子
	 */
	Trousers("15"),
	/**
	 * 裙子
	 */
	Skirt("20"),
	/**
	 * 鞋子
	 */
	Shoe("25"),
	/**
	 * 其他
	 */
	Other("30"),
	
	FaceOther("31"),
	
	/**
	 * 宠物部件
	 */
	suitL("L"),
	/**
	 * 宠物部件
	 */
	suitT("T"),
	/**
	 * 背景装饰
	 */
	BG("BG"),
	
	/**
	 * 基础其它
	 */
	CreateOther("999");

	/**
	 * Maps numeric action ids to action names. actionMap2 holds the same pairs reversed, so any
	 * entry added here must also be added there.
	 */
	final static public Map<Integer,String> actionMap = new HashMap<Integer,String>();
	static {
		actionMap.put(0, "zhanli");			//站立
		actionMap.put(1, "huanying1");		//欢迎
		actionMap.put(10000, "hi");			//Hi
		actionMap.put(10001, "gaoxing2");	//高兴
		actionMap.put(10002, "jingya");		//惊讶
		
		actionMap.put(10003, "shangqi2");	//伤心流泪
		actionMap.put(10004, "shangxin3");	//伤心
		actionMap.put(10005, "dadun");		//打盹
		actionMap.put(10006, "ticao");		//体操
		actionMap.put(10007, "dani");		//大你
		
		actionMap.put(10008, "shiai");		//示爱
		actionMap.put(10009, "zaijian");	//再见
		actionMap.put(10010, "xiexie");		//谢谢
		actionMap.put(10011, "sorry");		//sorry
		actionMap.put(10012, "haipa");		//好怕
		
		actionMap.put(10013, "shengluehao");	//省略号
		actionMap.put(10014, "dawoa");		//打我啊
		actionMap.put(10015, "zhuakuang");	//抓狂
	}
	
	/**
	 * Reverse lookup of actionMap. get returns null for an unknown name, and unboxing that null
	 * into an int throws.
	 */
	final static public Map<String,Integer> actionMap2 = new HashMap<String,Integer>();
	static {
		actionMap2.put("zhanli",0);			//站立
		actionMap2.put("huanying1",1);		//欢迎
		actionMap2.put("hi",10000);			//Hi
		actionMap2.put("gaoxing2",10001);	//高兴
		actionMap2.put("jingya",10002);		//惊讶
		
		actionMap2.put("shangqi2",10003);	//伤心流泪
		actionMap2.put("shangxin3",10004);	//伤心
		actionMap2.put("dadun",10005);		//打盹
		actionMap2.put("ticao",10006);		//体操
		actionMap2.put("dani",10007);		//大你
		
		actionMap2.put("shiai",10008);		//示爱
		actionMap2.put("zaijian",10009);	//再见
		actionMap2.put("xiexie",10010);		//谢谢
		actionMap2.put("sorry",10011);		//sorry
		actionMap2.put("haipa",10012);		//好怕
		
		actionMap2.put("shengluehao",10013);//省略号
		actionMap2.put("dawoa",10014);		//打我啊
		actionMap2.put("zhuakuang",10015);	//抓狂
	}
	
	
	
	private String value;

	AvatarDisplayType(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
