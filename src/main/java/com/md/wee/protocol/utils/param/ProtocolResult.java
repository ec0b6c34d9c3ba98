/*
 * Turns server reply objects into typed Java objects and back, with one nested subclass per reply
 * number. Each subclass holds its own fields plus a systemResult object for the keys that all
 * replies share. The base constructor builds systemResult from the class in the static
 * ProtocolSystemParam.resultClazz, so that static must be set before any reply is created. Reading
 * fills the system keys first and then the reply's own keys through JSONUtils, either in the
 * JSONObject constructor or in loadValue. Writing goes through setValue, which fills an object the
 * caller passes in, or toJSON, which starts from systemResult.toJSON() and adds the reply keys.
 * Each no-argument constructor sets route to the reply number's digits read as hexadecimal, for
 * example 0x12001 = 73729.
 */
package com.md.wee.protocol.utils.param;

import com.md.wee.protocol.utils.JSONUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 
 * 有关反馈协议各协议反馈内容的解析
 * 
 */
public abstract class ProtocolResult extends ProtocolParam
{
	/**
	 * Holds the keys common to every reply; each subclass hands the loading and writing of those
	 * keys to it and then adds its own. It is created per instance in the constructor below, and
	 * it stays null when resultClazz is null or its instantiation fails.
	 */
	public ProtocolSystemResult systemResult;

	/**
	 * Runs first in every subclass constructor through super(), so systemResult exists before any
	 * subclass code uses it, provided the static resultClazz was set beforehand.
	 */
	public ProtocolResult()
	{
		try {
			// resultClazz is static, so its value at construction time decides the system part.
			// Setting it later does not change instances already built.
			if (ProtocolSystemParam.resultClazz != null) {
				// newInstance needs an accessible no-argument constructor. Each reply gets its own
				// new object, so system fields are never shared between two replies.
				systemResult = ProtocolSystemParam.resultClazz.newInstance();
			}
		} catch (InstantiationException e) {
			// Only these two checked failures are caught. They are printed and construction
			// finishes with systemResult null, while every subclass method below dereferences
			// systemResult and so needs it non-null.
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			// Raised when the no-argument constructor of resultClazz is not accessible from here;
			// it is handled the same way as the instantiation failure above.
			e.printStackTrace();
		}
	}

	/**
	 *  广播所有人刷新资料
	 */
	public static class Result12001 extends ProtocolResult {
		/**
		 * RC_0 to RC_6 are plain int values to compare against resultCode. Nothing in this class
		 * checks that a received code falls within 0..6.
		 */
		public static final int RC_0 = 0;// 响应码 0表示成功 1表示失败 2表示token无效
		public static final int RC_1 = 1;// 响应码 0表示成功 1表示失败 2表示token无效
		public static final int RC_2 = 2;// 响应码 0表示成功 1表示失败 2表示token无效
		public static final int RC_3 = 3;// 响应码 0表示成功 1表示失败 2表示token无效
		public static final int RC_4 = 4;// 响应码 0表示成功 1表示失败 2表示token无效
		public static final int RC_5 = 5;// 响应码 0表示成功 1表示失败 2表示token无效
		public static final int RC_6 = 6;// 响应码 0表示成功 1表示失败 2表示token无效
		/**
		 * Boxed Integer, so it can hold null. In that case setValue and toJSON leave the key out,
		 * because org.json's put removes a key whose value is null.
		 */
		public Integer resultCode;// int 12001 响应码 0表示成功 1表示失败 2表示token无效

		public Result12001() {
			super();
			// Only this no-argument constructor assigns route: 73729 is 0x12001, the number 12001
			// read as hex digits (1·65536 + 2·4096 + 1). The JSONObject constructor below does not
			// assign route.
			route = 73729;
		}

		/**
		 * Builds a reply from a received object. super() first creates systemResult, then the
		 * shared system keys are loaded before resultCode.
		 */
		public Result12001(JSONObject jsonResult) throws Exception {
			super();
			// On null input the system part is not loaded, and the argument is replaced by an
			// empty object. The JSONUtils read below then gets a real object instead of a null
			// reference.
			if (jsonResult != null) {
				// Dereferences systemResult, so this path needs resultClazz to have been set and
				// instantiable when super() ran.
				systemResult.loadValue(jsonResult);
			} else {
				jsonResult = new JSONObject();
			}
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
		}

		/**
		 * Refills an existing instance in the same order as the constructor, but with no null
		 * fallback: the argument goes straight to systemResult.loadValue.
		 */
		@Override
		public void loadValue(JSONObject jsonResult) throws Exception {
			systemResult.loadValue(jsonResult);
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
		}

		/**
		 * Writes into the caller's object: resultCode first, then the system keys. If the system
		 * part writes a key with the same name, its value is the one left, since put overwrites.
		 */
		@Override
		public void setValue(JSONObject jsonResult) throws Exception {
			jsonResult.put("resultCode", resultCode);
			systemResult.setValue(jsonResult);
		}

		/**
		 * Builds on the object that systemResult.toJSON() returns. resultCode is put afterwards,
		 * so here the reply's value wins over any same-named system key, the reverse of the
		 * priority in setValue.
		 */
		@Override
		public JSONObject toJSON() throws Exception {
			JSONObject jsonResult = systemResult.toJSON();

			jsonResult.put("resultCode", resultCode);

			return jsonResult;
		}
	}

	/**
	 * 获取新的 / 更新小说
	 */
	public static class Result11015 extends ProtocolResult {
		/**
		 * Both codes mark a finished query and differ only in whether data came back, so a check
		 * of "non-zero means failure" would misread RC_1 here.
		 */
		public static final int RC_0 = 0;// 0表示查询成功,没有数据 1表示查询成功,有数据 
		public static final int RC_1 = 1;// 0表示查询成功,没有数据 1表示查询成功,有数据 
		/**
		 * Kept as a raw org.json JSONArray. Its elements are not turned into typed objects
		 * anywhere in this class, so callers read them directly.
		 */
		public JSONArray novelList;// []
		/**
		 * Read with getLong and held as Long, so timestamp values beyond the int range are kept
		 * whole.
		 */
		public Long updateTime;// 最大更新时间
		public Integer resultCode;// int 11015 0表示查询成功,没有数据 1表示查询成功,有数据 


		public Result11015() {
			super();
			// 69653 = 0x11015 = 65536 + 4096 + 16 + 5.
			route = 69653;
		}

		/**
		 * Reads novelList, updateTime and resultCode after the system keys. Each read sets a
		 * separate field, so their order does not affect the result.
		 */
		public Result11015(JSONObject jsonResult) throws Exception {
			super();
			if (jsonResult != null) {
				systemResult.loadValue(jsonResult);
			} else {
				jsonResult = new JSONObject();
			}
			// JSONUtils looks each value up by key, so the key order inside the received object
			// does not matter.
			novelList = JSONUtils.getArray("novelList", jsonResult);
			updateTime = JSONUtils.getLong("updateTime", jsonResult);
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
		}

		/**
		 * Any exception thrown here leaves the instance partly updated: fields read before the
		 * failing key hold new values, and later fields keep their old ones.
		 */
		@Override
		public void loadValue(JSONObject jsonResult) throws Exception {
			systemResult.loadValue(jsonResult);
			novelList = JSONUtils.getArray("novelList", jsonResult);
			updateTime = JSONUtils.getLong("updateTime", jsonResult);
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
		}

		/**
		 * A null argument fails at the first put, before the system part is reached. The caller
		 * must pass a live object.
		 */
		@Override
		public void setValue(JSONObject jsonResult) throws Exception {
			jsonResult.put("novelList", novelList);
			jsonResult.put("updateTime", updateTime);
			jsonResult.put("resultCode", resultCode);
			systemResult.setValue(jsonResult);
		}

		/**
		 * Returns the object made by systemResult.toJSON(), with the three reply keys added. Any
		 * of them that is null is left out of the output.
		 */
		@Override
		public JSONObject toJSON() throws Exception {
			JSONObject jsonResult = systemResult.toJSON();


			jsonResult.put("novelList", novelList);
			jsonResult.put("updateTime", updateTime);
			jsonResult.put("resultCode", resultCode);

			return jsonResult;
		}
	}

	/**
	 * 获取指定内容
	 */
	public static class Result11014 extends ProtocolResult {
		/**
		 * Only two codes exist for this reply; resultCode is its only reply-specific field.
		 */
		public static final int RC_0 = 0;// 0表示查询成功，1表示查询失败
		public static final int RC_1 = 1;// 0表示查询成功，1表示查询失败
		public Integer resultCode;// int 11014 0表示查询成功，1表示查询失败

		public Result11014() {
			super();
			// Neighbouring numbers give neighbouring routes: 11015 gives 69653 and 11014 gives
			// 69652 (0x11014).
			route = 69652;
		}

		/**
		 * Everything a caller reads from this reply except resultCode comes from systemResult.
		 */
		public Result11014(JSONObject jsonResult) throws Exception {
			super();
			if (jsonResult != null) {
				systemResult.loadValue(jsonResult);
			} else {
				jsonResult = new JSONObject();
			}
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
		}

		/**
		 * Can be called again on the same instance. resultCode is reassigned from the new object
		 * each time, so no value from an earlier load is kept.
		 */
		@Override
		public void loadValue(JSONObject jsonResult) throws Exception {
			systemResult.loadValue(jsonResult);
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
		}

		/**
		 * With one reply key, the whole write is resultCode followed by the system keys on the
		 * same object.
		 */
		@Override
		public void setValue(JSONObject jsonResult) throws Exception {
			jsonResult.put("resultCode", resultCode);
			systemResult.setValue(jsonResult);
		}

		/**
		 * Because resultCode is put last, a resultCode that the system part may have produced is
		 * replaced by this field, or removed when this field is null.
		 */
		@Override
		public JSONObject toJSON() throws Exception {
			JSONObject jsonResult = systemResult.toJSON();

			jsonResult.put("resultCode", resultCode);

			return jsonResult;
		}
	}

	/**
	 * 根据图片名获取图片
	 */
	public static class Result11013 extends ProtocolResult {
		/**
		 * Three codes, 0 to 2. The constants are only for comparison; resultCode itself is stored
		 * as received.
		 */
		public static final int RC_0 = 0;// 0表示成功,1表示图片不存在 2表示失败
		public static final int RC_1 = 1;// 0表示成功,1表示图片不存在 2表示失败
		public static final int RC_2 = 2;// 0表示成功,1表示图片不存在 2表示失败
		/**
		 * A single String. Splitting it by the separators described beside it is left to whoever
		 * reads the field; nothing here parses it.
		 */
		public String images;// 图片内容 以','隔开 ','后的为图片名称,'.'后的为对应图片二进制内容
		public Integer resultCode;// int 11013 0表示成功,1表示图片不存在 2表示失败

		public Result11013() {
			super();
			// 69651 = 0x11013.
			route = 69651;
		}

		/**
		 * When given null, images and resultCode are read from an empty object, so their values
		 * are whatever JSONUtils yields for an absent key.
		 */
		public Result11013(JSONObject jsonResult) throws Exception {
			super();
			if (jsonResult != null) {
				systemResult.loadValue(jsonResult);
			} else {
				jsonResult = new JSONObject();
			}
			images = JSONUtils.getString("images", jsonResult);
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
		}

		@Override
		public void loadValue(JSONObject jsonResult) throws Exception {
			systemResult.loadValue(jsonResult);
			images = JSONUtils.getString("images", jsonResult);
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
		}

		/**
		 * images then resultCode go into the caller's object before the system keys are added, so
		 * a clash of names is settled in favour of the system part.
		 */
		@Override
		public void setValue(JSONObject jsonResult) throws Exception {
			jsonResult.put("images", images);
			jsonResult.put("resultCode", resultCode);
			systemResult.setValue(jsonResult);
		}

		@Override
		public JSONObject toJSON() throws Exception {
			JSONObject jsonResult = systemResult.toJSON();

			jsonResult.put("images", images);
			jsonResult.put("resultCode", resultCode);

			return jsonResult;
		}
	}

	/**
	 * 根据屌丝Id查询屌丝公社主页数据
	 */
	public static class Result11012 extends ProtocolResult {
		/**
		 * Codes 0 to 2. Only RC_2 concerns the id passed in the request; the other two report the
		 * query outcome.
		 */
		public static final int RC_0 = 0;// 0表示成功 1表示失败 2表示无效屌丝Id
		public static final int RC_1 = 1;// 0表示成功 1表示失败 2表示无效屌丝Id
		public static final int RC_2 = 2;// 0表示成功 1表示失败 2表示无效屌丝Id
		/**
		 * May differ between a viewer's own page and another user's page, as noted beside it, so
		 * callers should not assume it is set.
		 */
		public String nickName;// 昵称  是自己时返回空，他人会返回该屌丝昵称
		public String iconRes;// 头像路径
		/**
		 * Boxed Boolean, so it can be null; a primitive boolean would force a true or false value
		 * where the note allows neither.
		 */
		public Boolean isFriend;// 是否是好友  是自己时返回null，他人会返回该屌丝是否是好友
		/**
		 * The three counters are Integer and are read with getInt, unlike the Long timestamps of
		 * other replies.
		 */
		public Integer ilikeNum;// 我赞过的
		public Integer commentNum;// 我评论过的
		public Integer friendNum;// 好友数量
		public Integer resultCode;// int 11012 0表示成功 1表示失败 2表示无效屌丝Id

		public Result11012() {
			super();
			// 69650 = 0x11012.
			route = 69650;
		}

		/**
		 * Any exception from a read propagates out of this constructor, which is declared throws
		 * Exception, so a partly filled instance never reaches the caller.
		 */
		public Result11012(JSONObject jsonResult) throws Exception {
			super();
			if (jsonResult != null) {
				systemResult.loadValue(jsonResult);
			} else {
				jsonResult = new JSONObject();
			}
			nickName = JSONUtils.getString("nickName", jsonResult);
			iconRes = JSONUtils.getString("iconRes", jsonResult);
			isFriend = JSONUtils.getBoolean("isFriend", jsonResult);
			ilikeNum = JSONUtils.getInt("ilikeNum", jsonResult);
			commentNum = JSONUtils.getInt("commentNum", jsonResult);
			friendNum = JSONUtils.getInt("friendNum", jsonResult);
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
		}

		/**
		 * Unlike the constructor, a failure here happens on a live instance: the earlier fields
		 * keep their new values, and the rest keep their old ones.
		 */
		@Override
		public void loadValue(JSONObject jsonResult) throws Exception {
			systemResult.loadValue(jsonResult);
			nickName = JSONUtils.getString("nickName", jsonResult);
			iconRes = JSONUtils.getString("iconRes", jsonResult);
			isFriend = JSONUtils.getBoolean("isFriend", jsonResult);
			ilikeNum = JSONUtils.getInt("ilikeNum", jsonResult);
			commentNum = JSONUtils.getInt("commentNum", jsonResult);
			friendNum = JSONUtils.getInt("friendNum", jsonResult);
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
		}

		/**
		 * Seven reply keys go in, in the order they are declared, and then the system keys. Fields
		 * left null are omitted rather than written as JSON null.
		 */
		@Override
		public void setValue(JSONObject jsonResult) throws Exception {
			jsonResult.put("nickName", nickName);
			jsonResult.put("iconRes", iconRes);
			jsonResult.put("isFriend", isFriend);
			jsonResult.put("ilikeNum", ilikeNum);
			jsonResult.put("commentNum", commentNum);
			jsonResult.put("friendNum", friendNum);
			jsonResult.put("resultCode", resultCode);
			systemResult.setValue(jsonResult);
		}

		/**
		 * The output keeps the system keys first only in the sense of which puts run first;
		 * JSONObject does not guarantee key order when it is serialised.
		 */
		@Override
		public JSONObject toJSON() throws Exception {
			JSONObject jsonResult = systemResult.toJSON();

			jsonResult.put("nickName", nickName);
			jsonResult.put("iconRes", iconRes);
			jsonResult.put("isFriend", isFriend);
			jsonResult.put("ilikeNum", ilikeNum);
			jsonResult.put("commentNum", commentNum);
			jsonResult.put("friendNum", friendNum);
			jsonResult.put("resultCode", resultCode);

			return jsonResult;
		}
	}

	/**
	 * 根据屌丝Id查询屌丝我赞过的
	 */
	public static class Result11011 extends ProtocolResult {
		/**
		 * Four codes, 0 to 3. Both RC_0 and RC_3 are successful queries, so test for the exact
		 * value and not for zero.
		 */
		public static final int RC_0 = 0;// 0表示查询成功,没有数据 1表示查询失败 2表示无效屌丝Id 3表示查询成功,有数据
		public static final int RC_1 = 1;// 0表示查询成功,没有数据 1表示查询失败 2表示无效屌丝Id 3表示查询成功,有数据
		public static final int RC_2 = 2;// 0表示查询成功,没有数据 1表示查询失败 2表示无效屌丝Id 3表示查询成功,有数据
		public static final int RC_3 = 3;// 0表示查询成功,没有数据 1表示查询失败 2表示无效屌丝Id 3表示查询成功,有数据
		/**
		 * The filtering rule described beside it is applied by the sender; this class stores the
		 * array exactly as received.
		 */
		public JSONArray novelList;// [] 查询结果novel最大更新时间<=查询时间的去除，查询结果novel最大更新时间小于查询时间的1个未去除
		public Long updateTime;// 最大更新时间
		/**
		 * Read with getInt like every resultCode in this file, so it is compared against the int
		 * RC_ constants through unboxing, which throws if it is null.
		 */
		public Integer resultCode;// int 11011 0表示查询成功,没有数据 1表示查询失败 2表示无效屌丝Id 3表示查询成功,有数据

		public Result11011() {
			super();
			// 69649 = 0x11011 = 65536 + 4096 + 16 + 1.
			route = 69649;
		}

		/**
		 * Same three keys as Result11015, read in the same order; the two classes differ in route
		 * and code meanings, not in layout.
		 */
		public Result11011(JSONObject jsonResult) throws Exception {
			super();
			if (jsonResult != null) {
				systemResult.loadValue(jsonResult);
			} else {
				jsonResult = new JSONObject();
			}
			novelList = JSONUtils.getArray("novelList", jsonResult);
			updateTime = JSONUtils.getLong("updateTime", jsonResult);
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
		}

		@Override
		public void loadValue(JSONObject jsonResult) throws Exception {
			systemResult.loadValue(jsonResult);
			novelList = JSONUtils.getArray("novelList", jsonResult);
			updateTime = JSONUtils.getLong("updateTime", jsonResult);
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
		}

		/**
		 * Writes novelList, updateTime and resultCode, then hands the same object to
		 * systemResult.setValue.
		 */
		@Override
		public void setValue(JSONObject jsonResult) throws Exception {
			jsonResult.put("novelList", novelList);
			jsonResult.put("updateTime", updateTime);
			jsonResult.put("resultCode", resultCode);
			systemResult.setValue(jsonResult);
		}

		/**
		 * Creates the output from the system part first, so the JSONObject returned belongs to
		 * whatever systemResult.toJSON() gives back.
		 */
		@Override
		public JSONObject toJSON() throws Exception {
			JSONObject jsonResult = systemResult.toJSON();


			jsonResult.put("novelList", novelList);
			jsonResult.put("updateTime", updateTime);
			jsonResult.put("resultCode", resultCode);

			return jsonResult;
		}
	}

	/**
	 * 根据屌丝Id查询屌丝我的评论
	 */
	public static class Result11010 extends ProtocolResult {
		/**
		 * Codes 0 to 2, compared against resultCode by value.
		 */
		public static final int RC_0 = 0;// 表示查询成功 1表示查询失败 2表示无效屌丝Id
		public static final int RC_1 = 1;// 表示查询成功 1表示查询失败 2表示无效屌丝Id
		public static final int RC_2 = 2;// 表示查询成功 1表示查询失败 2表示无效屌丝Id
		/**
		 * Held as one String. Any structure inside it is left to the caller.
		 */
		public String content;// [] 查询结果最大评论时间<=查询时间的去除，查询结果最大评论时间小于查询时间的1个未去除
		public Integer resultCode;// int 11010 表示查询成功 1表示查询失败 2表示无效屌丝Id

