package com.md.wee.protocol.utils;

/**
 * Result codes. Values of -1 and below, plus 0 and 1, mean the same on every route. Codes from 2
 * upward are meaningful only together with their route, so one value repeats: 2 is both
 * X10102_NOT_FOUND_USER and X10301_CD, and 3 is both X10103_NICKNAME_IS_NULL and X10104_NO_PARAM.
 * setResultCode accepts only SUCCESS, ERROR and NOT_INIT without throwing. ClientHandler tests -5
 * as a literal for EQUAL_SESSION and closes the connection on it. HeartBeatReqHandler keeps the
 * connection only on 0 or 2.
 */
public class ProtocolErr {

    /** 未初始化 **/
    public static final int NOT_INIT = -1;

    /** 通信失败 **/
    public static final int ERROR = 1;

    /** 成功 **/
    public static final int SUCCESS = 0;

    /** 重复登录 **/
    public static final int EQUAL_SESSION = -5;

    /** 协议签名校验失败 **/
    public static final int PROTOCOL_SIGN = -6;
    
    /** 服务器关闭 **/
    public static final int SERVER_IS_CLOSE = -7;
    /** 版本过低 **/
    public static final int LOW_VERSION = -8;
    
    /** 未登录 **/
    public static final int NOT_LOGIN = -3;

    /** 无权限（此时有resultMsg） **/
    public static final int NO_AUTHORITY = -4;


    /**
     * X10102 返回码
     */

    /**未查找到这个用户**/
    public static final int X10102_NOT_FOUND_USER = 2;

    /**
     * X10103 返回码
     */
    public static final int X10103_IS_CREATED = 2;

    /**
     * 10103 返回码
     */
    public static final int X10103_NICKNAME_IS_NULL = 3;

    /**
     * 10103 返回码
     */
    public static final int X10103_NICKNAME_TOO_LONG = 4;

    /**
     * X10104 返回码
     */
    public static final int X10104_NO_PARAM = 3;

    /**
     * X10104 返回码
     */
    public static final int X10104_NO_RESULT = 2;

    /**
     * X10106 返回码
     */
    public static final int X10106_HOW_DID_YOU_GET_IN_HERE = 2;

    /**
     * X10106 返回码
     */
    public static final int X10106_INTRODUCE_TOO_LONG = 4;

    /**
     * X10106 返回码
     */
    public static final int X10106_NICKNAME_TOO_LONG = 3;


    /**
     * X10205 返回码
     */
    public static final int X10205_NO_THIS_GIFT = 2;

    /**
     * X10301 返回码
     */
    public static final int X10301_CAN_NOT_SEND_TO_SELF = 5;

    /**
     * X10301 返回码
     */
    public static final int X10301_CD = 2;

    /**
     * X10301 返回码
     */
    public static final int X10301_IS_FRIEND = 3;

    /**
     * X10301 返回码
     */
    public static final int X10301_NOT_FOUND_USER = 4;

    /**
     * X10303 返回码
     */
    public static final int X10303_IS_FRIEND = 3;

    /**
     * X10303 返回码
     */
    public static final int X10303_NO_APPLICATION = 2;

    /**
     * x10304 返回码
     */
    public static final int X10304_NO_THIS_FRIEND = 2;

    /**
     * X10306 返回码
     */
    public static final int X10306_ALIAS_TOO_LONG = 3;

    /**
     * X10306 返回码
     */
    public static final int X10306_NO_THIS_FRIEND = 2;

    /**
     * X10307 返回码
     */
    public static final int X10307_IS_FRIEND = 3;

    /**
     * x10307 返回码
     */
    public static final int X10307_NO_THIS_USER = 2;


    /**
     * X10401 返回码
     */
    public static final int X10401_NO_BOX = 3;

    /**
     * X10401 返回码
     */
    public static final int X10401_NO_MESSAGE = 2;

    /**
     * X10404 返回码
     */
    public static final int X10404_NO_THIS_BOX = 3;

    /**
     * X10404 返回码
     */
    public static final int X10404_NO_THIS_USER = 2;

    /**
     * X10405 返回码
     */
    public static final int X10405_NO_BOX = 2;

    /**
     * X10406 返回码
     */
    public static final int X10406_NO_ANY_ID = 2;

    /**
     * X10406 返回码
     */
    public static final int X10406_NO_TARGET_USER =3;

    /**
     * X10501 返回码
     */
    public static final int X10501_CD = 2 ;

    /**
     * X10501 返回码
     */
    public static final int X10501_IS_YOUR_FRIEND = 3;

    /**
     * X10501 返回码
     */
    public static final int X10501_NOT_FOUND_GROUP = 4;

    /**
     * X10507 返回码
     */
    public static final int X10507_IS_NOT_ADMIN = 2;

    /**
     * X10601 返回码
     */
    public static final int X10601_FILE_ALIAS_ERROR = 2;

    /**
     * X10701 返回码
     */
    public static final int X10701_NO_SHOP = 2;

    /**
     * X10702 返回码
     */
    public static final int X10702_CANNOT_AFFORD = 2;

    /**
     * X10702 返回码
     */
    public static final int X10702_CANNOT_FIND_SHOPITEM = 3;

    /**
     * X10703 返回码
     */
    public static final int X10703_CANNOT_AFFORD = 2;

}
