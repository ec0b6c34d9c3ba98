/*
 * Holds only public static final String constants and no methods or mutable state, so there is no
 * call order to keep. The constants serve as event identifiers for Umeng analytics, as the class
 * comment states. Each value repeats its own field name exactly, including spellings such as
 * VISIT_PSGE and DAILOG. They are grouped by screen and flow: page visits, camera and compose
 * actions, main screen and gifts, registration, shop screens, purchases, counters, and the heart
 * currency. Because every field is a compile-time constant, Java copies the string into each class
 * that reads it when that class is compiled. Changing a value therefore takes effect in another
 * class only after that class is recompiled.
 */
package com.md.wee.utils;

/**
 * 友盟统计事件常量
 *
 */
public class UMengEvent {

	/**
	 * 访问setting的整理随机文件的设置页面
	 */
	public static final String CLEANNING_SETTING = "CLEANNING_SETTING";

	/**
	 * 页面访问
	 */
	// 社区
	public static final String VISIT_PAGE_COMMUNITY = "VISIT_PAGE_COMMUNITY";
	// 城镇
	public static final String VISIT_PAGE_TOWN = "VISIT_PAGE_TOWN";
	// 拍照
	public static final String VISIT_PAGE_CAMERA = "VISIT_PAGE_CAMERA";
	// 城镇-人物
	public static final String VISIT_PAGE_WORDROBE = "VISIT_PAGE_WORDROBE";
	// 城镇-形象店-形象
	public static final String VISIT_PAGE_SHOP_FACE = "VISIT_PAGE_SHOP_FACE";
	// 城镇-形象店-衣服
	public static final String VISIT_PAGE_SHOP_CLOTHE = "VISIT_PAGE_SHOP_CLOTHE";
	// 城镇-形象店-背景
	public static final String VISIT_PAGE_SHOP_BG = "VISIT_PAGE_SHOP_BG";
	// 个人主页（自己）
	public static final String VISIT_PAGE_HOMEPAGE_MINE = "VISIT_PAGE_HOMEPAGE_MINE";
	// 社区消息
	public static final String VISIT_PSGE_COMMUNITY_MESSAGE = "VISIT_PSGE_COMMUNITY_MESSAGE";
	// 个人主页（他人）
	public static final String VISIT_PAGE_HOMEPAGE_THERE = "VISIT_PAGE_HOMEPAGE_THERE";
	// 个人主页-修改签名
	public static final String VISIT_PAGE_EDIT_INTRO = "VISIT_PAGE_EDIT_INTRO";
	// 个人主页-修改昵称
	public static final String VISIT_PAGE_EDIT_NAME = "VISIT_PAGE_EDIT_NAME";
	// 个人主页-头像截图
	public static final String SNAP_SIZE = "SNAP_SIZE";
	// 话题页面
	public static final String VISIT_PAGE_TOPIC_DETAIL = "VISIT_PAGE_TOPIC_DETAIL";
	// 好基友
	public static final String VISIT_PAGE_FRIEND = "VISIT_PAGE_FRIEND";
	// 消息
	public static final String VISIT_PAGE_MESSAGE = "VISIT_PAGE_MESSAGE";
	// 开始创建
	public static final String VISIT_PAGE_CREATE_STEP1 = "VISIT_PAGE_CREATE_STEP1";
	// 选择性别
	public static final String VISIT_PAGE_CREATE_STEP2 = "VISIT_PAGE_CREATE_STEP2";
	// 创建页面
	public static final String VISIT_PAGE_CREATE_STEP3 = "VISIT_PAGE_CREATE_STEP3";
	// 分享页面
	public static final String VISIT_PAGE_CREATE_STEP4 = "VISIT_PAGE_CREATE_STEP4";
	// 新建话题
	public static final String VISIT_PAGE_TOPIC_NEW = "VISIT_PAGE_TOPIC_NEW";
	// 登录页面
	public static final String VISIT_PAGE_LOGIN = "VISIT_PAGE_LOGIN";
	// 照片管理
	public static final String VISIT_PAGE_PHOTO = "VISIT_PAGE_PHOTO";
	// 拍照照片首页
	public static final String VISIT_CAMERA_PHOTO_HOME = "VISIT_CAMERA_PHOTO_HOME";
	