		public Result11010() {
			super();
			// 69648 = 0x11010. Because routes are hex readings, this is seven above 11009's 69641,
			// not one.
			route = 69648;
		}

		/**
		 * After the system keys, content and then resultCode are read; on null input both come
		 * from an empty object.
		 */
		public Result11010(JSONObject jsonResult) throws Exception {
			super();
			if (jsonResult != null) {
				systemResult.loadValue(jsonResult);
			} else {
				jsonResult = new JSONObject();
			}
			content = JSONUtils.getString("content", jsonResult);
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
		}

		@Override
		public void loadValue(JSONObject jsonResult) throws Exception {
			systemResult.loadValue(jsonResult);
			content = JSONUtils.getString("content", jsonResult);
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
		}

		/**
		 * content and resultCode are put before systemResult.setValue runs, so the system part
		 * sees them already present in the object.
		 */
		@Override
		public void setValue(JSONObject jsonResult) throws Exception {
			jsonResult.put("content", content);
			jsonResult.put("resultCode", resultCode);
			systemResult.setValue(jsonResult);
		}

		/**
		 * Builds on the system part's object; content and resultCode placed afterwards override
		 * any same-named keys from it.
		 */
		@Override
		public JSONObject toJSON() throws Exception {
			JSONObject jsonResult = systemResult.toJSON();

			jsonResult.put("content", content);
			jsonResult.put("resultCode", resultCode);

			return jsonResult;
		}
	}

	/**
	 * 根据屌丝Id查询屌丝活动
	 */
	public static class Result11009 extends ProtocolResult {
		/**
		 * Codes 0 to 2.
		 */
		public static final int RC_0 = 0;// 0表示成功 1表示失败 2表示无效屌丝Id
		public static final int RC_1 = 1;// 0表示成功 1表示失败 2表示无效屌丝Id
		public static final int RC_2 = 2;// 0表示成功 1表示失败 2表示无效屌丝Id
		public String simpleContent;// 简单活动内容
		public String thumbnailPaths;// 缩略图路径
		/**
		 * Kept as a String even though its note describes true/false values, so callers must
		 * compare it as text and not as a Boolean.
		 */
		public String ilikeFaceFlag;// 我喜欢列表样式,true:表示大图片样式,false:表示小图片样式
		public Integer ilikeNum;// 我喜欢数量
		public Integer commentNum;// 评论数量
		/**
		 * Boolean fields in this class are boxed, so each can be null, and each is dropped from
		 * the written JSON in that case.
		 */
		public Boolean isTooLong;// 真表示是长文字
		public Boolean isMine;// 'true:表示自己的动态,false:表示不是自己的动态, 只有请求者id和动态主人id一致时，返回true'
		/**
		 * Read with getLong; the unit is whatever the sender uses, as this class does no
		 * conversion.
		 */
		public Long createTime;// 创建时间
		/**
		 * The three lists are raw JSONArray objects passed through unchanged between reading and
		 * writing.
		 */
		public JSONArray imageList;// [] 图片信息,当图片信息太多时，需要重新查询图片信息列表
		public JSONArray ilikeList;// [] 我喜欢列表 包括好友列表和非好友列表
		public JSONArray commentList;// []
		public Integer resultCode;// int 11009 0表示成功 1表示失败 2表示无效屌丝Id

		public Result11009() {
			super();
			// 69641 = 0x11009. The hex reading puts it seven below 11010's 69648, while 11009 to
			// 11001 run down by one each.
			route = 69641;
		}

		/**
		 * Twelve reply keys follow the system keys, each pulled with the getter that matches its
		 * field type: getString, getInt, getBoolean, getLong or getArray.
		 */
		public Result11009(JSONObject jsonResult) throws Exception {
			super();
			if (jsonResult != null) {
				systemResult.loadValue(jsonResult);
			} else {
				jsonResult = new JSONObject();
			}
			simpleContent = JSONUtils.getString("simpleContent", jsonResult);
			thumbnailPaths = JSONUtils.getString("thumbnailPaths", jsonResult);
			ilikeFaceFlag = JSONUtils.getString("ilikeFaceFlag", jsonResult);
			ilikeNum = JSONUtils.getInt("ilikeNum", jsonResult);
			commentNum = JSONUtils.getInt("commentNum", jsonResult);
			isTooLong = JSONUtils.getBoolean("isTooLong", jsonResult);
			isMine = JSONUtils.getBoolean("isMine", jsonResult);
			createTime = JSONUtils.getLong("createTime", jsonResult);
			imageList = JSONUtils.getArray("imageList", jsonResult);
			ilikeList = JSONUtils.getArray("ilikeList", jsonResult);
			commentList = JSONUtils.getArray("commentList", jsonResult);
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
		}

		@Override
		public void loadValue(JSONObject jsonResult) throws Exception {
			systemResult.loadValue(jsonResult);
			simpleContent = JSONUtils.getString("simpleContent", jsonResult);
			thumbnailPaths = JSONUtils.getString("thumbnailPaths", jsonResult);
			ilikeFaceFlag = JSONUtils.getString("ilikeFaceFlag", jsonResult);
			ilikeNum = JSONUtils.getInt("ilikeNum", jsonResult);
			commentNum = JSONUtils.getInt("commentNum", jsonResult);
			isTooLong = JSONUtils.getBoolean("isTooLong", jsonResult);
			isMine = JSONUtils.getBoolean("isMine", jsonResult);
			createTime = JSONUtils.getLong("createTime", jsonResult);
			imageList = JSONUtils.getArray("imageList", jsonResult);
			ilikeList = JSONUtils.getArray("ilikeList", jsonResult);
			commentList = JSONUtils.getArray("commentList", jsonResult);
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
		}

		@Override
		public void setValue(JSONObject jsonResult) throws Exception {
			jsonResult.put("simpleContent", simpleContent);
			jsonResult.put("thumbnailPaths", thumbnailPaths);
			jsonResult.put("ilikeFaceFlag", ilikeFaceFlag);
			jsonResult.put("ilikeNum", ilikeNum);
			jsonResult.put("commentNum", commentNum);
			jsonResult.put("isTooLong", isTooLong);
			jsonResult.put("isMine", isMine);
			jsonResult.put("createTime", createTime);
			jsonResult.put("imageList", imageList);
			jsonResult.put("ilikeList", ilikeList);
			jsonResult.put("commentList", commentList);
			jsonResult.put("resultCode", resultCode);
			systemResult.setValue(jsonResult);
		}

		@Override
		public JSONObject toJSON() throws Exception {
			JSONObject jsonResult = systemResult.toJSON();

			jsonResult.put("simpleContent", simpleContent);
			jsonResult.put("thumbnailPaths", thumbnailPaths);
			jsonResult.put("ilikeFaceFlag", ilikeFaceFlag);
			jsonResult.put("ilikeNum", ilikeNum);
			jsonResult.put("commentNum", commentNum);
			jsonResult.put("isTooLong", isTooLong);
			jsonResult.put("isMine", isMine);
			jsonResult.put("createTime", createTime);
			jsonResult.put("imageList", imageList);
			jsonResult.put("ilikeList", ilikeList);
			jsonResult.put("commentList", commentList);
			jsonResult.put("resultCode", resultCode);

			return jsonResult;
		}
	}

	/**
	 * 根据屌丝Id查询屌丝公社所有活动
	 */
	public static class Result11008 extends ProtocolResult {
		/**
		 * Five codes, 0 to 4. RC_3 marks the case where the requester is not a friend, which the
		 * caller handles separately from a plain failure.
		 */
		public static final int RC_0 = 0;// 0表示成功 1表示失败 2表示无效屌丝Id 3表示不是好友，不能查看他人动态 4表示成功，有数据
		public static final int RC_1 = 1;// 0表示成功 1表示失败 2表示无效屌丝Id 3表示不是好友，不能查看他人动态 4表示成功，有数据
		public static final int RC_2 = 2;// 0表示成功 1表示失败 2表示无效屌丝Id 3表示不是好友，不能查看他人动态 4表示成功，有数据
		public static final int RC_3 = 3;// 0表示成功 1表示失败 2表示无效屌丝Id 3表示不是好友，不能查看他人动态 4表示成功，有数据
		public static final int RC_4 = 4;// 0表示成功 1表示失败 2表示无效屌丝Id 3表示不是好友，不能查看他人动态 4表示成功，有数据
		public JSONArray novelList;// []
		/**
		 * May be null as its note says. setValue and toJSON then leave the from key out entirely,
		 * so readers of the output should check for the key, not for a null value.
		 */
		public Long from;// 用户待更新活动开始时间(如果novelList的最小创建时间大于from,此字段才有值，否则为NULL)
		public Integer resultCode;// int 11008 0表示成功 1表示失败 2表示无效屌丝Id 3表示不是好友，不能查看他人动态 4表示成功，有数据

		public Result11008() {
			super();
			// 69640 = 0x11008.
			route = 69640;
		}

		/**
		 * Reads novelList, from and resultCode after the system keys. from is fetched with getLong
		 * like the other timestamps.
		 */
		public Result11008(JSONObject jsonResult) throws Exception {
			super();
			if (jsonResult != null) {
				systemResult.loadValue(jsonResult);
			} else {
				jsonResult = new JSONObject();
			}
			novelList = JSONUtils.getArray("novelList", jsonResult);
			from = JSONUtils.getLong("from", jsonResult);
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
		}

		@Override
		public void loadValue(JSONObject jsonResult) throws Exception {
			systemResult.loadValue(jsonResult);
			novelList = JSONUtils.getArray("novelList", jsonResult);
			from = JSONUtils.getLong("from", jsonResult);
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
		}

		@Override
		public void setValue(JSONObject jsonResult) throws Exception {
			jsonResult.put("novelList", novelList);
			jsonResult.put("from", from);
			jsonResult.put("resultCode", resultCode);
			systemResult.setValue(jsonResult);
		}

		@Override
		public JSONObject toJSON() throws Exception {
			JSONObject jsonResult = systemResult.toJSON();


			jsonResult.put("novelList", novelList);
			jsonResult.put("from", from);
			jsonResult.put("resultCode", resultCode);

			return jsonResult;
		}
	}

	/**
	 * 拉取自己的活动数据
	 */
	public static class Result11007 extends ProtocolResult {
		/**
		 * Codes 0 to 3; both RC_0 and RC_3 are successes, so test the exact value.
		 */
		public static final int RC_0 = 0;// 0表示成功 1表示失败 2表示无效屌丝Id 3表示成功，有数据
		public static final int RC_1 = 1;// 0表示成功 1表示失败 2表示无效屌丝Id 3表示成功，有数据
		public static final int RC_2 = 2;// 0表示成功 1表示失败 2表示无效屌丝Id 3表示成功，有数据
		public static final int RC_3 = 3;// 0表示成功 1表示失败 2表示无效屌丝Id 3表示成功，有数据
		public JSONArray novelList;// []
		/**
		 * The two maxima are separate Long fields read under separate keys; neither is derived
		 * from novelList here.
		 */
		public Long maxUpdateTime;// 小说更新最大时间,非删除的
		public Long maxRecommendedTime;// 小说推荐最大更新时间,非删除的
		public Integer resultCode;// int 11007 0表示成功 1表示失败 2表示无效屌丝Id 3表示成功，有数据

		public Result11007() {
			super();
			// 69639 = 0x11007.
			route = 69639;
		}

		/**
		 * Reads novelList, both maxima and resultCode, after the system keys. A null argument
		 * reads them all from an empty object.
		 */
		public Result11007(JSONObject jsonResult) throws Exception {
			super();
			if (jsonResult != null) {
				systemResult.loadValue(jsonResult);
			} else {
				jsonResult = new JSONObject();
			}
			novelList = JSONUtils.getArray("novelList", jsonResult);
			maxUpdateTime = JSONUtils.getLong("maxUpdateTime", jsonResult);
			maxRecommendedTime = JSONUtils.getLong("maxRecommendedTime", jsonResult);
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
		}

		@Override
		public void loadValue(JSONObject jsonResult) throws Exception {
			systemResult.loadValue(jsonResult);
			novelList = JSONUtils.getArray("novelList", jsonResult);
			maxUpdateTime = JSONUtils.getLong("maxUpdateTime", jsonResult);
			maxRecommendedTime = JSONUtils.getLong("maxRecommendedTime", jsonResult);
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
		}

		@Override
		public void setValue(JSONObject jsonResult) throws Exception {
			jsonResult.put("novelList", novelList);
			jsonResult.put("maxUpdateTime", maxUpdateTime);
			jsonResult.put("maxRecommendedTime", maxRecommendedTime);
			jsonResult.put("resultCode", resultCode);
			systemResult.setValue(jsonResult);
		}

		@Override
		public JSONObject toJSON() throws Exception {
			JSONObject jsonResult = systemResult.toJSON();


			jsonResult.put("novelList", novelList);
			jsonResult.put("maxUpdateTime", maxUpdateTime);
			jsonResult.put("maxRecommendedTime", maxRecommendedTime);
			jsonResult.put("resultCode", resultCode);

			return jsonResult;
		}
	}

	/**
	 * 用户最后查看屌丝公社的活动时间
	 */
	public static class Result11006 extends ProtocolResult {
		/**
		 * Codes 0 to 3. RC_3 reports a token problem and is separate from RC_2's id problem.
		 */
		public static final int RC_0 = 0;// 0表示成功 1表示失败 2表示无效用户Id 3表示token无效
		public static final int RC_1 = 1;// 0表示成功 1表示失败 2表示无效用户Id 3表示token无效
		public static final int RC_2 = 2;// 0表示成功 1表示失败 2表示无效用户Id 3表示token无效
		public static final int RC_3 = 3;// 0表示成功 1表示失败 2表示无效用户Id 3表示token无效
		public Integer resultCode;// int 11006 0表示成功 1表示失败 2表示无效用户Id 3表示token无效

		/**
		 * 69638 = 0x11006. This reply adds only resultCode to the system keys.
		 */
		public Result11006() {
			super();
			route = 69638;
		}

		/**
		 * With null input the system load is skipped and resultCode is read from an empty object.
		 */
		public Result11006(JSONObject jsonResult) throws Exception {
			super();
			if (jsonResult != null) {
				systemResult.loadValue(jsonResult);
			} else {
				jsonResult = new JSONObject();
			}
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
		}

		@Override
		public void loadValue(JSONObject jsonResult) throws Exception {
			systemResult.loadValue(jsonResult);
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
		}

		@Override
		public void setValue(JSONObject jsonResult) throws Exception {
			jsonResult.put("resultCode", resultCode);
			systemResult.setValue(jsonResult);
		}

		@Override
		public JSONObject toJSON() throws Exception {
			JSONObject jsonResult = systemResult.toJSON();

			jsonResult.put("resultCode", resultCode);

			return jsonResult;
		}
	}

	/**
	 * 评论某条活动
	 */
	public static class Result11005 extends ProtocolResult {
		/**
		 * Codes 0 to 3. RC_2 and RC_3 report which of the two ids in the request was invalid.
		 */
		public static final int RC_0 = 0;// 0表示成功 1表示失败 2表示无效活动Id 3表示无效屌丝Id
		public static final int RC_1 = 1;// 0表示成功 1表示失败 2表示无效活动Id 3表示无效屌丝Id
		public static final int RC_2 = 2;// 0表示成功 1表示失败 2表示无效活动Id 3表示无效屌丝Id
		public static final int RC_3 = 3;// 0表示成功 1表示失败 2表示无效活动Id 3表示无效屌丝Id
		public Integer resultCode;// int 11005 0表示成功 1表示失败 2表示无效活动Id 3表示无效屌丝Id

		public Result11005() {
			super();
			// 69637 = 0x11005.
			route = 69637;
		}

		/**
		 * Only resultCode is reply-specific; the rest of the reply is held in systemResult.
		 */
		public Result11005(JSONObject jsonResult) throws Exception {
			super();
			if (jsonResult != null) {
				systemResult.loadValue(jsonResult);
			} else {
				jsonResult = new JSONObject();
			}
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
		}

		@Override
		public void loadValue(JSONObject jsonResult) throws Exception {
			systemResult.loadValue(jsonResult);
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
		}

		@Override
		public void setValue(JSONObject jsonResult) throws Exception {
			jsonResult.put("resultCode", resultCode);
			systemResult.setValue(jsonResult);
		}

		@Override
		public JSONObject toJSON() throws Exception {
			JSONObject jsonResult = systemResult.toJSON();

			jsonResult.put("resultCode", resultCode);

			return jsonResult;
		}
	}

	/**
	 * 喜欢某条活动
	 */
	public static class Result11004 extends ProtocolResult {
		/**
		 * Same four codes as Result11005, kept as separate constants in this class.
		 */
		public static final int RC_0 = 0;// 0表示成功 1表示失败 2表示无效活动Id 3表示无效屌丝Id
		public static final int RC_1 = 1;// 0表示成功 1表示失败 2表示无效活动Id 3表示无效屌丝Id
		public static final int RC_2 = 2;// 0表示成功 1表示失败 2表示无效活动Id 3表示无效屌丝Id
		public static final int RC_3 = 3;// 0表示成功 1表示失败 2表示无效活动Id 3表示无效屌丝Id
		public Integer resultCode;// int 11004 0表示成功 1表示失败 2表示无效活动Id 3表示无效屌丝Id

		public Result11004() {
			super();
			// 69636 = 0x11004.
			route = 69636;
		}

		/**
		 * Reads system keys, then resultCode; a null argument skips the system part.
		 */
		public Result11004(JSONObject jsonResult) throws Exception {
			super();
			if (jsonResult != null) {
				systemResult.loadValue(jsonResult);
			} else {
				jsonResult = new JSONObject();
			}
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
		}

		@Override
		public void loadValue(JSONObject jsonResult) throws Exception {
			systemResult.loadValue(jsonResult);
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
		}

		@Override
		public void setValue(JSONObject jsonResult) throws Exception {
			jsonResult.put("resultCode", resultCode);
			systemResult.setValue(jsonResult);
		}

		@Override
		public JSONObject toJSON() throws Exception {
			JSONObject jsonResult = systemResult.toJSON();

			jsonResult.put("resultCode", resultCode);

			return jsonResult;
		}
	}

	/**
	 * 屌丝是否赞过活动
	 */
	public static class Result11003 extends ProtocolResult {
		/**
		 * Codes 0 to 3.
		 */
		public static final int RC_0 = 0;// 0表示成功 1表示失败 2表示无效活动Id 3表示无效用户Id
		public static final int RC_1 = 1;// 0表示成功 1表示失败 2表示无效活动Id 3表示无效用户Id
		public static final int RC_2 = 2;// 0表示成功 1表示失败 2表示无效活动Id 3表示无效用户Id
		public static final int RC_3 = 3;// 0表示成功 1表示失败 2表示无效活动Id 3表示无效用户Id
		public Integer resultCode;// int 11003 0表示成功 1表示失败 2表示无效活动Id 3表示无效用户Id

		public Result11003() {
			super();
			// 69635 = 0x11003.
			route = 69635;
		}

		/**
		 * The reply carries no yes/no field of its own, only resultCode besides the system keys.
		 */
		public Result11003(JSONObject jsonResult) throws Exception {
			super();
			if (jsonResult != null) {
				systemResult.loadValue(jsonResult);
			} else {
				jsonResult = new JSONObject();
			}
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
		}

		@Override
		public void loadValue(JSONObject jsonResult) throws Exception {
			systemResult.loadValue(jsonResult);
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
		}

		@Override
		public void setValue(JSONObject jsonResult) throws Exception {
			jsonResult.put("resultCode", resultCode);
			systemResult.setValue(jsonResult);
		}

		@Override
		public JSONObject toJSON() throws Exception {
			JSONObject jsonResult = systemResult.toJSON();

			jsonResult.put("resultCode", resultCode);

			return jsonResult;
		}
	}

	/**
	 * 删除自己发布的一条
	 */
	public static class Result11002 extends ProtocolResult {
		/**
		 * Codes 0 to 2.
		 */
		public static final int RC_0 = 0;// 0表示成功 1表示失败 2表示无效小说
		public static final int RC_1 = 1;// 0表示成功 1表示失败 2表示无效小说
		public static final int RC_2 = 2;// 0表示成功 1表示失败 2表示无效小说
		public Integer resultCode;// int 11002 0表示成功 1表示失败 2表示无效小说

