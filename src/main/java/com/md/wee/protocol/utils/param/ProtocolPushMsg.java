/*
 * Groups the outgoing message types, each a nested class with its own route and a few public
 * fields. Each class fills its fields from a JSON object and writes them out again, merging in the
 * systemMsg credentials held by the ProtocolMsg base. setValue adds systemMsg's keys to the
 * caller's object after its own, while toJSON starts from systemMsg.toJSON(route) and adds its
 * fields on top. Every route here equals the route of the like-numbered result class in
 * ProtocolPushResult, which pairs each message with its reply.
 */
package com.md.wee.protocol.utils.param;

import com.md.wee.protocol.utils.JSONUtils;

import org.json.JSONObject;

public abstract class ProtocolPushMsg extends ProtocolMsg {


    /**
     * Push request for one user; the JSON keys are spelled exactly as the field names.
     */
    public static class Msg30201
            extends ProtocolMsg {
        /**
         * 推送用户openId，全局唯一
         */
        public String openId;
        /**
         * 推送消息类型，1聊天消息
         */
        public Integer type;
        /**
         * 推送消息内容
         */
        public String content;
        /**
         * 推送消息， 目标用户本次待处理消息总数，客户端用于桌面角标使用
         */
        public Integer badge;
        /**
         * 推送扩展消息，json格式，根据type会有不同的json扩展字段。
         */
        public String param;
        public Boolean sendAll;

        public Msg30201() {
            super();
            // Route is assigned only in this constructor, not in the JSON constructor below.
            this.route = 197121;
        }

        /**
         * Reads the same six keys as loadValue and does not touch systemMsg.
         */
        public Msg30201(JSONObject param) throws Exception {
            this.openId = JSONUtils.getString("openId", param);
            this.type = JSONUtils.getInt("type", param);
            this.content = JSONUtils.getString("content", param);
            this.badge = JSONUtils.getInt("badge", param);
            this.param = JSONUtils.getString("param", param);
            this.sendAll = JSONUtils.getBoolean("sendAll", param);
        }

        public void loadValue(JSONObject param) throws Exception {

            this.openId = JSONUtils.getString("openId", param);
            this.type = JSONUtils.getInt("type", param);
            this.content = JSONUtils.getString("content", param);
            this.badge = JSONUtils.getInt("badge", param);
            this.param = JSONUtils.getString("param", param);
            this.sendAll = JSONUtils.getBoolean("sendAll", param);
        }

        /**
         * This message's keys go in first, then systemMsg adds its own. With IpProtocolSystemMsg
         * those are underscore-prefixed, so nothing collides and the order does not change the
         * result.
         */
        public void setValue(JSONObject param) throws Exception {

            param.put("openId", this.openId);
            param.put("type", this.type);
            param.put("content", this.content);
            param.put("badge", this.badge);
            param.put("param", this.param);
            param.put("sendAll", this.sendAll);

            this.systemMsg.setValue(param);
        }

        public JSONObject toJSON() throws Exception {
            // With IpProtocolSystemMsg this starts as
            // {"_route_":197121,"_openId_":...,"_sessionToken_":...}, and the six fields are added
            // after. A null field is left out, since JSONObject.put removes the key for a null
            // value.
            JSONObject param = this.systemMsg.toJSON(this.route);

            param.put("openId", this.openId);
            param.put("type", this.type);
            param.put("content", this.content);
            param.put("badge", this.badge);
            param.put("param", this.param);
            param.put("sendAll", this.sendAll);

            return param;
        }
    }

    /**
     * Carries moephone and tempcode under keys of the same names, with route 197122.
     */
    public static class Msg30202
            extends ProtocolMsg {
        public String moephone;
        public String tempcode;

        public Msg30202() {
            super();
            this.route = 197122;
        }

        public Msg30202(JSONObject param) throws Exception {
            this.moephone = JSONUtils.getString("moephone", param);
            this.tempcode = JSONUtils.getString("tempcode", param);
        }

        public void loadValue(JSONObject param) throws Exception {

            this.moephone = JSONUtils.getString("moephone", param);
            this.tempcode = JSONUtils.getString("tempcode", param);
        }

        public void setValue(JSONObject param) throws Exception {

            param.put("moephone", this.moephone);
            param.put("tempcode", this.tempcode);

            this.systemMsg.setValue(param);
        }

        public JSONObject toJSON() throws Exception {
            JSONObject param = this.systemMsg.toJSON(this.route);

            param.put("moephone", this.moephone);
            param.put("tempcode", this.tempcode);

            return param;
        }
    }

    /**
     * Sends openId and sessionToken as plain keys, beside the _openId_ and _sessionToken_ that
     * systemMsg adds. The two pairs come from separate fields and need not hold the same values.
     */
    public static class Msg30101
            extends ProtocolMsg {
        /**
         * 用户登录，将此用户连接信息绑定映射到IM服务器
         */
        public String openId;
        /**
         * 用户会话Token，由服务器生成，IM服务后续交互使用时用于身份识别
         */
        public String sessionToken;

        public Msg30101() {
            super();
            this.route = 196865;
        }

        public Msg30101(JSONObject param) throws Exception {
            this.openId = JSONUtils.getString("openId", param);
            this.sessionToken = JSONUtils.getString("sessionToken", param);
        }

        public void loadValue(JSONObject param) throws Exception {

            this.openId = JSONUtils.getString("openId", param);
            this.sessionToken = JSONUtils.getString("sessionToken", param);
        }

        public void setValue(JSONObject param) throws Exception {

            param.put("openId", this.openId);
            param.put("sessionToken", this.sessionToken);

            this.systemMsg.setValue(param);
        }

        public JSONObject toJSON() throws Exception {
            JSONObject param = this.systemMsg.toJSON(this.route);

            param.put("openId", this.openId);
            param.put("sessionToken", this.sessionToken);

            return param;
        }
    }

    /**
     * Has no payload fields. The JSON constructor and loadValue read nothing, and both setValue
     * and toJSON emit only the system part.
     */
    public static class Msg30102 extends ProtocolMsg {

        public Msg30102() {
            super();
            this.route = 196866;
        }

        public Msg30102(JSONObject param) throws Exception {

        }

        public void loadValue(JSONObject param) throws Exception {

        }

        public void setValue(JSONObject param) throws Exception {
            this.systemMsg.setValue(param);
        }

        public JSONObject toJSON() throws Exception {
            JSONObject param = this.systemMsg.toJSON(this.route);

            return param;
        }
    }

    /**
     * Same shape as Msg30102, under route 196867.
     */
    public static class Msg30103 extends ProtocolMsg {

        public Msg30103() {
            super();
            this.route = 196867;
        }

        public Msg30103(JSONObject param) throws Exception {

        }

        public void loadValue(JSONObject param) throws Exception {

        }

        public void setValue(JSONObject param) throws Exception {
            this.systemMsg.setValue(param);
        }

        public JSONObject toJSON() throws Exception {
            JSONObject param = this.systemMsg.toJSON(this.route);

            return param;
        }
    }
}
