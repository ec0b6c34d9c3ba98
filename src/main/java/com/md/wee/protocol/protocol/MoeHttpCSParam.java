/*
 * Builds the JSON body for each client-to-server request as one small class. Each constructor sets
 * the inherited _route_ number. Each getJson override calls the base getJson first, then puts that
 * class's public fields into the inherited jsonDic under fixed string keys, and returns that same
 * object. The fields are read only when getJson runs, so callers must create the instance, assign
 * the fields, and only then call getJson. Each route equals the class's five digits read as
 * hexadecimal: Msg10101 uses 0x10101 = 65536 + 256 + 1 = 65793. A field's Java type decides its
 * JSON form, so a String becomes a JSON string, Integer and Long become numbers, Boolean becomes a
 * boolean and a JSONArray becomes a nested array.
 */
package com.md.wee.protocol.protocol;

import com.md.wee.protocol.MoeHttpInputParam;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has no fields or methods of its own and only groups the nested static request classes. Each
 * nested class is independent and can be created without an outer instance, for example new
 * MoeHttpCSParam.Msg10108().
 */
public class MoeHttpCSParam {
	/**
	 * Request with one string field, the invite code. It shows the pattern every class below
	 * follows: the route is set in the constructor, the base getJson runs first, and this class's
	 * keys are added after it.
	 */
	public static class Msg10101 extends MoeHttpInputParam {

		public Msg10101() {
			// Route 0x10101 = 65793. Changing this number changes which message the object is sent
			// as, while the body stays the same.
			_route_ = 65793;
		}

		@Override
		public JSONObject getJson() throws JSONException {
			// The return value is ignored because the override writes into the inherited jsonDic.
			// Whatever the base call leaves there stays in the body. If the base had already set a
			// key with the same name as one below, the later put here would replace it.
			super.getJson();

			// In org.json, putting a null value removes the key. An unset inviteCode therefore
			// produces no inviteCode entry at all, not a JSON null. The same holds for every put
			// in this file.
			jsonDic.put("inviteCode", this.inviteCode); //邀请码

			// Returns the inherited jsonDic that the puts wrote into, so the caller gets the base
			// content and this class's keys in one object.
			return jsonDic;
		}

		public String inviteCode; // 邀请码

	}
	/**
	 * Request of seven fields: five strings describing the client and device, and two integer
	 * codes.
	 */
	public static class Msg10102 extends MoeHttpInputParam {

		public Msg10102() {
			_route_ = 65794;
		}

		@Override
		public JSONObject getJson() throws JSONException {
			super.getJson();

			jsonDic.put("updateTime", this.updateTime); //更新时间
			jsonDic.put("version", this.version); //客户端版本号
			jsonDic.put("systemVersion", this.systemVersion); //系统版本号
			jsonDic.put("device", this.device); //设备型号
			// deviceType and pubPlatform are Integer fields, so they go out as JSON numbers. A
			// value of 2 is sent as 2, not as the string "2".
			jsonDic.put("deviceType", this.deviceType); //1:ios 2:android
			jsonDic.put("adid", this.adid); //adid
			jsonDic.put("pubPlatform", this.pubPlatform); //1:91,2:TX,3:PP,4:KS,5:KY,6:7G,7:91POKE

			return jsonDic;
		}

		public String updateTime; // 更新时间

		public String version; // 客户端版本号

		public String systemVersion; // 系统版本号

		public String device; // 设备型号

		public Integer deviceType; // 1:ios 2:android

		public String adid; // adid

		public Integer pubPlatform; // 1:91,2:TX,3:PP,4:KS,5:KY,6:7G,7:91POKE

	}
	/**
	 * Request that sends a profile name, a sex code, three resource strings and an array of items
	 * in one body.
	 */
	public static class Msg10103 extends MoeHttpInputParam {

		public Msg10103() {
			_route_ = 65795;
		}

		@Override
		public JSONObject getJson() throws JSONException {
			super.getJson();

			jsonDic.put("nickName", this.nickName); //昵称
			jsonDic.put("sex", this.sex); //0:男，1:女
			jsonDic.put("iconRes", this.iconRes); //小头像
			jsonDic.put("fullLengthRes", this.fullLengthRes); //全身立绘
			jsonDic.put("msgFullLengthRes", this.msgFullLengthRes); //登录全身立绘
			// itemList is a JSONArray, so it nests as an array inside the body. If it is left
			// null, the itemList key is missing entirely.
			jsonDic.put("itemList", this.itemList); //道具信息

			return jsonDic;
		}

		public String nickName; // 昵称

		public Integer sex; // 0:男，1:女

		public String iconRes; // 小头像

		public String fullLengthRes; // 全身立绘

		public String msgFullLengthRes; // 登录全身立绘

		public JSONArray itemList; // 道具信息

	}
	/**
	 * Paged search request: one search string plus two page numbers.
	 */
	public static class Msg10104 extends MoeHttpInputParam {

		public Msg10104() {
			_route_ = 65796;
		}

		@Override
		public JSONObject getJson() throws JSONException {
			super.getJson();

			jsonDic.put("searchContent", this.searchContent); //查询内容
			// No range check is done here. A pageNum of 0 or a negative pageCount goes out
			// unchanged as a number.
			jsonDic.put("pageNum", this.pageNum); //当前页码
			jsonDic.put("pageCount", this.pageCount); //每页个数

			return jsonDic;
		}

		public String searchContent; // 查询内容

		public Integer pageNum; // 页码，1开始

		public Integer pageCount; // 每页个数

	}
	/**
	 * Request of an id string and a numeric limit.
	 */
	public static class Msg10105 extends MoeHttpInputParam {

		public Msg10105() {
			_route_ = 65797;
		}

		@Override
		public JSONObject getJson() throws JSONException {
			super.getJson();

			// withoutIds is a single String, so a list of ids must be joined by the caller before
			// it is assigned. Nothing here splits, joins or formats it.
			jsonDic.put("withoutIds", this.withoutIds); //当前临时id列表
			jsonDic.put("limit", this.limit); //查询总数限制

			return jsonDic;
		}

		public String withoutIds; // 当前临时id列表

		public Integer limit; // 查询总数限制

	}
	/**
	 * Request of two profile strings, a sex code and five Boolean settings.
	 */
	public static class Msg10106 extends MoeHttpInputParam {

		public Msg10106() {
			_route_ = 65798;
		}

		@Override
		public JSONObject getJson() throws JSONException {
			super.getJson();

			jsonDic.put("nickName", this.nickName); //昵称
			jsonDic.put("sex", this.sex); //1:女，2:男
			jsonDic.put("introduce", this.introduce); //个人介绍
			// Each Boolean field has three states. true and false go out as JSON booleans, while
			// an unassigned (null) field is left out of the body, so a caller can omit any setting
			// by not touching it.
			jsonDic.put("musicOn", this.musicOn); //是否播放音乐
			jsonDic.put("soundOn", this.soundOn); //是否播放提示
			jsonDic.put("addFriendNeedAskMe", this.addFriendNeedAskMe); //添加好友是否需要验证
			jsonDic.put("canFindMeByName", this.canFindMeByName); //是否可以通过昵称找到我
			jsonDic.put("strangerVisible", this.strangerVisible); //是否允许陌生人看我的动态

			return jsonDic;
		}