		public Result11002() {
			super();
			// 69634 = 0x11002.
			route = 69634;
		}

		/**
		 * Reads system keys when input is given, then resultCode.
		 */
		public Result11002(JSONObject jsonResult) throws Exception {
			super();
			if (jsonResult != null) {
				systemResult.loadValue(jsonResult);
			} else {
				jsonResult = new JSONObject();
			}
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
		}

		@Override
		public void loadValue(JSONObject jsonResult) throws Exception {
			systemResult.loadValue(jsonResult);
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
		}

		@Override
		public void setValue(JSONObject jsonResult) throws Exception {
			jsonResult.put("resultCode", resultCode);
			systemResult.setValue(jsonResult);
		}

		@Override
		public JSONObject toJSON() throws Exception {
			JSONObject jsonResult = systemResult.toJSON();

			jsonResult.put("resultCode", resultCode);

			return jsonResult;
		}
	}

	/**
	 * 屌丝发布活动
	 */
	public static class Result11001 extends ProtocolResult {
		/**
		 * Codes 0 to 3; RC_2 and RC_3 narrow down why RC_1-style failures happened.
		 */
		public static final int RC_0 = 0;// 0:成功 1：发表失败 2：发表活动类型错误 3：保存到数据库失败
		public static final int RC_1 = 1;// 0:成功 1：发表失败 2：发表活动类型错误 3：保存到数据库失败
		public static final int RC_2 = 2;// 0:成功 1：发表失败 2：发表活动类型错误 3：保存到数据库失败
		public static final int RC_3 = 3;// 0:成功 1：发表失败 2：发表活动类型错误 3：保存到数据库失败
		public Integer resultCode;// int 11001 0:成功 1：发表失败 2：发表活动类型错误 3：保存到数据库失败

		public Result11001() {
			super();
			// 69633 = 0x11001, the lowest route among the 11xxx replies in this file.
			route = 69633;
		}

		/**
		 * resultCode is the only reply key read after the system keys.
		 */
		public Result11001(JSONObject jsonResult) throws Exception {
			super();
			if (jsonResult != null) {
				systemResult.loadValue(jsonResult);
			} else {
				jsonResult = new JSONObject();
			}
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
		}

		@Override
		public void loadValue(JSONObject jsonResult) throws Exception {
			systemResult.loadValue(jsonResult);
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
		}

		@Override
		public void setValue(JSONObject jsonResult) throws Exception {
			jsonResult.put("resultCode", resultCode);
			systemResult.setValue(jsonResult);
		}

		@Override
		public JSONObject toJSON() throws Exception {
			JSONObject jsonResult = systemResult.toJSON();

			jsonResult.put("resultCode", resultCode);

			return jsonResult;
		}
	}

	/**
	 * 新春扭蛋活动得兑换码
	 */
	public static class Result10901 extends ProtocolResult {
		/**
		 * Seven codes, 0 to 6. itemId, num and url are read whatever the code is, so their content
		 * under failure codes depends on the sender.
		 */
		public static final int RC_0 = 0;// 0表示成功 1表示无上要求条件 2表示服务器异常 3表示活动时间过期 4表示参数错误 5表示活动已过期 6表示扭蛋次数不够
		public static final int RC_1 = 1;// 0表示成功 1表示无上要求条件 2表示服务器异常 3表示活动时间过期 4表示参数错误 5表示活动已过期 6表示扭蛋次数不够
		public static final int RC_2 = 2;// 0表示成功 1表示无上要求条件 2表示服务器异常 3表示活动时间过期 4表示参数错误 5表示活动已过期 6表示扭蛋次数不够
		public static final int RC_3 = 3;// 0表示成功 1表示无上要求条件 2表示服务器异常 3表示活动时间过期 4表示参数错误 5表示活动已过期 6表示扭蛋次数不够
		public static final int RC_4 = 4;// 0表示成功 1表示无上要求条件 2表示服务器异常 3表示活动时间过期 4表示参数错误 5表示活动已过期 6表示扭蛋次数不够
		public static final int RC_5 = 5;// 0表示成功 1表示无上要求条件 2表示服务器异常 3表示活动时间过期 4表示参数错误 5表示活动已过期 6表示扭蛋次数不够
		public static final int RC_6 = 6;// 0表示成功 1表示无上要求条件 2表示服务器异常 3表示活动时间过期 4表示参数错误 5表示活动已过期 6表示扭蛋次数不够
		public Integer resultCode;// int 10901 0表示成功 1表示无上要求条件 2表示服务器异常 3表示活动时间过期 4表示参数错误 5表示活动已过期 6表示扭蛋次数不够
		/**
		 * Stored as sent; this class does not check its format.
		 */
		public String itemId;// string 兑换码
		/**
		 * Integer read with getInt; may be null if the key is missing, depending on JSONUtils.
		 */
		public Integer num;// int 每次扭蛋后剩余次数
		public String url;// string 兑奖url

		public Result10901() {
			super();
			// 67841 = 0x10901 = 65536 + 9·256 + 1.
			route = 67841;
		}

		/**
		 * Reads resultCode, itemId, num and url in that order after the system keys.
		 */
		public Result10901(JSONObject jsonResult) throws Exception {
			super();
			if (jsonResult != null) {
				systemResult.loadValue(jsonResult);
			} else {
				jsonResult = new JSONObject();
			}
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
			itemId = JSONUtils.getString("itemId", jsonResult);
			num = JSONUtils.getInt("num", jsonResult);
			url = JSONUtils.getString("url", jsonResult);
		}

		@Override
		public void loadValue(JSONObject jsonResult) throws Exception {
			systemResult.loadValue(jsonResult);
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
			itemId = JSONUtils.getString("itemId", jsonResult);
			num = JSONUtils.getInt("num", jsonResult);
			url = JSONUtils.getString("url", jsonResult);
		}

		@Override
		public void setValue(JSONObject jsonResult) throws Exception {
			jsonResult.put("resultCode", resultCode);
			jsonResult.put("itemId", itemId);
			jsonResult.put("num", num);
			jsonResult.put("url", url);
			systemResult.setValue(jsonResult);
		}

		@Override
		public JSONObject toJSON() throws Exception {
			JSONObject jsonResult = systemResult.toJSON();

			jsonResult.put("resultCode", resultCode);
			jsonResult.put("itemId", itemId);
			jsonResult.put("num", num);
			jsonResult.put("url", url);

			return jsonResult;
		}
	}

	/**
	 * WX解绑
	 */
	public static class Result10804 extends ProtocolResult {
		/**
		 * Codes 0 to 2.
		 */
		public static final int RC_0 = 0;// 0表示解绑成功 1表示没有绑定 2表示服务器异常
		public static final int RC_1 = 1;// 0表示解绑成功 1表示没有绑定 2表示服务器异常
		public static final int RC_2 = 2;// 0表示解绑成功 1表示没有绑定 2表示服务器异常
		/**
		 * Read with getString; the class keeps it as text.
		 */
		public String openId;// string 绑定的微信OpenId
		public Integer resultCode;// int 10804 0表示解绑成功 1表示没有绑定 2表示服务器异常

		public Result10804() {
			super();
			// 67588 = 0x10804 = 65536 + 8·256 + 4.
			route = 67588;
		}

		/**
		 * Reads openId before resultCode after the system keys.
		 */
		public Result10804(JSONObject jsonResult) throws Exception {
			super();
			if (jsonResult != null) {
				systemResult.loadValue(jsonResult);
			} else {
				jsonResult = new JSONObject();
			}
			openId = JSONUtils.getString("openId", jsonResult);
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
		}

		@Override
		public void loadValue(JSONObject jsonResult) throws Exception {
			systemResult.loadValue(jsonResult);
			openId = JSONUtils.getString("openId", jsonResult);
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
		}

		@Override
		public void setValue(JSONObject jsonResult) throws Exception {
			jsonResult.put("openId", openId);
			jsonResult.put("resultCode", resultCode);
			systemResult.setValue(jsonResult);
		}

		@Override
		public JSONObject toJSON() throws Exception {
			JSONObject jsonResult = systemResult.toJSON();

			jsonResult.put("openId", openId);
			jsonResult.put("resultCode", resultCode);

			return jsonResult;
		}
	}

	/**
	 * 获取WX邀请人
	 */
	public static class Result10803 extends ProtocolResult {
		/**
		 * Five codes, 0 to 4.
		 */
		public static final int RC_0 = 0;// 0表示操作成功 1表示服务器异常 2表示邀请界面 3表示邀请人不存在 4表示自己绑自己
		public static final int RC_1 = 1;// 0表示操作成功 1表示服务器异常 2表示邀请界面 3表示邀请人不存在 4表示自己绑自己
		public static final int RC_2 = 2;// 0表示操作成功 1表示服务器异常 2表示邀请界面 3表示邀请人不存在 4表示自己绑自己
		public static final int RC_3 = 3;// 0表示操作成功 1表示服务器异常 2表示邀请界面 3表示邀请人不存在 4表示自己绑自己
		public static final int RC_4 = 4;// 0表示操作成功 1表示服务器异常 2表示邀请界面 3表示邀请人不存在 4表示自己绑自己
		public Integer resultCode;// int 10803 0表示操作成功 1表示服务器异常 2表示邀请界面 3表示邀请人不存在 4表示自己绑自己

		public Result10803() {
			super();
			// 67587 = 0x10803.
			route = 67587;
		}

		/**
		 * Only resultCode follows the system keys.
		 */
		public Result10803(JSONObject jsonResult) throws Exception {
			super();
			if (jsonResult != null) {
				systemResult.loadValue(jsonResult);
			} else {
				jsonResult = new JSONObject();
			}
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
		}

		@Override
		public void loadValue(JSONObject jsonResult) throws Exception {
			systemResult.loadValue(jsonResult);
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
		}

		@Override
		public void setValue(JSONObject jsonResult) throws Exception {
			jsonResult.put("resultCode", resultCode);
			systemResult.setValue(jsonResult);
		}

		@Override
		public JSONObject toJSON() throws Exception {
			JSONObject jsonResult = systemResult.toJSON();

			jsonResult.put("resultCode", resultCode);

			return jsonResult;
		}
	}

	/**
	 * WX绑定
	 */
	public static class Result10802 extends ProtocolResult {
		/**
		 * Codes 0 to 3. RC_1 and RC_3 both describe an existing binding, for the same id and for
		 * another id respectively.
		 */
		public static final int RC_0 = 0;// 0表示绑定成功   1表示已经绑定了 2表示服务器异常 3表示已经绑定其他openId
		public static final int RC_1 = 1;// 0表示绑定成功   1表示已经绑定了 2表示服务器异常 3表示已经绑定其他openId
		public static final int RC_2 = 2;// 0表示绑定成功   1表示已经绑定了 2表示服务器异常 3表示已经绑定其他openId
		public static final int RC_3 = 3;// 0表示绑定成功   1表示已经绑定了 2表示服务器异常 3表示已经绑定其他openId
		public String openId;// string 绑定的微信OpenId
		public Integer resultCode;// int 10802 0表示绑定成功   1表示已经绑定了 2表示服务器异常 3表示已经绑定其他openId

		public Result10802() {
			super();
			// 67586 = 0x10802.
			route = 67586;
		}

		/**
		 * Same two reply keys as Result10804, openId then resultCode.
		 */
		public Result10802(JSONObject jsonResult) throws Exception {
			super();
			if (jsonResult != null) {
				systemResult.loadValue(jsonResult);
			} else {
				jsonResult = new JSONObject();
			}
			openId = JSONUtils.getString("openId", jsonResult);
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
		}

		@Override
		public void loadValue(JSONObject jsonResult) throws Exception {
			systemResult.loadValue(jsonResult);
			openId = JSONUtils.getString("openId", jsonResult);
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
		}

		@Override
		public void setValue(JSONObject jsonResult) throws Exception {
			jsonResult.put("openId", openId);
			jsonResult.put("resultCode", resultCode);
			systemResult.setValue(jsonResult);
		}

		@Override
		public JSONObject toJSON() throws Exception {
			JSONObject jsonResult = systemResult.toJSON();

			jsonResult.put("openId", openId);
			jsonResult.put("resultCode", resultCode);

			return jsonResult;
		}
	}

	/**
	 * 是否注册
	 */
	public static class Result10801 extends ProtocolResult {
		/**
		 * Six codes, 0 to 5; RC_1 and RC_2 share one meaning in the note, so callers can treat
		 * them alike.
		 */
		public static final int RC_0 = 0;// 0表示绑定或已经绑定了 1表示参数错误 2表示参数错误 3表示服务器异常 4表示授权码失败 5表示信息关联失败
		public static final int RC_1 = 1;// 0表示绑定或已经绑定了 1表示参数错误 2表示参数错误 3表示服务器异常 4表示授权码失败 5表示信息关联失败
		public static final int RC_2 = 2;// 0表示绑定或已经绑定了 1表示参数错误 2表示参数错误 3表示服务器异常 4表示授权码失败 5表示信息关联失败
		public static final int RC_3 = 3;// 0表示绑定或已经绑定了 1表示参数错误 2表示参数错误 3表示服务器异常 4表示授权码失败 5表示信息关联失败
		public static final int RC_4 = 4;// 0表示绑定或已经绑定了 1表示参数错误 2表示参数错误 3表示服务器异常 4表示授权码失败 5表示信息关联失败
		public static final int RC_5 = 5;// 0表示绑定或已经绑定了 1表示参数错误 2表示参数错误 3表示服务器异常 4表示授权码失败 5表示信息关联失败
		/**
		 * Boxed Boolean read with getBoolean; null stays distinct from false.
		 */
		public Boolean registered;// Boolean 用户是否注册 true表示注册  false表示没有注册
		public Integer resultCode;// int 10801 0表示绑定或已经绑定了 1表示参数错误 2表示参数错误 3表示服务器异常 4表示授权码失败 5表示信息关联失败

		public Result10801() {
			super();
			// 67585 = 0x10801.
			route = 67585;
		}

		/**
		 * Reads registered before resultCode after the system keys.
		 */
		public Result10801(JSONObject jsonResult) throws Exception {
			super();
			if (jsonResult != null) {
				systemResult.loadValue(jsonResult);
			} else {
				jsonResult = new JSONObject();
			}
			registered = JSONUtils.getBoolean("registered", jsonResult);
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
		}

		@Override
		public void loadValue(JSONObject jsonResult) throws Exception {
			systemResult.loadValue(jsonResult);
			registered = JSONUtils.getBoolean("registered", jsonResult);
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
		}

		@Override
		public void setValue(JSONObject jsonResult) throws Exception {
			jsonResult.put("registered", registered);
			jsonResult.put("resultCode", resultCode);
			systemResult.setValue(jsonResult);
		}

		@Override
		public JSONObject toJSON() throws Exception {
			JSONObject jsonResult = systemResult.toJSON();

			jsonResult.put("registered", registered);
			jsonResult.put("resultCode", resultCode);

			return jsonResult;
		}
	}

	/**
	 * 党的诞生征文活动反馈
	 */
	public static class Result10604 extends ProtocolResult {
		/**
		 * Only RC_0 and RC_1 are declared, so larger resultCode values have no named constant and
		 * must be tested by number.
		 */
		public static final int RC_0 = 0;// 0表示成功返回 1表示参数错误 2表示服务器异常 3表示用户不存在 4表示没有权限 5表示已经提交过 6表示活动时间失败
		public static final int RC_1 = 1;// 0表示成功返回 1表示参数错误 2表示服务器异常 3表示用户不存在 4表示没有权限 5表示已经提交过 6表示活动时间失败
		/**
		 * A second Integer beside resultCode, read and written under its own key; the two fields
		 * are independent.
		 */
		public Integer resultType;// int 传输过（1）检查过（2）
		public Integer resultCode;// int 10604 0表示成功返回 1表示参数错误 2表示服务器异常 3表示用户不存在 4表示没有权限 5表示已经提交过 6表示活动时间失败

		public Result10604() {
			super();
			// 67076 = 0x10604 = 65536 + 6·256 + 4.
			route = 67076;
		}

		/**
		 * resultType is read before resultCode; each uses getInt.
		 */
		public Result10604(JSONObject jsonResult) throws Exception {
			super();
			if (jsonResult != null) {
				systemResult.loadValue(jsonResult);
			} else {
				jsonResult = new JSONObject();
			}
			resultType = JSONUtils.getInt("resultType", jsonResult);
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
		}

		@Override
		public void loadValue(JSONObject jsonResult) throws Exception {
			systemResult.loadValue(jsonResult);
			resultType = JSONUtils.getInt("resultType", jsonResult);
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
		}

		@Override
		public void setValue(JSONObject jsonResult) throws Exception {
			jsonResult.put("resultType", resultType);
			jsonResult.put("resultCode", resultCode);
			systemResult.setValue(jsonResult);
		}

		@Override
		public JSONObject toJSON() throws Exception {
			JSONObject jsonResult = systemResult.toJSON();

			jsonResult.put("resultType", resultType);
			jsonResult.put("resultCode", resultCode);

			return jsonResult;
		}
	}

	/**
	 * 提交灌水记录
	 */
	public static class Result10603 extends ProtocolResult {
		/**
		 * Codes 0 and 1.
		 */
		public static final int RC_0 = 0;// 0表示保存成功1表示保存失败
		public static final int RC_1 = 1;// 0表示保存成功1表示保存失败
		public Integer resultCode;// int 10603 0表示保存成功1表示保存失败

		public Result10603() {
			super();
			// 67075 = 0x10603.
			route = 67075;
		}

		/**
		 * Only resultCode follows the system keys.
		 */
		public Result10603(JSONObject jsonResult) throws Exception {
			super();
			if (jsonResult != null) {
				systemResult.loadValue(jsonResult);
			} else {
				jsonResult = new JSONObject();
			}
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
		}

		@Override
		public void loadValue(JSONObject jsonResult) throws Exception {
			systemResult.loadValue(jsonResult);
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
		}

		@Override
		public void setValue(JSONObject jsonResult) throws Exception {
			jsonResult.put("resultCode", resultCode);
			systemResult.setValue(jsonResult);
		}

		@Override
		public JSONObject toJSON() throws Exception {
			JSONObject jsonResult = systemResult.toJSON();

			jsonResult.put("resultCode", resultCode);

			return jsonResult;
		}
	}

	/**
	 * 验证版本号
	 */
	public static class Result10602 extends ProtocolResult {
		/**
		 * Codes 0 and 1. The many data fields below are read whatever the code is.
		 */
		public static final int RC_0 = 0;// 0表示最新版本1表示不是最新版本
		public static final int RC_1 = 1;// 0表示最新版本1表示不是最新版本
		public Integer resultCode;// int 10602 0表示最新版本1表示不是最新版本
		public Integer mcoinNum;// int 当前克拉币
		public Integer giftNum;// int 礼物数量
		/**
		 * Long timestamp read with getLong.
		 */
		public Long noticeUpdateTime;// Long 公告最大更新时间，小与该时间的公告都已经传输过了 ， 只有上面的公告更新时间大于该时间才会返回更新时间大于该时间的公告集合
		/**
		 * Counts are Long and read with getLong. The negative marker described beside each must be
		 * checked before the value is used as a size.
		 */
		public Long novelUpdateCount;// 新活动更新总数目（-1表示没有新活动）
		public Long ilikeUpdateCount;// 喜欢更新总数目（-1表示没有喜欢）
		public Long commentUpdateCount;// 评论更新总数目（-1表示没有评论）
		public Long heartMailUpdateCount;// 心邮更新总数目（-1表示没有新邮件，大于0表示有新邮件）
		/**
		 * Boxed Boolean; null is kept apart from false.
		 */
		public Boolean isRealmFirst;// 是否是新游戏进入主界面的第一次
		/**
		 * Counts of times are Integer, while the matching sums are Long; the getter used for each
		 * key follows its field type.
		 */
		public Long heart;// 当前心意
		public Integer giveHeartTotal;// 总赠送次数
		public Long giveHeart;// 赠送心意总和
		public Integer getHeartTotal;// 整个收获次数
		public Long getHeart;// 收获心意总和
		public Integer activityNum;// 活动
		public Long updateTime;// 歌单最大更新时间，小与该时间的数据都已经传输过了 ， 只有上面的更新时间大于该时间才会返回更新时间大于该时间的数据

