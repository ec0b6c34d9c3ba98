package com.md.wee.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One entry of the 10410 noticeList: a notice (type 0 request) or a campaign (type 1 request).
 */
public class NoticeAdapterData {
	/** 主标题 */
	private String title1;
	/** 副标题 */
	private String title2;
	/** 网页内容(html) */
	private String content;
	/** 图标地址 */
	private String image;
	/** 网页地址 */
	private String url;
	/** "0": 图标原样显示, 其他: 图标上加新标签 */
	private String tag;
	/** 活动标签 1:测试 2:游戏 */
	private int type;
	/** 开始时间(毫秒) */
	private String start;
	/** 结束时间(毫秒) */
	private String end;

	public NoticeAdapterData(JSONObject json) throws JSONException {
		this.title1 = json.getString("title1");
		this.title2 = json.getString("title2");
		this.content = json.getString("content");
		this.image = json.getString("image");
		this.url = json.getString("url");
		this.tag = json.getString("tag");
		this.type = json.getInt("type");
		this.start = json.getString("start");
		this.end = json.getString("end");
	}

	public String getTitle1() {
		return title1;
	}

	public String getTitle2() {
		return title2;
	}

	public String getContent() {
		return content;
	}

	public String getImage() {
		return image;
	}

	public String getUrl() {
		return url;
	}

	public String getTag() {
		return tag;
	}

	public int getType() {
		return type;
	}

	public String getStart() {
		return start;
	}

	public String getEnd() {
		return end;
	}
}