		public String nickName; // 昵称

		public Integer sex; // 1:女，2:男

		public String introduce; // 个人介绍

		public Boolean musicOn; // 是否播放音乐

		public Boolean soundOn; // 是否播放提示

		public Boolean addFriendNeedAskMe; // 添加好友是否需要验证

		public Boolean canFindMeByName; // 是否可以通过昵称找到我

		public Boolean strangerVisible; // 是否允许陌生人看我的动态

	}
	/**
	 * Request of three identifier strings and three integer codes.
	 */
	public static class Msg10107 extends MoeHttpInputParam {

		public Msg10107() {
			_route_ = 65799;
		}

		@Override
		public JSONObject getJson() throws JSONException {
			super.getJson();

			jsonDic.put("openId", this.openId); //当前用户id
			jsonDic.put("deviceId", this.deviceId); //设备id
			jsonDic.put("deviceId2", this.deviceId2); //设备id2
			jsonDic.put("deviceType", this.deviceType); //设备类型：1：ios,2:安卓
			jsonDic.put("platform", this.platform); //1:nightmare ,2:music ,3:贴吧, 4:越狱
			// pubPlatform uses the same code list as Msg10102. It is an Integer, so it is sent as
			// a number.
			jsonDic.put("pubPlatform", this.pubPlatform); //1:91,2:TX,3:PP,4:KS,5:KY,6:7G,7:91POKE

			return jsonDic;
		}

		public String openId; // 当前用户id

		public String deviceId; // 设备id

		public String deviceId2; // 设备id2

		public Integer deviceType; // 设备类型：1：ios,2:安卓

		public Integer platform; // 1:nightmare ,2:music ,3:贴吧, 4:越狱

		public Integer pubPlatform; // 1:91,2:TX,3:PP,4:KS,5:KY,6:7G,7:91POKE

	}
	/**
	 * Request carrying only a user id string.
	 */
	public static class Msg10108 extends MoeHttpInputParam {

		public Msg10108() {
			_route_ = 65800;
		}

		@Override
		public JSONObject getJson() throws JSONException {
			super.getJson();

			jsonDic.put("userId", this.userId); //用户id

			return jsonDic;
		}

		public String userId; // 用户id

	}
	/**
	 * Request of a user id and a last-update marker, both strings.
	 */
	public static class Msg10201 extends MoeHttpInputParam {

		public Msg10201() {
			_route_ = 66049;
		}

		@Override
		public JSONObject getJson() throws JSONException {
			super.getJson();

			jsonDic.put("userId", this.userId); //用户id
			// updateTime is a String in this class. The first-call value named in the field
			// comment must therefore be the text "0", which goes out as the JSON string "0".
			// Compare Msg10409, where a Long updateTime goes out as a number.
			jsonDic.put("updateTime", this.updateTime); //上次更新时间，首次传0

			return jsonDic;
		}

		public String userId; // 用户id

		public String updateTime; // 上次更新时间，首次传0

	}
	/**
	 * Request with three resource strings, a wear-slot code and an item array.
	 */
	public static class Msg10202 extends MoeHttpInputParam {

		public Msg10202() {
			_route_ = 66050;
		}

		@Override
		public JSONObject getJson() throws JSONException {
			super.getJson();

			jsonDic.put("iconRes", this.iconRes); //小头像
			jsonDic.put("fullLengthRes", this.fullLengthRes); //全身立绘
			jsonDic.put("msgFullLengthRes", this.msgFullLengthRes); //登录全身立绘
			// wearType is an Integer code. For example, 10 is sent as the number 10, and nothing
			// limits it to the three listed values.
			jsonDic.put("wearType", this.wearType); //穿戴部位（服饰2，装饰10，背景11）
			jsonDic.put("itemList", this.itemList); //道具信息

			return jsonDic;
		}

		public String iconRes; // 小头像

		public String fullLengthRes; // 全身立绘

		public String msgFullLengthRes; // 登录全身立绘

		public Integer wearType; // 穿戴部位（服饰2，装饰10，背景11）

		public JSONArray itemList; // 道具信息

	}
	/**
	 * Sends only an updateTime string. Its body is the same as Msg10204's; the two differ only by
	 * route, 66051 here.
	 */
	public static class Msg10203 extends MoeHttpInputParam {

		public Msg10203() {
			_route_ = 66051;
		}

		@Override
		public JSONObject getJson() throws JSONException {
			super.getJson();

			jsonDic.put("updateTime", this.updateTime); //更新时间

			return jsonDic;
		}

		public String updateTime; // 更新时间

	}
	/**
	 * Same single updateTime key as Msg10203, but with route 0x10204 = 66052.
	 */
	public static class Msg10204 extends MoeHttpInputParam {

		public Msg10204() {
			_route_ = 66052;
		}

		@Override
		public JSONObject getJson() throws JSONException {
			super.getJson();

			jsonDic.put("updateTime", this.updateTime); //更新时间

			return jsonDic;
		}

		public String updateTime; // 更新时间

	}
	/**
	 * Request carrying one gift id string.
	 */
	public static class Msg10205 extends MoeHttpInputParam {

		public Msg10205() {
			_route_ = 66053;
		}

		@Override
		public JSONObject getJson() throws JSONException {
			super.getJson();

			jsonDic.put("giftId", this.giftId); //商品id

			return jsonDic;
		}

		public String giftId; // 商品id

	}
	/**
	 * Adds no keys, so the body is exactly what the base getJson leaves in jsonDic. Only the route
	 * tells it apart from the other field-less classes: Msg10207, Msg10308, Msg10309, Msg10402,
	 * Msg10408, Msg10606, Msg11013 and Msg11024.
	 */
	public static class Msg10206 extends MoeHttpInputParam {

		public Msg10206() {
			_route_ = 66054;
		}

		@Override
		public JSONObject getJson() throws JSONException {
			super.getJson();

			return jsonDic;
		}

	}
	/**
	 * Field-less like Msg10206; route 0x10207 = 66055.
	 */
	public static class Msg10207 extends MoeHttpInputParam {

		public Msg10207() {
			_route_ = 66055;
		}

		@Override
		public JSONObject getJson() throws JSONException {
			super.getJson();

			return jsonDic;
		}

	}
	/**
	 * Request of a target user id and a reason text. Either one left null is dropped from the
	 * body.
	 */
	public static class Msg10301 extends MoeHttpInputParam {

		public Msg10301() {
			_route_ = 66305;
		}

		@Override
		public JSONObject getJson() throws JSONException {
			super.getJson();

			jsonDic.put("userId", this.userId); //被屏蔽的用户id
			jsonDic.put("reason", this.reason); //原因

			return jsonDic;
		}