		public Result10602() {
			super();
			// 67074 = 0x10602.
			route = 67074;
		}

		/**
		 * Reads sixteen reply keys after the system keys, each with the getter for its field type.
		 * An exception stops the constructor and no instance is returned.
		 */
		public Result10602(JSONObject jsonResult) throws Exception {
			super();
			if (jsonResult != null) {
				systemResult.loadValue(jsonResult);
			} else {
				jsonResult = new JSONObject();
			}
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
			mcoinNum = JSONUtils.getInt("mcoinNum", jsonResult);
			giftNum = JSONUtils.getInt("giftNum", jsonResult);
			noticeUpdateTime = JSONUtils.getLong("noticeUpdateTime", jsonResult);
			novelUpdateCount = JSONUtils.getLong("novelUpdateCount", jsonResult);
			ilikeUpdateCount = JSONUtils.getLong("ilikeUpdateCount", jsonResult);
			commentUpdateCount = JSONUtils.getLong("commentUpdateCount", jsonResult);
			heartMailUpdateCount = JSONUtils.getLong("heartMailUpdateCount", jsonResult);
			isRealmFirst = JSONUtils.getBoolean("isRealmFirst", jsonResult);
			heart = JSONUtils.getLong("heart", jsonResult);
			giveHeartTotal = JSONUtils.getInt("giveHeartTotal", jsonResult);
			giveHeart = JSONUtils.getLong("giveHeart", jsonResult);
			getHeartTotal = JSONUtils.getInt("getHeartTotal", jsonResult);
			getHeart = JSONUtils.getLong("getHeart", jsonResult);
			activityNum = JSONUtils.getInt("activityNum", jsonResult);
			updateTime = JSONUtils.getLong("updateTime", jsonResult);
		}

		@Override
		public void loadValue(JSONObject jsonResult) throws Exception {
			systemResult.loadValue(jsonResult);
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
			mcoinNum = JSONUtils.getInt("mcoinNum", jsonResult);
			giftNum = JSONUtils.getInt("giftNum", jsonResult);
			noticeUpdateTime = JSONUtils.getLong("noticeUpdateTime", jsonResult);
			novelUpdateCount = JSONUtils.getLong("novelUpdateCount", jsonResult);
			ilikeUpdateCount = JSONUtils.getLong("ilikeUpdateCount", jsonResult);
			commentUpdateCount = JSONUtils.getLong("commentUpdateCount", jsonResult);
			heartMailUpdateCount = JSONUtils.getLong("heartMailUpdateCount", jsonResult);
			isRealmFirst = JSONUtils.getBoolean("isRealmFirst", jsonResult);
			heart = JSONUtils.getLong("heart", jsonResult);
			giveHeartTotal = JSONUtils.getInt("giveHeartTotal", jsonResult);
			giveHeart = JSONUtils.getLong("giveHeart", jsonResult);
			getHeartTotal = JSONUtils.getInt("getHeartTotal", jsonResult);
			getHeart = JSONUtils.getLong("getHeart", jsonResult);
			activityNum = JSONUtils.getInt("activityNum", jsonResult);
			updateTime = JSONUtils.getLong("updateTime", jsonResult);
		}

		@Override
		public void setValue(JSONObject jsonResult) throws Exception {
			jsonResult.put("resultCode", resultCode);
			jsonResult.put("mcoinNum", mcoinNum);
			jsonResult.put("giftNum", giftNum);
			jsonResult.put("noticeUpdateTime", noticeUpdateTime);
			jsonResult.put("novelUpdateCount", novelUpdateCount);
			jsonResult.put("ilikeUpdateCount", ilikeUpdateCount);
			jsonResult.put("commentUpdateCount", commentUpdateCount);
			jsonResult.put("heartMailUpdateCount", heartMailUpdateCount);
			jsonResult.put("isRealmFirst", isRealmFirst);
			jsonResult.put("heart", heart);
			jsonResult.put("giveHeartTotal", giveHeartTotal);
			jsonResult.put("giveHeart", giveHeart);
			jsonResult.put("getHeartTotal", getHeartTotal);
			jsonResult.put("getHeart", getHeart);
			jsonResult.put("activityNum", activityNum);
			jsonResult.put("updateTime", updateTime);
			systemResult.setValue(jsonResult);
		}

		@Override
		public JSONObject toJSON() throws Exception {
			JSONObject jsonResult = systemResult.toJSON();

			jsonResult.put("resultCode", resultCode);
			jsonResult.put("mcoinNum", mcoinNum);
			jsonResult.put("giftNum", giftNum);
			jsonResult.put("noticeUpdateTime", noticeUpdateTime);
			jsonResult.put("novelUpdateCount", novelUpdateCount);
			jsonResult.put("ilikeUpdateCount", ilikeUpdateCount);
			jsonResult.put("commentUpdateCount", commentUpdateCount);
			jsonResult.put("heartMailUpdateCount", heartMailUpdateCount);
			jsonResult.put("isRealmFirst", isRealmFirst);
			jsonResult.put("heart", heart);
			jsonResult.put("giveHeartTotal", giveHeartTotal);
			jsonResult.put("giveHeart", giveHeart);
			jsonResult.put("getHeartTotal", getHeartTotal);
			jsonResult.put("getHeart", getHeart);
			jsonResult.put("activityNum", activityNum);
			jsonResult.put("updateTime", updateTime);

			return jsonResult;
		}
	}

	/**
	 * 获取微信版本
	 */
	public static class Result10601 extends ProtocolResult {
		/**
		 * Codes 0 and 1.
		 */
		public static final int RC_0 = 0;// 0表示成功返回 1表示服务器异常
		public static final int RC_1 = 1;// 0表示成功返回 1表示服务器异常
		public Integer resultCode;// int 10601 0表示成功返回 1表示服务器异常
		public String url;// string 微信下载地址

		public Result10601() {
			super();
			// 67073 = 0x10601.
			route = 67073;
		}

		/**
		 * Reads resultCode then url after the system keys.
		 */
		public Result10601(JSONObject jsonResult) throws Exception {
			super();
			if (jsonResult != null) {
				systemResult.loadValue(jsonResult);
			} else {
				jsonResult = new JSONObject();
			}
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
			url = JSONUtils.getString("url", jsonResult);
		}

		@Override
		public void loadValue(JSONObject jsonResult) throws Exception {
			systemResult.loadValue(jsonResult);
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
			url = JSONUtils.getString("url", jsonResult);
		}

		@Override
		public void setValue(JSONObject jsonResult) throws Exception {
			jsonResult.put("resultCode", resultCode);
			jsonResult.put("url", url);
			systemResult.setValue(jsonResult);
		}

		@Override
		public JSONObject toJSON() throws Exception {
			JSONObject jsonResult = systemResult.toJSON();

			jsonResult.put("resultCode", resultCode);
			jsonResult.put("url", url);

			return jsonResult;
		}
	}

	/**
	 * 热门社交活动
	 */
	public static class Result10508 extends ProtocolResult {
		/**
		 * Codes 0 to 2.
		 */
		public static final int RC_0 = 0;// 0表示成功返回 1表示服务器异常 2表示参数异常
		public static final int RC_1 = 1;// 0表示成功返回 1表示服务器异常 2表示参数异常
		public static final int RC_2 = 2;// 0表示成功返回 1表示服务器异常 2表示参数异常
		public Integer resultCode;// int 10508 0表示成功返回 1表示服务器异常 2表示参数异常

		public Result10508() {
			super();
			// 66824 = 0x10508 = 65536 + 5·256 + 8.
			route = 66824;
		}

		/**
		 * Only resultCode follows the system keys; any list data would live in systemResult.
		 */
		public Result10508(JSONObject jsonResult) throws Exception {
			super();
			if (jsonResult != null) {
				systemResult.loadValue(jsonResult);
			} else {
				jsonResult = new JSONObject();
			}
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
		}

		@Override
		public void loadValue(JSONObject jsonResult) throws Exception {
			systemResult.loadValue(jsonResult);
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
		}

		@Override
		public void setValue(JSONObject jsonResult) throws Exception {
			jsonResult.put("resultCode", resultCode);
			systemResult.setValue(jsonResult);
		}

		@Override
		public JSONObject toJSON() throws Exception {
			JSONObject jsonResult = systemResult.toJSON();

			jsonResult.put("resultCode", resultCode);

			return jsonResult;
		}
	}

	/**
	 * 推荐房间
	 */
	public static class Result10507 extends ProtocolResult {
		/**
		 * Same three codes as Result10508, declared again in this class.
		 */
		public static final int RC_0 = 0;// 0表示成功返回 1表示服务器异常 2表示参数异常
		public static final int RC_1 = 1;// 0表示成功返回 1表示服务器异常 2表示参数异常
		public static final int RC_2 = 2;// 0表示成功返回 1表示服务器异常 2表示参数异常
		public Integer resultCode;// int 10507 0表示成功返回 1表示服务器异常 2表示参数异常

		public Result10507() {
			super();
			// 66823 = 0x10507.
			route = 66823;
		}

		/**
		 * Reads system keys, then resultCode.
		 */
		public Result10507(JSONObject jsonResult) throws Exception {
			super();
			if (jsonResult != null) {
				systemResult.loadValue(jsonResult);
			} else {
				jsonResult = new JSONObject();
			}
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
		}

		@Override
		public void loadValue(JSONObject jsonResult) throws Exception {
			systemResult.loadValue(jsonResult);
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
		}

		@Override
		public void setValue(JSONObject jsonResult) throws Exception {
			jsonResult.put("resultCode", resultCode);
			systemResult.setValue(jsonResult);
		}

		@Override
		public JSONObject toJSON() throws Exception {
			JSONObject jsonResult = systemResult.toJSON();

			jsonResult.put("resultCode", resultCode);

			return jsonResult;
		}
	}

	/**
	 * 创建群组聊天
	 */
	public static class Result10506 extends ProtocolResult {
		/**
		 * Codes 0 and 1.
		 */
		public static final int RC_0 = 0;// 0表示成功返回 1表示服务器异常
		public static final int RC_1 = 1;// 0表示成功返回 1表示服务器异常
		public Integer resultCode;// int 10506 0表示成功返回 1表示服务器异常
		/**
		 * Read with getString; stored as text.
		 */
		public String groupId;// string 群id

		public Result10506() {
			super();
			// 66822 = 0x10506.
			route = 66822;
		}

		/**
		 * resultCode then groupId after the system keys.
		 */
		public Result10506(JSONObject jsonResult) throws Exception {
			super();
			if (jsonResult != null) {
				systemResult.loadValue(jsonResult);
			} else {
				jsonResult = new JSONObject();
			}
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
			groupId = JSONUtils.getString("groupId", jsonResult);
		}

		@Override
		public void loadValue(JSONObject jsonResult) throws Exception {
			systemResult.loadValue(jsonResult);
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
			groupId = JSONUtils.getString("groupId", jsonResult);
		}

		@Override
		public void setValue(JSONObject jsonResult) throws Exception {
			jsonResult.put("resultCode", resultCode);
			jsonResult.put("groupId", groupId);
			systemResult.setValue(jsonResult);
		}

		@Override
		public JSONObject toJSON() throws Exception {
			JSONObject jsonResult = systemResult.toJSON();

			jsonResult.put("resultCode", resultCode);
			jsonResult.put("groupId", groupId);

			return jsonResult;
		}
	}

	/**
	 * 获取群组聊天
	 */
	public static class Result10505 extends ProtocolResult {
		/**
		 * Codes 0 and 1; the many fields below are read regardless.
		 */
		public static final int RC_0 = 0;// 0表示成功 1表示服务器异常
		public static final int RC_1 = 1;// 0表示成功 1表示服务器异常
		public Integer resultCode;// int 10505 0表示成功 1表示服务器异常
		public String groupId;// stirng 群id
		public String groupNo;// string 群编号
		public String groupName;// string 群名称
		public String groupCreaterId;// string 群创建id
		public String groupCreaterIcon;// string 群创建者icon
		public String groupCreaterName;// string 群创建者name
		/**
		 * Raw JSONArray passed through as received.
		 */
		public JSONArray groupUserList;// [] 群用户列表 list string chatId
		public String groupDesc;// string 群描述
		/**
		 * Boxed Boolean; null stays distinct from false.
		 */
		public Boolean isAuthority;// true表示可以入群，false表示不能入群
		/**
		 * The two durations and times are Long and are read with getLong.
		 */
		public Long existenceTime;// Long 存在时长
		public Long createTime;// long 开始聊天时间
		/**
		 * Integer read with getInt; the two values in its note are not checked here.
		 */
		public Integer applicationType;// 入群方式：1.免审批，2.需要审批

		public Result10505() {
			super();
			// 66821 = 0x10505.
			route = 66821;
		}

		/**
		 * Reads thirteen reply keys after the system keys, using getString for the group texts,
		 * getArray for the member list, getBoolean, getLong and getInt for the rest.
		 */
		public Result10505(JSONObject jsonResult) throws Exception {
			super();
			if (jsonResult != null) {
				systemResult.loadValue(jsonResult);
			} else {
				jsonResult = new JSONObject();
			}
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
			groupId = JSONUtils.getString("groupId", jsonResult);
			groupNo = JSONUtils.getString("groupNo", jsonResult);
			groupName = JSONUtils.getString("groupName", jsonResult);
			groupCreaterId = JSONUtils.getString("groupCreaterId", jsonResult);
			groupCreaterIcon = JSONUtils.getString("groupCreaterIcon", jsonResult);
			groupCreaterName = JSONUtils.getString("groupCreaterName", jsonResult);
			groupUserList = JSONUtils.getArray("groupUserList", jsonResult);
			groupDesc = JSONUtils.getString("groupDesc", jsonResult);
			isAuthority = JSONUtils.getBoolean("isAuthority", jsonResult);
			existenceTime = JSONUtils.getLong("existenceTime", jsonResult);
			createTime = JSONUtils.getLong("createTime", jsonResult);
			applicationType = JSONUtils.getInt("applicationType", jsonResult);
		}

		@Override
		public void loadValue(JSONObject jsonResult) throws Exception {
			systemResult.loadValue(jsonResult);
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
			groupId = JSONUtils.getString("groupId", jsonResult);
			groupNo = JSONUtils.getString("groupNo", jsonResult);
			groupName = JSONUtils.getString("groupName", jsonResult);
			groupCreaterId = JSONUtils.getString("groupCreaterId", jsonResult);
			groupCreaterIcon = JSONUtils.getString("groupCreaterIcon", jsonResult);
			groupCreaterName = JSONUtils.getString("groupCreaterName", jsonResult);
			groupUserList = JSONUtils.getArray("groupUserList", jsonResult);
			groupDesc = JSONUtils.getString("groupDesc", jsonResult);
			isAuthority = JSONUtils.getBoolean("isAuthority", jsonResult);
			existenceTime = JSONUtils.getLong("existenceTime", jsonResult);
			createTime = JSONUtils.getLong("createTime", jsonResult);
			applicationType = JSONUtils.getInt("applicationType", jsonResult);
		}

		@Override
		public void setValue(JSONObject jsonResult) throws Exception {
			jsonResult.put("resultCode", resultCode);
			jsonResult.put("groupId", groupId);
			jsonResult.put("groupNo", groupNo);
			jsonResult.put("groupName", groupName);
			jsonResult.put("groupCreaterId", groupCreaterId);
			jsonResult.put("groupCreaterIcon", groupCreaterIcon);
			jsonResult.put("groupCreaterName", groupCreaterName);
			jsonResult.put("groupUserList", groupUserList);
			jsonResult.put("groupDesc", groupDesc);
			jsonResult.put("isAuthority", isAuthority);
			jsonResult.put("existenceTime", existenceTime);
			jsonResult.put("createTime", createTime);
			jsonResult.put("applicationType", applicationType);
			systemResult.setValue(jsonResult);
		}

		@Override
		public JSONObject toJSON() throws Exception {
			JSONObject jsonResult = systemResult.toJSON();

			jsonResult.put("resultCode", resultCode);
			jsonResult.put("groupId", groupId);
			jsonResult.put("groupNo", groupNo);
			jsonResult.put("groupName", groupName);
			jsonResult.put("groupCreaterId", groupCreaterId);
			jsonResult.put("groupCreaterIcon", groupCreaterIcon);
			jsonResult.put("groupCreaterName", groupCreaterName);
			jsonResult.put("groupUserList", groupUserList);
			jsonResult.put("groupDesc", groupDesc);
			jsonResult.put("isAuthority", isAuthority);
			jsonResult.put("existenceTime", existenceTime);
			jsonResult.put("createTime", createTime);
			jsonResult.put("applicationType", applicationType);

			return jsonResult;
		}
	}

	/**
	 * 刷新我的群组聊天信息
	 */
	public static class Result10504 extends ProtocolResult {
		/**
		 * Codes 0 to 2. RC_1 means success with no data, so an empty groupList is expected then.
		 */
		public static final int RC_0 = 0;// 0:表示成功后服务器有数据 1表示成功后没有数据 2服务错误
		public static final int RC_1 = 1;// 0:表示成功后服务器有数据 1表示成功后没有数据 2服务错误
		public static final int RC_2 = 2;// 0:表示成功后服务器有数据 1表示成功后没有数据 2服务错误
		public Integer resultCode;// int 10504 0表示成功 1表示服务器异常
		/**
		 * Raw JSONArray of groups.
		 */
		public JSONArray groupList;// [] 群集合

		public Result10504() {
			super();
			// 66820 = 0x10504.
			route = 66820;
		}

		/**
		 * resultCode then groupList after the system keys.
		 */
		public Result10504(JSONObject jsonResult) throws Exception {
			super();
			if (jsonResult != null) {
				systemResult.loadValue(jsonResult);
			} else {
				jsonResult = new JSONObject();
			}
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
			groupList = JSONUtils.getArray("groupList", jsonResult);
		}

		@Override
		public void loadValue(JSONObject jsonResult) throws Exception {
			systemResult.loadValue(jsonResult);
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
			groupList = JSONUtils.getArray("groupList", jsonResult);
		}

		@Override
		public void setValue(JSONObject jsonResult) throws Exception {
			jsonResult.put("resultCode", resultCode);
			jsonResult.put("groupList", groupList);
			systemResult.setValue(jsonResult);
		}

		@Override
		public JSONObject toJSON() throws Exception {
			JSONObject jsonResult = systemResult.toJSON();

			jsonResult.put("resultCode", resultCode);
			jsonResult.put("groupList", groupList);

			return jsonResult;
		}
	}

	/**
	 * 刷新群组聊天信息
	 */
	public static class Result10503 extends ProtocolResult {
		/**
		 * Codes 0 and 1; both are successes that differ in whether data came back.
		 */
		public static final int RC_0 = 0;// 0:表示成功后服务器有数据 1表示成功后没有数据
		public static final int RC_1 = 1;// 0:表示成功后服务器有数据 1表示成功后没有数据
		public Integer resultCode;// int 10503 0表示成功 1表示服务器异常
		/**
		 * Long read with getLong.
		 */
		public Long updateTime;// Long 群组最大更新时间
		/**
		 * Integer read with getInt; it is held separately and not derived from the length of
		 * groupList here.
		 */
		public Integer newGroupCount;// int 10503 新群组数
		public JSONArray groupList;// [] 群集合

		public Result10503() {
			super();
			// 66819 = 0x10503.
			route = 66819;
		}

		/**
		 * Reads four reply keys after the system keys.
		 */
		public Result10503(JSONObject jsonResult) throws Exception {
			super();
			if (jsonResult != null) {
				systemResult.loadValue(jsonResult);
			} else {
				jsonResult = new JSONObject();
			}
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
			updateTime = JSONUtils.getLong("updateTime", jsonResult);
			newGroupCount = JSONUtils.getInt("newGroupCount", jsonResult);
			groupList = JSONUtils.getArray("groupList", jsonResult);
		}

		@Override
		public void loadValue(JSONObject jsonResult) throws Exception {
			systemResult.loadValue(jsonResult);
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
			updateTime = JSONUtils.getLong("updateTime", jsonResult);
			newGroupCount = JSONUtils.getInt("newGroupCount", jsonResult);
			groupList = JSONUtils.getArray("groupList", jsonResult);
		}