	//照片裁剪
	public static final String VISIT_PAGE_CUT_IMAGE = "VISIT_PAGE_CUT_IMAGE";

	/**
	 * 访问拍照的参数
	 */
	// 通过拍摄的快照进入形象店
	public static final String SNAP_FOR_FACESHOP = "SNAP_FOR_FACESHOP";

	// 通过拍摄的快照进入衣柜
	public static final String SNAP_FOR_WARDROBE = "SNAP_FOR_WARDROBE";

	// 通过拍摄的快照进入服装店
	public static final String SNAP_FOR_CLOTHESHOP = "SNAP_FOR_CLOTHESHOP";

	// 拍照页面进入成功页面
	public static final String PAGE_CAMERA_SUCCESS = "PAGE_CAMERA_SUCCESS";

	// 拍照页面点击放大镜
	public static final String PAGE_CAMERA = "PAGE_CAMERA";

	// 拍照页面点击头参考线
	public static final String PAGE_CAMERA_HEAD = "PAGE_CAMERA_HEAD";

	// 拍照页面点击人参考线
	public static final String PAGE_CAMERA_FIELD = "PAGE_CAMERA_FIELD";

	// 拍照页面点击阴影参考
	public static final String PAGE_CAMERA_SHADOW = "PAGE_CAMERA_SHADOW";

	// 拍照页面点击阴影参考-使用模式一
	public static final String PAGE_CAMERA_SHADOW_MODE1 = "PAGE_CAMERA_SHADOW_MODE1";

	// 拍照页面点击阴影参考-使用模式二
	public static final String PAGE_CAMERA_SHADOW_MODE2 = "PAGE_CAMERA_SHADOW_MODE2";

	// 拍照页面点击阴影参考-隐藏
	public static final String PAGE_CAMERA_SHADOW_HIDE = "PAGE_CAMERA_SHADOW_HIDE";

	// 拍照页面点击调整大小
	public static final String PAGE_CAMERA_ROLE_ROTATE = "PAGE_CAMERA_ROLE_ROTATE";

	// 拍照页面点击人物对齐
	public static final String PAGE_CAMERA_ROLE_MOVE = "PAGE_CAMERA_ROLE_MOVE";

	// 拍照页面点击人物动作
	public static final String PAGE_CAMERA_ROLE_ACTION = "PAGE_CAMERA_ROLE_ACTION";

	// 拍照页面点击人物镜像
	public static final String PAGE_CAMERA_ROLE_MIRROR = "PAGE_CAMERA_ROLE_MIRROR";

	// 拍照页面点击人物复原
	public static final String PAGE_CAMERA_ROLE_RETURN = "PAGE_CAMERA_ROLE_RETURN";

	// 拍照页面选择
	public static final String PAGE_CAMERA_CHOOSE_ENTER = "PAGE_CAMERA_CHOOSE_ENTER";

	// 拍照页面选择-确定
	public static final String PAGE_CAMERA_CHOOSE_CHOOSE = "PAGE_CAMERA_CHOOSE_CHOOSE";

	// 拍照页面选择-打开相册
	public static final String PAGE_CAMERA_CHOOSE_PHOTO = "PAGE_CAMERA_CHOOSE_PHOTO";

	// 拍照页面选择-取消
	public static final String PAGE_CAMERA_CHOOSE_BACK = "PAGE_CAMERA_CHOOSE_BACK";

	// 拍照页面选择-其他取景
	public static final String PAGE_CAMERA_CHOOSE_OTHER = "PAGE_CAMERA_CHOOSE_OTHER";

	// 拍照页面闪光灯
	public static final String PAGE_CAMERA_FLASH = "PAGE_CAMERA_FLASH";

	// 拍照页面关闭
	public static final String PAGE_CAMERA_BACK = "PAGE_CAMERA_BACK";