		public String userId; // 被屏蔽的用户id

		public String reason; // 原因

	}
	/**
	 * Sends only an updateTime string.
	 */
	public static class Msg10302 extends MoeHttpInputParam {

		public Msg10302() {
			_route_ = 66306;
		}

		@Override
		public JSONObject getJson() throws JSONException {
			super.getJson();

			jsonDic.put("updateTime", this.updateTime); //更新时间

			return jsonDic;
		}

		public String updateTime; // 更新时间

	}
	/**
	 * Request of a user id and an integer type code.
	 */
	public static class Msg10303 extends MoeHttpInputParam {

		public Msg10303() {
			_route_ = 66307;
		}

		@Override
		public JSONObject getJson() throws JSONException {
			super.getJson();

			jsonDic.put("userId", this.userId); //操作者id
			// type is sent as a number, e.g. 1. Values outside the two listed are not rejected
			// here.
			jsonDic.put("type", this.type); //0:加好友，1:加星标好友

			return jsonDic;
		}

		public String userId; // 操作者id

		public Integer type; // 0:加好友，1:加星标好友

	}
	/**
	 * Request carrying one userId string.
	 */
	public static class Msg10304 extends MoeHttpInputParam {

		public Msg10304() {
			_route_ = 66308;
		}

		@Override
		public JSONObject getJson() throws JSONException {
			super.getJson();

			jsonDic.put("userId", this.userId); //User ID

			return jsonDic;
		}

		public String userId; // User ID

	}
	/**
	 * Sends only an updateTime string.
	 */
	public static class Msg10305 extends MoeHttpInputParam {

		public Msg10305() {
			_route_ = 66309;
		}

		@Override
		public JSONObject getJson() throws JSONException {
			super.getJson();

			jsonDic.put("updateTime", this.updateTime); //更新时间

			return jsonDic;
		}

		public String updateTime; // 更新时间

	}
	/**
	 * Request of a user id, a Boolean star flag and an alias string.
	 */
	public static class Msg10306 extends MoeHttpInputParam {

		public Msg10306() {
			_route_ = 66310;
		}

		@Override
		public JSONObject getJson() throws JSONException {
			super.getJson();

			jsonDic.put("userId", this.userId); //User ID
			jsonDic.put("isStar", this.isStar); //是否是星标好友
			// A null alias is dropped rather than sent as an empty value. To send an empty alias,
			// assign "" instead.
			jsonDic.put("alias", this.alias); //别名

			return jsonDic;
		}

		public String userId; // User ID

		public Boolean isStar; // 是否是星标好友

		public String alias; // 别名

	}
	/**
	 * Request carrying one userId string under the key "userId".
	 */
	public static class Msg10307 extends MoeHttpInputParam {

		public Msg10307() {
			_route_ = 66311;
		}

		@Override
		public JSONObject getJson() throws JSONException {
			super.getJson();

			jsonDic.put("userId", this.userId); //User ID

			return jsonDic;
		}

		public String userId; // 操作者ID

	}
	/**
	 * Field-less request; route 0x10308 = 66312.
	 */
	public static class Msg10308 extends MoeHttpInputParam {

		public Msg10308() {
			_route_ = 66312;
		}

		@Override
		public JSONObject getJson() throws JSONException {
			super.getJson();

			return jsonDic;
		}

	}
	/**
	 * Field-less request; route 0x10309 = 66313.
	 */
	public static class Msg10309 extends MoeHttpInputParam {

		public Msg10309() {
			_route_ = 66313;
		}

		@Override
		public JSONObject getJson() throws JSONException {
			super.getJson();

			return jsonDic;
		}

	}
	/**
	 * Message-send request of seven fields: one integer channel code and six strings.
	 */
	public static class Msg10401 extends MoeHttpInputParam {

		public Msg10401() {
			_route_ = 66561;
		}

		@Override
		public JSONObject getJson() throws JSONException {
			super.getJson();

			// channel is the only numeric field here. It goes out as a number such as 3, and no
			// range check is applied.
			jsonDic.put("channel", this.channel); //渠道,1世界频道，2好友，3私信，4店铺
			jsonDic.put("targetId", this.targetId); //目标id
			jsonDic.put("boxId", this.boxId); //消息盒子id
			jsonDic.put("content", this.content); //内容
			jsonDic.put("img", this.img); //图片
			jsonDic.put("sendSign", this.sendSign); //发送标记
			// sendSign and uniqueId are taken as set; this class generates neither value. Any
			// uniqueness has to come from the caller.
			jsonDic.put("uniqueId", this.uniqueId); //唯一标志

			return jsonDic;
		}

		public Integer channel; // 渠道,1世界频道，2好友，3私信，4店铺

		public String targetId; // 目标id

		public String boxId; // 消息盒子id

		public String content; // 内容

		public String img; // 图片

		public String sendSign; // 发送标记

		public String uniqueId; // 唯一标志

	}
	/**
	 * Field-less request; route 0x10402 = 66562.
	 */
	public static class Msg10402 extends MoeHttpInputParam {

		public Msg10402() {
			_route_ = 66562;
		}

		@Override
		public JSONObject getJson() throws JSONException {
			super.getJson();

			return jsonDic;
		}

	}
	/**
	 * Sends only an updateTime string.
	 */
	public static class Msg10403 extends MoeHttpInputParam {

		public Msg10403() {
			_route_ = 66563;
		}

		@Override
		public JSONObject getJson() throws JSONException {
			super.getJson();

			jsonDic.put("updateTime", this.updateTime); //更新时间

			return jsonDic;
		}

		public String updateTime; // 更新时间

	}
	/**
	 * Request of a user id, a message-box id and an updateTime, all strings.
	 */
	public static class Msg10404 extends MoeHttpInputParam {

		public Msg10404() {
			_route_ = 66564;
		}

		@Override
		public JSONObject getJson() throws JSONException {
			super.getJson();

			jsonDic.put("userId", this.userId); //用户id
			jsonDic.put("msgBoxId", this.msgBoxId); //消息盒子id
			jsonDic.put("updateTime", this.updateTime); //更新时间

			return jsonDic;
		}

		public String userId; // 用户id

		public String msgBoxId; // 消息盒子id

		public String updateTime; // 更新时间

	}
	/**
	 * Request carrying one message-box id string.
	 */
	public static class Msg10405 extends MoeHttpInputParam {

		public Msg10405() {
			_route_ = 66565;
		}

		@Override
		public JSONObject getJson() throws JSONException {
			super.getJson();

			jsonDic.put("msgBoxId", this.msgBoxId); //消息盒子id

			return jsonDic;
		}

		public String msgBoxId; // 消息盒子id

	}
	/**
	 * Request of two id strings and three Boolean flags.
	 */
	public static class Msg10406 extends MoeHttpInputParam {

		public Msg10406() {
			_route_ = 66566;
		}

