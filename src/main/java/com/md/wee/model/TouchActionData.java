package com.md.wee.model;

/**
 * touchAction.xlsx.json 对应的类
 *
 */
public class TouchActionData {

	private String id;
	/**
	 * 类型, 0 自己触发, 1 别人触发, 2 发送爱心
	 * */
	private Integer type;
	/**
	 * 性别, 0 woman, 1 man, 2 both
	 * */
	private Integer sex;
	/**
	 * 动作编号
	 * */
	private Integer action;
	/**
	 * stringRes id, or a list of them
	 * */
	private Object content;

	public void setId(String id) {
		this.id = id;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public Integer getSex() {
		return sex;
	}

	public void setSex(Integer sex) {
		this.sex = sex;
	}

	public Integer getAction() {
		return action;
	}

	public void setAction(Integer action) {
		this.action = action;
	}

	public Object getContent() {
		return content;
	}

}