	// 动作编辑界面
	public static final String PAGE_CAMERA_COMPOSE = "PAGE_CAMERA_COMPOSE";

	// 动作编辑界面-角色可动作
	public static final String PAGE_CAMERA_COMPOSE_ROLE_ACTION = "PAGE_CAMERA_COMPOSE_ROLE_ACTION";

	// 动作编辑界面-角色可镜像
	public static final String PAGE_CAMERA_COMPOSE_ROLE_MIRROR = "PAGE_CAMERA_COMPOSE_ROLE_MIRROR";

	// 动作编辑界面-角色可移动
	public static final String PAGE_CAMERA_COMPOSE_ROLE_MOVE = "PAGE_CAMERA_COMPOSE_ROLE_MOVE";

	// 动作编辑界面-角色复原
	public static final String PAGE_CAMERA_COMPOSE_ROLE_RETURN = "PAGE_CAMERA_COMPOSE_ROLE_RETURN";

	// 动作编辑界面-角色旋转
	public static final String PAGE_CAMERA_COMPOSE_ROLE_ROTATE = "PAGE_CAMERA_COMPOSE_ROLE_ROTATE";

	// 动作编辑界面-选择状态
	public static final String PAGE_CAMERA_COMPOSE_STATT_CHOOSE = "PAGE_CAMERA_COMPOSE_STATT_CHOOSE";

	// 动作编辑-气泡
	public static final String PAGE_CAMERA_COMPOSE_BUBBLE = "PAGE_CAMERA_COMPOSE_BUBBLE";

	// 动作编辑-气泡-修改完成
	public static final String PAGE_CAMERA_COMPOSE_BUBBLE_CHANGE = "PAGE_CAMERA_COMPOSE_BUBBLE_CHANGE";

	// 动作编辑-气泡-点击编辑文字
	public static final String PAGE_CAMERA_COMPOSE_BUBBLE_EDIT = "PAGE_CAMERA_COMPOSE_BUBBLE_EDIT";

	// 动作编辑-气泡-编辑文字-点击修改类型
	public static final String PAGE_CAMERA_COMPOSE_BUBBLE_EDIT_TYPE = "PAGE_CAMERA_COMPOSE_BUBBLE_EDIT_TYPE";

	// 动作编辑-气泡-编辑文字-点击修改类型-对话框
	public static final String PAGE_CAMERA_COMPOSE_BUBBLE_EDIT_TYPE_DAILOG = "PAGE_CAMERA_COMPOSE_BUBBLE_EDIT_TYPE_DAILOG";

	// 动作编辑-气泡-编辑文字-修改文字
	public static final String PAGE_CAMERA_COMPOSE_BUBBLE_EDIT_CHANGE = "PAGE_CAMERA_COMPOSE_BUBBLE_EDIT_CHANGE";

	// 动作编辑-气泡-编辑文字-点击输入文字
	public static final String PAGE_CAMERA_COMPOSE_BUBBLE_EDIT_INPUT = "PAGE_CAMERA_COMPOSE_BUBBLE_EDIT_INPUT";

	// 动作编辑-气泡-编辑文字-点击保存
	public static final String PAGE_CAMERA_COMPOSE_BUBBLE_EDIT_SAVE = "PAGE_CAMERA_COMPOSE_BUBBLE_EDIT_SAVE";

	// 动作编辑-气泡-编辑文字-返回
	public static final String PAGE_CAMERA_COMPOSE_BUBBLE_EDIT_BACK = "PAGE_CAMERA_COMPOSE_BUBBLE_EDIT_BACK";

	// 动作编辑-气泡-隐藏
	public static final String PAGE_CAMERA_COMPOSE_BUBBLE_HIDE = "PAGE_CAMERA_COMPOSE_BUBBLE_HIDE";

	// 动作编辑-气泡-打开
	public static final String PAGE_CAMERA_COMPOSE_BUBBLE_OPEN = "PAGE_CAMERA_COMPOSE_BUBBLE_OPEN";

	// 动作编辑完成
	public static final String PAGE_CAMERA_COMPOSE_EDIT = "PAGE_CAMERA_COMPOSE_EDIT";