		@Override
		public JSONObject getJson() throws JSONException {
			super.getJson();

			jsonDic.put("boxId", this.boxId); //对方id,世界频道或店铺标记id
			jsonDic.put("targetId", this.targetId); //好友id
			// Each flag is sent only when it is assigned. A null isTop, donotDisturb or shield
			// produces no key.
			jsonDic.put("isTop", this.isTop); //是否置顶
			jsonDic.put("donotDisturb", this.donotDisturb); //是否勿扰
			jsonDic.put("shield", this.shield); //是否屏蔽

			return jsonDic;
		}

		public String boxId; // 对方id,世界频道或店铺标记id

		public String targetId; // 好友id

		public Boolean isTop; // 是否置顶

		public Boolean donotDisturb; // 是否勿扰

		public Boolean shield; // 是否屏蔽

	}
	/**
	 * Request carrying one JSONArray of messages.
	 */
	public static class Msg10407 extends MoeHttpInputParam {

		public Msg10407() {
			_route_ = 66567;
		}

		@Override
		public JSONObject getJson() throws JSONException {
			super.getJson();

			// The array goes in as a nested JSON array. The elements are whatever the caller
			// placed in msgList, and nothing is checked here.
			jsonDic.put("msgList", this.msgList); //消息列表

			return jsonDic;
		}

		public JSONArray msgList; // 消息列表

	}
	/**
	 * Field-less request; route 0x10408 = 66568.
	 */
	public static class Msg10408 extends MoeHttpInputParam {

		public Msg10408() {
			_route_ = 66568;
		}

		@Override
		public JSONObject getJson() throws JSONException {
			super.getJson();

			return jsonDic;
		}

	}
	/**
	 * Request carrying one updateTime.
	 */
	public static class Msg10409 extends MoeHttpInputParam {

		public Msg10409() {
			_route_ = 66569;
		}

		@Override
		public JSONObject getJson() throws JSONException {
			super.getJson();

			// updateTime is a Long in this class, so a value of 1500 goes out as the number 1500,
			// not as a string.
			jsonDic.put("updateTime", this.updateTime); //更新时间

			return jsonDic;
		}

		public Long updateTime; // 更新时间

	}
	/**
	 * Request carrying one integer type code.
	 */
	public static class Msg10410 extends MoeHttpInputParam {

		public Msg10410() {
			// 0x10410 = 65536 + 1024 + 16 = 66576. This is why the route jumps from Msg10409's
			// 66569 instead of reading 66570.
			_route_ = 66576;
		}

		@Override
		public JSONObject getJson() throws JSONException {
			super.getJson();

			jsonDic.put("type", this.type); //类型type=0.普通帖，type=1.招募帖

			return jsonDic;
		}

		public Integer type; // 类型type=0.普通帖，type=1.招募帖

	}
	/**
	 * Request carrying one group id string.
	 */
	public static class Msg10501 extends MoeHttpInputParam {

		public Msg10501() {
			_route_ = 66817;
		}

		@Override
		public JSONObject getJson() throws JSONException {
			super.getJson();

			jsonDic.put("groupId", this.groupId); //目标群ID

			return jsonDic;
		}

		public String groupId; // 目标群ID

	}
	/**
	 * Sends only an updateTime string; its body is the same as Msg10503's.
	 */
	public static class Msg10502 extends MoeHttpInputParam {

		public Msg10502() {
			_route_ = 66818;
		}

		@Override
		public JSONObject getJson() throws JSONException {
			super.getJson();

			jsonDic.put("updateTime", this.updateTime); //更新时间

			return jsonDic;
		}

		public String updateTime; // 更新时间

	}
	/**
	 * Same single updateTime key as Msg10502, with route 66819.
	 */
	public static class Msg10503 extends MoeHttpInputParam {

		public Msg10503() {
			_route_ = 66819;
		}

		@Override
		public JSONObject getJson() throws JSONException {
			super.getJson();

			jsonDic.put("updateTime", this.updateTime); //更新时间

			return jsonDic;
		}

		public String updateTime; // 更新时间

	}
	/**
	 * Group search request of a query string and a numeric limit.
	 */
	public static class Msg10504 extends MoeHttpInputParam {

		public Msg10504() {
			_route_ = 66820;
		}

		@Override
		public JSONObject getJson() throws JSONException {
			super.getJson();

			jsonDic.put("searchContent", this.searchContent); //查询关键字，优先群ID完整匹配；其次群号码完整匹配；最后群名字模糊搜索""拉取默认推荐
			// An empty string and null behave differently. Setting "" keeps the searchContent key
			// with an empty value, which the field comment gives its own meaning, while null
			// removes the key. A null limit is simply omitted; this class does not fill in the
			// default of 100.
			jsonDic.put("limit", this.limit); //限制个数，默认为100

			return jsonDic;
		}

		public String searchContent; // 查询关键字，优先群ID完整匹配；其次群号码完整匹配；最后群名字模糊搜索""拉取默认推荐

		public Integer limit; // 限制个数，默认为100

	}
	/**
	 * Request carrying one groupId string.
	 */
	public static class Msg10505 extends MoeHttpInputParam {

		public Msg10505() {
			_route_ = 66821;
		}

		@Override
		public JSONObject getJson() throws JSONException {
			super.getJson();

			jsonDic.put("groupId", this.groupId); //群ID

			return jsonDic;
		}

		public String groupId; // 群ID

	}
	/**
	 * Request of four group strings, a Boolean flag and a Long duration.
	 */
	public static class Msg10506 extends MoeHttpInputParam {

		public Msg10506() {
			_route_ = 66822;
		}

		@Override
		public JSONObject getJson() throws JSONException {
			super.getJson();

			jsonDic.put("groupName", this.groupName); //群名
			jsonDic.put("groupDesc", this.groupDesc); //群描述
			jsonDic.put("groupIcon", this.groupIcon); //群图标
			jsonDic.put("groupBackGround", this.groupBackGround); //群背景
			// The JSON key comes from this string literal, "needVerift", not from the field name.
			// Renaming the field alone leaves the payload unchanged, while editing the literal
			// changes what is sent.
			jsonDic.put("needVerift", this.needVerift); //是否需要验证
			// existenceTime is a Long, so it goes out as a JSON number.
			jsonDic.put("existenceTime", this.existenceTime); //存在时长

			return jsonDic;
		}

		public String groupName; // 群名

		public String groupDesc; // 群描述

		public String groupIcon; // 群图标

		public String groupBackGround; // 群背景

		public Boolean needVerift; // 是否需要验证

		public Long existenceTime; // 存在时长

	}
	/**
	 * Group-action request of a user id, a group id and an integer type code.
	 */
	public static class Msg10507 extends MoeHttpInputParam {

		public Msg10507() {
			_route_ = 66823;
		}

