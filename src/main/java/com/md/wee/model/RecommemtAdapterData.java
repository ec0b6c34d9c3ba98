package com.md.wee.model;

/**
 * 每日推荐的一个应用, one entry of the 10606 appList (SetupRecommendActivity, RecommendAdapter)
 *
 */
public class RecommemtAdapterData {

	private String meaId;

	private String title;

	private String desc;
	/**
	 * 应用图标, an image url
	 * */
	private String icon;
	/**
	 * 应用地址, opened on a click
	 * */
	private String url;
	/**
	 * 排序, larger first (RecommendCompareByOrder)
	 * */
	private int order;

	public String getMeaId() {
		return meaId;
	}

	public void setMeaId(String meaId) {
		this.meaId = meaId;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public int getOrder() {
		return order;
	}

	public void setOrder(int order) {
		this.order = order;
	}
}
