package com.md.wee.utils;

/**
 * Each constant carries the action name string returned by getValue; for example, Run gives "pao".
 */
public enum AvatarAction {

	/**
	 * 跑
	 */
	Run("pao"),
	/**
	 * 走路
	 */
	Walk("zoulu"),
	/**
	 * 站立
	 */
	Stand("zhanli"),
	/**
	 * 欢迎
	 */
	Welcom("huanying1"),
	/**
	 * 睡觉
	 */
	ZZZ("dadun"),
	/**
	 * 锻炼
	 */
	Sports("duanlian"),
	/**
	 * 体操
	 */
	Gymnastics("ticao"),
	/**
	 * 拍手
	 */
	Clap("paishou"),

	/**
	 * hi
	 */
	HI("hi"),

	/**
	 * 高兴
	 */
	Happy("gaoxing");

	private String value;

	AvatarAction(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