		@Override
		public JSONObject getJson() throws JSONException {
			super.getJson();

			// The puts run in a different order from the field declarations. This does not matter,
			// because JSONObject keys are unordered.
			jsonDic.put("userId", this.userId); //用户ID
			jsonDic.put("groupId", this.groupId); //群ID
			// type is sent as a number from 0 to 2 per its field comment. Nothing here rejects
			// other values.
			jsonDic.put("type", this.type); //操作类型type=0.加群申请,type=1.退群,type=2.踢人

			return jsonDic;
		}

		public String groupId; // 群ID

		public String userId; // 用户ID

		public Integer type; // 操作类型type=0.加群申请,type=1.退群,type=2.踢人

	}
	/**
	 * Request carrying one groupId string.
	 */
	public static class Msg10508 extends MoeHttpInputParam {

		public Msg10508() {
			_route_ = 66824;
		}

		@Override
		public JSONObject getJson() throws JSONException {
			super.getJson();

			jsonDic.put("groupId", this.groupId); //群ID

			return jsonDic;
		}

		public String groupId; // 群ID

	}
	/**
	 * Request carrying one fileAlias string.
	 */
	public static class Msg10601 extends MoeHttpInputParam {

		public Msg10601() {
			_route_ = 67073;
		}

		@Override
		public JSONObject getJson() throws JSONException {
			super.getJson();

			jsonDic.put("fileAlias", this.fileAlias); //文件别名

			return jsonDic;
		}

		public String fileAlias; // 文件别名

	}
	/**
	 * Sends only an updateTime string.
	 */
	public static class Msg10602 extends MoeHttpInputParam {

		public Msg10602() {
			_route_ = 67074;
		}

		@Override
		public JSONObject getJson() throws JSONException {
			super.getJson();

			jsonDic.put("updateTime", this.updateTime); //更新时间

			return jsonDic;
		}

		public String updateTime; // 更新时间

	}
	/**
	 * Request carrying one dummy string.
	 */
	public static class Msg10603 extends MoeHttpInputParam {

		public Msg10603() {
			_route_ = 67075;
		}

		@Override
		public JSONObject getJson() throws JSONException {
			super.getJson();

			// If dummy is left null, this put adds nothing, and the body holds only what the base
			// getJson produced.
			jsonDic.put("dummy", this.dummy); //无用

			return jsonDic;
		}

		public String dummy; // 无用

	}
	/**
	 * Request of two integer codes.
	 */
	public static class Msg10604 extends MoeHttpInputParam {

		public Msg10604() {
			_route_ = 67076;
		}

		@Override
		public JSONObject getJson() throws JSONException {
			super.getJson();

			jsonDic.put("askType", this.askType); //0:系统启动,1:老用户升级,2:新用户首次登陆
			// Neither code is range-checked. For example, a firstTimeType of 14 is sent as the
			// number 14.
			jsonDic.put("firstTimeType", this.firstTimeType); //1:任务面板,2:道具面板,3:社交面板,4:背包面板,5:店铺面板,6:越狱地图门
														//7:道具面板商店,8:表情调出,9:社交面板查找好友,10:签到赏,11:超级签到机,12:发表留影,13:无尽深渊

			return jsonDic;
		}

		public Integer askType; // 0:系统启动,1:老用户升级,2:新用户首次登陆

		public Integer firstTimeType; // 1:任务面板,2:道具面板,3:社交面板,4:背包面板,5:店铺面板,6:越狱地图门
																			// 7:道具面板商店,8:表情调出,9:社交面板查找好友,10:签到赏,11:超级签到机,12:发表留影,13:无尽深渊

	}
	/**
	 * Request of three identifier strings and one integer device-type code, the same keys as
	 * Msg10107 minus openId, platform and pubPlatform.
	 */
	public static class Msg10605 extends MoeHttpInputParam {

		public Msg10605() {
			_route_ = 67077;
		}

		@Override
		public JSONObject getJson() throws JSONException {
			super.getJson();

			jsonDic.put("adid", this.adid); //adid
			jsonDic.put("deviceId", this.deviceId); //设备id
			jsonDic.put("deviceId2", this.deviceId2); //设备id2
			jsonDic.put("deviceType", this.deviceType); //设备类型：1：ios,2:安卓

			return jsonDic;
		}

		public String adid; // adid

		public String deviceId; // 设备id

		public String deviceId2; // 设备id2

		public Integer deviceType; // 设备类型：1：ios,2:安卓

	}
	/**
	 * Field-less request; route 0x10606 = 67078.
	 */
	public static class Msg10606 extends MoeHttpInputParam {

		public Msg10606() {
			_route_ = 67078;
		}

		@Override
		public JSONObject getJson() throws JSONException {
			super.getJson();

			return jsonDic;
		}

	}
	/**
	 * Request of four strings.
	 */
	public static class Msg10607 extends MoeHttpInputParam {

		public Msg10607() {
			_route_ = 67079;
		}

		@Override
		public JSONObject getJson() throws JSONException {
			super.getJson();

			jsonDic.put("openUdid", this.openUdid); //openudid
			jsonDic.put("meaId", this.meaId); //广告id
			jsonDic.put("title", this.title); //标题
			jsonDic.put("url", this.url); //地址

			return jsonDic;
		}

		public String openUdid; // openudid

		public String meaId; // 广告id

		public String title; // 标题

		public String url; // 地址

	}
	/**
	 * Request carrying one integer type code.
	 */
	public static class Msg10608 extends MoeHttpInputParam {

		public Msg10608() {
			_route_ = 67080;
		}

		@Override
		public JSONObject getJson() throws JSONException {
			super.getJson();

			jsonDic.put("type", this.type); //0:未打开，1:打开

			return jsonDic;
		}

		public Integer type; // 0:未打开，1:打开

	}
	/**
	 * Request of two shop filter codes held as strings.
	 */
	public static class Msg10701 extends MoeHttpInputParam {

		public Msg10701() {
			_route_ = 67329;
		}

		@Override
		public JSONObject getJson() throws JSONException {
			super.getJson();

			// shopType and counterType are Strings even though their values are numeric codes.
			// Selecting all shops means assigning "7", which goes out as the JSON string "7", not
			// the number 7.
			jsonDic.put("shopType", this.shopType); //shopType:店铺类别,约定1.商店,2.洞天锦绣，3.时空轴，4.神舟实验室，5.服装店,6.神秘黑市,7,所有
			jsonDic.put("counterType", this.counterType); //counterType:货栏类型,约定1.发售货栏

			return jsonDic;
		}

		public String shopType; // shopType:店铺类别,约定1.商店,2.洞天锦绣，3.时空轴，4.神舟实验室，5.服装店,6.神秘黑市,7,所有

		public String counterType; // counterType:货栏类型,约定1.发售货栏

	}
	/**
	 * Request of a shopType string and an array of shop entries.
	 */
	public static class Msg10702 extends MoeHttpInputParam {

		public Msg10702() {
			_route_ = 67330;
		}

