/*
 * Holds one text resource row, an id and its content, each set and read through plain accessors.
 */
package com.md.wee.model;

/**
 * stringRes.xlsx.json 对应的类
 *
 */
public class StringResData {

	private String id;
	/**
	 * 文字内容
	 * */
	private String content;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

}