	// 动作编辑-编辑按钮
	public static final String PAGE_CAMERA_COMPOSE_EDIT_BUTTON = "PAGE_CAMERA_COMPOSE_EDIT_BUTTON";

	// 动作编辑-编辑按钮-提交
	public static final String PAGE_CAMERA_COMPOSE_EDIT_COMMIT = "PAGE_CAMERA_COMPOSE_EDIT_COMMIT";

	// 动作编辑-编辑按钮-返回
	public static final String PAGE_CAMERA_COMPOSE_EDIT_BACK = "PAGE_CAMERA_COMPOSE_EDIT_BACK";

	// 动作编辑-编辑按钮-旋转
	public static final String PAGE_CAMERA_COMPOSE_EDIT_ROTATE = "PAGE_CAMERA_COMPOSE_EDIT_ROTATE";

	// 压图页面
	public static final String PAGE_CAMERA_COMPOSE_SAVE = "PAGE_CAMERA_COMPOSE_SAVE";

	// 压图页面-保存失败
	public static final String PAGE_CAMERA_COMPOSE_SAVE_FAIL = "PAGE_CAMERA_COMPOSE_SAVE_FAIL";

	// 压图页面-分享
	public static final String PAGE_CAMERA_COMPOSE_SHARE = "PAGE_CAMERA_COMPOSE_SHARE";

	// 压图页面-分享完成
	public static final String PAGE_CAMERA_COMPOSE_SHARE_FINISH = "PAGE_CAMERA_COMPOSE_SHARE_FINISH";

	// 压图页面-返回
	public static final String PAGE_CAMERA_COMPOSE_SAVE_BACK = "PAGE_CAMERA_COMPOSE_SAVE_BACK";

	// 压图页面-拍摄成功
	public static final String PAGE_CAMERA_COMPOSE_SAVE_SUCCESS = "PAGE_CAMERA_COMPOSE_SAVE_SUCCESS";

	// 点击发布按钮
	public static final String PAGE_CAMERA_COMPOSE_SHOW = "PAGE_CAMERA_COMPOSE_SHOW";

	// 点击合成关闭按钮
	public static final String PAGE_CAMERA_COMPOSE_CLOSE = "PAGE_CAMERA_COMPOSE_CLOSE";

	/**
	 * 在主界面点击的内容
	 */
	// 没事找事按钮
	public static final String PAGE_MAIN_CLICK_ROLE = "PAGE_MAIN_CLICK_ROLE";

	// 通知按钮
	public static final String PAGE_MAIN_NOTIC = "PAGE_MAIN_NOTIC";

	// 通知列表-详情
	public static final String PAGE_MAIN_NOTIC_DETAIL = "PAGE_MAIN_NOTIC_DETAIL";

	// 通知列表-返回
	public static final String PAGE_MAIN_NOTIC_BACK = "PAGE_MAIN_NOTIC_BACK";

	// 礼物-进入
	public static final String PAGE_GIFT_ENTER = "PAGE_GIFT_ENTER";

	// 礼物-详情
	public static final String PAGE_GIFT_DETAIL = "PAGE_GIFT_DETAIL";

	// 礼物-领取
	public static final String PAGE_GIFT_GET = "PAGE_GIFT_GET";

	// 礼物-返回
	public static final String PAGE_GIFT_BACK = "PAGE_GIFT_BACK";

	// 发送爱心
	public static final String EVENT_SEND_HEART_SUCCESS = "EVENT_SEND_HEART_SUCCESS";

	// 注册界面-性别
	public static final String PAGE_CREATE_SEX = "PAGE_CREATE_SEX";

	// 注册界面-换一换
	public static final String PAGE_CREATE_COMMIT_CHANGE = "PAGE_CREATE_COMMIT_CHANGE";

	// 注册页面-返回
	public static final String PAGE_CREATE_COMMIT_BACK = "PAGE_CREATE_COMMIT_BACK";

	// 注册页面-确定
	public static final String PAGE_CREATE_COMMIT_COMMIT = "PAGE_CREATE_COMMIT_COMMIT";