		@Override
		public JSONObject getJson() throws JSONException {
			super.getJson();

			jsonDic.put("shopType", this.shopType); //shopType:店铺类别,约定1.商店,2.洞天锦绣，3.时空轴，4.神舟实验室，5.服装店,6.神秘黑市
			// shopList nests as a JSON array, and a null list drops the key. The shopType list for
			// this class stops at 6, with no "all" entry.
			jsonDic.put("shopList", this.shopList); //店铺列表信息

			return jsonDic;
		}

		public String shopType; // shopType:店铺类别,约定1.商店,2.洞天锦绣，3.时空轴，4.神舟实验室，5.服装店,6.神秘黑市

		public JSONArray shopList; // 店铺列表信息

	}
	/**
	 * Request of three resource strings and an item array, the same as Msg10202 without wearType.
	 */
	public static class Msg10703 extends MoeHttpInputParam {

		public Msg10703() {
			_route_ = 67331;
		}

		@Override
		public JSONObject getJson() throws JSONException {
			super.getJson();

			jsonDic.put("iconRes", this.iconRes); //当前登陆页面小人头像，通过将道具全增加后查出
			jsonDic.put("fullLengthRes", this.fullLengthRes); //全身立绘
			jsonDic.put("msgFullLengthRes", this.msgFullLengthRes); //白屏界面全身立绘
			jsonDic.put("itemList", this.itemList); //道具列表

			return jsonDic;
		}

		public String iconRes; // 当前登陆页面小人头像，通过将道具全增加后查出

		public String fullLengthRes; // 全身立绘

		public String msgFullLengthRes; // 白屏界面全身立绘

		public JSONArray itemList; // 道具列表

	}

	/**
	 * Request of a phone string and an integer request type.
	 */
	public static class Msg10801 extends MoeHttpInputParam {

		public Msg10801() {
			_route_ = 67585;
		}

		@Override
		public JSONObject getJson() throws JSONException {
			super.getJson();

			jsonDic.put("moephone", this.moephone); //手机号
			// type is sent as a number, for example 3, and is not limited to the four listed
			// values here.
			jsonDic.put("type", this.type); //请求类型，0：注册，1：修改密码，2：修改手机号，3：忘记密码

			return jsonDic;
		}

		public String moephone; // 手机号

		public Integer type; // 请求类型，0：注册，1：修改密码，2：修改手机号，3：忘记密码

	}
	/**
	 * Request of a phone string and a tempcode string.
	 */
	public static class Msg10802 extends MoeHttpInputParam {

		public Msg10802() {
			_route_ = 67586;
		}

		@Override
		public JSONObject getJson() throws JSONException {
			super.getJson();

			jsonDic.put("moephone", this.moephone); //手机号
			jsonDic.put("tempcode", this.tempcode); //模板参数，需要请求验证码中的tempcode返回

			return jsonDic;
		}

		public String moephone; // 手机号

		public String tempcode; // 模板参数，需要请求验证码中的tempcode返回

	}
	/**
	 * Request of three strings: phone, open id and password.
	 */
	public static class Msg10803 extends MoeHttpInputParam {

		public Msg10803() {
			_route_ = 67587;
		}

		@Override
		public JSONObject getJson() throws JSONException {
			super.getJson();

			jsonDic.put("moephone", this.moephone); //手机号
			jsonDic.put("openId", this.openId); //用户id
			// moepwd is put into the body exactly as assigned. getJson applies no change to it.
			jsonDic.put("moepwd", this.moepwd); //用户密码

			return jsonDic;
		}

		public String moephone; // 手机号

		public String openId; // 用户id

		public String moepwd; // 用户密码

	}
	/**
	 * Request of a phone string and a password string; the password is put unchanged.
	 */
	public static class Msg10804 extends MoeHttpInputParam {

		public Msg10804() {
			_route_ = 67588;
		}

		@Override
		public JSONObject getJson() throws JSONException {
			super.getJson();

			jsonDic.put("moephone", this.moephone); //手机号
			jsonDic.put("moepwd", this.moepwd); //用户密码

			return jsonDic;
		}

		public String moephone; // 手机号

		public String moepwd; // 用户密码

	}
	/**
	 * Request of two device id strings and a sign string.
	 */
	public static class Msg10805 extends MoeHttpInputParam {

		public Msg10805() {
			_route_ = 67589;
		}

		@Override
		public JSONObject getJson() throws JSONException {
			super.getJson();

			jsonDic.put("deviceId", this.deviceId); //设备id
			jsonDic.put("deviceId2", this.deviceId2); //设备id2
			jsonDic.put("moesign", this.moesign); //用户登陆签名

			return jsonDic;
		}

		public String deviceId; // 设备id

		public String deviceId2; // 设备id2

		public String moesign; // 用户登陆签名

	}
	/**
	 * Request carrying one code string.
	 */
	public static class Msg10901 extends MoeHttpInputParam {

		public Msg10901() {
			_route_ = 67841;
		}

		@Override
		public JSONObject getJson() throws JSONException {
			super.getJson();

			jsonDic.put("code", this.code); //兑换码

			return jsonDic;
		}

		public String code; // 兑换码

	}
	/**
	 * Request of a content string and an image array.
	 */
	public static class Msg11001 extends MoeHttpInputParam {

		public Msg11001() {
			_route_ = 69633;
		}

		@Override
		public JSONObject getJson() throws JSONException {
			super.getJson();

			jsonDic.put("content", this.content); //内容
			// imageList nests as a JSON array. If it is left null, only content, plus any base
			// entries, is sent.
			jsonDic.put("imageList", this.imageList); //图片列表

			return jsonDic;
		}

		public String content; // 内容

		public JSONArray imageList; // 图片列表

	}
	/**
	 * Request carrying one novelId string.
	 */
	public static class Msg11002 extends MoeHttpInputParam {

		public Msg11002() {
			_route_ = 69634;
		}

		@Override
		public JSONObject getJson() throws JSONException {
			super.getJson();

			jsonDic.put("novelId", this.novelId); //帖子Id

			return jsonDic;
		}

		public String novelId; // 帖子Id

	}
	/**
	 * Request of a novelId string and a faceFlag string.
	 */
	public static class Msg11003 extends MoeHttpInputParam {

		public Msg11003() {
			_route_ = 69635;
		}

		@Override
		public JSONObject getJson() throws JSONException {
			super.getJson();

			jsonDic.put("novelId", this.novelId); //帖子Id
			// A null faceFlag removes the key rather than sending JSON null. The "null" case named
			// in the field comment therefore reaches the server as a missing faceFlag, not as an
			// explicit null value.
			jsonDic.put("faceFlag", this.faceFlag); //表情标记,null为删除

			return jsonDic;
		}

		public String novelId; // 帖子Id

		public String faceFlag; // 表情标记,null为删除

	}
	/**
	 * Request carrying one novelId string.
	 */
	public static class Msg11004 extends MoeHttpInputParam {

		public Msg11004() {
			_route_ = 69636;
		}

		@Override
		public JSONObject getJson() throws JSONException {
			super.getJson();

			jsonDic.put("novelId", this.novelId); //目标帖ID

			return jsonDic;
		}

