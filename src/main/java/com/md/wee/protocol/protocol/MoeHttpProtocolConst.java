/*
 * Integer route codes for the request protocol; each constant's name repeats its hexadecimal
 * value, and the values are grouped by block, with comments naming each block's feature.
 * MoeHttpInputParam.getJson sends the route as a plain int, so X10101 goes out as 65793 (0x10000 +
 * 0x100 + 1). Every value here lies between 0x10000 and 0x1FFFF, so JSONUtils.isRouteType(route,
 * 1) is true for all of them and false for type 2.
 */
package com.md.wee.protocol.protocol;

public class MoeHttpProtocolConst {

	// 接口协议

	// 0x10100 +
	public final static int X10101 = 0x10101;
	/**
	 * Result codes in ProtocolErr are named after these routes and reuse small values: 2 is
	 * X10102_NOT_FOUND_USER for this route but X10301_CD for X10301, so a result code must be read
	 * together with its route.
	 */
	public final static int X10102 = 0x10102;
	public final static int X10103 = 0x10103;
	public final static int X10104 = 0x10104;
	public final static int X10105 = 0x10105;
	public final static int X10106 = 0x10106;
	public final static int X10107 = 0x10107;
	public final static int X10108 = 0x10108;

	// 0x10200 +
	public final static int X10201 = 0x10201;
	public final static int X10202 = 0x10202;
	public final static int X10203 = 0x10203;
	public final static int X10204 = 0x10204;
	public final static int X10205 = 0x10205;
	public final static int X10206 = 0x10206;
	public final static int X10207 = 0x10207;

	// 0x10300 +
	// 好友系统
	public final static int X10301 = 0x10301;	//发送好友请求
	public final static int X10302 = 0x10302;	//取消好友申请
	public final static int X10303 = 0x10303;	//回应好友申请
	public final static int X10304 = 0x10304;	//删除好友关系
	public final static int X10305 = 0x10305;	//获取好友列表（仅仅是列表）
	public final static int X10306 = 0x10306;	//设置好友备注
	public final static int X10307 = 0x10307;	//获取朋友用户信息
	public final static int X10308 = 0x10308;	//通过关键字搜索用户
	public final static int X10309 = 0x10309;	//获取我的好友申请列表

	// 0x10400 +
	// 信件系统
	public final static int X10401 = 0x10401;	//获取最新的留言或者声音
	public final static int X10402 = 0x10402;	//获取未读的收到的礼物
	public final static int X10403 = 0x10403;	//获取信箱列表
	public final static int X10404 = 0x10404;	//获取某人的信
	public final static int X10405 = 0x10405;	//自动创建属于自己的相位魔盒（自己/朋友）
	public final static int X10406 = 0x10406;	//发送留言/声音（给朋友/给自己）
	public final static int X10407 = 0x10407;	//获取留言列表（付费）
	public final static int X10408 = 0x10408;	//取得子项目（留言/语音/礼物/事件）
	public final static int X10409 = 0x10409;	//获取未读信息数量
	/**
	 * The names read their digits as hex, so X10410 is 0x10410, seven above X10409; no constant
	 * here takes 0x1040A to 0x1040F.
	 */
	public final static int X10410 = 0x10410;

	// 0x10500 +
	// 小组列表
	public final static int X10501 = 0x10501;	//创建小组
	public final static int X10502 = 0x10502;	//修改小组信息
	public final static int X10503 = 0x10503;	//获取小组信息
	public final static int X10504 = 0x10504;	//获取自己小组列表/简要信息
	public final static int X10505 = 0x10505;	//根据关键词搜索小组
	public final static int X10506 = 0x10506;	//加入小组申请
	public final static int X10507 = 0x10507;	//回应加入小组申请
	public final static int X10508 = 0x10508;	//退出小组

	// 0x10600 +
	public final static int X10601 = 0x10601;	//获取各种七牛的token
	public final static int X10602 = 0x10602;	//获取关注动态列表
	public final static int X10603 = 0x10603;	//写新动态（带图片的）
	public final static int X10604 = 0x10604;	//更新关注列表
	public final static int X10605 = 0x10605;	//获取圈子动态列表
	public final static int X10606 = 0x10606;	//获取自己的动态列表
	public final static int X10607 = 0x10607;	//获取指定id的动态
	public final static int X10608 = 0x10608;	//将指定动态移除关注列表

	// 0x10700 +
	// Tips
	public final static int X10701 = 0x10701;	//获取商店列表
	public final static int X10702 = 0x10702;	//购买商店物品
	public final static int X10703 = 0x10703;	//销毁商店物品

	// 0x10800 +
	// 创建人任务
	public final static int X10801 = 0x10801;	//查询备忘录
	public final static int X10802 = 0x10802;	//新建/编辑备忘录
	public final static int X10803 = 0x10803;	//删除备忘录
	public final static int X10804 = 0x10804;	//新建附件
	public final static int X10805 = 0x10805;	//删除附件

	// 0x10900 +
	public final static int X10901 = 0x10901;

	// 0x11000 +
	// 推荐系统
	public final static int X11001 = 0x11001;	//获取发现列表（注：该条按点赞数排序）
	/**
	 * From here the group comments step by 0x1000 (0x11000, 0x12000, 0x13000) rather than 0x100,
	 * which lets X11001 to X11024 share one group.
	 */
	public final static int X11002 = 0x11002;	//获取推荐关注列表
	public final static int X11003 = 0x11003;	//传图片进入待审核列表（注：审核员可获同类图片）
	public final static int X11004 = 0x11004;	//审核选取待评选列表的照片（取消候选）
	public final static int X11005 = 0x11005;	//获取投票列表（注：合格者结果隐藏）（投票）
	public final static int X11006 = 0x11006;	//获取结果列表
	public final static int X11007 = 0x11007;	//获取结果id列表
	public final static int X11008 = 0x11008;	//获取待审核列表（角色：审核员可见、进入候选列表）(取消候选)
	public final static int X11009 = 0x11009;	//获取某动态的详细信息（不分类）
	/**
	 * X11010 is 0x11010, seven more than X11009 (69648 against 69641), so adding 1 to a route does
	 * not give the next name; the same jump recurs at X11020.
	 */
	public final static int X11010 = 0x11010;
	public final static int X11011 = 0x11011;
	public final static int X11012 = 0x11012;
	public final static int X11013 = 0x11013;
	public final static int X11014 = 0x11014;
	public final static int X11015 = 0x11015;
	public final static int X11016 = 0x11016;
	public final static int X11017 = 0x11017;
	public final static int X11018 = 0x11018;
	public final static int X11019 = 0x11019;
	public final static int X11020 = 0x11020;
	public final static int X11021 = 0x11021;
	public final static int X11022 = 0x11022;
	public final static int X11023 = 0x11023;
	public final static int X11024 = 0x11024;

	// 0x12000 +
	public final static int X12001 = 0x12001;

	// 计费系统
	// 0x13000 +
	public final static int X13001 = 0x13001;	//记录IAP的态度（角色：IAP、内购成功，记录与本平台的关系）

}