	// 注册答题进入
	public static final String PAGE_CREATE_HAND_ENTER = "PAGE_CREATE_HAND_ENTER";

	// 注册答题-返回
	public static final String PAGE_CREATE_HAND_BACK = "PAGE_CREATE_HAND_BACK";

	// 注册结果-返回
	public static final String PAGE_CREATE_RESULT_BACK = "PAGE_CREATE_RESULT_BACK";

	// 注册结果-再测一次
	public static final String PAGE_CREATE_RESULT_RETEST = "PAGE_CREATE_RESULT_RETEST";

	// 注册结果-确定
	public static final String PAGE_CREATE_RESULT_COMMIT = "PAGE_CREATE_RESULT_COMMIT";

	// 新建话题
	public static final String EVENT_CLICK_NEW_TOPIC = "EVENT_CLICK_NEW_TOPIC";

	// 点击头部找对象
	public static final String EVENT_CLICK_FIND = "EVENT_CLICK_FIND";

	// 话题-分享到其他平台
	public static final String TOPIC_SHARE_TO_OUTSIDE = "TOPIC_SHARE_TO_OUTSIDE";

	// 考试结果-分享到小窝
	public static final String QUESTION_RESULT_SHARE_TO_INNER = "QUESTION_RESULT_SHARE_TO_INNER";

	// 考试结果-分享到其他平台
	public static final String QUESTION_RESULT_SHARE_TO_OUTSIDE = "QUESTION_RESULT_SHARE_TO_OUTSIDE";

	/**
	 * 在商城进入到购买成功返回的页面
	 * */
	// 进入商城
	public static final String PAGE_SHOP_ENTER = "PAGE_SHOP_ENTER";
	// 商城-返回
	public static final String PAGE_SHOP_BACK = "PAGE_SHOP_BACK";
	// 进入-脸型界面
	public static final String PAGE_SHOP_FACE = "PAGE_SHOP_FACE";
	// 返回-脸型界面-返回
	public static final String PAGE_SHOP_FACE_BACK = "PAGE_SHOP_FACE_BACK";
	// 进入-脸型界面-开始界面
	public static final String PAGE_SHOP_FACE_BEGIN = "PAGE_SHOP_FACE_BEGIN";
	// 返回-脸型界面-开始界面-返回
	public static final String PAGE_SHOP_FACE_BEGIN_BACK = "PAGE_SHOP_FACE_BEGIN_BACK";
	// 返回-脸型界面-开始界面-下一步
	public static final String PAGE_SHOP_FACE_BEGIN_CHOOSE = "PAGE_SHOP_FACE_BEGIN_CHOOSE";
	// 进入-脸型界面-已完成-等待生产界面
	public static final String PAGE_SHOP_FACE_BEGIN_FINISH = "PAGE_SHOP_FACE_BEGIN_FINISH";
	// 返回-脸型界面-已完成-等待生产界面-返回
	public static final String PAGE_SHOP_FACE_BEGIN_FINISH_BACK = "PAGE_SHOP_FACE_BEGIN_FINISH_BACK";
	// 返回-脸型界面-已完成-等待生产界面-提交
	public static final String PAGE_SHOP_FACE_BEGIN_FINISH_COMMIT = "PAGE_SHOP_FACE_BEGIN_FINISH_COMMIT";
	// 返回-脸型界面-已完成-等待生产界面-修改
	public static final String PAGE_SHOP_FACE_BEGIN_FINISH_LASTSTEP = "PAGE_SHOP_FACE_BEGIN_FINISH_LASTSTEP";
	// 返回-脸型界面-返回
	public static final String PAGE_SHOP_FACE_BEGIN_RETURN = "PAGE_SHOP_FACE_BEGIN_RETURN";
	// 商场-衣服-购物车-点击返回
	public static final String PAGE_SHOP_CLOTHES_SHOPCAR_BACK = "PAGE_SHOP_CLOTHES_SHOPCAR_BACK";
	// 商场-衣服-购物车-点击购买
	public static final String PAGE_SHOP_CLOTHES_SHOPCAR_BUY = "PAGE_SHOP_CLOTHES_SHOPCAR_BUY";

