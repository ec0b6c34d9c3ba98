package com.md.wee.model;

/**
 * resoure.xlsx.json 对应的类
 *
 */
public class ResoureData {

	private String res;
	/**
	 * 资源目录, e.g. "a/b/", to which file names are appended
	 * */
	private String path;

	public void setRes(String res) {
		this.res = res;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

}