		@Override
		public void setValue(JSONObject jsonResult) throws Exception {
			jsonResult.put("resultCode", resultCode);
			jsonResult.put("updateTime", updateTime);
			jsonResult.put("newGroupCount", newGroupCount);
			jsonResult.put("groupList", groupList);
			systemResult.setValue(jsonResult);
		}

		@Override
		public JSONObject toJSON() throws Exception {
			JSONObject jsonResult = systemResult.toJSON();

			jsonResult.put("resultCode", resultCode);
			jsonResult.put("updateTime", updateTime);
			jsonResult.put("newGroupCount", newGroupCount);
			jsonResult.put("groupList", groupList);

			return jsonResult;
		}
	}

	/**
	 * 根据时间刷新群申请信息
	 */
	public static class Result10502 extends ProtocolResult {
		/**
		 * Codes 0 and 1, both successes that differ in whether data came back.
		 */
		public static final int RC_0 = 0;// 0:表示成功后服务器有数据 1表示成功后没有数据
		public static final int RC_1 = 1;// 0:表示成功后服务器有数据 1表示成功后没有数据
		public Integer resultCode;// int 10502 0表示成功 1表示服务器异常
		public Long updateTime;// Long 最大群申请更新时间
		/**
		 * Raw JSONArray passed through.
		 */
		public JSONArray applicationList;// 群申请列表

		public Result10502() {
			super();
			// 66818 = 0x10502.
			route = 66818;
		}

		/**
		 * resultCode, updateTime and applicationList after the system keys.
		 */
		public Result10502(JSONObject jsonResult) throws Exception {
			super();
			if (jsonResult != null) {
				systemResult.loadValue(jsonResult);
			} else {
				jsonResult = new JSONObject();
			}
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
			updateTime = JSONUtils.getLong("updateTime", jsonResult);
			applicationList = JSONUtils.getArray("applicationList", jsonResult);
		}

		@Override
		public void loadValue(JSONObject jsonResult) throws Exception {
			systemResult.loadValue(jsonResult);
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
			updateTime = JSONUtils.getLong("updateTime", jsonResult);
			applicationList = JSONUtils.getArray("applicationList", jsonResult);
		}

		@Override
		public void setValue(JSONObject jsonResult) throws Exception {
			jsonResult.put("resultCode", resultCode);
			jsonResult.put("updateTime", updateTime);
			jsonResult.put("applicationList", applicationList);
			systemResult.setValue(jsonResult);
		}

		@Override
		public JSONObject toJSON() throws Exception {
			JSONObject jsonResult = systemResult.toJSON();

			jsonResult.put("resultCode", resultCode);
			jsonResult.put("updateTime", updateTime);
			jsonResult.put("applicationList", applicationList);

			return jsonResult;
		}
	}

	/**
	 * 审批申请的群
	 */
	public static class Result10501 extends ProtocolResult {
		/**
		 * Five codes, 0 to 4.
		 */
		public static final int RC_0 = 0;// 0表示操作成功 1表示操作失败 2表示批复申请已经被处理 3表示申请不存在 4表示批复申请已经存在
		public static final int RC_1 = 1;// 0表示操作成功 1表示操作失败 2表示批复申请已经被处理 3表示申请不存在 4表示批复申请已经存在
		public static final int RC_2 = 2;// 0表示操作成功 1表示操作失败 2表示批复申请已经被处理 3表示申请不存在 4表示批复申请已经存在
		public static final int RC_3 = 3;// 0表示操作成功 1表示操作失败 2表示批复申请已经被处理 3表示申请不存在 4表示批复申请已经存在
		public static final int RC_4 = 4;// 0表示操作成功 1表示操作失败 2表示批复申请已经被处理 3表示申请不存在 4表示批复申请已经存在
		public Integer resultCode;// int 10501 0表示操作成功 1表示操作失败 2表示批复申请已经被处理 3表示申请不存在 4表示批复申请已经存在

		public Result10501() {
			super();
			// 66817 = 0x10501.
			route = 66817;
		}

		/**
		 * Only resultCode follows the system keys.
		 */
		public Result10501(JSONObject jsonResult) throws Exception {
			super();
			if (jsonResult != null) {
				systemResult.loadValue(jsonResult);
			} else {
				jsonResult = new JSONObject();
			}
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
		}

		@Override
		public void loadValue(JSONObject jsonResult) throws Exception {
			systemResult.loadValue(jsonResult);
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
		}

		@Override
		public void setValue(JSONObject jsonResult) throws Exception {
			jsonResult.put("resultCode", resultCode);
			systemResult.setValue(jsonResult);
		}

		@Override
		public JSONObject toJSON() throws Exception {
			JSONObject jsonResult = systemResult.toJSON();

			jsonResult.put("resultCode", resultCode);

			return jsonResult;
		}
	}

	/**
	 * 评论删除
	 */
	public static class Result10703 extends ProtocolResult {
		/**
		 * Codes 0 to 2.
		 */
		public static final int RC_0 = 0;// 0表示操作成功 1表示操作失败 2表示服务器异常
		public static final int RC_1 = 1;// 0表示操作成功 1表示操作失败 2表示服务器异常
		public static final int RC_2 = 2;// 0表示操作成功 1表示操作失败 2表示服务器异常
		public Integer resultCode;// 0表示操作成功 1表示操作失败 2表示服务器异常

		public Result10703() {
			super();
			// 67331 = 0x10703 = 65536 + 7·256 + 3. The route follows the class's own number, not
			// its position in this file.
			route = 67331;
		}

		/**
		 * Reads system keys, then resultCode.
		 */
		public Result10703(JSONObject jsonResult) throws Exception {
			super();
			if (jsonResult != null) {
				systemResult.loadValue(jsonResult);
			} else {
				jsonResult = new JSONObject();
			}
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
		}

		@Override
		public void loadValue(JSONObject jsonResult) throws Exception {
			systemResult.loadValue(jsonResult);
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
		}

		@Override
		public void setValue(JSONObject jsonResult) throws Exception {
			jsonResult.put("resultCode", resultCode);
			systemResult.setValue(jsonResult);
		}

		@Override
		public JSONObject toJSON() throws Exception {
			JSONObject jsonResult = systemResult.toJSON();

			jsonResult.put("resultCode", resultCode);

			return jsonResult;
		}
	}

	/**
	 * 评论
	 */
	public static class Result10702 extends ProtocolResult {
		/**
		 * Codes 0 to 3.
		 */
		public static final int RC_0 = 0;// 0表示操作成功 1表示操作失败 2表示参数异常 3表示查询条数过大
		public static final int RC_1 = 1;// 0表示操作成功 1表示操作失败 2表示参数异常 3表示查询条数过大
		public static final int RC_2 = 2;// 0表示操作成功 1表示操作失败 2表示参数异常 3表示查询条数过大
		public static final int RC_3 = 3;// 0表示操作成功 1表示操作失败 2表示参数异常 3表示查询条数过大
		public Integer resultCode;// 0表示操作成功 1表示操作失败 2表示参数异常 3表示查询条数过大
		/**
		 * Integer read with getInt under its own key, independent of resultCode.
		 */
		public Integer totalPrice;// 整容需要元宝数

		public Result10702() {
			super();
			// 67330 = 0x10702.
			route = 67330;
		}

		/**
		 * resultCode then totalPrice after the system keys.
		 */
		public Result10702(JSONObject jsonResult) throws Exception {
			super();
			if (jsonResult != null) {
				systemResult.loadValue(jsonResult);
			} else {
				jsonResult = new JSONObject();
			}
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
			totalPrice = JSONUtils.getInt("totalPrice", jsonResult);
		}

		@Override
		public void loadValue(JSONObject jsonResult) throws Exception {
			systemResult.loadValue(jsonResult);
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
			totalPrice = JSONUtils.getInt("totalPrice", jsonResult);
		}

		@Override
		public void setValue(JSONObject jsonResult) throws Exception {
			jsonResult.put("resultCode", resultCode);
			jsonResult.put("totalPrice", totalPrice);
			systemResult.setValue(jsonResult);
		}

		@Override
		public JSONObject toJSON() throws Exception {
			JSONObject jsonResult = systemResult.toJSON();

			jsonResult.put("resultCode", resultCode);
			jsonResult.put("totalPrice", totalPrice);

			return jsonResult;
		}
	}

	/**
	 * 查询是否已整容，并返回整容折扣信息
	 */
	public static class Result10701 extends ProtocolResult {
		/**
		 * Codes 0 and 1.
		 */
		public static final int RC_0 = 0;// 0表示操作成功 1表示操作失败
		public static final int RC_1 = 1;// 0表示操作成功 1表示操作失败
		public Integer resultCode;// 0表示操作成功 1表示操作失败
		/**
		 * Integer read with getInt.
		 */
		public Integer faceliftPrice;// 整容价格
		/**
		 * Raw JSONArray passed through.
		 */
		public JSONArray itemList;// 可用整容道具信息

		public Result10701() {
			super();
			// 67329 = 0x10701.
			route = 67329;
		}

		/**
		 * Reads resultCode, faceliftPrice and itemList after the system keys.
		 */
		public Result10701(JSONObject jsonResult) throws Exception {
			super();
			if (jsonResult != null) {
				systemResult.loadValue(jsonResult);
			} else {
				jsonResult = new JSONObject();
			}
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
			faceliftPrice = JSONUtils.getInt("faceliftPrice", jsonResult);
			itemList = JSONUtils.getArray("itemList", jsonResult);
		}

		@Override
		public void loadValue(JSONObject jsonResult) throws Exception {
			systemResult.loadValue(jsonResult);
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
			faceliftPrice = JSONUtils.getInt("faceliftPrice", jsonResult);
			itemList = JSONUtils.getArray("itemList", jsonResult);
		}

		@Override
		public void setValue(JSONObject jsonResult) throws Exception {
			jsonResult.put("resultCode", resultCode);
			jsonResult.put("faceliftPrice", faceliftPrice);
			jsonResult.put("itemList", itemList);
			systemResult.setValue(jsonResult);
		}

		@Override
		public JSONObject toJSON() throws Exception {
			JSONObject jsonResult = systemResult.toJSON();

			jsonResult.put("resultCode", resultCode);
			jsonResult.put("faceliftPrice", faceliftPrice);
			jsonResult.put("itemList", itemList);

			return jsonResult;
		}
	}

	/**
	 * 获取公告列表
	 */
	public static class Result10410 extends ProtocolResult {
		/**
		 * Codes 0 and 1.
		 */
		public static final int RC_0 = 0;// 公告数据返回正常 
		public static final int RC_1 = 1;// 查询异常返回 
		/**
		 * Raw JSONArray passed through unchanged.
		 */
		public JSONArray noticeList;// [] 
		public Integer resultCode;// 公告数据返回正常 ;;查询异常返回 

		public Result10410() {
			super();
			// 66576 = 0x10410 = 65536 + 4·256 + 16. The 1 in 10410 is the sixteens digit, so this
			// is seven above 10409's 66569.
			route = 66576;
		}

		/**
		 * Reads noticeList then resultCode after the system keys.
		 */
		public Result10410(JSONObject jsonResult) throws Exception {
			super();
			if (jsonResult != null) {
				systemResult.loadValue(jsonResult);
			} else {
				jsonResult = new JSONObject();
			}
			noticeList = JSONUtils.getArray("noticeList", jsonResult);
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
		}

		@Override
		public void loadValue(JSONObject jsonResult) throws Exception {
			systemResult.loadValue(jsonResult);
			noticeList = JSONUtils.getArray("noticeList", jsonResult);
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
		}

		@Override
		public void setValue(JSONObject jsonResult) throws Exception {
			jsonResult.put("noticeList", noticeList);
			jsonResult.put("resultCode", resultCode);
			systemResult.setValue(jsonResult);
		}

		@Override
		public JSONObject toJSON() throws Exception {
			JSONObject jsonResult = systemResult.toJSON();


			jsonResult.put("noticeList", noticeList);
			jsonResult.put("resultCode", resultCode);

			return jsonResult;
		}
	}

	/**
	 * 获取心邮列表
	 */
	public static class Result10409 extends ProtocolResult {
		/**
		 * Codes 0 and 1.
		 */
		public static final int RC_0 = 0;// 信件数据正常返回 
		public static final int RC_1 = 1;// 查询异常返回 
		public JSONArray mailList;// [] 
		/**
		 * Long read with getLong.
		 */
		public Long updateTime;// 最大更新时间 
		public Integer resultCode;// 信件数据正常返回 ;;查询异常返回 

		public Result10409() {
			super();
			// 66569 = 0x10409.
			route = 66569;
		}

		/**
		 * Reads mailList, updateTime and resultCode after the system keys.
		 */
		public Result10409(JSONObject jsonResult) throws Exception {
			super();
			if (jsonResult != null) {
				systemResult.loadValue(jsonResult);
			} else {
				jsonResult = new JSONObject();
			}
			mailList = JSONUtils.getArray("mailList", jsonResult);
			updateTime = JSONUtils.getLong("updateTime", jsonResult);
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
		}

		@Override
		public void loadValue(JSONObject jsonResult) throws Exception {
			systemResult.loadValue(jsonResult);
			mailList = JSONUtils.getArray("mailList", jsonResult);
			updateTime = JSONUtils.getLong("updateTime", jsonResult);
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
		}

		@Override
		public void setValue(JSONObject jsonResult) throws Exception {
			jsonResult.put("mailList", mailList);
			jsonResult.put("updateTime", updateTime);
			jsonResult.put("resultCode", resultCode);
			systemResult.setValue(jsonResult);
		}

		@Override
		public JSONObject toJSON() throws Exception {
			JSONObject jsonResult = systemResult.toJSON();


			jsonResult.put("mailList", mailList);
			jsonResult.put("updateTime", updateTime);
			jsonResult.put("resultCode", resultCode);

			return jsonResult;
		}
	}

	/**
	 * 获取心邮公告列表
	 */
	public static class Result10408 extends ProtocolResult {
		/**
		 * Codes 0 and 1.
		 */
		public static final int RC_0 = 0;// 屌丝世界公告正常返回 
		public static final int RC_1 = 1;// 查询异常返回 
		public JSONArray noticeList;// [] 
		public Integer resultCode;// 屌丝世界公告正常返回 ;;查询异常返回 

		public Result10408() {
			super();
			// 66568 = 0x10408.
			route = 66568;
		}

		/**
		 * Same two reply keys as Result10410, in the same order.
		 */
		public Result10408(JSONObject jsonResult) throws Exception {
			super();
			if (jsonResult != null) {
				systemResult.loadValue(jsonResult);
			} else {
				jsonResult = new JSONObject();
			}
			noticeList = JSONUtils.getArray("noticeList", jsonResult);
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
		}

		@Override
		public void loadValue(JSONObject jsonResult) throws Exception {
			systemResult.loadValue(jsonResult);
			noticeList = JSONUtils.getArray("noticeList", jsonResult);
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
		}

		@Override
		public void setValue(JSONObject jsonResult) throws Exception {
			jsonResult.put("noticeList", noticeList);
			jsonResult.put("resultCode", resultCode);
			systemResult.setValue(jsonResult);
		}

		@Override
		public JSONObject toJSON() throws Exception {
			JSONObject jsonResult = systemResult.toJSON();


			jsonResult.put("noticeList", noticeList);
			jsonResult.put("resultCode", resultCode);

			return jsonResult;
		}
	}

	/**
	 * 获取新人礼包状态
	 */
	public static class Result10407 extends ProtocolResult {
		/**
		 * Codes 0 and 1. The reply carries no Boolean field; the state is carried by resultCode
		 * alone.
		 */
		public static final int RC_0 = 0;// true已领取,false未领取 
		public static final int RC_1 = 1;// 查询异常返回 
		public Integer resultCode;// true已领取,false未领取 ;;查询异常返回 

		public Result10407() {
			super();
			// 66567 = 0x10407.
			route = 66567;
		}

		/**
		 * Only resultCode follows the system keys.
		 */
		public Result10407(JSONObject jsonResult) throws Exception {
			super();
			if (jsonResult != null) {
				systemResult.loadValue(jsonResult);
			} else {
				jsonResult = new JSONObject();
			}
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
		}

		@Override
		public void loadValue(JSONObject jsonResult) throws Exception {
			systemResult.loadValue(jsonResult);
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
		}

		@Override
		public void setValue(JSONObject jsonResult) throws Exception {
			jsonResult.put("resultCode", resultCode);
			systemResult.setValue(jsonResult);
		}

		@Override
		public JSONObject toJSON() throws Exception {
			JSONObject jsonResult = systemResult.toJSON();

			jsonResult.put("resultCode", resultCode);

			return jsonResult;
		}
	}

	/**
	 * 领取新人礼包
	 */
	public static class Result10406 extends ProtocolResult {
		/**
		 * Codes 0 to 2.
		 */
		public static final int RC_0 = 0;// 领取成功 
		public static final int RC_1 = 1;// 不是新人 
		public static final int RC_2 = 2;// 领取异常 
		public Integer resultCode;// 领取成功 ;;不是新人 ;;领取异常 
		/**
		 * Read with getString; kept as text.
		 */
		public String boxId;// 礼包所属信箱id

		public Result10406() {
			super();
			// 66566 = 0x10406.
			route = 66566;
		}

		/**
		 * resultCode then boxId after the system keys.
		 */
		public Result10406(JSONObject jsonResult) throws Exception {
			super();
			if (jsonResult != null) {
				systemResult.loadValue(jsonResult);
			} else {
				jsonResult = new JSONObject();
			}
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
			boxId = JSONUtils.getString("boxId", jsonResult);
		}

		@Override
		public void loadValue(JSONObject jsonResult) throws Exception {
			systemResult.loadValue(jsonResult);
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
			boxId = JSONUtils.getString("boxId", jsonResult);
		}

		@Override
		public void setValue(JSONObject jsonResult) throws Exception {
			jsonResult.put("resultCode", resultCode);
			jsonResult.put("boxId", boxId);
			systemResult.setValue(jsonResult);
		}

		@Override
		public JSONObject toJSON() throws Exception {
			JSONObject jsonResult = systemResult.toJSON();

			jsonResult.put("resultCode", resultCode);
			jsonResult.put("boxId", boxId);

			return jsonResult;
		}
	}

	/**
	 * 查看信箱中的礼品是否领取完毕
	 */
	public static class Result10405 extends ProtocolResult {
		/**
		 * Codes 0 to 2; RC_0 and RC_1 share one note, so both are non-failure results.
		 */
		public static final int RC_0 = 0;// 查询结果正常 
		public static final int RC_1 = 1;// 查询结果正常 
		public static final int RC_2 = 2;// 查询失败 
		public Integer resultCode;// 查询结果正常 ;;查询结果正常 ;;查询失败 

		public Result10405() {
			super();
			// 66565 = 0x10405.
			route = 66565;
		}

		/**
		 * Reads system keys, then resultCode.
		 */
		public Result10405(JSONObject jsonResult) throws Exception {
			super();
			if (jsonResult != null) {
				systemResult.loadValue(jsonResult);
			} else {
				jsonResult = new JSONObject();
			}
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
		}

		@Override
		public void loadValue(JSONObject jsonResult) throws Exception {
			systemResult.loadValue(jsonResult);
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
		}

		@Override
		public void setValue(JSONObject jsonResult) throws Exception {
			jsonResult.put("resultCode", resultCode);
			systemResult.setValue(jsonResult);
		}

		@Override
		public JSONObject toJSON() throws Exception {
			JSONObject jsonResult = systemResult.toJSON();

			jsonResult.put("resultCode", resultCode);

			return jsonResult;
		}
	}

	/**
	 * 根据消息类型获取消息列表
	 */
	public static class Result10404 extends ProtocolResult {
		/**
		 * Codes 0 to 3. RC_2 has no note, and resultCode below has none either.
		 */
		public static final int RC_0 = 0;// 成功结果 
		public static final int RC_1 = 1;// 成功结果数据为空  
		public static final int RC_2 = 2;
		public static final int RC_3 = 3;// 失败没有权限参与信箱活动，3天 
		public Integer resultCode;
		/**
		 * Long read with getLong.
		 */
		public Long updateTime;// 同类消息最大更新时间 
		/**
		 * Raw JSONArray passed through.
		 */
		public JSONArray msgList;// [] 

		public Result10404() {
			super();
			// 66564 = 0x10404.
			route = 66564;
		}

