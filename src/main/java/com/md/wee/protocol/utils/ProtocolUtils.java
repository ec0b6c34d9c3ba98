package com.md.wee.protocol.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Same helpers as JSONUtils but without logging. getInt here defaults to -1 instead of 0, so
 * switching between the two classes changes what a missing field reads as.
 */
public class ProtocolUtils {
    /**
     * 设置返回的错误码
     * @param result 返回的JSON表示
     * @param code 错误码
     * @throws MoeProtocolException
     * @throws JSONException
     */
    public static void setResultCode(JSONObject result , int code) throws MoeProtocolException, JSONException {
        setResultCode(result, code,"ERROR CODE:"+code);
    }

    /**
     * 返回错误码
     * @param result 返回的JSON表示
     * @param code 错误码
     * @param errorMsg 错误码对应的log打印信息
     * @throws MoeProtocolException
     * @throws JSONException
     */
    public static void setResultCode(JSONObject result, int code, String errorMsg) throws MoeProtocolException, JSONException {
        // The code is stored first, so it remains in result even when the check below throws.
        result.put("resultCode", code);
        // Accepts only 0, 1 and -1. Every other code throws, including route-specific codes such
        // as 2.
        if(code!=ProtocolErr.SUCCESS&&code!=ProtocolErr.ERROR&&code!=ProtocolErr.NOT_INIT){
            throw new MoeProtocolException(errorMsg);
        }
    }

    /**
     * 获取更新时间 如果没有则返回-1
     *
     * @param msg
     *            请求的JSON表示
     * @return 更新的时间
     * @throws JSONException
     */
    public static long getUpdateTime(JSONObject msg) throws JSONException {
        return getUpdateTime(msg, -1);
    }

    /**
     * 获取更新时间 如果没有则返回-1
     *
     * @param msg
     *            请求的JSON表示
     * @param now
     *            未使用
     * @return 更新的时间
     * @throws JSONException
     */
    public static long getUpdateTime(JSONObject msg, long now)
            throws JSONException {
        // Stays -1 when the key is absent.
        long updateTime = -1;
        if(msg.has("updateTime")){
            try{
                updateTime = msg.getLong("updateTime");
            }catch(Exception e){
                // A non-numeric string makes parseLong throw NumberFormatException, which
                // propagates to the caller.
                String updateTimeStr = msg.getString("updateTime");
                updateTime = Long.parseLong(updateTimeStr);
            }
        }
        return updateTime;
    }

    /**
     * 以当前时间设置更新时间
     *
     * @param result
     *            结果的JSON表示内容与入参msg共享
     */
    public static void setUpdateTime(JSONObject result) {
        setUpdateTime(result, -1);
    }

    /**
     * 获取更新时间（没有则返回-1），并以当前时间设置结果的更新时间
     *
     * @param msg
     *            请求的JSON表示
     * @param result
     *            结果的JSON表示内容与入参msg共享
     * @return 更新的时间
     * @throws JSONException
     */
    public static long getUpdateTime(JSONObject msg, JSONObject result)
            throws JSONException {
        return getUpdateTime(msg, result, -1);
    }

    /**
     * 获取更新时间（没有则返回-1），并以传入的时间设置结果的更新时间
     *
     * @param msg
     *            请求的JSON表示
     * @param result
     *            结果的JSON表示内容与入参msg共享
     * @param now
     *            设置的时间 负值为当前时间
     * @return 更新的时间
     * @throws JSONException
     */
    public static long getUpdateTime(JSONObject msg, JSONObject result,
                                     long now) throws JSONException {
        long updateTime = -1;
        if(msg.has("updateTime")){
            try{
                updateTime = msg.getLong("updateTime");
            }catch(Exception e){
                String updateTimeStr = msg.getString("updateTime");
                updateTime = Long.parseLong(updateTimeStr);
            }
        }
        // result is stamped even when msg has no updateTime.
        setUpdateTime(result, now);
        return updateTime;
    }