		public String novelId; // 目标帖ID

	}
	/**
	 * Request of a novelId and a comment content string.
	 */
	public static class Msg11005 extends MoeHttpInputParam {

		public Msg11005() {
			_route_ = 69637;
		}

		@Override
		public JSONObject getJson() throws JSONException {
			super.getJson();

			jsonDic.put("novelId", this.novelId); //目标帖ID
			jsonDic.put("content", this.content); //评论内容

			return jsonDic;
		}

		public String novelId; // 目标帖ID

		public String content; // 评论内容

	}
	/**
	 * Request carrying one commentId string.
	 */
	public static class Msg11006 extends MoeHttpInputParam {

		public Msg11006() {
			_route_ = 69638;
		}

		@Override
		public JSONObject getJson() throws JSONException {
			super.getJson();

			jsonDic.put("commentId", this.commentId); //目标评论ID

			return jsonDic;
		}

		public String commentId; // 目标评论ID

	}
	/**
	 * Post-list request of an integer type, two Long times, a creator id string and an integer
	 * limit.
	 */
	public static class Msg11007 extends MoeHttpInputParam {

		public Msg11007() {
			_route_ = 69639;
		}

		@Override
		public JSONObject getJson() throws JSONException {
			super.getJson();

			jsonDic.put("type", this.type); //0:查看创建的帖子，1:查看评论过的帖子
			jsonDic.put("updateTime", this.updateTime); //更新时间
			jsonDic.put("recommendedTime", this.recommendedTime); //推荐时间
			// createrId is a String, so the all-users case must be assigned as the text "0" and
			// goes out as "0".
			jsonDic.put("createrId", this.createrId); //用户id为0的时候，查的是所有
			// If limit is left null, as its field comment advises, the limit key is absent from
			// the body.
			jsonDic.put("limit", this.limit); //返回条数的最大限制，不用填，后台约定统一的

			return jsonDic;
		}

		public Integer type; // 0:查看创建的帖子，1:查看评论过的帖子

		public Long updateTime; // 更新时间

		public Long recommendedTime; // 推荐时间

		public String createrId; // 用户id为0的时候，查的是所有

		public Integer limit; // 返回条数的最大限制，不用填，后台约定统一的

	}
	/**
	 * Post-feed request of a type code, two Long times, a creator id and a limit.
	 */
	public static class Msg11008 extends MoeHttpInputParam {

		public Msg11008() {
			_route_ = 69640;
		}

		@Override
		public JSONObject getJson() throws JSONException {
			super.getJson();

			jsonDic.put("type", this.type); //1：推荐(type 为 1 的时候，to 为空，会自动收集截至更新时间的所有推荐  2：关注
			jsonDic.put("from", this.from); //开始时间
			// from and to go out as JSON numbers. For type 1, leaving to null omits the to key
			// entirely.
			jsonDic.put("to", this.to); //截至时间
			jsonDic.put("createrId", this.createrId); //用户id为0的时候，查的是所有
			jsonDic.put("limit", this.limit); //返回条数的最大限制，不用填，后台约定统一的

			return jsonDic;
		}

		public Integer type; // 1：推荐(type 为 1 的时候，to 为空，会自动收集截至更新时间的所有推荐  2：关注

		public Long from; // 开始时间

		public Long to; // 截至时间

		public String createrId; // 用户id为0的时候，查的是所有

		public Integer limit; // 返回条数的最大限制，不用填，后台约定统一的

	}
	/**
	 * Request carrying one novelId string.
	 */
	public static class Msg11009 extends MoeHttpInputParam {

		public Msg11009() {
			_route_ = 69641;
		}

		@Override
		public JSONObject getJson() throws JSONException {
			super.getJson();

			jsonDic.put("novelId", this.novelId); //帖子id

			return jsonDic;
		}

		public String novelId; // 帖子id

	}
	/**
	 * Request carrying one novelId string that may hold several ids.
	 */
	public static class Msg11010 extends MoeHttpInputParam {

		public Msg11010() {
			_route_ = 69648;
		}

		@Override
		public JSONObject getJson() throws JSONException {
			super.getJson();

			// Several ids must already be joined into this one string by the caller; nothing here
			// splits or joins them.
			jsonDic.put("novelId", this.novelId); //目标帖子ID,type=1时有效,可以是多个id,,隔开

			return jsonDic;
		}

		public String novelId; // 目标帖子ID,type=1时有效,可以是多个id,,隔开

	}
	/**
	 * Request of an array of posts and a Long updateTime.
	 */
	public static class Msg11011 extends MoeHttpInputParam {

		public Msg11011() {
			_route_ = 69649;
		}

		@Override
		public JSONObject getJson() throws JSONException {
			super.getJson();

			jsonDic.put("novelList", this.novelList); //目标帖子列表
			jsonDic.put("updateTime", this.updateTime); //本次请求时间

			return jsonDic;
		}

		public JSONArray novelList; // 目标帖子列表

		public Long updateTime; // 本次请求时间

	}
	/**
	 * Request carrying one userId string.
	 */
	public static class Msg11012 extends MoeHttpInputParam {

		public Msg11012() {
			_route_ = 69650;
		}

		@Override
		public JSONObject getJson() throws JSONException {
			super.getJson();

			jsonDic.put("userId", this.userId); //目标id

			return jsonDic;
		}

		public String userId; // 目标id

	}
	/**
	 * Field-less request; route 0x11013 = 69651.
	 */
	public static class Msg11013 extends MoeHttpInputParam {

		public Msg11013() {
			_route_ = 69651;
		}

		@Override
		public JSONObject getJson() throws JSONException {
			super.getJson();

			return jsonDic;
		}

	}
	/**
	 * Request of a novelId string and an integer report code.
	 */
	public static class Msg11014 extends MoeHttpInputParam {

		public Msg11014() {
			_route_ = 69652;
		}

		@Override
		public JSONObject getJson() throws JSONException {
			super.getJson();

			jsonDic.put("novelId", this.novelId); //目标帖id
			jsonDic.put("report", this.report); //1：举报 2：不感兴趣

			return jsonDic;
		}

		public String novelId; // 目标帖id

		public Integer report; // 1：举报 2：不感兴趣

	}
	/**
	 * Request of a Long updateTime and an integer limit. Either one left null is omitted from the
	 * body.
	 */
	public static class Msg11015 extends MoeHttpInputParam {

		public Msg11015() {
			_route_ = 69653;
		}

		@Override
		public JSONObject getJson() throws JSONException {
			super.getJson();

			jsonDic.put("updateTime", this.updateTime); //更新时间
			jsonDic.put("limit", this.limit); //截取数量限制

			return jsonDic;
		}

		public Long updateTime; // 更新时间

		public Integer limit; // 截取数量限制

	}
	/**
	 * Request carrying one novelId string.
	 */
	public static class Msg11016 extends MoeHttpInputParam {

		public Msg11016() {
			_route_ = 69654;
		}

