/*
 * Holds one random face preset: an id that can only be set, plus the sex it fits and its list of
 * face item ids, which are read; feature has no setter.
 */
package com.md.wee.model;

import java.util.List;

/**
 * random_face.xlsx.json 对应的类
 *
 */
public class RandomFaceData {

	private String id;
	/**
	 * 性别, 0 woman, 1 man, 2 both
	 * */
	private Integer sex;
	/**
	 * 脸部物品ID列表
	 * */
	private List<String> feature;

	public void setId(String id) {
		this.id = id;
	}

	public Integer getSex() {
		return sex;
	}

	public void setSex(Integer sex) {
		this.sex = sex;
	}

	public List<String> getFeature() {
		return feature;
	}

}
