package com.md.wee.protocol.utils;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helpers for reading and writing protocol JSON. Getters never throw for a missing key: they
 * return a default, and log parse failures under tag "protocol".
 */
public class JSONUtils {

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
        // resultCode is written before the check, so a code that throws still stays in result.
        result.put("resultCode", code);
        // Only SUCCESS (0), ERROR (1) and NOT_INIT (-1) return normally. Any other code, such as
        // -4 or a route-specific 2, throws MoeProtocolException with errorMsg.
        if(code!=ProtocolErr.SUCCESS&&code!=ProtocolErr.ERROR&&code!=ProtocolErr.NOT_INIT){
            Log.e("protocol", "协议非正常返回。");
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
                // Fallback for a value that getLong rejected. A non-numeric string makes parseLong
                // throw NumberFormatException, which is not caught here.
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
            // Any negative now writes the current time in milliseconds. 0 and positive values are
            // written unchanged.
            result.put("updateTime",  now < 0 ? System.currentTimeMillis() : now);
        } catch (JSONException e)
        {
            Log.e("protocol", "result参数组织异常。");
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
        JSONUtils.setResultCode(result, ProtocolErr.SUCCESS);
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
        JSONUtils.setResultCode(result, ProtocolErr.ERROR);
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
        // NO_AUTHORITY is not one of the three accepted codes, so this method always ends by
        // throwing MoeProtocolException after writing -4.
        JSONUtils.setResultCode(result, ProtocolErr.NO_AUTHORITY);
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
        if (msg != null && msg.has(param)) {
            try {
                result = msg.getString(param);
            } catch (JSONException e) {
                Log.e("protocol", "JSON解析字符串失败。");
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
        // A missing or unreadable value yields 0, the same as SUCCESS. ProtocolUtils.getInt yields
        // -1 instead.
        int result = 0;
        if (msg != null && msg.has(param)) {
            try {
                result = msg.getInt(param);
            } catch (JSONException e) {
                Log.e("protocol", "JSON解析数字失败。");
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
        // null means missing or unreadable, which is kept distinct from false.
        Boolean result = null;
        if (msg != null && msg.has(param)) {
            try {
                Object obj = msg.get(param);
                // An integer value maps 0 to false and any other value to true. For example, 2
                // gives true.
                if(obj!=null&&obj instanceof Integer){
                    result = (Integer)obj == 0 ? false : true;
                }else{
                    result = msg.getBoolean(param);
                }
            } catch (JSONException e) {
                Log.e("protocol", "JSON解析布尔值失败。");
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
        // Returns null rather than 0 when the key is missing.
        Long result = null;
        if (msg != null && msg.has(param)) {
            try {
                result = msg.getLong(param);
            } catch (JSONException e) {
                Log.e("protocol", "JSON解析长数字失败。");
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
                Log.e("protocol", "JSON解析对象失败。");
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
                Log.e("protocol", "JSON解析数组失败。");
            }
        }
        return result;
    }

    public static boolean isRouteType(int route, int type) {
        // The range for a type is type*0x10000 up to but excluding the next type. Type 1 covers
        // 0x10000 to 0x1FFFF, so 0x10301 matches and 0x20000 does not.
        return type * 0x10000 <= route && route < type * 0x10000 + 0x10000;
    }

    
    public static Integer getRoute(JSONObject msg) {
        // A missing route reads as 0.
        return getInt("_route_", msg);
    }
}