		/**
		 * Reads resultCode, updateTime and msgList after the system keys.
		 */
		public Result10404(JSONObject jsonResult) throws Exception {
			super();
			if (jsonResult != null) {
				systemResult.loadValue(jsonResult);
			} else {
				jsonResult = new JSONObject();
			}
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
			updateTime = JSONUtils.getLong("updateTime", jsonResult);
			msgList = JSONUtils.getArray("msgList", jsonResult);
		}

		@Override
		public void loadValue(JSONObject jsonResult) throws Exception {
			systemResult.loadValue(jsonResult);
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
			updateTime = JSONUtils.getLong("updateTime", jsonResult);
			msgList = JSONUtils.getArray("msgList", jsonResult);
		}

		@Override
		public void setValue(JSONObject jsonResult) throws Exception {
			jsonResult.put("resultCode", resultCode);
			jsonResult.put("updateTime", updateTime);
			jsonResult.put("msgList", msgList);
			systemResult.setValue(jsonResult);
		}

		@Override
		public JSONObject toJSON() throws Exception {
			JSONObject jsonResult = systemResult.toJSON();

			jsonResult.put("resultCode", resultCode);
			jsonResult.put("updateTime", updateTime);
			jsonResult.put("msgList", msgList);

			return jsonResult;
		}
	}

	/**
	 * 获取信箱信息
	 */
	public static class Result10403 extends ProtocolResult {
		/**
		 * Codes 0 and 1, without notes.
		 */
		public static final int RC_0 = 0;
		public static final int RC_1 = 1;
		public Integer resultCode;
		public Long updateTime;// 信箱主表最大更新时间 
		/**
		 * Raw JSONArray passed through.
		 */
		public JSONArray msgBoxList;// [] 

		public Result10403() {
			super();
			// 66563 = 0x10403.
			route = 66563;
		}

		/**
		 * Same layout as Result10404: resultCode, updateTime, then a list.
		 */
		public Result10403(JSONObject jsonResult) throws Exception {
			super();
			if (jsonResult != null) {
				systemResult.loadValue(jsonResult);
			} else {
				jsonResult = new JSONObject();
			}
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
			updateTime = JSONUtils.getLong("updateTime", jsonResult);
			msgBoxList = JSONUtils.getArray("msgBoxList", jsonResult);
		}

		@Override
		public void loadValue(JSONObject jsonResult) throws Exception {
			systemResult.loadValue(jsonResult);
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
			updateTime = JSONUtils.getLong("updateTime", jsonResult);
			msgBoxList = JSONUtils.getArray("msgBoxList", jsonResult);
		}

		@Override
		public void setValue(JSONObject jsonResult) throws Exception {
			jsonResult.put("resultCode", resultCode);
			jsonResult.put("updateTime", updateTime);
			jsonResult.put("msgBoxList", msgBoxList);
			systemResult.setValue(jsonResult);
		}

		@Override
		public JSONObject toJSON() throws Exception {
			JSONObject jsonResult = systemResult.toJSON();

			jsonResult.put("resultCode", resultCode);
			jsonResult.put("updateTime", updateTime);
			jsonResult.put("msgBoxList", msgBoxList);

			return jsonResult;
		}
	}

	/**
	 * 更新指定消息已读
	 */
	public static class Result10402 extends ProtocolResult {
		/**
		 * Codes 0 and 1.
		 */
		public static final int RC_0 = 0;// 成功 
		public static final int RC_1 = 1;// 失败 
		public Integer resultCode;
		/**
		 * Per its note, only a successful reply fills the fields from here down; this class reads
		 * them whatever the code is.
		 */
		public String msgId;// 最后读取消息id ，只有成功的时候才会有除resultCode 其他字段都是最新消息数据 
		public String boxId;// 所属消息箱类型 
		public String senderId;// 发送者id 
		/**
		 * Integer read with getInt.
		 */
		public Integer channel;// 发送对象 
		/**
		 * Long read with getLong.
		 */
		public Long sendTime;// 发送时间 

		public Result10402() {
			super();
			// 66562 = 0x10402.
			route = 66562;
		}

		/**
		 * Reads six reply keys after the system keys.
		 */
		public Result10402(JSONObject jsonResult) throws Exception {
			super();
			if (jsonResult != null) {
				systemResult.loadValue(jsonResult);
			} else {
				jsonResult = new JSONObject();
			}
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
			msgId = JSONUtils.getString("msgId", jsonResult);
			boxId = JSONUtils.getString("boxId", jsonResult);
			senderId = JSONUtils.getString("senderId", jsonResult);
			channel = JSONUtils.getInt("channel", jsonResult);
			sendTime = JSONUtils.getLong("sendTime", jsonResult);
		}

		@Override
		public void loadValue(JSONObject jsonResult) throws Exception {
			systemResult.loadValue(jsonResult);
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
			msgId = JSONUtils.getString("msgId", jsonResult);
			boxId = JSONUtils.getString("boxId", jsonResult);
			senderId = JSONUtils.getString("senderId", jsonResult);
			channel = JSONUtils.getInt("channel", jsonResult);
			sendTime = JSONUtils.getLong("sendTime", jsonResult);
		}

		@Override
		public void setValue(JSONObject jsonResult) throws Exception {
			jsonResult.put("resultCode", resultCode);
			jsonResult.put("msgId", msgId);
			jsonResult.put("boxId", boxId);
			jsonResult.put("senderId", senderId);
			jsonResult.put("channel", channel);
			jsonResult.put("sendTime", sendTime);
			systemResult.setValue(jsonResult);
		}

		@Override
		public JSONObject toJSON() throws Exception {
			JSONObject jsonResult = systemResult.toJSON();

			jsonResult.put("resultCode", resultCode);
			jsonResult.put("msgId", msgId);
			jsonResult.put("boxId", boxId);
			jsonResult.put("senderId", senderId);
			jsonResult.put("channel", channel);
			jsonResult.put("sendTime", sendTime);

			return jsonResult;
		}
	}

	/**
	 * 获取消息简要信息
	 */
	public static class Result10401 extends ProtocolResult {
		/**
		 * Codes 0 to 2.
		 */
		public static final int RC_0 = 0;// 成功 
		public static final int RC_1 = 1;// 失败 
		public static final int RC_2 = 2;// 失败没有权限参与信箱活动，3天 
		public Integer resultCode;
		public String msgId;
		public String boxId;// 所属消息箱类型 
		public String msgFullLengthRes;// 消息图片ID 
		public Long sendTime;// 发送时间 
		/**
		 * Read with getString and stored as text, like the other String fields here.
		 */
		public String sendSign;

		public Result10401() {
			super();
			// 66561 = 0x10401, the lowest route among the 104xx replies here.
			route = 66561;
		}

		/**
		 * Reads six reply keys after the system keys.
		 */
		public Result10401(JSONObject jsonResult) throws Exception {
			super();
			if (jsonResult != null) {
				systemResult.loadValue(jsonResult);
			} else {
				jsonResult = new JSONObject();
			}
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
			msgId = JSONUtils.getString("msgId", jsonResult);
			boxId = JSONUtils.getString("boxId", jsonResult);
			msgFullLengthRes = JSONUtils.getString("msgFullLengthRes", jsonResult);
			sendTime = JSONUtils.getLong("sendTime", jsonResult);
			sendSign = JSONUtils.getString("sendSign", jsonResult);
		}

		@Override
		public void loadValue(JSONObject jsonResult) throws Exception {
			systemResult.loadValue(jsonResult);
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
			msgId = JSONUtils.getString("msgId", jsonResult);
			boxId = JSONUtils.getString("boxId", jsonResult);
			msgFullLengthRes = JSONUtils.getString("msgFullLengthRes", jsonResult);
			sendTime = JSONUtils.getLong("sendTime", jsonResult);
			sendSign = JSONUtils.getString("sendSign", jsonResult);
		}

		@Override
		public void setValue(JSONObject jsonResult) throws Exception {
			jsonResult.put("resultCode", resultCode);
			jsonResult.put("msgId", msgId);
			jsonResult.put("boxId", boxId);
			jsonResult.put("msgFullLengthRes", msgFullLengthRes);
			jsonResult.put("sendTime", sendTime);
			jsonResult.put("sendSign", sendSign);
			systemResult.setValue(jsonResult);
		}

		@Override
		public JSONObject toJSON() throws Exception {
			JSONObject jsonResult = systemResult.toJSON();

			jsonResult.put("resultCode", resultCode);
			jsonResult.put("msgId", msgId);
			jsonResult.put("boxId", boxId);
			jsonResult.put("msgFullLengthRes", msgFullLengthRes);
			jsonResult.put("sendTime", sendTime);
			jsonResult.put("sendSign", sendSign);

			return jsonResult;
		}
	}

	/**
	 * 战场的表情
	 */
	public static class Result10309 extends ProtocolResult {
		/**
		 * Codes 0 and 1.
		 */
		public static final int RC_0 = 0;// 成功返回 
		public static final int RC_1 = 1;// 服务器异常 
		public Integer resultCode;// 成功返回 ;;服务器异常 

		public Result10309() {
			super();
			// 66313 = 0x10309 = 65536 + 3·256 + 9.
			route = 66313;
		}

		/**
		 * Only resultCode follows the system keys.
		 */
		public Result10309(JSONObject jsonResult) throws Exception {
			super();
			if (jsonResult != null) {
				systemResult.loadValue(jsonResult);
			} else {
				jsonResult = new JSONObject();
			}
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
		}

		@Override
		public void loadValue(JSONObject jsonResult) throws Exception {
			systemResult.loadValue(jsonResult);
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
		}

		@Override
		public void setValue(JSONObject jsonResult) throws Exception {
			jsonResult.put("resultCode", resultCode);
			systemResult.setValue(jsonResult);
		}

		@Override
		public JSONObject toJSON() throws Exception {
			JSONObject jsonResult = systemResult.toJSON();

			jsonResult.put("resultCode", resultCode);

			return jsonResult;
		}
	}

	/**
	 * 单挑摇骰子
	 */
	public static class Result10308 extends ProtocolResult {
		/**
		 * Codes 0 and 1.
		 */
		public static final int RC_0 = 0;// 成功返回 
		public static final int RC_1 = 1;// 服务器异常 
		/**
		 * Its note gives a second reading of 0 and 1 that differs from the constants' notes. The
		 * class stores the number only, so the caller decides which meaning applies.
		 */
		public Integer resultCode;// 0摇的是自己的骰子，1摇的是对手的骰子 ;;服务器异常 

		public Result10308() {
			super();
			// 66312 = 0x10308.
			route = 66312;
		}

		/**
		 * Reads system keys, then resultCode.
		 */
		public Result10308(JSONObject jsonResult) throws Exception {
			super();
			if (jsonResult != null) {
				systemResult.loadValue(jsonResult);
			} else {
				jsonResult = new JSONObject();
			}
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
		}

		@Override
		public void loadValue(JSONObject jsonResult) throws Exception {
			systemResult.loadValue(jsonResult);
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
		}

		@Override
		public void setValue(JSONObject jsonResult) throws Exception {
			jsonResult.put("resultCode", resultCode);
			systemResult.setValue(jsonResult);
		}

		@Override
		public JSONObject toJSON() throws Exception {
			JSONObject jsonResult = systemResult.toJSON();

			jsonResult.put("resultCode", resultCode);

			return jsonResult;
		}
	}

	/**
	 * 添加好友
	 */
	public static class Result10307 extends ProtocolResult {
		/**
		 * Five codes, 0 to 4. RC_0 covers two outcomes that this reply cannot tell apart by code.
		 */
		public static final int RC_0 = 0;// 自己已经是好友返回  ;;直接成为好友返回 
		public static final int RC_1 = 1;// 异常返回 
		public static final int RC_2 = 2;// 对方拒绝了好友请求返回 
		public static final int RC_3 = 3;// 好友请求已经发送，等待对方同意中返回 
		public static final int RC_4 = 4;// 好友已达上限返回 
		public Integer resultCode;// 自己已经是好友返回  ;;直接成为好友返回 ;;异常返回 ;;对方拒绝了好友请求返回 ;;好友请求已经发送，等待对方同意中返回 ;;好友已达上限返回 
		/**
		 * Integer read with getInt, independent of resultCode.
		 */
		public Integer addFriendCode;// 0默认,1自推荐好友（是否是自推荐好友） 

		public Result10307() {
			super();
			// 66311 = 0x10307.
			route = 66311;
		}

		/**
		 * resultCode then addFriendCode after the system keys.
		 */
		public Result10307(JSONObject jsonResult) throws Exception {
			super();
			if (jsonResult != null) {
				systemResult.loadValue(jsonResult);
			} else {
				jsonResult = new JSONObject();
			}
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
			addFriendCode = JSONUtils.getInt("addFriendCode", jsonResult);
		}

		@Override
		public void loadValue(JSONObject jsonResult) throws Exception {
			systemResult.loadValue(jsonResult);
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
			addFriendCode = JSONUtils.getInt("addFriendCode", jsonResult);
		}

		@Override
		public void setValue(JSONObject jsonResult) throws Exception {
			jsonResult.put("resultCode", resultCode);
			jsonResult.put("addFriendCode", addFriendCode);
			systemResult.setValue(jsonResult);
		}

		@Override
		public JSONObject toJSON() throws Exception {
			JSONObject jsonResult = systemResult.toJSON();

			jsonResult.put("resultCode", resultCode);
			jsonResult.put("addFriendCode", addFriendCode);

			return jsonResult;
		}
	}

	/**
	 * 刷新在线状态 
	 */
	public static class Result10306 extends ProtocolResult {
		/**
		 * Codes 0 to 3.
		 */
		public static final int RC_0 = 0;// 返回成功 
		public static final int RC_1 = 1;// 返回失败 
		public static final int RC_2 = 2;// 返回无效玩家 
		public static final int RC_3 = 3;// token无效 
		public Integer resultCode;// 返回成功 ;;返回失败 ;;返回无效玩家 ;;token无效 

		public Result10306() {
			super();
			// 66310 = 0x10306.
			route = 66310;
		}

		/**
		 * Only resultCode follows the system keys.
		 */
		public Result10306(JSONObject jsonResult) throws Exception {
			super();
			if (jsonResult != null) {
				systemResult.loadValue(jsonResult);
			} else {
				jsonResult = new JSONObject();
			}
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
		}

		@Override
		public void loadValue(JSONObject jsonResult) throws Exception {
			systemResult.loadValue(jsonResult);
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
		}

		@Override
		public void setValue(JSONObject jsonResult) throws Exception {
			jsonResult.put("resultCode", resultCode);
			systemResult.setValue(jsonResult);
		}

		@Override
		public JSONObject toJSON() throws Exception {
			JSONObject jsonResult = systemResult.toJSON();

			jsonResult.put("resultCode", resultCode);

			return jsonResult;
		}
	}

	/**
	 * 获取在线状态 
	 */
	public static class Result10305 extends ProtocolResult {
		/**
		 * Codes 0 and 1.
		 */
		public static final int RC_0 = 0;// 返回成功,有数据 
		public static final int RC_1 = 1;// 返回失败,没有数据 
		public Integer resultCode;// 返回成功,有数据 ;;返回失败,没有数据 
		public Long updateTime;// 最大更新时间 
		/**
		 * Raw JSONArray passed through.
		 */
		public JSONArray userList;// [] 

		public Result10305() {
			super();
			// 66309 = 0x10305.
			route = 66309;
		}

		/**
		 * Reads resultCode, updateTime and userList after the system keys.
		 */
		public Result10305(JSONObject jsonResult) throws Exception {
			super();
			if (jsonResult != null) {
				systemResult.loadValue(jsonResult);
			} else {
				jsonResult = new JSONObject();
			}
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
			updateTime = JSONUtils.getLong("updateTime", jsonResult);
			userList = JSONUtils.getArray("userList", jsonResult);
		}

		@Override
		public void loadValue(JSONObject jsonResult) throws Exception {
			systemResult.loadValue(jsonResult);
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
			updateTime = JSONUtils.getLong("updateTime", jsonResult);
			userList = JSONUtils.getArray("userList", jsonResult);
		}

		@Override
		public void setValue(JSONObject jsonResult) throws Exception {
			jsonResult.put("resultCode", resultCode);
			jsonResult.put("updateTime", updateTime);
			jsonResult.put("userList", userList);
			systemResult.setValue(jsonResult);
		}

		@Override
		public JSONObject toJSON() throws Exception {
			JSONObject jsonResult = systemResult.toJSON();

			jsonResult.put("resultCode", resultCode);
			jsonResult.put("updateTime", updateTime);
			jsonResult.put("userList", userList);

			return jsonResult;
		}
	}

	/**
	 * 刷新勋章挑战在线列表 
	 */
	public static class Result10304 extends ProtocolResult {
		/**
		 * Codes 0 to 3.
		 */
		public static final int RC_0 = 0;// 成功 
		public static final int RC_1 = 1;// 服务器异常 
		public static final int RC_2 = 2;// 参数异常 
		public static final int RC_3 = 3;// token无效 
		public Integer resultCode;// 成功 ;;服务器异常 ;;参数异常 ;;token无效 

		public Result10304() {
			super();
			// 66308 = 0x10304.
			route = 66308;
		}

		/**
		 * Reads system keys, then resultCode.
		 */
		public Result10304(JSONObject jsonResult) throws Exception {
			super();
			if (jsonResult != null) {
				systemResult.loadValue(jsonResult);
			} else {
				jsonResult = new JSONObject();
			}
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
		}

		@Override
		public void loadValue(JSONObject jsonResult) throws Exception {
			systemResult.loadValue(jsonResult);
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
		}

		@Override
		public void setValue(JSONObject jsonResult) throws Exception {
			jsonResult.put("resultCode", resultCode);
			systemResult.setValue(jsonResult);
		}

		@Override
		public JSONObject toJSON() throws Exception {
			JSONObject jsonResult = systemResult.toJSON();

			jsonResult.put("resultCode", resultCode);

			return jsonResult;
		}
	}

	/**
	 * 上报勋章挑战活动状态
	 */
	public static class Result10303 extends ProtocolResult {
		/**
		 * Five codes, 0 to 4.
		 */
		public static final int RC_0 = 0;// 成功 
		public static final int RC_1 = 1;// 服务器异常 
		public static final int RC_2 = 2;// 参数异常 
		public static final int RC_3 = 3;// token无效 
		public static final int RC_4 = 4;// activityType无效 
		public Integer resultCode;// 成功 ;;服务器异常 ;;参数异常 ;;token无效 ;;activityType无效 

		public Result10303() {
			super();
			// 66307 = 0x10307 minus four, that is 0x10303.
			route = 66307;
		}

		/**
		 * Only resultCode follows the system keys.
		 */
		public Result10303(JSONObject jsonResult) throws Exception {
			super();
			if (jsonResult != null) {
				systemResult.loadValue(jsonResult);
			} else {
				jsonResult = new JSONObject();
			}
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
		}

		@Override
		public void loadValue(JSONObject jsonResult) throws Exception {
			systemResult.loadValue(jsonResult);
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
		}

		@Override
		public void setValue(JSONObject jsonResult) throws Exception {
			jsonResult.put("resultCode", resultCode);
			systemResult.setValue(jsonResult);
		}

		@Override
		public JSONObject toJSON() throws Exception {
			JSONObject jsonResult = systemResult.toJSON();

			jsonResult.put("resultCode", resultCode);

			return jsonResult;
		}
	}

	/**
	 * 热聊好友等级
	 */
	public static class Result10302 extends ProtocolResult {
		/**
		 * Codes 0 and 1.
		 */
		public static final int RC_0 = 0;// 更新成功
		public static final int RC_1 = 1;// 失败(服务器异常/参数异常)
		public Integer resultCode;// int 0更新成功 null 1失败(服务器异常/参数异常)
		public Long updateTime;// Long 修炼更新时间
		/**
		 * Raw JSONArray passed through.
		 */
		public JSONArray userList;// [] 好友列表

		public Result10302() {
			super();
			// 66306 = 0x10302.
			route = 66306;
		}

		/**
		 * Reads resultCode, updateTime and userList after the system keys.
		 */
		public Result10302(JSONObject jsonResult) throws Exception {
			super();
			if (jsonResult != null) {
				systemResult.loadValue(jsonResult);
			} else {
				jsonResult = new JSONObject();
			}
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
			updateTime = JSONUtils.getLong("updateTime", jsonResult);
			userList = JSONUtils.getArray("userList", jsonResult);
		}