		@Override
		public JSONObject getJson() throws JSONException {
			super.getJson();

			jsonDic.put("novelId", this.novelId); //目标帖子id

			return jsonDic;
		}

		public String novelId; // 目标帖子id

	}
	/**
	 * Paged request of a novelId, a Long baseTime and two page integers. Msg11018 sends the same
	 * four keys under route 69656.
	 */
	public static class Msg11017 extends MoeHttpInputParam {

		public Msg11017() {
			_route_ = 69655;
		}

		@Override
		public JSONObject getJson() throws JSONException {
			super.getJson();

			// If novelId is not assigned, the key is absent, which is the default case the field
			// comment describes.
			jsonDic.put("novelId", this.novelId); //帖子id,不填，默认查当前的系统接口
			jsonDic.put("baseTime", this.baseTime); //起始时间，首次为0，之后为上次拉取时间
			jsonDic.put("pageNum", this.pageNum); //页数 ,从1开始
			jsonDic.put("pageCount", this.pageCount); //每页个数

			return jsonDic;
		}

		public String novelId; // 帖子id,不填，默认查当前的系统接口

		public Long baseTime; // 起始时间，首次为0，之后为上次拉取时间

		public Integer pageNum; // 页数 ,从1开始

		public Integer pageCount; // 每页个数

	}
	/**
	 * Same key set as Msg11017, with route 0x11018 = 69656.
	 */
	public static class Msg11018 extends MoeHttpInputParam {

		public Msg11018() {
			_route_ = 69656;
		}

		@Override
		public JSONObject getJson() throws JSONException {
			super.getJson();

			// As in Msg11017, a null novelId drops the key, and baseTime goes out as a number.
			jsonDic.put("novelId", this.novelId); //帖子id,不填，默认查当前的系统接口
			jsonDic.put("baseTime", this.baseTime); //起始时间，首次为0，之后为上次拉取时间
			jsonDic.put("pageNum", this.pageNum); //页数,从1开始
			jsonDic.put("pageCount", this.pageCount); //每页个数

			return jsonDic;
		}

		public String novelId; // 帖子id,不填，默认查当前的系统接口

		public Long baseTime; // 起始时间，首次为0，之后为上次拉取时间

		public Integer pageNum; // 页数,从1开始

		public Integer pageCount; // 每页个数

	}
	/**
	 * Reply request of a novelId, an optional commentId, an optional targetId and the content.
	 */
	public static class Msg11019 extends MoeHttpInputParam {

		public Msg11019() {
			_route_ = 69657;
		}

		@Override
		public JSONObject getJson() throws JSONException {
			super.getJson();

			jsonDic.put("novelId", this.novelId); //目标帖id
			// commentId and targetId are each sent only when set, so a plain reply leaves both
			// null and the body carries just novelId and content.
			jsonDic.put("commentId", this.commentId); //目标评论id,当前有值代表是点评
			jsonDic.put("targetId", this.targetId); //目标id,有commentId 的时候有值时回复别人
			jsonDic.put("content", this.content); //回复内容

			return jsonDic;
		}

		public String novelId; // 目标帖id

		public String commentId; // 目标评论id,当前有值代表是点评

		public String targetId; // 目标id,有commentId 的时候有值时回复别人

		public String content; // 回复内容

	}
	/**
	 * Request carrying one replyId string.
	 */
	public static class Msg11020 extends MoeHttpInputParam {

		public Msg11020() {
			_route_ = 69664;
		}

		@Override
		public JSONObject getJson() throws JSONException {
			super.getJson();

			jsonDic.put("replyId", this.replyId); //目标回复id,如果是评论传点评id

			return jsonDic;
		}

		public String replyId; // 目标回复id,如果是评论传点评id

	}
	/**
	 * Paged request of a Long baseTime and two page integers.
	 */
	public static class Msg11021 extends MoeHttpInputParam {

		public Msg11021() {
			_route_ = 69665;
		}

		@Override
		public JSONObject getJson() throws JSONException {
			super.getJson();

			jsonDic.put("baseTime", this.baseTime); //起始时间，首次为0，之后为上次拉取时间
			// pageNum here counts from 0, per its field comment, while Msg11017 and Msg11018 count
			// from 1. The code sends whatever value is set, so the first page is 0 in this class.
			jsonDic.put("pageNum", this.pageNum); //页数,从0开始
			jsonDic.put("pageCount", this.pageCount); //每页个数

			return jsonDic;
		}

		public Long baseTime; // 起始时间，首次为0，之后为上次拉取时间

		public Integer pageNum; // 页数,从0开始

		public Integer pageCount; // 每页个数

	}
	/**
	 * Request carrying one Long updateTime, sent as a JSON number.
	 */
	public static class Msg11022 extends MoeHttpInputParam {

		public Msg11022() {
			_route_ = 69666;
		}

		@Override
		public JSONObject getJson() throws JSONException {
			super.getJson();

			jsonDic.put("updateTime", this.updateTime); //更新时间

			return jsonDic;
		}

		public Long updateTime; // 更新时间

	}
	/**
	 * Request carrying one dynamicId string.
	 */
	public static class Msg11023 extends MoeHttpInputParam {

		public Msg11023() {
			_route_ = 69667;
		}

		@Override
		public JSONObject getJson() throws JSONException {
			super.getJson();

			jsonDic.put("dynamicId", this.dynamicId); //目标id

			return jsonDic;
		}

		public String dynamicId; // 目标id

	}
	/**
	 * Field-less request; route 0x11024 = 69668.
	 */
	public static class Msg11024 extends MoeHttpInputParam {

		public Msg11024() {
			_route_ = 69668;
		}

		@Override
		public JSONObject getJson() throws JSONException {
			super.getJson();

			return jsonDic;
		}

	}
	/**
	 * Request carrying one targetId string.
	 */
	public static class Msg12001 extends MoeHttpInputParam {

		public Msg12001() {
			_route_ = 73729;
		}

		@Override
		public JSONObject getJson() throws JSONException {
			super.getJson();

			jsonDic.put("targetId", this.targetId);  //目标id，docker为下载的文档名

			return jsonDic;
		}

		public String targetId;  // 目标id，docker为下载的文档名

	}
	/**
	 * Share request of a shareItemId string and an integer shareType.
	 */
	public static class Msg13001 extends MoeHttpInputParam {

		public Msg13001() {
			_route_ = 77825;
		}

		@Override
		public JSONObject getJson() throws JSONException {
			super.getJson();

			jsonDic.put("shareItemId", this.shareItemId);  //分享的Id，docker为分享的文档名
			// shareType decides how shareItemId is read, per the field comments, but the code
			// sends both values unchanged and does not check that they agree.
			jsonDic.put("shareType", this.shareType);  //分享的类型，0：UserIn，1：docker

			return jsonDic;
		}

		public String shareItemId;  // 分享的Id，docker为分享的文档名

		public Integer shareType;  // 分享的类型，0：UserIn，1：docker

	}
}