	// 衣服选购界面
	public static final String PAGE_SHOP_CLOTHES = "PAGE_SHOP_CLOTHES";
	// 返回-衣服选购界面-返回
	public static final String PAGE_SHOP_CLOTHES_BACK = "PAGE_SHOP_CLOTHES_BACK";
	// 返回-衣服选购界面-选择
	public static final String PAGE_SHOP_CLOTHES_CHOOSE = "PAGE_SHOP_CLOTHES_CHOOSE";
	// 衣服选购界面-购买
	public static final String PAGE_SHOP_CLOTHES_BUY = "PAGE_SHOP_CLOTHES_BUY";
	// 衣服选购界面-复原
	public static final String PAGE_SHOP_CLOTHES_RETRUN = "PAGE_SHOP_CLOTHES_RETRUN";
	// 返回背景选购界面
	public static final String PAGE_SHOP_BACKGROUND = "PAGE_SHOP_BACKGROUND";
	// 返回-背景选购界面-返回
	public static final String PAGE_SHOP_BACKGROUND_BACK = "PAGE_SHOP_BACKGROUND_BACK";
	// 返回-背景选购界面-保存
	public static final String PAGE_SHOP_BACKGROUND_SAVE = "PAGE_SHOP_BACKGROUND_SAVE";
	// 返回-背景选购界面-点击关闭
	public static final String PAGE_SHOP_BACKGROUND_CLOSE = "PAGE_SHOP_BACKGROUND_CLOSE";
	// 返回-背景选购界面-点击购买
	public static final String PAGE_SHOP_BACKGROUND_BUY = "PAGE_SHOP_BACKGROUND_BUY";
	// 返回-背景选购界面-点击显示
	public static final String PAGE_SHOP_BACKGROUND_SHOW = "PAGE_SHOP_BACKGROUND_SHOW";
	// 返回-背景选购界面-点击选择
	public static final String PAGE_SHOP_BACKGROUND_CHOOSE = "PAGE_SHOP_BACKGROUND_CHOOSE";

	// 脱衣物品界面
	public static final String PAGE_SHOP_CLOTHES_TAKEOFF = "PAGE_SHOP_CLOTHES_TAKEOFF";
	// 脱衣物品界面-保存
	public static final String PAGE_CLOTHES_ENTER_SAVE = "PAGE_CLOTHES_ENTER_SAVE";
	// 脱衣物品界面-楼下店
	public static final String PAGE_CLOTHES_ENTER_SHOP = "PAGE_CLOTHES_ENTER_SHOP";
	// 脱衣物品界面-脱掉
	public static final String PAGE_CLOTHES_ENTER_TAKEOFF = "PAGE_CLOTHES_ENTER_TAKEOFF";
	// 脱衣物品界面-返回
	public static final String PAGE_CLOTHES_ENTER_RETURN = "PAGE_CLOTHES_ENTER_RETURN";
	// 脱衣物品界面-点击返回
	public static final String PAGE_CLOTHES_BACK = "PAGE_CLOTHES_BACK";
	// 脱衣物品界面-点击进入
	public static final String PAGE_CLOTHES_ENTER = "PAGE_CLOTHES_ENTER";
	// 拍照-保存照片成功
	public static final String CAMERA_SAVE_PHOTO_SUCCESS = "CAMERA_SAVE_PHOTO_SUCCESS";
	// 我的照片-保存照片成功
	public static final String PHOTO_SAVE_PHOTO_SUCCESS = "PHOTO_SAVE_PHOTO_SUCCESS";
	
