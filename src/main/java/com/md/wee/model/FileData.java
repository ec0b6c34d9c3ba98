package com.md.wee.model;

/**
 * One entry of the file catalogue, {fullpath: {path, name, sign, needUpdate}}. fullpath is the
 * map key, so it is not in the entry and is set after parsing.
 *
 */
public class FileData {

	private String fullpath;
	/**
	 * 目录, to which name is appended
	 * */
	private String path;
	/**
	 * 文件名
	 * */
	private String name;
	/**
	 * 文件签名, changes when the file changes
	 * */
	private String sign;
	/**
	 * 1 需要更新, 0 不需要
	 * */
	private int needUpdate;

	public String getFullpath() {
		return fullpath;
	}

	public void setFullpath(String fullpath) {
		this.fullpath = fullpath;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSign() {
		return sign;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	public int getNeedUpdate() {
		return needUpdate;
	}

	public void setNeedUpdate(int needUpdate) {
		this.needUpdate = needUpdate;
	}

}