    /**
     * 设置更新时间
     *
     * @param result
     *            结果的JSON表示内容与入参msg共享
     * @param now
     *            设置的时间 负值为当前时间
     */
    public static void setUpdateTime(JSONObject result, long now) {
        try
        {
            // Any negative now writes the current time. 0 is written unchanged.
            result.put("updateTime",  now < 0 ? System.currentTimeMillis() : now);
        } catch (JSONException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * 设置处理了请求为成功，通常用于发送型接口
     *
     * @param result
     *            结果的JSON表示内容与入参msg共享
     * @throws MoeProtocolException
     * @throws JSONException
     */
    public static void setResultSuccess(JSONObject result)
            throws MoeProtocolException, JSONException {
        ProtocolUtils.setResultCode(result, ProtocolErr.SUCCESS);
    }

    /**
     * 设置处理了请求为失败，通常该情况会有其他原因，通常用于发送型接口
     *
     * @param result
     *            结果的JSON表示内容与入参msg共享
     * @throws MoeProtocolException
     * @throws JSONException
     */
    public static void setResultError(JSONObject result)
            throws MoeProtocolException, JSONException {
        ProtocolUtils.setResultCode(result, ProtocolErr.ERROR);
    }

    /**
     * 设置权限检查失败
     *
     * @param result
     *            结果的JSON表示内容与入参msg共享
     * @param authCode
     *            权限检查返回码，可根据返回码断定是否数据不匹配
     * @throws MoeProtocolException
     * @throws JSONException
     */
    public static void setResultNoAuth(JSONObject result, int authCode)
            throws MoeProtocolException, JSONException {
        setResultAuth(result, authCode);
        // -4 is not accepted by setResultCode, so this method always throws after writing it.
        ProtocolUtils.setResultCode(result, ProtocolErr.NO_AUTHORITY);
    }

    private static void setResultAuth(JSONObject result, int authCode){

    }

    /**
     * 从JSON表示中获取字符串
     *
     * @param param
     *            要获取的字段名
     * @param msg
     *            字段所在的JSON表示
     * @return 字段值
     */
    public static String getString(String param, JSONObject msg) {
        String result = null;
        // A value that cannot be read as a string returns null with no log.
        if (msg != null && msg.has(param)) {
            try {
                result = msg.getString(param);
            } catch (JSONException e) {
            }
        }
        return result;
    }

    /**
     * 从JSON表示中获取Int
     *
     * @param param
     *            要获取的字段名
     * @param msg
     *            字段所在的JSON表示
     * @return 字段值
     */
    public static Integer getInt(String param, JSONObject msg) {
        // A missing or unreadable value yields -1, which equals NOT_INIT. For example, a reply
        // with no resultCode reads as -1, not as SUCCESS.
        int result = -1;
        if (msg != null && msg.has(param)) {
            try {
                result = msg.getInt(param);
            } catch (JSONException e) {
            }
        }
        return result;
    }

    /**
     * 从JSON表示中获取布尔值
     *
     * @param param
     *            要获取的字段名
     * @param msg
     *            字段所在的JSON表示
     * @return 字段值
     */
    public static Boolean getBoolean(String param, JSONObject msg) {
        Boolean result = null;
        if (msg != null && msg.has(param)) {
            try {
                Object obj = msg.get(param);
                // An integer value maps 0 to false and any other value to true.
                if(obj!=null&&obj instanceof Integer){
                    result = (Integer)obj == 0 ? false : true;
                }else{
                    result = msg.getBoolean(param);
                }
            } catch (JSONException e) {
            }
        }
        return result;
    }

    /**
     * 从JSON表示中获取长整形
     *
     * @param param
     *            要获取的字段名
     * @param msg
     *            字段所在的JSON表示
     * @return 字段值
     */
    public static Long getLong(String param, JSONObject msg) {
        Long result = null;
        if (msg != null && msg.has(param)) {
            try {
                result = msg.getLong(param);
            } catch (JSONException e) {
            }
        }
        return result;
    }

    /**
     * 从JSON表示中获取对象
     *
     * @param param
     *            要获取的字段名
     * @param msg
     *            字段所在的JSON表示
     * @return 字段值
     */
    public static JSONObject getObject(String param, JSONObject msg) {
        JSONObject result = null;
        if (msg != null && msg.has(param)) {
            try {
                result = msg.getJSONObject(param);
            } catch (JSONException e) {
            }
        }
        return result;
    }

    /**
     * 从JSON表示中获取数组
     *
     * @param param
     *            要获取的字段名
     * @param msg
     *            字段所在的JSON表示
     * @return 字段值
     */
    public static JSONArray getArray(String param, JSONObject msg) {
        JSONArray result = null;
        if (msg != null && msg.has(param)) {
            try {
                result = msg.getJSONArray(param);
            } catch (JSONException e) {
            }
        }
        return result;
    }

    public static boolean isRouteType(int route, int type) {
        // Type 2, for example, covers 0x20000 to 0x2FFFF.
        return type * 0x10000 <= route && route < type * 0x10000 + 0x10000;
    }

    public static Integer getRoute(JSONObject msg) {
        // A missing route reads as -1 here, unlike 0 in JSONUtils.
        return getInt("_route_", msg);
    }
}