	// 购买成功事件
	public static final String EVENT_BUY_FACE_SUCCESS = "EVENT_BUY_FACE_SUCCESS";
	/**
	 * The clothing success key, the second of three parallel success keys for face, clothing and
	 * background. It sits under the purchase-success comment written above the face key. Its
	 * string differs from EVENT_BUY_ITEM_CLOTHE, COUNT_SHOP_CLOTHES and EVENT_MB_COST_CLOTHE, so
	 * each of these is a separate key even though all four concern buying clothes. Callers pass
	 * the string value, not the field name. Renaming the field while keeping the value leaves the
	 * recorded key unchanged. Editing the value while keeping the field name changes the recorded
	 * key.
	 */
	public static final String EVENT_BUY_CLOTHE_SUCCESS = "EVENT_BUY_CLOTHE_SUCCESS";
	/**
	 * The background success key completes the face, clothing and background trio. This group
	 * shortens background to BG, as do EVENT_BUY_ITEM_BG and EVENT_MB_COST_BG, while
	 * COUNT_SHOP_BACKGROUND and the PAGE_SHOP_BACKGROUND keys spell it out. Code that builds or
	 * compares keys by text must use the exact spelling of each group. Building this key as
	 * "EVENT_BUY_" + "BACKGROUND" + "_SUCCESS", for example, yields a string that matches no
	 * constant in this class.
	 */
	public static final String EVENT_BUY_BG_SUCCESS = "EVENT_BUY_BG_SUCCESS";

	// 购买物品事件
	public static final String EVENT_BUY_ITEM_FACE = "EVENT_BUY_ITEM_FACE";
	/**
	 * The clothing key of the purchase-item group, which follows the same face, clothing and
	 * background order as the success group above. Its value, EVENT_BUY_ITEM_CLOTHE, is not equal
	 * to EVENT_BUY_CLOTHE_SUCCESS. That keeps the two as separate keys whenever both are used for
	 * the same clothing purchase. The shown code does not decide which of the two a caller sends,
	 * or whether it sends both.
	 */
	public static final String EVENT_BUY_ITEM_CLOTHE = "EVENT_BUY_ITEM_CLOTHE";
	/**
	 * The background key closes the purchase-item group, so each of the three item kinds has one
	 * key here and one in the success group. Adding a fourth item kind would mean adding a
	 * constant to each of these groups. Under the same naming pattern it would likely also need
	 * keys in the COUNT_SHOP and EVENT_MB_COST groups below. Every value must stay distinct from
	 * all others in this class, or two kinds of event would share one key.
	 */
	public static final String EVENT_BUY_ITEM_BG = "EVENT_BUY_ITEM_BG";
	
	/**
	 * 特殊事件名称
	 */
	// 计算主界面创建成功的用户数
	public static final String COUNT_MAIN_MONEY = "COUNT_MAIN_MONEY";
	
	// 计算主界面初始化阶段的数量
	public static final String COUNT_MAIN_INIT_MONEY = "COUNT_MAIN_INIT_MONEY";
	
	// 计算主界面领取礼物的数量
	public static final String COUNT_GIFT_GET = "COUNT_GIFT_GET";
	
	// 计算商城界面-衣服购买数量
	public static final String COUNT_SHOP_CLOTHES= "COUNT_SHOP_CLOTHES";
	
	// 计算商城界面-脸购买数量
	public static final String COUNT_SHOP_FACE= "COUNT_SHOP_FACE";
	
	// 计算商城界面-背景购买数量
	public static final String COUNT_SHOP_BACKGROUND = "COUNT_SHOP_BACKGROUND";
	
	/**
	 * 爱心统计
	 */
	// 衣服购买扣除爱心
	public static final String EVENT_MB_COST_CLOTHE = "EVENT_MB_COST_CLOTHE";
	
	// 脸型购买扣除爱心
	public static final String EVENT_MB_COST_FACE = "EVENT_MB_COST_FACE";
	
	// 背景购买扣除爱心
	public static final String EVENT_MB_COST_BG = "EVENT_MB_COST_BG";
	
	// 任务获得奖励
	public static final String EVENT_MB_GAIN_CREATE = "EVENT_MB_GAIN_CREATE";
	
	// 礼物获得奖励
	public static final String EVENT_MB_GAIN_GIFT = "EVENT_MB_GAIN_GIFT";
	
	// 随机获得奖励
	public static final String EVENT_MB_GAIN_RANDOM = "EVENT_MB_GAIN_RANDOM";
	
	
}