		@Override
		public void loadValue(JSONObject jsonResult) throws Exception {
			systemResult.loadValue(jsonResult);
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
			updateTime = JSONUtils.getLong("updateTime", jsonResult);
			userList = JSONUtils.getArray("userList", jsonResult);
		}

		@Override
		public void setValue(JSONObject jsonResult) throws Exception {
			jsonResult.put("resultCode", resultCode);
			jsonResult.put("updateTime", updateTime);
			jsonResult.put("userList", userList);
			systemResult.setValue(jsonResult);
		}

		@Override
		public JSONObject toJSON() throws Exception {
			JSONObject jsonResult = systemResult.toJSON();

			jsonResult.put("resultCode", resultCode);
			jsonResult.put("updateTime", updateTime);
			jsonResult.put("userList", userList);

			return jsonResult;
		}
	}

	/**
	 * 热聊好友等级
	 */
	public static class Result10301 extends ProtocolResult {
		/**
		 * Six codes, 0 to 5.
		 */
		public static final int RC_0 = 0;// 更新成功
		public static final int RC_1 = 1;// 找不到相应的相应的好友或者更新经验值没有超过阀值不能更新
		public static final int RC_2 = 2;// 已经是最大等级不用更新
		public static final int RC_3 = 3;// 与系统的好友不用更新
		public static final int RC_4 = 4;// 双方没有爱意值或者被减为零
		public static final int RC_5 = 5;// 参数异常
		public Integer resultCode;// int 0更新成功 1找不到相应的相应的好友或者更新经验值没有超过阀值不能更新 2已经是最大等级不用更新 3与系统的好友不用更新 4双方没有爱意值或者被减为零 5参数异常

		public Result10301() {
			super();
			// 66305 = 0x10301, the lowest route among the 103xx replies here.
			route = 66305;
		}

		/**
		 * Reads system keys, then resultCode.
		 */
		public Result10301(JSONObject jsonResult) throws Exception {
			super();
			if (jsonResult != null) {
				systemResult.loadValue(jsonResult);
			} else {
				jsonResult = new JSONObject();
			}
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
		}

		@Override
		public void loadValue(JSONObject jsonResult) throws Exception {
			systemResult.loadValue(jsonResult);
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
		}

		@Override
		public void setValue(JSONObject jsonResult) throws Exception {
			jsonResult.put("resultCode", resultCode);
			systemResult.setValue(jsonResult);
		}

		@Override
		public JSONObject toJSON() throws Exception {
			JSONObject jsonResult = systemResult.toJSON();

			jsonResult.put("resultCode", resultCode);

			return jsonResult;
		}
	}

	/**
	 * 爱情长跑搜索匹配
	 */
	public static class Result10207 extends ProtocolResult {
		/**
		 * Codes 0 and 1.
		 */
		public static final int RC_0 = 0;// 开始匹配成功更新状态
		public static final int RC_1 = 1;// 异常操作
		public Integer resultCode;// int 0开始匹配成功更新状态,1异常操作

		public Result10207() {
			super();
			// 66055 = 0x10207 = 65536 + 2·256 + 7.
			route = 66055;
		}

		/**
		 * Only resultCode follows the system keys.
		 */
		public Result10207(JSONObject jsonResult) throws Exception {
			super();
			if (jsonResult != null) {
				systemResult.loadValue(jsonResult);
			} else {
				jsonResult = new JSONObject();
			}
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
		}

		@Override
		public void loadValue(JSONObject jsonResult) throws Exception {
			systemResult.loadValue(jsonResult);
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
		}

		@Override
		public void setValue(JSONObject jsonResult) throws Exception {
			jsonResult.put("resultCode", resultCode);
			systemResult.setValue(jsonResult);
		}

		@Override
		public JSONObject toJSON() throws Exception {
			JSONObject jsonResult = systemResult.toJSON();

			jsonResult.put("resultCode", resultCode);

			return jsonResult;
		}
	}

	/**
	 * 爱情长跑偦质查询
	 */
	public static class Result10206 extends ProtocolResult {
		/**
		 * Codes 0 and 1.
		 */
		public static final int RC_0 = 0;// 查询成功，有数据
		public static final int RC_1 = 1;// 参数异常
		public Integer resultCode;// int 0查询成功，有数据,1参数异常

		public Result10206() {
			super();
			// 66054 = 0x10206.
			route = 66054;
		}

		/**
		 * Reads system keys, then resultCode; any query data would live in systemResult.
		 */
		public Result10206(JSONObject jsonResult) throws Exception {
			super();
			if (jsonResult != null) {
				systemResult.loadValue(jsonResult);
			} else {
				jsonResult = new JSONObject();
			}
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
		}

		@Override
		public void loadValue(JSONObject jsonResult) throws Exception {
			systemResult.loadValue(jsonResult);
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
		}

		@Override
		public void setValue(JSONObject jsonResult) throws Exception {
			jsonResult.put("resultCode", resultCode);
			systemResult.setValue(jsonResult);
		}

		@Override
		public JSONObject toJSON() throws Exception {
			JSONObject jsonResult = systemResult.toJSON();

			jsonResult.put("resultCode", resultCode);

			return jsonResult;
		}
	}

	/**
	 * 赠送或开启其他礼物
	 */
	public static class Result10205 extends ProtocolResult {
		/**
		 * Codes 0 to 2.
		 */
		public static final int RC_0 = 0;// 成功
		public static final int RC_1 = 1;// 参数异常
		public static final int RC_2 = 2;// 服务器异常
		public Integer resultCode;// null 0成功 1参数异常 2服务器异常
		/**
		 * Read with getString. Its note ties an empty id to a server failure, so check it
		 * alongside resultCode.
		 */
		public String itemId;// String 礼物ID 如果ID为空则服务器异常
		public Integer num;// Integer 礼物数量
		/**
		 * Integer read with getInt; the two values in its note are not checked here.
		 */
		public Integer giftType;// 礼物类型，0：赠送礼物，1：升级礼物

		public Result10205() {
			super();
			// 66053 = 0x10205.
			route = 66053;
		}

		/**
		 * Reads resultCode, itemId, num and giftType after the system keys.
		 */
		public Result10205(JSONObject jsonResult) throws Exception {
			super();
			if (jsonResult != null) {
				systemResult.loadValue(jsonResult);
			} else {
				jsonResult = new JSONObject();
			}
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
			itemId = JSONUtils.getString("itemId", jsonResult);
			num = JSONUtils.getInt("num", jsonResult);
			giftType = JSONUtils.getInt("giftType", jsonResult);
		}

		@Override
		public void loadValue(JSONObject jsonResult) throws Exception {
			systemResult.loadValue(jsonResult);
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
			itemId = JSONUtils.getString("itemId", jsonResult);
			num = JSONUtils.getInt("num", jsonResult);
			giftType = JSONUtils.getInt("giftType", jsonResult);
		}

		@Override
		public void setValue(JSONObject jsonResult) throws Exception {
			jsonResult.put("resultCode", resultCode);
			jsonResult.put("itemId", itemId);
			jsonResult.put("num", num);
			jsonResult.put("giftType", giftType);
			systemResult.setValue(jsonResult);
		}

		@Override
		public JSONObject toJSON() throws Exception {
			JSONObject jsonResult = systemResult.toJSON();

			jsonResult.put("resultCode", resultCode);
			jsonResult.put("itemId", itemId);
			jsonResult.put("num", num);
			jsonResult.put("giftType", giftType);

			return jsonResult;
		}
	}

	/**
	 * 获取所有的礼物信息（格式ID：数量）
	 */
	public static class Result10204 extends ProtocolResult {
		/**
		 * Codes 0 and 1.
		 */
		public static final int RC_0 = 0;// 成功更新
		public static final int RC_1 = 1;// 失败更新
		public Integer resultCode;// int 0成功更新,1失败更新
		public Long updateTime;// 更新时间(更新时间大于当前时间时候才返回更新信息
		/**
		 * Raw JSONArray passed through.
		 */
		public JSONArray giftList;// [] 礼物列表

		public Result10204() {
			super();
			// 66052 = 0x10204.
			route = 66052;
		}

		/**
		 * Reads resultCode, updateTime and giftList after the system keys.
		 */
		public Result10204(JSONObject jsonResult) throws Exception {
			super();
			if (jsonResult != null) {
				systemResult.loadValue(jsonResult);
			} else {
				jsonResult = new JSONObject();
			}
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
			updateTime = JSONUtils.getLong("updateTime", jsonResult);
			giftList = JSONUtils.getArray("giftList", jsonResult);
		}

		@Override
		public void loadValue(JSONObject jsonResult) throws Exception {
			systemResult.loadValue(jsonResult);
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
			updateTime = JSONUtils.getLong("updateTime", jsonResult);
			giftList = JSONUtils.getArray("giftList", jsonResult);
		}

		@Override
		public void setValue(JSONObject jsonResult) throws Exception {
			jsonResult.put("resultCode", resultCode);
			jsonResult.put("updateTime", updateTime);
			jsonResult.put("giftList", giftList);
			systemResult.setValue(jsonResult);
		}

		@Override
		public JSONObject toJSON() throws Exception {
			JSONObject jsonResult = systemResult.toJSON();

			jsonResult.put("resultCode", resultCode);
			jsonResult.put("updateTime", updateTime);
			jsonResult.put("giftList", giftList);

			return jsonResult;
		}
	}

	/**
	 * 根据更新时间获取聊天打招呼语
	 */
	public static class Result10203 extends ProtocolResult {
		/**
		 * Codes 0 and 1.
		 */
		public static final int RC_0 = 0;// 成功更新,如果更新时间大于当前时间将返回数据
		public static final int RC_1 = 1;// 更新失败
		public Integer resultCode;// int 0成功更新,如果更新时间大于当前时间将返回数据,1更新失败
		public Long updateTime;// Long 更新日期
		/**
		 * Raw JSONArray passed through.
		 */
		public JSONArray itemList;// [] 打招呼语

		public Result10203() {
			super();
			// 66051 = 0x10203.
			route = 66051;
		}

		/**
		 * Same layout as Result10204, with itemList as the list key.
		 */
		public Result10203(JSONObject jsonResult) throws Exception {
			super();
			if (jsonResult != null) {
				systemResult.loadValue(jsonResult);
			} else {
				jsonResult = new JSONObject();
			}
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
			updateTime = JSONUtils.getLong("updateTime", jsonResult);
			itemList = JSONUtils.getArray("itemList", jsonResult);
		}

		@Override
		public void loadValue(JSONObject jsonResult) throws Exception {
			systemResult.loadValue(jsonResult);
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
			updateTime = JSONUtils.getLong("updateTime", jsonResult);
			itemList = JSONUtils.getArray("itemList", jsonResult);
		}

		@Override
		public void setValue(JSONObject jsonResult) throws Exception {
			jsonResult.put("resultCode", resultCode);
			jsonResult.put("updateTime", updateTime);
			jsonResult.put("itemList", itemList);
			systemResult.setValue(jsonResult);
		}

		@Override
		public JSONObject toJSON() throws Exception {
			JSONObject jsonResult = systemResult.toJSON();

			jsonResult.put("resultCode", resultCode);
			jsonResult.put("updateTime", updateTime);
			jsonResult.put("itemList", itemList);

			return jsonResult;
		}
	}

	/**
	 * 勋章挑战请求下载素材
	 */
	public static class Result10202 extends ProtocolResult {
		/**
		 * Codes 0 to 2; RC_1 has no note.
		 */
		public static final int RC_0 = 0;// 下载服务器地址未开启
		public static final int RC_1 = 1;
		public static final int RC_2 = 2;// 参数错误
		public Integer resultCode;// int null下载服务器地址未开启, 0服务器地址

		public Result10202() {
			super();
			// 66050 = 0x10202.
			route = 66050;
		}

		/**
		 * Only resultCode follows the system keys.
		 */
		public Result10202(JSONObject jsonResult) throws Exception {
			super();
			if (jsonResult != null) {
				systemResult.loadValue(jsonResult);
			} else {
				jsonResult = new JSONObject();
			}
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
		}

		@Override
		public void loadValue(JSONObject jsonResult) throws Exception {
			systemResult.loadValue(jsonResult);
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
		}

		@Override
		public void setValue(JSONObject jsonResult) throws Exception {
			jsonResult.put("resultCode", resultCode);
			systemResult.setValue(jsonResult);
		}

		@Override
		public JSONObject toJSON() throws Exception {
			JSONObject jsonResult = systemResult.toJSON();

			jsonResult.put("resultCode", resultCode);

			return jsonResult;
		}
	}

	/**
	 * 根据jsonArray更新用户mdno和mdno个数
	 */
	public static class Result10201 extends ProtocolResult {
		/**
		 * Codes 0 to 2; only RC_0 has a note.
		 */
		public static final int RC_0 = 0;// 更新成功
		public static final int RC_1 = 1;
		public static final int RC_2 = 2;
		public Integer resultCode;// null0更新成功,1
		public Long updateTime;// 更新时间
		public String iconRes;// 用户头像
		public String fullLengthRes;// 大图
		public String msgFullLengthRes;// 信件背景图
		/**
		 * Integer read with getInt; the values in its note are not checked here.
		 */
		public Integer sex;// 0 为女生 1 为男生
		/**
		 * Raw JSONArray passed through.
		 */
		public JSONArray itemList;// [] jsonArray

		public Result10201() {
			super();
			// 66049 = 0x10201, the lowest route among the 102xx replies here.
			route = 66049;
		}

		/**
		 * Reads seven reply keys after the system keys.
		 */
		public Result10201(JSONObject jsonResult) throws Exception {
			super();
			if (jsonResult != null) {
				systemResult.loadValue(jsonResult);
			} else {
				jsonResult = new JSONObject();
			}
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
			updateTime = JSONUtils.getLong("updateTime", jsonResult);
			iconRes = JSONUtils.getString("iconRes", jsonResult);
			fullLengthRes = JSONUtils.getString("fullLengthRes", jsonResult);
			msgFullLengthRes = JSONUtils.getString("msgFullLengthRes", jsonResult);
			sex = JSONUtils.getInt("sex", jsonResult);
			itemList = JSONUtils.getArray("itemList", jsonResult);
		}

		@Override
		public void loadValue(JSONObject jsonResult) throws Exception {
			systemResult.loadValue(jsonResult);
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
			updateTime = JSONUtils.getLong("updateTime", jsonResult);
			iconRes = JSONUtils.getString("iconRes", jsonResult);
			fullLengthRes = JSONUtils.getString("fullLengthRes", jsonResult);
			msgFullLengthRes = JSONUtils.getString("msgFullLengthRes", jsonResult);
			sex = JSONUtils.getInt("sex", jsonResult);
			itemList = JSONUtils.getArray("itemList", jsonResult);
		}

		@Override
		public void setValue(JSONObject jsonResult) throws Exception {
			jsonResult.put("resultCode", resultCode);
			jsonResult.put("updateTime", updateTime);
			jsonResult.put("iconRes", iconRes);
			jsonResult.put("fullLengthRes", fullLengthRes);
			jsonResult.put("msgFullLengthRes", msgFullLengthRes);
			jsonResult.put("sex", sex);
			jsonResult.put("itemList", itemList);
			systemResult.setValue(jsonResult);
		}

		@Override
		public JSONObject toJSON() throws Exception {
			JSONObject jsonResult = systemResult.toJSON();

			jsonResult.put("resultCode", resultCode);
			jsonResult.put("updateTime", updateTime);
			jsonResult.put("iconRes", iconRes);
			jsonResult.put("fullLengthRes", fullLengthRes);
			jsonResult.put("msgFullLengthRes", msgFullLengthRes);
			jsonResult.put("sex", sex);
			jsonResult.put("itemList", itemList);

			return jsonResult;
		}
	}

	/**
	 * 刷新用户信息
	 */
	public static class Result10108 extends ProtocolResult {
		/**
		 * Codes 0 to 2.
		 */
		public static final int RC_0 = 0;// 成功更新
		public static final int RC_1 = 1;// 没有更新
		public static final int RC_2 = 2;// 产品更新
		public Integer resultCode;// null 0成功更新,1没有更新,2产品更新
		public String nickName;// null 昵称
		/**
		 * Boxed Boolean fields here are each read with getBoolean, and null stays distinct from
		 * false.
		 */
		public Boolean isFriend;// Bootlean 是好友
		public Integer sex;// null 性别 0 为女生 1 为男生，2非男非女 
		public String iconRes;// String 头像
		public String fullLengthRes;// String 背景大图
		public String msgFullLengthRes;// String 信件背景图
		public String introduce;// String 个人介绍
		public Boolean isOnline;// bo 是否在线
		/**
		 * Integer read with getInt; the range in its note is not enforced here.
		 */
		public Integer vipLevel;// 等级 0 为 普通用户     1 - 3 为对应等级vip
		/**
		 * Long fields read with getLong.
		 */
		public Long heart;// 心意
		public Long getHeart;// 收到心意
		public Boolean isGaveHeart;// 送出了心意

		public Result10108() {
			super();
			// 65800 = 0x10108 = 65536 + 256 + 8.
			route = 65800;
		}

		/**
		 * Reads thirteen reply keys after the system keys, each with the getter for its field
		 * type.
		 */
		public Result10108(JSONObject jsonResult) throws Exception {
			super();
			if (jsonResult != null) {
				systemResult.loadValue(jsonResult);
			} else {
				jsonResult = new JSONObject();
			}
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
			nickName = JSONUtils.getString("nickName", jsonResult);
			isFriend = JSONUtils.getBoolean("isFriend", jsonResult);
			sex = JSONUtils.getInt("sex", jsonResult);
			iconRes = JSONUtils.getString("iconRes", jsonResult);
			fullLengthRes = JSONUtils.getString("fullLengthRes", jsonResult);
			msgFullLengthRes = JSONUtils.getString("msgFullLengthRes", jsonResult);
			introduce = JSONUtils.getString("introduce", jsonResult);
			isOnline = JSONUtils.getBoolean("isOnline", jsonResult);
			vipLevel = JSONUtils.getInt("vipLevel", jsonResult);
			heart = JSONUtils.getLong("heart", jsonResult);
			getHeart = JSONUtils.getLong("getHeart", jsonResult);
			isGaveHeart = JSONUtils.getBoolean("isGaveHeart", jsonResult);
		}

		@Override
		public void loadValue(JSONObject jsonResult) throws Exception {
			systemResult.loadValue(jsonResult);
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
			nickName = JSONUtils.getString("nickName", jsonResult);
			isFriend = JSONUtils.getBoolean("isFriend", jsonResult);
			sex = JSONUtils.getInt("sex", jsonResult);
			iconRes = JSONUtils.getString("iconRes", jsonResult);
			fullLengthRes = JSONUtils.getString("fullLengthRes", jsonResult);
			msgFullLengthRes = JSONUtils.getString("msgFullLengthRes", jsonResult);
			introduce = JSONUtils.getString("introduce", jsonResult);
			isOnline = JSONUtils.getBoolean("isOnline", jsonResult);
			vipLevel = JSONUtils.getInt("vipLevel", jsonResult);
			heart = JSONUtils.getLong("heart", jsonResult);
			getHeart = JSONUtils.getLong("getHeart", jsonResult);
			isGaveHeart = JSONUtils.getBoolean("isGaveHeart", jsonResult);
		}

		@Override
		public void setValue(JSONObject jsonResult) throws Exception {
			jsonResult.put("resultCode", resultCode);
			jsonResult.put("nickName", nickName);
			jsonResult.put("isFriend", isFriend);
			jsonResult.put("sex", sex);
			jsonResult.put("iconRes", iconRes);
			jsonResult.put("fullLengthRes", fullLengthRes);
			jsonResult.put("msgFullLengthRes", msgFullLengthRes);
			jsonResult.put("introduce", introduce);
			jsonResult.put("isOnline", isOnline);
			jsonResult.put("vipLevel", vipLevel);
			jsonResult.put("heart", heart);
			jsonResult.put("getHeart", getHeart);
			jsonResult.put("isGaveHeart", isGaveHeart);
			systemResult.setValue(jsonResult);
		}

