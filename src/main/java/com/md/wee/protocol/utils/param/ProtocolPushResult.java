/*
 * Groups the reply types the client reads, each a nested class whose route matches a message in
 * ProtocolPushMsg. loadValue first hands the JSON to the systemResult held by the ProtocolResult
 * base; with IpProtocolSystemResult that picks up credentials and may start a resource fetch. It
 * then reads resultCode and any other fields. setValue and toJSON write the fields back out.
 * Unlike the messages, toJSON starts from systemResult.toJSON() rather than from a routed object.
 */
package com.md.wee.protocol.utils.param;

import com.md.wee.protocol.utils.JSONUtils;

import org.json.JSONObject;

public abstract class ProtocolPushResult extends ProtocolResult {


    /**
     * Defines three codes, RC_0 to RC_2, where the other replies stop at RC_1. Nothing here checks
     * resultCode against them.
     */
    public static class Result30101
            extends ProtocolResult
    {
        public static final int RC_0 = 0;
        public static final int RC_1 = 1;
        public static final int RC_2 = 2;
        public Integer resultCode;

        public Result30101()
        {
            super();
            this.route = 196865;
        }

        /**
         * Unlike loadValue, this constructor does not pass the JSON to systemResult, so it reads
         * no credentials and runs no resource check.
         */
        public Result30101(JSONObject param) throws Exception
        {
            this.resultCode = JSONUtils.getInt("resultCode", param);
        }

        public void loadValue(JSONObject param) throws Exception {
            // Runs first, so the system part and its resource-sign check are handled before the
            // reply's own fields.
            this.systemResult.loadValue(param);

            this.resultCode = JSONUtils.getInt("resultCode", param);
        }

        /**
         * resultCode is written before the system fields. With IpProtocolSystemResult, the system
         * part adds _openId_ and _sessionToken_ but not _res_.
         */
        public void setValue(JSONObject param) throws Exception {

            param.put("resultCode", this.resultCode);


            this.systemResult.setValue(param);
        }

        public JSONObject toJSON() throws Exception {
            // With IpProtocolSystemResult this calls the inherited no-argument toJSON, which
            // returns an empty object. The output then holds only resultCode and has no _route_.
            JSONObject param = this.systemResult.toJSON();

            param.put("resultCode", this.resultCode);

            return param;
        }
    }

    /**
     * Same layout as Result30101, with two codes, for route 196866.
     */
    public static class Result30102 extends ProtocolResult {
        public static final int RC_0 = 0;
        public static final int RC_1 = 1;
        public Integer resultCode;

        public Result30102() {
            super();
            this.route = 196866;
        }

        public Result30102(JSONObject param) throws Exception {
            this.resultCode = JSONUtils.getInt("resultCode", param);
        }

        public void loadValue(JSONObject param) throws Exception {
            this.systemResult.loadValue(param);

            this.resultCode = JSONUtils.getInt("resultCode", param);
        }

        public void setValue(JSONObject param) throws Exception {

            param.put("resultCode", this.resultCode);


            this.systemResult.setValue(param);
        }

        public JSONObject toJSON() throws Exception {
            JSONObject param = this.systemResult.toJSON();

            param.put("resultCode", this.resultCode);

            return param;
        }
    }

    /**
     * Reply that carries a pushed item: type, content and param, beside resultCode.
     */
    public static class Result30103 extends ProtocolResult {
        public static final int RC_0 = 0;
        public static final int RC_1 = 1;
        /**
         * 推送消息类型，101聊天消息，102触发类型消息
         */
        public Integer type;
        /**
         * 推送消息内容
         */
        public String content;
        /**
         * 该type下的扩展消息
         */
        public String param;
        public Integer resultCode;

        public Result30103() {
            super();
            this.route = 196867;
        }

        public Result30103(JSONObject param) throws Exception {
            this.type = JSONUtils.getInt("type", param);
            this.content = JSONUtils.getString("content", param);
            this.param = JSONUtils.getString("param", param);
            this.resultCode = JSONUtils.getInt("resultCode", param);
        }

        public void loadValue(JSONObject param) throws Exception {
            // The system part is loaded before the four reply fields, as in the other results.
            this.systemResult.loadValue(param);

            this.type = JSONUtils.getInt("type", param);
            this.content = JSONUtils.getString("content", param);
            this.param = JSONUtils.getString("param", param);
            this.resultCode = JSONUtils.getInt("resultCode", param);
        }

        public void setValue(JSONObject param) throws Exception {

            param.put("type", this.type);
            param.put("content", this.content);
            param.put("param", this.param);
            param.put("resultCode", this.resultCode);


            this.systemResult.setValue(param);
        }

        public JSONObject toJSON() throws Exception {
            JSONObject param = this.systemResult.toJSON();

            param.put("type", this.type);
            param.put("content", this.content);
            param.put("param", this.param);
            param.put("resultCode", this.resultCode);

            return param;
        }
    }

    /**
     * Reply for route 197121. Per the field comment, resultCode 0 is success and 1 is failure,
     * which matches RC_0 and RC_1.
     */
    public static class Result30201
            extends ProtocolResult {
        public static final int RC_0 = 0;
        public static final int RC_1 = 1;
        /**
         * 0、成功，1、失败
         */
        public Integer resultCode;

        public Result30201() {
            super();
            this.route = 197121;
        }

        public Result30201(JSONObject param) throws Exception {
            this.resultCode = JSONUtils.getInt("resultCode", param);
        }

        public void loadValue(JSONObject param) throws Exception {
            this.systemResult.loadValue(param);

            this.resultCode = JSONUtils.getInt("resultCode", param);
        }

        public void setValue(JSONObject param) throws Exception {

            param.put("resultCode", this.resultCode);


            this.systemResult.setValue(param);
        }

        public JSONObject toJSON() throws Exception {
            JSONObject param = this.systemResult.toJSON();

            param.put("resultCode", this.resultCode);

            return param;
        }
    }

    /**
     * Same layout as Result30201, for route 197122.
     */
    public static class Result30202
            extends ProtocolResult {
        public static final int RC_0 = 0;
        public static final int RC_1 = 1;
        /**
         * 0、成功，1、失败
         */
        public Integer resultCode;

        public Result30202() {
            super();
            this.route = 197122;
        }

        public Result30202(JSONObject param) throws Exception {
            this.resultCode = JSONUtils.getInt("resultCode", param);
        }

        public void loadValue(JSONObject param) throws Exception {
            this.systemResult.loadValue(param);

            this.resultCode = JSONUtils.getInt("resultCode", param);
        }

        public void setValue(JSONObject param) throws Exception {

            param.put("resultCode", this.resultCode);


            this.systemResult.setValue(param);
        }

        public JSONObject toJSON() throws Exception {
            JSONObject param = this.systemResult.toJSON();

            param.put("resultCode", this.resultCode);

            return param;
        }
    }
}