		@Override
		public JSONObject toJSON() throws Exception {
			JSONObject jsonResult = systemResult.toJSON();

			jsonResult.put("resultCode", resultCode);
			jsonResult.put("nickName", nickName);
			jsonResult.put("isFriend", isFriend);
			jsonResult.put("sex", sex);
			jsonResult.put("iconRes", iconRes);
			jsonResult.put("fullLengthRes", fullLengthRes);
			jsonResult.put("msgFullLengthRes", msgFullLengthRes);
			jsonResult.put("introduce", introduce);
			jsonResult.put("isOnline", isOnline);
			jsonResult.put("vipLevel", vipLevel);
			jsonResult.put("heart", heart);
			jsonResult.put("getHeart", getHeart);
			jsonResult.put("isGaveHeart", isGaveHeart);

			return jsonResult;
		}
	}

	/**
	 * 查询用户是否有屌丝角色是登陆的时候才进行查询
	 */
	public static class Result10107 extends ProtocolResult {
		/**
		 * Codes 0 and 1.
		 */
		public static final int RC_0 = 0;// 有角色
		public static final int RC_1 = 1;// 没有角色
		public Integer resultCode;// null 0有角色,1没有角色
		public String userId;// String 用户id
		/**
		 * Holds the same yes/no as resultCode in Boolean form; the class reads both and does not
		 * reconcile them.
		 */
		public Boolean hasRole;// boolean true:表示有角色，false：表示没有角色

		public Result10107() {
			super();
			// 65799 = 0x10107.
			route = 65799;
		}

		/**
		 * Reads resultCode, userId and hasRole after the system keys.
		 */
		public Result10107(JSONObject jsonResult) throws Exception {
			super();
			if (jsonResult != null) {
				systemResult.loadValue(jsonResult);
			} else {
				jsonResult = new JSONObject();
			}
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
			userId = JSONUtils.getString("userId", jsonResult);
			hasRole = JSONUtils.getBoolean("hasRole", jsonResult);
		}

		@Override
		public void loadValue(JSONObject jsonResult) throws Exception {
			systemResult.loadValue(jsonResult);
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
			userId = JSONUtils.getString("userId", jsonResult);
			hasRole = JSONUtils.getBoolean("hasRole", jsonResult);
		}

		@Override
		public void setValue(JSONObject jsonResult) throws Exception {
			jsonResult.put("resultCode", resultCode);
			jsonResult.put("userId", userId);
			jsonResult.put("hasRole", hasRole);
			systemResult.setValue(jsonResult);
		}

		@Override
		public JSONObject toJSON() throws Exception {
			JSONObject jsonResult = systemResult.toJSON();

			jsonResult.put("resultCode", resultCode);
			jsonResult.put("userId", userId);
			jsonResult.put("hasRole", hasRole);

			return jsonResult;
		}
	}

	/**
	 * 获取邀请人列表
	 */
	public static class Result10106 extends ProtocolResult {
		/**
		 * Five codes, 0 to 4; RC_0 and RC_1 are both successes that differ in whether a list came
		 * back.
		 */
		public static final int RC_0 = 0;// 接口访问成功并获取数据为空List
		public static final int RC_1 = 1;// 接口访问成功并获取数据不为空List
		public static final int RC_2 = 2;// 接口访问成功获取数据异常
		public static final int RC_3 = 3;// 接口异常参数异常
		public static final int RC_4 = 4;// 接口异常未知异常
		public Integer resultCode;// int 0接口访问成功并获取数据为空List, 1接口访问成功并获取数据不为空List,2接口访问成功获取数据异常,3接口异常参数异常,4接口异常未知异常 

		public Result10106() {
			super();
			// 65798 = 0x10106.
			route = 65798;
		}

		/**
		 * Only resultCode follows the system keys.
		 */
		public Result10106(JSONObject jsonResult) throws Exception {
			super();
			if (jsonResult != null) {
				systemResult.loadValue(jsonResult);
			} else {
				jsonResult = new JSONObject();
			}
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
		}

		@Override
		public void loadValue(JSONObject jsonResult) throws Exception {
			systemResult.loadValue(jsonResult);
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
		}

		@Override
		public void setValue(JSONObject jsonResult) throws Exception {
			jsonResult.put("resultCode", resultCode);
			systemResult.setValue(jsonResult);
		}

		@Override
		public JSONObject toJSON() throws Exception {
			JSONObject jsonResult = systemResult.toJSON();

			jsonResult.put("resultCode", resultCode);

			return jsonResult;
		}
	}

	/**
	 * 查询用户是否有屌丝角色是登陆的时候才进行查询
	 */
	public static class Result10105 extends ProtocolResult {
		/**
		 * Codes 0 and 1.
		 */
		public static final int RC_0 = 0;// 拿到所有屌丝信息
		public static final int RC_1 = 1;// 没有任何用户返回
		public Integer resultCode;// null 0拿到所有屌丝信息，1没有任何用户返回
		/**
		 * Raw JSONArray passed through.
		 */
		public JSONArray userList;// [] 用户集合

		public Result10105() {
			super();
			// 65797 = 0x10105.
			route = 65797;
		}

		/**
		 * resultCode then userList after the system keys.
		 */
		public Result10105(JSONObject jsonResult) throws Exception {
			super();
			if (jsonResult != null) {
				systemResult.loadValue(jsonResult);
			} else {
				jsonResult = new JSONObject();
			}
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
			userList = JSONUtils.getArray("userList", jsonResult);
		}

		@Override
		public void loadValue(JSONObject jsonResult) throws Exception {
			systemResult.loadValue(jsonResult);
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
			userList = JSONUtils.getArray("userList", jsonResult);
		}

		@Override
		public void setValue(JSONObject jsonResult) throws Exception {
			jsonResult.put("resultCode", resultCode);
			jsonResult.put("userList", userList);
			systemResult.setValue(jsonResult);
		}

		@Override
		public JSONObject toJSON() throws Exception {
			JSONObject jsonResult = systemResult.toJSON();

			jsonResult.put("resultCode", resultCode);
			jsonResult.put("userList", userList);

			return jsonResult;
		}
	}

	/**
	 * 批量获取用户屌丝公社head信息（目前包含：nickName,mdno,isGaveHeart）用于更新MDNO字段
	 */
	public static class Result10104 extends ProtocolResult {
		/**
		 * Codes 0 to 2.
		 */
		public static final int RC_0 = 0;// 请求成功
		public static final int RC_1 = 1;// 解析错误
		public static final int RC_2 = 2;// 查询无果
		public Integer resultCode;// int 0请求成功, 1解析错误, 2查询无果
		/**
		 * Long read with getLong; held apart from userList and not derived from its length here.
		 */
		public Long totalCount;// long 总共多少数量
		public JSONArray userList;// [] 如果有数据都将其封装成数组返回

		public Result10104() {
			super();
			// 65796 = 0x10104.
			route = 65796;
		}

		/**
		 * Reads resultCode, totalCount and userList after the system keys.
		 */
		public Result10104(JSONObject jsonResult) throws Exception {
			super();
			if (jsonResult != null) {
				systemResult.loadValue(jsonResult);
			} else {
				jsonResult = new JSONObject();
			}
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
			totalCount = JSONUtils.getLong("totalCount", jsonResult);
			userList = JSONUtils.getArray("userList", jsonResult);
		}

		@Override
		public void loadValue(JSONObject jsonResult) throws Exception {
			systemResult.loadValue(jsonResult);
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
			totalCount = JSONUtils.getLong("totalCount", jsonResult);
			userList = JSONUtils.getArray("userList", jsonResult);
		}

		@Override
		public void setValue(JSONObject jsonResult) throws Exception {
			jsonResult.put("resultCode", resultCode);
			jsonResult.put("totalCount", totalCount);
			jsonResult.put("userList", userList);
			systemResult.setValue(jsonResult);
		}

		@Override
		public JSONObject toJSON() throws Exception {
			JSONObject jsonResult = systemResult.toJSON();

			jsonResult.put("resultCode", resultCode);
			jsonResult.put("totalCount", totalCount);
			jsonResult.put("userList", userList);

			return jsonResult;
		}
	}

	/**
	 * 获取指定用户号信息
	 */
	public static class Result10103 extends ProtocolResult {
		/**
		 * Five codes, 0 to 4.
		 */
		public static final int RC_0 = 0;// 成功
		public static final int RC_1 = 1;// 失败
		public static final int RC_2 = 2;// 过期更新
		public static final int RC_3 = 3;// 不是自己
		public static final int RC_4 = 4;// 参数异常
		public Integer resultCode;// int 0成功,1失败, 2过期更新,3不是自己,4参数异常
		public String mdno;// 用户号
		public String introduce;// String 个人介绍
		public JSONArray itemList;// [] 道具id,和道具数量
		/**
		 * Integer read with getInt.
		 */
		public Integer mcoin;// int Coin克拉

		public Result10103() {
			super();
			// 65795 = 0x10103.
			route = 65795;
		}

		/**
		 * Reads five reply keys after the system keys.
		 */
		public Result10103(JSONObject jsonResult) throws Exception {
			super();
			if (jsonResult != null) {
				systemResult.loadValue(jsonResult);
			} else {
				jsonResult = new JSONObject();
			}
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
			mdno = JSONUtils.getString("mdno", jsonResult);
			introduce = JSONUtils.getString("introduce", jsonResult);
			itemList = JSONUtils.getArray("itemList", jsonResult);
			mcoin = JSONUtils.getInt("mcoin", jsonResult);
		}

		@Override
		public void loadValue(JSONObject jsonResult) throws Exception {
			systemResult.loadValue(jsonResult);
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
			mdno = JSONUtils.getString("mdno", jsonResult);
			introduce = JSONUtils.getString("introduce", jsonResult);
			itemList = JSONUtils.getArray("itemList", jsonResult);
			mcoin = JSONUtils.getInt("mcoin", jsonResult);
		}

		@Override
		public void setValue(JSONObject jsonResult) throws Exception {
			jsonResult.put("resultCode", resultCode);
			jsonResult.put("mdno", mdno);
			jsonResult.put("introduce", introduce);
			jsonResult.put("itemList", itemList);
			jsonResult.put("mcoin", mcoin);
			systemResult.setValue(jsonResult);
		}

		@Override
		public JSONObject toJSON() throws Exception {
			JSONObject jsonResult = systemResult.toJSON();

			jsonResult.put("resultCode", resultCode);
			jsonResult.put("mdno", mdno);
			jsonResult.put("introduce", introduce);
			jsonResult.put("itemList", itemList);
			jsonResult.put("mcoin", mcoin);

			return jsonResult;
		}
	}

	/**
	 * 查询用户是否有屌丝角色是登陆的时候才进行查询
	 */
	public static class Result10102 extends ProtocolResult {
		/**
		 * Codes 0 to 3; only RC_0 has a note.
		 */
		public static final int RC_0 = 0;// 请求成功
		public static final int RC_1 = 1;
		public static final int RC_2 = 2;
		public static final int RC_3 = 3;
		public Integer resultCode;// int null 0请求成功,
		public String userId;// String 用户id
		public Long updateTime;// Long 更新时间
		public String mdno;// String 用户号
		/**
		 * Boxed Boolean fields here, including the settings flags, are each read with getBoolean,
		 * and null stays distinct from false.
		 */
		public Boolean hasRole;// booolean true:表示有角色，false：表示没有角色
		public String nickName;// String 昵称
		public Integer sex;// null 性别 0 为女生 1 为男生，2非男非女 
		public JSONArray itemList;// 道具id集合
		public String introduce;// String 个人介绍
		public Boolean musicOn;// bol true：开启背景音乐 0：关闭背景音乐
		public Boolean soundOn;// bol true：开启音效 0：关闭音效
		public Boolean addFriendNeedAskMe;// addFriendNeedAskMe
		public Boolean canFindMeByName;// canFindMeByName
		public Boolean strangerVisible;// false表示不可见;true表示可见
		public String iconRes;// iconRes
		public String fullLengthRes;// 大图
		public String msgFullLengthRes;// 信件背景图
		public Integer mcoin;// 克拉币数量
		/**
		 * The three upgrade fields are read under separate keys; this class does not act on them.
		 */
		public Integer upgradeType;// 版本升级方式
		public String upgradeContent;// 版本升级日志内容
		public String upgradeUrl;// 版本升级地址
		public String storeVersion;// 商店版本号

		public Result10102() {
			super();
			// 65794 = 0x10102.
			route = 65794;
		}

		/**
		 * Reads twenty-two reply keys after the system keys, each with the getter for its field
		 * type. An exception stops the constructor, so no partly filled instance is returned.
		 */
		public Result10102(JSONObject jsonResult) throws Exception {
			super();
			if (jsonResult != null) {
				systemResult.loadValue(jsonResult);
			} else {
				jsonResult = new JSONObject();
			}
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
			userId = JSONUtils.getString("userId", jsonResult);
			updateTime = JSONUtils.getLong("updateTime", jsonResult);
			mdno = JSONUtils.getString("mdno", jsonResult);
			hasRole = JSONUtils.getBoolean("hasRole", jsonResult);
			nickName = JSONUtils.getString("nickName", jsonResult);
			sex = JSONUtils.getInt("sex", jsonResult);
			itemList = JSONUtils.getArray("itemList", jsonResult);
			introduce = JSONUtils.getString("introduce", jsonResult);
			musicOn = JSONUtils.getBoolean("musicOn", jsonResult);
			soundOn = JSONUtils.getBoolean("soundOn", jsonResult);
			addFriendNeedAskMe = JSONUtils.getBoolean("addFriendNeedAskMe", jsonResult);
			canFindMeByName = JSONUtils.getBoolean("canFindMeByName", jsonResult);
			strangerVisible = JSONUtils.getBoolean("strangerVisible", jsonResult);
			iconRes = JSONUtils.getString("iconRes", jsonResult);
			fullLengthRes = JSONUtils.getString("fullLengthRes", jsonResult);
			msgFullLengthRes = JSONUtils.getString("msgFullLengthRes", jsonResult);
			mcoin = JSONUtils.getInt("mcoin", jsonResult);
			upgradeType = JSONUtils.getInt("upgradeType", jsonResult);
			upgradeContent = JSONUtils.getString("upgradeContent", jsonResult);
			upgradeUrl = JSONUtils.getString("upgradeUrl", jsonResult);
			storeVersion = JSONUtils.getString("storeVersion", jsonResult);
		}

		@Override
		public void loadValue(JSONObject jsonResult) throws Exception {
			systemResult.loadValue(jsonResult);
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
			userId = JSONUtils.getString("userId", jsonResult);
			updateTime = JSONUtils.getLong("updateTime", jsonResult);
			mdno = JSONUtils.getString("mdno", jsonResult);
			hasRole = JSONUtils.getBoolean("hasRole", jsonResult);
			nickName = JSONUtils.getString("nickName", jsonResult);
			sex = JSONUtils.getInt("sex", jsonResult);
			itemList = JSONUtils.getArray("itemList", jsonResult);
			introduce = JSONUtils.getString("introduce", jsonResult);
			musicOn = JSONUtils.getBoolean("musicOn", jsonResult);
			soundOn = JSONUtils.getBoolean("soundOn", jsonResult);
			addFriendNeedAskMe = JSONUtils.getBoolean("addFriendNeedAskMe", jsonResult);
			canFindMeByName = JSONUtils.getBoolean("canFindMeByName", jsonResult);
			strangerVisible = JSONUtils.getBoolean("strangerVisible", jsonResult);
			iconRes = JSONUtils.getString("iconRes", jsonResult);
			fullLengthRes = JSONUtils.getString("fullLengthRes", jsonResult);
			msgFullLengthRes = JSONUtils.getString("msgFullLengthRes", jsonResult);
			mcoin = JSONUtils.getInt("mcoin", jsonResult);
			upgradeType = JSONUtils.getInt("upgradeType", jsonResult);
			upgradeContent = JSONUtils.getString("upgradeContent", jsonResult);
			upgradeUrl = JSONUtils.getString("upgradeUrl", jsonResult);
			storeVersion = JSONUtils.getString("storeVersion", jsonResult);
		}

		@Override
		public void setValue(JSONObject jsonResult) throws Exception {
			jsonResult.put("resultCode", resultCode);
			jsonResult.put("userId", userId);
			jsonResult.put("updateTime", updateTime);
			jsonResult.put("mdno", mdno);
			jsonResult.put("hasRole", hasRole);
			jsonResult.put("nickName", nickName);
			jsonResult.put("sex", sex);
			jsonResult.put("itemList", itemList);
			jsonResult.put("introduce", introduce);
			jsonResult.put("musicOn", musicOn);
			jsonResult.put("soundOn", soundOn);
			jsonResult.put("addFriendNeedAskMe", addFriendNeedAskMe);
			jsonResult.put("canFindMeByName", canFindMeByName);
			jsonResult.put("strangerVisible", strangerVisible);
			jsonResult.put("iconRes", iconRes);
			jsonResult.put("fullLengthRes", fullLengthRes);
			jsonResult.put("msgFullLengthRes", msgFullLengthRes);
			jsonResult.put("mcoin", mcoin);
			jsonResult.put("upgradeType", upgradeType);
			jsonResult.put("upgradeContent", upgradeContent);
			jsonResult.put("upgradeUrl", upgradeUrl);
			jsonResult.put("storeVersion", storeVersion);
			systemResult.setValue(jsonResult);
		}

		@Override
		public JSONObject toJSON() throws Exception {
			JSONObject jsonResult = systemResult.toJSON();

			jsonResult.put("resultCode", resultCode);
			jsonResult.put("userId", userId);
			jsonResult.put("updateTime", updateTime);
			jsonResult.put("mdno", mdno);
			jsonResult.put("hasRole", hasRole);
			jsonResult.put("nickName", nickName);
			jsonResult.put("sex", sex);
			jsonResult.put("itemList", itemList);
			jsonResult.put("introduce", introduce);
			jsonResult.put("musicOn", musicOn);
			jsonResult.put("soundOn", soundOn);
			jsonResult.put("addFriendNeedAskMe", addFriendNeedAskMe);
			jsonResult.put("canFindMeByName", canFindMeByName);
			jsonResult.put("strangerVisible", strangerVisible);
			jsonResult.put("iconRes", iconRes);
			jsonResult.put("fullLengthRes", fullLengthRes);
			jsonResult.put("msgFullLengthRes", msgFullLengthRes);
			jsonResult.put("mcoin", mcoin);
			jsonResult.put("upgradeType", upgradeType);
			jsonResult.put("upgradeContent", upgradeContent);
			jsonResult.put("upgradeUrl", upgradeUrl);
			jsonResult.put("storeVersion", storeVersion);

			return jsonResult;
		}
	}

	/**
	 * 创建屌丝角色
	 */
	public static class Result10101 extends ProtocolResult {
		/**
		 * Codes 0 and 1.
		 */
		public static final int RC_0 = 0;// 创建屌丝角色成功
		public static final int RC_1 = 1;// 创建屌丝角色失败
		public Integer resultCode;// int null 创建屌丝角色成功 0,创建屌丝角色失败 1
		public String userId;// String 用户id

		public Result10101() {
			super();
			// 65793 = 0x10101, the smallest route in this file.
			route = 65793;
		}

		/**
		 * resultCode then userId after the system keys.
		 */
		public Result10101(JSONObject jsonResult) throws Exception {
			super();
			if (jsonResult != null) {
				systemResult.loadValue(jsonResult);
			} else {
				jsonResult = new JSONObject();
			}
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
			userId = JSONUtils.getString("userId", jsonResult);
		}

		@Override
		public void loadValue(JSONObject jsonResult) throws Exception {
			systemResult.loadValue(jsonResult);
			resultCode = JSONUtils.getInt("resultCode", jsonResult);
			userId = JSONUtils.getString("userId", jsonResult);
		}

		@Override
		public void setValue(JSONObject jsonResult) throws Exception {
			jsonResult.put("resultCode", resultCode);
			jsonResult.put("userId", userId);
			systemResult.setValue(jsonResult);
		}

		@Override
		public JSONObject toJSON() throws Exception {
			JSONObject jsonResult = systemResult.toJSON();

			jsonResult.put("resultCode", resultCode);
			jsonResult.put("userId", userId);

			return jsonResult;
		}
	}
}
