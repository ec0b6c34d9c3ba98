/*
 * Decodes numbered server replies into typed objects. Each reply kind has its own static nested
 * class extending MoeHttpOutputParam. Each constructor first passes the whole JSONObject to the
 * base constructor, then copies the keys it knows into public fields through JSONUtils getters.
 * Nested lists are kept as raw JSONArray values. Each class also has its own resultMsg table, and
 * getResultMsg turns the numeric resultCode into a Chinese message by using that code as an index
 * into the table. The outer class holds no state and only groups the reply types.
 */
package com.md.wee.protocol.protocol;

import com.md.wee.protocol.MoeHttpOutputParam;
import com.md.wee.protocol.utils.JSONUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves only as a namespace. All nested classes are static, so a reply is built with new
 * MoeHttpSCParam.Msg13001(json) and needs no outer instance.
 */
public class MoeHttpSCParam {
    /**
     * A reply that carries only a status code. Its table has two entries, so the valid codes are 0
     * (正常, normal) and 1 (系统异常, system error).
     */
    public static class Msg13001 extends MoeHttpOutputParam{

        /**
         * A boxed Integer. getResultMsg unboxes it to index the table, so it must be non-null and
         * in range before a message is asked for.
         */
        public Integer resultCode;

        /**
         * Instance field initializer: Java assigns it after super(json) returns and before the
         * constructor body runs, and each instance gets its own array. The position of each entry
         * is its protocol meaning, so reordering entries changes which text a code maps to.
         */
        public String[] resultMsg=new String[]{"正常","系统异常"};

        /**
         * Any JSONException from the base constructor or from a JSONUtils getter propagates, so
         * the caller never receives a partly built instance.
         */
        public Msg13001(JSONObject json) throws JSONException {
            // Java requires this call first. It gives the shared base the whole reply before this
            // class reads its own key.
            super(json);
            // The key string must match the server's JSON key exactly, because org.json lookups
            // are case-sensitive.
            this.resultCode=JSONUtils.getInt("resultCode",json);
        }

        /**
         * A plain array lookup with no range check. resultCode 1 returns 系统异常, and any value
         * outside 0..1 throws ArrayIndexOutOfBoundsException instead of returning text.
         */
        @Override
        public String getResultMsg() {
            return resultMsg[resultCode];
        }
    }
    /**
     * A status reply for giving a heart. Its seven-entry table accepts codes 0..6. For example, 3
     * gives 目标已达日获得心数上限 (target reached its daily received-heart limit) and 5 gives 不能给自己送心
     * (cannot send a heart to yourself).
     */
    public static class Msg12001 extends MoeHttpOutputParam{

        public Integer resultCode;

        /**
         * Codes 2 to 4 separate three limits: 2 is the sender's daily quota, 3 is the receiver's
         * daily quota, and 4 means a heart was already sent to this target today. Code 6 means the
         * target could not be found.
         */
        public String[] resultMsg=new String[]{"正常","系统异常","你已达到日送出心数上限","目标已达日获得心数上限","你本日已对该目标送出过爱心","不能给自己送心","找不到送心目标"};

        public Msg12001(JSONObject json) throws JSONException {
            super(json);
            this.resultCode=JSONUtils.getInt("resultCode",json);
        }

        @Override
        public String getResultMsg() {
            return resultMsg[resultCode];
        }
    }
    /**
     * Same two-entry status shape as Msg13001. Only codes 0 and 1 have text.
     */
    public static class Msg11024 extends MoeHttpOutputParam{

        public Integer resultCode;

        public String[] resultMsg=new String[]{"正常","系统异常"};

        public Msg11024(JSONObject json) throws JSONException {
            super(json);
            this.resultCode=JSONUtils.getInt("resultCode",json);
        }

        @Override
        public String getResultMsg() {
            return resultMsg[resultCode];
        }
    }
    /**
     * Status-only reply with no payload keys beyond resultCode. The valid codes are 0 and 1.
     */
    public static class Msg11023 extends MoeHttpOutputParam{

        public Integer resultCode;

        public String[] resultMsg=new String[]{"正常","系统异常"};

        public Msg11023(JSONObject json) throws JSONException {
            super(json);
            this.resultCode=JSONUtils.getInt("resultCode",json);
        }

        @Override
        public String getResultMsg() {
            return resultMsg[resultCode];
        }
    }
    /**
     * Returns a dynamicList array together with updateTime. Its three-entry table adds code 2,
     * 无权删除该回复 (no right to delete this reply).
     */
    public static class Msg11022 extends MoeHttpOutputParam{

        public JSONArray dynamicList;
        /**
         * Read through getLong, so values larger than the int range are kept intact.
         */
        public Long updateTime;
        public Integer resultCode;

        public String[] resultMsg=new String[]{"正常","系统异常","无权删除该回复"};

        public Msg11022(JSONObject json) throws JSONException {
            super(json);
            this.updateTime=JSONUtils.getLong("updateTime",json);
            // Kept as a raw JSONArray. This class does not interpret the elements.
            this.dynamicList=JSONUtils.getArray("dynamicList",json);
            this.resultCode=JSONUtils.getInt("resultCode",json);
        }

        @Override
        public String getResultMsg() {
            return resultMsg[resultCode];
        }
    }
    /**
     * Same shape as Msg11022, except the array comes with baseTime instead of updateTime. It uses
     * the same codes 0..2.
     */
    public static class Msg11021 extends MoeHttpOutputParam{

        public Long baseTime;
        public JSONArray dynamicList;
        public Integer resultCode;

        public String[] resultMsg=new String[]{"正常","系统异常","无权删除该回复"};

        public Msg11021(JSONObject json) throws JSONException {
            super(json);
            // baseTime is also read with getLong. It is a separate key from updateTime, so the two
            // replies are not interchangeable.
            this.baseTime=JSONUtils.getLong("baseTime",json);
            this.dynamicList=JSONUtils.getArray("dynamicList",json);
            this.resultCode=JSONUtils.getInt("resultCode",json);
        }

        @Override
        public String getResultMsg() {
            return resultMsg[resultCode];
        }
    }
    /**
     * Status-only reply that shares the three-entry table of Msg11021 and Msg11022, so code 2
     * again means no right to delete the reply.
     */
    public static class Msg11020 extends MoeHttpOutputParam{

        public Integer resultCode;

        public String[] resultMsg=new String[]{"正常","系统异常","无权删除该回复"};

        public Msg11020(JSONObject json) throws JSONException {
            super(json);
            this.resultCode=JSONUtils.getInt("resultCode",json);
        }

        @Override
        public String getResultMsg() {
            return resultMsg[resultCode];
        }
    }
    /**
     * Returns the new replyId as a String and its createTime as a Long. Code 2 is 帖子不存在 (post does
     * not exist).
     */
    public static class Msg11019 extends MoeHttpOutputParam{

        public String replyId;
        public Long createTime;
        public Integer resultCode;

        public String[] resultMsg=new String[]{"正常","系统异常","帖子不存在"};

        public Msg11019(JSONObject json) throws JSONException {
            super(json);
            this.replyId=JSONUtils.getString("replyId",json);
            this.createTime=JSONUtils.getLong("createTime",json);
            this.resultCode=JSONUtils.getInt("resultCode",json);
        }

        @Override
        public String getResultMsg() {
            return resultMsg[resultCode];
        }
    }
    /**
     * Carries the counters ilikeNum, commentNum and shareCount, plus baseTime and a commentList
     * array. Codes are 0..2, where 2 means the post does not exist.
     */
    public static class Msg11018 extends MoeHttpOutputParam{

        public Long baseTime;
        public Integer ilikeNum;
        public Integer commentNum;
        public Integer shareCount;
        /**
         * A raw array of comment entries. Element fields are not read here.
         */
        public JSONArray commentList;
        public Integer resultCode;

        public String[] resultMsg=new String[]{"正常","系统异常", "帖子不存在"};

        public Msg11018(JSONObject json) throws JSONException {
            super(json);
            this.baseTime=JSONUtils.getLong("baseTime",json);
            this.ilikeNum=JSONUtils.getInt("ilikeNum",json);
            this.commentNum=JSONUtils.getInt("commentNum",json);
            this.shareCount=JSONUtils.getInt("shareCount",json);
            this.commentList=JSONUtils.getArray("commentList",json);
            this.resultCode=JSONUtils.getInt("resultCode",json);
        }

        @Override
        public String getResultMsg() {
            return resultMsg[resultCode];
        }
    }
    /**
     * Mirrors Msg11018 key for key, except that the list key is ilikeList rather than commentList.
     * The three status codes are the same.
     */
    public static class Msg11017 extends MoeHttpOutputParam{

        public Long baseTime;
        public Integer ilikeNum;
        public Integer commentNum;
        public Integer shareCount;
        public JSONArray ilikeList;
        public Integer resultCode;

        public String[] resultMsg=new String[]{"正常","系统异常", "帖子不存在"};

        public Msg11017(JSONObject json) throws JSONException {
            super(json);
            this.baseTime=JSONUtils.getLong("baseTime",json);
            this.ilikeNum=JSONUtils.getInt("ilikeNum",json);
            this.commentNum=JSONUtils.getInt("commentNum",json);
            this.shareCount=JSONUtils.getInt("shareCount",json);
            // The only list this reply reads. A commentList key in the reply is ignored by this
            // class.
            this.ilikeList=JSONUtils.getArray("ilikeList",json);
            this.resultCode=JSONUtils.getInt("resultCode",json);
        }

        @Override
        public String getResultMsg() {
            return resultMsg[resultCode];
        }
    }
    /**
     * The widest post reply here. It holds creator fields, text, thumbnail and image data, two
     * flags, three counters, the creation time and three lists. Codes 0..2 match Msg11018.
     */
    public static class Msg11016 extends MoeHttpOutputParam{

        public String createrId;
        public String createrName;
        public String createrIconRes;
        public String simpleContent;
        /**
         * A single String, whereas imageList is a JSONArray. No splitting of this value happens in
         * this class.
         */
        public String thumbnailPaths;
        public String ilikeFaceFlag;
        public Integer ilikeNum;
        public Integer commentNum;
        public Integer shareCount;
        /**
         * Boxed Booleans. A caller that unboxes isTooLong or isMine directly needs them to be
         * non-null.
         */
        public Boolean isTooLong;
        public Boolean isMine;
        public Long createTime;
        public JSONArray imageList;
        public JSONArray ilikeList;
        public JSONArray commentList;
        public Integer resultCode;

        public String[] resultMsg=new String[]{"正常","系统异常", "帖子不存在"};

        /**
         * Reads sixteen keys, each into the field with the identical name. Renaming a field
         * therefore also means changing the key literal next to it.
         */
        public Msg11016(JSONObject json) throws JSONException {
            super(json);
            this.createrId=JSONUtils.getString("createrId",json);
            this.createrName=JSONUtils.getString("createrName",json);
            this.createrIconRes=JSONUtils.getString("createrIconRes",json);
            this.simpleContent=JSONUtils.getString("simpleContent",json);
            this.thumbnailPaths=JSONUtils.getString("thumbnailPaths",json);
            this.ilikeFaceFlag=JSONUtils.getString("ilikeFaceFlag",json);
            this.ilikeNum=JSONUtils.getInt("ilikeNum",json);
            this.commentNum=JSONUtils.getInt("commentNum",json);
            this.shareCount=JSONUtils.getInt("shareCount",json);
            this.isTooLong=JSONUtils.getBoolean("isTooLong",json);
            this.isMine=JSONUtils.getBoolean("isMine",json);
            this.createTime=JSONUtils.getLong("createTime",json);
            this.imageList=JSONUtils.getArray("imageList",json);
            this.ilikeList=JSONUtils.getArray("ilikeList",json);
            this.commentList=JSONUtils.getArray("commentList",json);
            this.resultCode=JSONUtils.getInt("resultCode",json);
        }

        @Override
        public String getResultMsg() {
            return resultMsg[resultCode];
        }
    }
    /**
     * Returns a novelList array with updateTime. Only codes 0 and 1 have text.
     */
    public static class Msg11015 extends MoeHttpOutputParam{

        public JSONArray novelList;
        public Long updateTime;
        public Integer resultCode;

        public String[] resultMsg=new String[]{"正常","系统异常"};

        public Msg11015(JSONObject json) throws JSONException {
            super(json);
            this.novelList=JSONUtils.getArray("novelList",json);
            this.updateTime=JSONUtils.getLong("updateTime",json);
            this.resultCode=JSONUtils.getInt("resultCode",json);
        }

        @Override
        public String getResultMsg() {
            return resultMsg[resultCode];
        }
    }
    /**
     * Status-only reply. Its table covers codes 0 and 1.
     */
    public static class Msg11014 extends MoeHttpOutputParam{

        public Integer resultCode;

        public String[] resultMsg=new String[]{"正常","系统异常"};

        public Msg11014(JSONObject json) throws JSONException {
            super(json);
            this.resultCode=JSONUtils.getInt("resultCode",json);
        }

        @Override
        public String getResultMsg() {
            return resultMsg[resultCode];
        }
    }
    /**
     * images arrives as one String, not as an array. Code 2 is 查无此人 (no such person).
     */
    public static class Msg11013 extends MoeHttpOutputParam{

        public String images;
        public Integer resultCode;

        public String[] resultMsg=new String[]{"正常","系统异常","查无此人"};

        public Msg11013(JSONObject json) throws JSONException {
            super(json);
            this.images=JSONUtils.getString("images",json);
            this.resultCode=JSONUtils.getInt("resultCode",json);
        }

        @Override
        public String getResultMsg() {
            return resultMsg[resultCode];
        }
    }
    /**
     * A user summary with a friend flag, like and comment counts, friendNum, and two icon resource
     * strings. Code 2 means no such person.
     */
    public static class Msg11012 extends MoeHttpOutputParam{

        public String nickName;
        public String iconRes;
        /**
         * A boxed Boolean filled by getBoolean. It is the only flag this reply carries.
         */
        public Boolean isFriend;
        public Integer ilikeNum;
        public Integer commentNum;
        public Integer friendNum;
        public String dynamicIconRes;
        public Integer resultCode;

        public String[] resultMsg=new String[]{"正常","系统异常" ,"查无此人"};

        public Msg11012(JSONObject json) throws JSONException {
            super(json);
            this.nickName=JSONUtils.getString("nickName",json);
            this.iconRes=JSONUtils.getString("iconRes",json);
            this.isFriend=JSONUtils.getBoolean("isFriend",json);
            this.ilikeNum=JSONUtils.getInt("ilikeNum",json);
            this.commentNum=JSONUtils.getInt("commentNum",json);
            this.friendNum=JSONUtils.getInt("friendNum",json);
            this.dynamicIconRes=JSONUtils.getString("dynamicIconRes",json);
            this.resultCode=JSONUtils.getInt("resultCode",json);
        }

        @Override
        public String getResultMsg() {
            return resultMsg[resultCode];
        }
    }
    /**
     * Returns novelList with updateTime. Its four codes add 2, 未知的帖子类型 (unknown post type), and 3,
     * 获取个人主页时没有携带主人ID (owner ID missing when requesting a personal page).
     */
    public static class Msg11011 extends MoeHttpOutputParam{

        public JSONArray novelList;
        public Long updateTime;
        public Integer resultCode;

        public String[] resultMsg=new String[]{"正常","系统异常","未知的帖子类型","获取个人主页时没有携带主人ID"};

        public Msg11011(JSONObject json) throws JSONException {
            super(json);
            this.novelList=JSONUtils.getArray("novelList",json);
            this.updateTime=JSONUtils.getLong("updateTime",json);
            this.resultCode=JSONUtils.getInt("resultCode",json);
        }

        @Override
        public String getResultMsg() {
            return resultMsg[resultCode];
        }
    }
    /**
     * Carries the full text in content. Code 2 is 没有这个帖子 (no such post).
     */
    public static class Msg11010 extends MoeHttpOutputParam{

        public String content;
        public Integer resultCode;

        public String[] resultMsg=new String[]{"正常","系统异常","没有这个帖子"};

        public Msg11010(JSONObject json) throws JSONException {
            super(json);
            this.content=JSONUtils.getString("content",json);
            this.resultCode=JSONUtils.getInt("resultCode",json);
        }

        @Override
        public String getResultMsg() {
            return resultMsg[resultCode];
        }
    }
    /**
     * Same post fields as Msg11016 without the creator fields. shareCount is read just before
     * resultCode, but the read order does not change any value, because each read uses its own
     * key.
     */
    public static class Msg11009 extends MoeHttpOutputParam{

        public String simpleContent;
        public String thumbnailPaths;
        public String ilikeFaceFlag;
        public Integer ilikeNum;
        public Integer commentNum;
        public Boolean isTooLong;
        public Boolean isMine;
        public Long createTime;
        public JSONArray imageList;
        public JSONArray ilikeList;
        public JSONArray commentList;
        public Integer shareCount;
        public Integer resultCode;

        public String[] resultMsg=new String[]{"正常","系统异常", "帖子不存在"};

        public Msg11009(JSONObject json) throws JSONException {
            super(json);
            this.simpleContent=JSONUtils.getString("simpleContent",json);
            this.thumbnailPaths=JSONUtils.getString("thumbnailPaths",json);
            this.ilikeFaceFlag=JSONUtils.getString("ilikeFaceFlag",json);
            this.ilikeNum=JSONUtils.getInt("ilikeNum",json);
            this.commentNum=JSONUtils.getInt("commentNum",json);
            this.isTooLong=JSONUtils.getBoolean("isTooLong",json);
            this.isMine=JSONUtils.getBoolean("isMine",json);
            this.createTime=JSONUtils.getLong("createTime",json);
            this.imageList=JSONUtils.getArray("imageList",json);
            this.ilikeList=JSONUtils.getArray("ilikeList",json);
            this.commentList=JSONUtils.getArray("commentList",json);
            this.shareCount=JSONUtils.getInt("shareCount",json);
            this.resultCode=JSONUtils.getInt("resultCode",json);
        }

        @Override
        public String getResultMsg() {
            return resultMsg[resultCode];
        }
    }
    /**
     * Returns novelList with a from value. It has five codes: 3 is to大于from，非法的时间戳 (to greater
     * than from, invalid timestamp) and 4 is the missing owner ID case.
     */
    public static class Msg11008 extends MoeHttpOutputParam{

        public JSONArray novelList;
        public Long from;
        public Integer resultCode;

        /**
         * The missing owner ID message sits at index 4 here but at index 3 in Msg11011 and
         * Msg11007. The same number therefore means different things in different replies, and
         * each code must be resolved against its own class.
         */
        public String[] resultMsg=new String[]{"正常","系统异常","未知的帖子类型","to大于from，非法的时间戳","获取个人主页时没有携带主人ID"};

        public Msg11008(JSONObject json) throws JSONException {
            super(json);
            this.novelList=JSONUtils.getArray("novelList",json);
            this.from=JSONUtils.getLong("from",json);
            this.resultCode=JSONUtils.getInt("resultCode",json);
        }

        @Override
        public String getResultMsg() {
            return resultMsg[resultCode];
        }
    }
    /**
     * Returns novelList with two Long markers, maxUpdateTime and maxRecommendedTime. Codes 0..3
     * read the same as in Msg11011.
     */
    public static class Msg11007 extends MoeHttpOutputParam{

        public JSONArray novelList;
        public Long maxUpdateTime;
        public Long maxRecommendedTime;
        public Integer resultCode;

        public String[] resultMsg=new String[]{"正常","系统异常","未知的帖子类型","获取个人主页时没有携带主人ID"};

        public Msg11007(JSONObject json) throws JSONException {
            super(json);
            this.novelList=JSONUtils.getArray("novelList",json);
            this.maxUpdateTime=JSONUtils.getLong("maxUpdateTime",json);
            this.maxRecommendedTime=JSONUtils.getLong("maxRecommendedTime",json);
            this.resultCode=JSONUtils.getInt("resultCode",json);
        }

        @Override
        public String getResultMsg() {
            return resultMsg[resultCode];
        }
    }
    /**
     * Status reply for a comment action. Code 2 is 不是你的评论 (not your comment) and 3 is 评论不存在
     * (comment does not exist).
     */
    public static class Msg11006 extends MoeHttpOutputParam{
        public Integer resultCode;

        public String[] resultMsg=new String[]{"正常","系统异常","不是你的评论","评论不存在"};

        public Msg11006(JSONObject json) throws JSONException {
            super(json);
            this.resultCode=JSONUtils.getInt("resultCode",json);
        }

        @Override
        public String getResultMsg() {
            return resultMsg[resultCode];
        }
    }
    /**
     * Code 2 means the post does not exist and 3 is 文字内容过长 (text too long).
     */
    public static class Msg11005 extends MoeHttpOutputParam{
        public Integer resultCode;

        public String[] resultMsg=new String[]{"正常","系统异常","帖子不存在","文字内容过长"};

        public Msg11005(JSONObject json) throws JSONException {
            super(json);
            this.resultCode=JSONUtils.getInt("resultCode",json);
        }

        @Override
        public String getResultMsg() {
            return resultMsg[resultCode];
        }
    }
    /**
     * Code 2 means the post does not exist and 3 is 你没有点赞 (you have not liked it).
     */
    public static class Msg11004 extends MoeHttpOutputParam{
        public Integer resultCode;

        public String[] resultMsg=new String[]{"正常","系统异常","帖子不存在","你没有点赞"};

        public Msg11004(JSONObject json) throws JSONException {
            super(json);
            this.resultCode=JSONUtils.getInt("resultCode",json);
        }

        @Override
        public String getResultMsg() {
            return resultMsg[resultCode];
        }
    }
    /**
     * The counterpart of Msg11004. Code 3 is 这个帖子已经赞过 (this post is already liked).
     */
    public static class Msg11003 extends MoeHttpOutputParam{
        public Integer resultCode;

        public String[] resultMsg=new String[]{"正常","系统异常","帖子不存在","这个帖子已经赞过"};

        public Msg11003(JSONObject json) throws JSONException {
            super(json);
            this.resultCode=JSONUtils.getInt("resultCode",json);
        }

        @Override
        public String getResultMsg() {
            return resultMsg[resultCode];
        }
    }
    /**
     * Code 2 is 不是你的帖子 (not your post). The valid range is 0..2.
     */
    public static class Msg11002 extends MoeHttpOutputParam{
        public Integer resultCode;

        public String[] resultMsg=new String[]{"正常","系统异常","不是你的帖子"};

        public Msg11002(JSONObject json) throws JSONException {
            super(json);
            this.resultCode=JSONUtils.getInt("resultCode",json);
        }

        @Override
        public String getResultMsg() {
            return resultMsg[resultCode];
        }
    }
    /**
     * Code 2 is text too long and 3 is 有图片上传失败 (an image failed to upload). Text too long is index
     * 2 here but index 3 in Msg11005.
     */
    public static class Msg11001 extends MoeHttpOutputParam{
        public Integer resultCode;

        public String[] resultMsg=new String[]{"正常","系统异常" ,"文字内容过长","有图片上传失败"};

        public Msg11001(JSONObject json) throws JSONException {
            super(json);
            this.resultCode=JSONUtils.getInt("resultCode",json);
        }

        @Override
        public String getResultMsg() {
            return resultMsg[resultCode];
        }
    }
    /**
     * Returns the granted itemId, num and url. Its seven codes cover activation code problems. For
     * example, resultCode 4 maps to 激活码已超出单人领取次数限制 (per-person claim limit exceeded), and 6 maps
     * to 激活码已过期 (code expired).
     */
    public static class Msg10901 extends MoeHttpOutputParam{
        public Integer resultCode;
        public String itemId;
        public Integer num;
        public String url;

        /**
         * Codes 2 to 6 in order: code does not exist, total claim limit reached, per-person limit
         * reached, claim time not reached yet, expired.
         */
        public String[] resultMsg=new String[]{"正常","系统异常","激活码不存在","激活码已超出总领取次数限制","激活码已超出单人领取次数限制","未到能够领取的时间","激活码已过期"};

        public Msg10901(JSONObject json) throws JSONException {
            super(json);
            this.resultCode=JSONUtils.getInt("resultCode",json);
            this.itemId=JSONUtils.getString("itemId",json);
            this.num=JSONUtils.getInt("num",json);
            this.url=JSONUtils.getString("url",json);
        }

        @Override
        public String getResultMsg() {
            return resultMsg[resultCode];
        }
    }
    /**
     * Returns openId. Code 2 is 没有设备号 (no device number) and 3 is 签名不匹配 (signature mismatch).
     */
    public static class Msg10805 extends MoeHttpOutputParam{
        public String openId;
        public Integer resultCode;

        public String[] resultMsg=new String[]{"正常","系统异常","没有设备号","签名不匹配"};

        public Msg10805(JSONObject json) throws JSONException {
            super(json);
            // The assignment has no this prefix, but it still sets the field, because no local
            // variable or parameter is named openId.
            openId=JSONUtils.getString("openId",json);
            this.resultCode=JSONUtils.getInt("resultCode",json);
        }

        @Override
        public String getResultMsg() {
            return resultMsg[resultCode];
        }
    }
    /**
     * Returns openId. Code 2 is 登录失败 (login failed), so the valid range is 0..2.
     */
    public static class Msg10804 extends MoeHttpOutputParam{
        public String openId;
        public Integer resultCode;

        public String[] resultMsg=new String[]{"正常","系统异常","登录失败"};

        public Msg10804(JSONObject json) throws JSONException {
            super(json);
            openId=JSONUtils.getString("openId",json);
            this.resultCode=JSONUtils.getInt("resultCode",json);
        }

        @Override
        public String getResultMsg() {
            return resultMsg[resultCode];
        }
    }
    /**
     * Status only. Code 2 is 手机与openId不匹配 (phone and openId do not match), 3 is password too
     * short, and 4 is password too long.
     */
    public static class Msg10803 extends MoeHttpOutputParam{
        public Integer resultCode;

        public String[] resultMsg=new String[]{"正常","系统异常","手机与openId不匹配","密码太短","密码太长"};

        public Msg10803(JSONObject json) throws JSONException {
            super(json);
            this.resultCode=JSONUtils.getInt("resultCode",json);
        }

        @Override
        public String getResultMsg() {
            return resultMsg[resultCode];
        }
    }
    /**
     * Returns openId after a code check. Code 2 is 验证码已过期 (verification code expired) and 3 is
     * 验证码无效 (verification code invalid).
     */
    public static class Msg10802 extends MoeHttpOutputParam{
        public String openId;
        public Integer resultCode;

        public String[] resultMsg=new String[]{"正常","系统异常","验证码已过期","验证码无效"};

        public Msg10802(JSONObject json) throws JSONException {
            super(json);
            this.openId=JSONUtils.getString("openId",json);
            this.resultCode=JSONUtils.getInt("resultCode",json);
        }

        @Override
        public String getResultMsg() {
            return resultMsg[resultCode];
        }
    }
    /**
     * Returns a registered flag. Codes are 2 cooldown, 3 send failed, 4 already registered and 5
     * not registered.
     */
    public static class Msg10801 extends MoeHttpOutputParam{
        public Boolean registered;
        public Integer resultCode;

        /**
         * Entries 4 and 5 state in parentheses which request each applies to: 4 to a registration
         * request and 5 to a password recovery request.
         */
        public String[] resultMsg=new String[]{"正常","系统异常","验证码冷却中","验证码发送失败","用户已注册（对应注册请求）","用户未注册（对应找回密码请求）"};

        public Msg10801(JSONObject json) throws JSONException {
            super(json);
            this.registered=JSONUtils.getBoolean("registered",json);
            this.resultCode=JSONUtils.getInt("resultCode",json);
        }

        @Override
        public String getResultMsg() {
            return resultMsg[resultCode];
        }
    }
    /**
     * Status-only reply. Its table covers codes 0 and 1.
     */
    public static class Msg10608 extends MoeHttpOutputParam{
        public Integer resultCode;

        public String[] resultMsg=new String[]{"正常","系统异常"};

        public Msg10608(JSONObject json) throws JSONException {
            super(json);
            this.resultCode=JSONUtils.getInt("resultCode",json);
        }

        @Override
        public String getResultMsg() {
            return resultMsg[resultCode];
        }
    }
    /**
     * Same status-only shape as Msg10608. Valid codes are 0 and 1.
     */
    public static class Msg10607 extends MoeHttpOutputParam{
        public Integer resultCode;

        public String[] resultMsg=new String[]{"正常","系统异常"};

        public Msg10607(JSONObject json) throws JSONException {
            super(json);
            this.resultCode=JSONUtils.getInt("resultCode",json);
        }

        @Override
        public String getResultMsg() {
            return resultMsg[resultCode];
        }
    }
    /**
     * Returns an appList array. appList is read before resultCode.
     */
    public static class Msg10606 extends MoeHttpOutputParam{
        public Integer resultCode;
        public JSONArray appList;

        public String[] resultMsg=new String[]{"正常","系统异常"};

        public Msg10606(JSONObject json) throws JSONException {
            super(json);
            this.appList=JSONUtils.getArray("appList",json);
            this.resultCode=JSONUtils.getInt("resultCode",json);
        }

        @Override
        public String getResultMsg() {
            return resultMsg[resultCode];
        }
    }
    /**
     * Status-only reply. Valid codes are 0 and 1.
     */
    public static class Msg10605 extends MoeHttpOutputParam{
        public Integer resultCode;

        public String[] resultMsg=new String[]{"正常","系统异常"};

        public Msg10605(JSONObject json) throws JSONException {
            super(json);
            this.resultCode=JSONUtils.getInt("resultCode",json);
        }

        @Override
        public String getResultMsg() {
            return resultMsg[resultCode];
        }
    }
    /**
     * Carries resultType alongside resultCode. getResultMsg ignores resultType and indexes by
     * resultCode alone.
     */
    public static class Msg10604 extends MoeHttpOutputParam{
        public Integer resultType;
        public Integer resultCode;

        public String[] resultMsg=new String[]{"正常","系统异常"};

        public Msg10604(JSONObject json) throws JSONException {
            super(json);
            this.resultType=JSONUtils.getInt("resultType",json);
            this.resultCode=JSONUtils.getInt("resultCode",json);
        }

        @Override
        public String getResultMsg() {
            return resultMsg[resultCode];
        }
    }
    /**
     * Status-only reply. Valid codes are 0 and 1.
     */
    public static class Msg10603 extends MoeHttpOutputParam{
        public Integer resultCode;

        public String[] resultMsg=new String[]{"正常","系统异常"};

        public Msg10603(JSONObject json) throws JSONException {
            super(json);
            this.resultCode=JSONUtils.getInt("resultCode",json);
        }

        @Override
        public String getResultMsg() {
            return resultMsg[resultCode];
        }
    }
    /**
     * A snapshot of account counters: mcoinNum, giftNum, several update counts, heart totals,
     * activityNum and updateTime. Its table has two entries, so only codes 0 and 1 produce text.
     */
    public static class Msg10602 extends MoeHttpOutputParam{
        public Integer resultCode;
        public Integer mcoinNum;
        public Integer giftNum;
        /**
         * noticeUpdateTime is a time value, while the *UpdateCount fields that follow are counts.
         * All of them are read with getLong.
         */
        public Long noticeUpdateTime;
        public Long novelUpdateCount;
        public Long novelAllUpdateCount;
        public Long ilikeUpdateCount;
        public Long commentUpdateCount;
        public Long heartMailUpdateCount;
        public Boolean isRealmFirst;
        public Long heart;
        /**
         * giveHeartTotal and getHeartTotal are Integer and read with getInt, while giveHeart and
         * getHeart are Long and read with getLong. Changing a field type means changing the
         * matching getter in the constructor.
         */
        public Integer giveHeartTotal;
        public Long giveHeart;
        public Integer getHeartTotal;
        public Long getHeart;
        public Integer activityNum;
        public Long updateTime;

        public String[] resultMsg=new String[]{"正常","系统异常"};

        public Msg10602(JSONObject json) throws JSONException {
            super(json);
            this.resultCode=JSONUtils.getInt("resultCode",json);
            this.mcoinNum=JSONUtils.getInt("mcoinNum",json);
            this.giftNum=JSONUtils.getInt("giftNum",json);
            this.noticeUpdateTime=JSONUtils.getLong("noticeUpdateTime",json);
            this.novelUpdateCount=JSONUtils.getLong("novelUpdateCount",json);
            this.novelAllUpdateCount=JSONUtils.getLong("novelAllUpdateCount",json);
            this.ilikeUpdateCount=JSONUtils.getLong("ilikeUpdateCount",json);
            this.commentUpdateCount=JSONUtils.getLong("commentUpdateCount",json);
            this.heartMailUpdateCount=JSONUtils.getLong("heartMailUpdateCount",json);
            this.isRealmFirst=JSONUtils.getBoolean("isRealmFirst",json);
            this.heart=JSONUtils.getLong("heart",json);
            this.giveHeartTotal=JSONUtils.getInt("giveHeartTotal",json);
            this.giveHeart=JSONUtils.getLong("giveHeart",json);
            this.getHeartTotal=JSONUtils.getInt("getHeartTotal",json);
            this.getHeart=JSONUtils.getLong("getHeart",json);
            this.activityNum=JSONUtils.getInt("activityNum",json);
            this.updateTime=JSONUtils.getLong("updateTime",json);
        }

        @Override
        public String getResultMsg() {
            return resultMsg[resultCode];
        }
    }
    /**
     * Returns a url String. Valid codes are 0 and 1.
     */
    public static class Msg10601 extends MoeHttpOutputParam{
        public Integer resultCode;
        public String url;

        public String[] resultMsg=new String[]{"正常","系统异常"};

        public Msg10601(JSONObject json) throws JSONException {
            super(json);
            this.resultCode=JSONUtils.getInt("resultCode",json);
            this.url=JSONUtils.getString("url",json);
        }

        @Override
        public String getResultMsg() {
            return resultMsg[resultCode];
        }
    }
    /**
     * Code 2 is 不是群成员 (not a group member). The valid range is 0..2.
     */
    public static class Msg10508 extends MoeHttpOutputParam{
        public Integer resultCode;

        public String[] resultMsg=new String[]{"正常","系统异常","不是群成员"};

        public Msg10508(JSONObject json) throws JSONException {
            super(json);
            this.resultCode=JSONUtils.getInt("resultCode",json);
        }

        @Override
        public String getResultMsg() {
            return resultMsg[resultCode];
        }
    }
    /**
     * Code 2 is 无该群的管理权限 (no management rights for this group).
     */
    public static class Msg10507 extends MoeHttpOutputParam{
        public Integer resultCode;

        public String[] resultMsg=new String[]{"正常","系统异常","无该群的管理权限"};

        public Msg10507(JSONObject json) throws JSONException {
            super(json);
            this.resultCode=JSONUtils.getInt("resultCode",json);
        }

        @Override
        public String getResultMsg() {
            return resultMsg[resultCode];
        }
    }
    /**
     * Returns the groupId of the affected group. Only codes 0 and 1 have text.
     */
    public static class Msg10506 extends MoeHttpOutputParam{
        public Integer resultCode;
        public String groupId;

        public String[] resultMsg=new String[]{"正常","系统异常"};

        public Msg10506(JSONObject json) throws JSONException {
            super(json);
            this.resultCode=JSONUtils.getInt("resultCode",json);
            // An unqualified assignment. It still targets the field, because nothing else in scope
            // is named groupId.
            groupId=JSONUtils.getString("groupId",json);
        }

        @Override
        public String getResultMsg() {
            return resultMsg[resultCode];
        }
    }
    /**
     * Group details: identity strings, creator fields, the groupUserList array, the isAuthority
     * flag, existenceTime and createTime as Longs, and applicationType as an Integer.
     */
    public static class Msg10505 extends MoeHttpOutputParam{
        public Integer resultCode;
        public String groupId;
        public String groupNo;
        public String groupName;
        public String groupCreaterId;
        public String groupCreaterIcon;
        public String groupCreaterName;
        public JSONArray groupUserList;
        public String groupDesc;
        public Boolean isAuthority;
        public Long existenceTime;
        public Long createTime;
        public Integer applicationType;

        public String[] resultMsg=new String[]{"正常","系统异常"};

        public Msg10505(JSONObject json) throws JSONException {
            super(json);
            this.resultCode=JSONUtils.getInt("resultCode",json);
            this.groupId=JSONUtils.getString("groupId",json);
            this.groupNo=JSONUtils.getString("groupNo",json);
            this.groupName=JSONUtils.getString("groupName",json);
            this.groupCreaterId=JSONUtils.getString("groupCreaterId",json);
            this.groupCreaterIcon=JSONUtils.getString("groupCreaterIcon",json);
            this.groupCreaterName=JSONUtils.getString("groupCreaterName",json);
            // Member entries stay as a raw JSONArray, and this class does not read their fields.
            this.groupUserList=JSONUtils.getArray("groupUserList",json);
            this.groupDesc=JSONUtils.getString("groupDesc",json);
            this.isAuthority=JSONUtils.getBoolean("isAuthority",json);
            this.existenceTime=JSONUtils.getLong("existenceTime",json);
            this.createTime=JSONUtils.getLong("createTime",json);
            this.applicationType=JSONUtils.getInt("applicationType",json);
        }

        @Override
        public String getResultMsg() {
            return resultMsg[resultCode];
        }
    }
    /**
     * Returns a groupList array. Code 2 is 无搜索条件 (no search condition).
     */
    public static class Msg10504 extends MoeHttpOutputParam{
        public Integer resultCode;
        public JSONArray groupList;


        public String[] resultMsg=new String[]{"正常","系统异常","无搜索条件"};

        public Msg10504(JSONObject json) throws JSONException {
            super(json);
            this.resultCode=JSONUtils.getInt("resultCode",json);
            this.groupList=JSONUtils.getArray("groupList",json);
        }

        @Override
        public String getResultMsg() {
            return resultMsg[resultCode];
        }
    }
    /**
     * Returns updateTime, the Integer newGroupCount and a groupList array. Valid codes are 0 and
     * 1.
     */
    public static class Msg10503 extends MoeHttpOutputParam{
        public Integer resultCode;
        public Long updateTime;
        public Integer newGroupCount;
        public JSONArray groupList;


        public String[] resultMsg=new String[]{"正常","系统异常"};

        public Msg10503(JSONObject json) throws JSONException {
            super(json);
            this.resultCode=JSONUtils.getInt("resultCode",json);
            this.updateTime=JSONUtils.getLong("updateTime",json);
            this.newGroupCount=JSONUtils.getInt("newGroupCount",json);
            this.groupList=JSONUtils.getArray("groupList",json);
        }

        @Override
        public String getResultMsg() {
            return resultMsg[resultCode];
        }
    }
    /**
     * Returns updateTime with an applicationList array. Valid codes are 0 and 1.
     */
    public static class Msg10502 extends MoeHttpOutputParam{
        public Integer resultCode;
        public Long updateTime;
        public JSONArray applicationList;

        public String[] resultMsg=new String[]{"正常","系统异常"};

        public Msg10502(JSONObject json) throws JSONException {
            super(json);
            this.resultCode=JSONUtils.getInt("resultCode",json);
            this.updateTime=JSONUtils.getLong("updateTime",json);
            this.applicationList=JSONUtils.getArray("applicationList",json);
        }

        @Override
        public String getResultMsg() {
            return resultMsg[resultCode];
        }
    }
    /**
     * Status only. Codes are 2 申请冷却中 (application on cooldown), 3 你已经加入了该群组 (already in this
     * group) and 4 未找到这个群组 (group not found).
     */
    public static class Msg10501 extends MoeHttpOutputParam{
        public Integer resultCode;

        public String[] resultMsg=new String[]{"正常","系统异常","申请冷却中","你已经加入了该群组","未找到这个群组"};

        public Msg10501(JSONObject json) throws JSONException {
            super(json);
            this.resultCode=JSONUtils.getInt("resultCode",json);
        }

        @Override
        public String getResultMsg() {
            return resultMsg[resultCode];
        }
    }
    /**
     * Code 2 is 你的钱不够 (not enough money). The valid range is 0..2.
     */
    public static class Msg10703 extends MoeHttpOutputParam{
        public Integer resultCode;

        public String[] resultMsg=new String[]{"正常","系统异常","你的钱不够"};

        public Msg10703(JSONObject json) throws JSONException {
            super(json);
            this.resultCode=JSONUtils.getInt("resultCode",json);
        }

        @Override
        public String getResultMsg() {
            return resultMsg[resultCode];
        }
    }
    /**
     * Returns totalPrice as an Integer. Code 2 is 你买不起 (cannot afford it) and 3 means an item was
     * not found in this shop.
     */
    public static class Msg10702 extends MoeHttpOutputParam{
        public Integer resultCode;
        public Integer totalPrice;

        public String[] resultMsg=new String[]{"正常","系统异常","你买不起","在这个商店找不到你要的某件物品"};

        public Msg10702(JSONObject json) throws JSONException {
            super(json);
            this.resultCode=JSONUtils.getInt("resultCode",json);
            this.totalPrice=JSONUtils.getInt("totalPrice",json);
        }

        @Override
        public String getResultMsg() {
            return resultMsg[resultCode];
        }
    }
    /**
     * Returns faceliftPrice and an itemList array. Only codes 0 and 1 have text.
     */
    public static class Msg10701 extends MoeHttpOutputParam{
        public Integer resultCode;
        public Integer faceliftPrice;
        public JSONArray itemList;

        public String[] resultMsg=new String[]{"正常","系统异常"};

        public Msg10701(JSONObject json) throws JSONException {
            super(json);
            this.resultCode=JSONUtils.getInt("resultCode",json);
            this.faceliftPrice=JSONUtils.getInt("faceliftPrice",json);
            this.itemList=JSONUtils.getArray("itemList",json);
        }

        @Override
        public String getResultMsg() {
            return resultMsg[resultCode];
        }
    }
    /**
     * Returns a noticeList array. Valid codes are 0 and 1.
     */
    public static class Msg10410 extends MoeHttpOutputParam{
        public JSONArray noticeList;
        public Integer resultCode;

        public String[] resultMsg=new String[]{"正常","系统异常"};

        public Msg10410(JSONObject json) throws JSONException {
            super(json);
            this.noticeList=JSONUtils.getArray("noticeList",json);
            this.resultCode=JSONUtils.getInt("resultCode",json);
        }

        @Override
        public String getResultMsg() {
            return resultMsg[resultCode];
        }
    }
    /**
     * Returns a mailList array with updateTime. Valid codes are 0 and 1.
     */
    public static class Msg10409 extends MoeHttpOutputParam{
        public JSONArray mailList;
        public Long updateTime;
        public Integer resultCode;

        public String[] resultMsg=new String[]{"正常","系统异常"};

        public Msg10409(JSONObject json) throws JSONException {
            super(json);
            this.mailList=JSONUtils.getArray("mailList",json);
            this.updateTime=JSONUtils.getLong("updateTime",json);
            this.resultCode=JSONUtils.getInt("resultCode",json);
        }

        @Override
        public String getResultMsg() {
            return resultMsg[resultCode];
        }
    }
    /**
     * Same keys and table as Msg10410, but a separate type, so each reply number keeps its own
     * class.
     */
    public static class Msg10408 extends MoeHttpOutputParam{
        public JSONArray noticeList;
        public Integer resultCode;

        public String[] resultMsg=new String[]{"正常","系统异常"};

        public Msg10408(JSONObject json) throws JSONException {
            super(json);
            this.noticeList=JSONUtils.getArray("noticeList",json);
            this.resultCode=JSONUtils.getInt("resultCode",json);
        }

        @Override
        public String getResultMsg() {
            return resultMsg[resultCode];
        }
    }
    /**
     * Status-only reply. Valid codes are 0 and 1.
     */
    public static class Msg10407 extends MoeHttpOutputParam{
        public Integer resultCode;

        public String[] resultMsg=new String[]{"正常","系统异常"};

        public Msg10407(JSONObject json) throws JSONException {
            super(json);
            this.resultCode=JSONUtils.getInt("resultCode",json);
        }

        @Override
        public String getResultMsg() {
            return resultMsg[resultCode];
        }
    }
    /**
     * Returns boxId. Code 2 is 没有任何ID参数 (no ID parameter given at all).
     */
    public static class Msg10406 extends MoeHttpOutputParam{
        public Integer resultCode;
        public String boxId;

        public String[] resultMsg=new String[]{"正常","系统异常","没有任何ID参数"};

        public Msg10406(JSONObject json) throws JSONException {
            super(json);
            this.resultCode=JSONUtils.getInt("resultCode",json);
            this.boxId=JSONUtils.getString("boxId",json);
        }

        @Override
        public String getResultMsg() {
            return resultMsg[resultCode];
        }
    }
    /**
     * Code 2 is 没有这个消息盒子 (no such message box). Here the table is declared directly under
     * resultCode.
     */
    public static class Msg10405 extends MoeHttpOutputParam{

        public Integer resultCode;
        public String[] resultMsg=new String[]{"正常","系统异常","没有这个消息盒子"};

        public Msg10405(JSONObject json) throws JSONException {
            super(json);
            this.resultCode=JSONUtils.getInt("resultCode",json);
        }

        @Override
        public String getResultMsg() {
            return resultMsg[resultCode];
        }
    }
    /**
     * Returns updateTime and a msgList array. Code 2 is 没有这个用户 (no such user) and 3 is no such
     * message box.
     */
    public static class Msg10404 extends MoeHttpOutputParam{

        public Integer resultCode;
        public Long updateTime;
        public JSONArray msgList;
        public String[] resultMsg=new String[]{"正常","系统异常","没有这个用户","没有这个消息盒子"};

        public Msg10404(JSONObject json) throws JSONException {
            super(json);
            this.resultCode=JSONUtils.getInt("resultCode",json);
            this.updateTime=JSONUtils.getLong("updateTime",json);
            this.msgList=JSONUtils.getArray("msgList",json);
        }

        @Override
        public String getResultMsg() {
            return resultMsg[resultCode];
        }
    }
    /**
     * Returns updateTime and a msgBoxList array. Valid codes are 0 and 1.
     */
    public static class Msg10403 extends MoeHttpOutputParam{

        public Integer resultCode;
        public Long updateTime;
        public JSONArray msgBoxList;
        public String[] resultMsg=new String[]{"正常","系统异常"};

        public Msg10403(JSONObject json) throws JSONException {
            super(json);
            this.resultCode=JSONUtils.getInt("resultCode",json);
            this.updateTime=JSONUtils.getLong("updateTime",json);
            this.msgBoxList=JSONUtils.getArray("msgBoxList",json);
        }

        @Override
        public String getResultMsg() {
            return resultMsg[resultCode];
        }
    }
    /**
     * Returns msgId, boxId and senderId as Strings, channel as an Integer and sendTime as a Long.
     * Only codes 0 and 1 have text.
     */
    public static class Msg10402 extends MoeHttpOutputParam{

        public Integer resultCode;
        public String msgId;
        public String boxId;
        public String senderId;
        public Integer channel;
        public Long sendTime;

        public String[] resultMsg=new String[]{"正常","系统异常"};

        public Msg10402(JSONObject json) throws JSONException {
            super(json);
            this.resultCode=JSONUtils.getInt("resultCode",json);
            this.msgId=JSONUtils.getString("msgId",json);
            this.boxId=JSONUtils.getString("boxId",json);
            this.senderId=JSONUtils.getString("senderId",json);
            this.channel=JSONUtils.getInt("channel",json);
            this.sendTime=JSONUtils.getLong("sendTime",json);
        }

        @Override
        public String getResultMsg() {
            return resultMsg[resultCode];
        }
    }
    /**
     * Returns msgId, boxId, msgFullLengthRes, sendTime and sendSign. Code 2 is 发送的消息不能为空 (message
     * must not be empty) and 3 is 该消息服务器已接收 (server already received this message).
     */
    public static class Msg10401 extends MoeHttpOutputParam{

        public Integer resultCode;
        public String msgId;
        public String boxId;
        public String msgFullLengthRes;
        public Long sendTime;
        public String sendSign;

        public String[] resultMsg=new String[]{"正常","系统异常","发送的消息不能为空","该消息服务器已接收"};

        public Msg10401(JSONObject json) throws JSONException {
            super(json);
            this.resultCode=JSONUtils.getInt("resultCode",json);
            this.msgId=JSONUtils.getString("msgId",json);
            this.boxId=JSONUtils.getString("boxId",json);
            this.msgFullLengthRes=JSONUtils.getString("msgFullLengthRes",json);
            this.sendTime=JSONUtils.getLong("sendTime",json);
            this.sendSign=JSONUtils.getString("sendSign",json);
        }

        @Override
        public String getResultMsg() {
            return resultMsg[resultCode];
        }
    }
    /**
     * Status-only reply. Valid codes are 0 and 1.
     */
    public static class Msg10309 extends MoeHttpOutputParam{

        public Integer resultCode;

        public String[] resultMsg=new String[]{"正常","系统异常"};

        public Msg10309(JSONObject json) throws JSONException {
            super(json);
            this.resultCode=JSONUtils.getInt("resultCode",json);
        }

        @Override
        public String getResultMsg() {
            return resultMsg[resultCode];
        }
    }
    /**
     * Status-only reply with the same two-entry table.
     */
    public static class Msg10308 extends MoeHttpOutputParam{

        public Integer resultCode;

        public String[] resultMsg=new String[]{"正常","系统异常"};

        public Msg10308(JSONObject json) throws JSONException {
            super(json);
            this.resultCode=JSONUtils.getInt("resultCode",json);
        }

        @Override
        public String getResultMsg() {
            return resultMsg[resultCode];
        }
    }
    /**
     * Carries addFriendCode, which getResultMsg does not use. Codes are 2 user not found, 3
     * already your friend and 4 cannot send a request to yourself.
     */
    public static class Msg10307 extends MoeHttpOutputParam{
        public Integer resultCode;
        public Integer addFriendCode;

        public String[] resultMsg=new String[]{"正常","系统异常","未找到这个用户","已经是你的好友","不能向自己发送请求"};

        public Msg10307(JSONObject json) throws JSONException {
            super(json);
            this.resultCode=JSONUtils.getInt("resultCode",json);
            this.addFriendCode=JSONUtils.getInt("addFriendCode",json);
        }

        @Override
        public String getResultMsg() {
            return resultMsg[resultCode];
        }
    }
    /**
     * Code 2 is 不是好友 (not friends) and 3 is 备注过长 (remark too long).
     */
    public static class Msg10306 extends MoeHttpOutputParam{
        public Integer resultCode;

        public String[] resultMsg=new String[]{"正常","系统异常","不是好友","备注过长"};

        public Msg10306(JSONObject json) throws JSONException {
            super(json);
            this.resultCode=JSONUtils.getInt("resultCode",json);
        }

        @Override
        public String getResultMsg() {
            return resultMsg[resultCode];
        }
    }
    /**
     * Returns updateTime with a userList array. Valid codes are 0 and 1.
     */
    public static class Msg10305 extends MoeHttpOutputParam{
        public Integer resultCode;
        public Long updateTime;
        public JSONArray userList;

        public String[] resultMsg=new String[]{"正常","系统异常"};

        public Msg10305(JSONObject json) throws JSONException {
            super(json);
            this.resultCode=JSONUtils.getInt("resultCode",json);
            this.updateTime=JSONUtils.getLong("updateTime",json);
            this.userList=JSONUtils.getArray("userList",json);
        }

        @Override
        public String getResultMsg() {
            return resultMsg[resultCode];
        }
    }
    /**
     * Code 2 means not friends and 3 is 无法删除官方好友 (cannot delete an official friend).
     */
    public static class Msg10304 extends MoeHttpOutputParam{
        public Integer resultCode;

        public String[] resultMsg=new String[]{"正常","系统异常","不是好友","无法删除官方好友"};

        public Msg10304(JSONObject json) throws JSONException {
            super(json);
            this.resultCode=JSONUtils.getInt("resultCode",json);
        }

        @Override
        public String getResultMsg() {
            return resultMsg[resultCode];
        }
    }
    /**
     * Code 2 is 没有这个请求 (no such request), 3 already friends and 4 不能加自己为好友 (cannot add yourself).
     */
    public static class Msg10303 extends MoeHttpOutputParam{
        public Integer resultCode;

        public String[] resultMsg=new String[]{"正常","系统异常","没有这个请求","已经是好友","不能加自己为好友"};

        public Msg10303(JSONObject json) throws JSONException {
            super(json);
            this.resultCode=JSONUtils.getInt("resultCode",json);
        }

        @Override
        public String getResultMsg() {
            return resultMsg[resultCode];
        }
    }
    /**
     * Same keys as Msg10305: updateTime and userList. Valid codes are 0 and 1.
     */
    public static class Msg10302 extends MoeHttpOutputParam{
        public Integer resultCode;
        public Long updateTime;
        public JSONArray userList;

        public String[] resultMsg=new String[]{"正常","系统异常"};

        public Msg10302(JSONObject json) throws JSONException {
            super(json);
            this.resultCode=JSONUtils.getInt("resultCode",json);
            this.updateTime=JSONUtils.getLong("updateTime",json);
            this.userList=JSONUtils.getArray("userList",json);
        }

        @Override
        public String getResultMsg() {
            return resultMsg[resultCode];
        }
    }
    /**
     * Six codes: 2 cooldown, 3 already your friend, 4 user not found and 5 cannot send to
     * yourself. Compared with Msg10307, user not found and already friend swap places, so equal
     * numbers do not mean equal outcomes.
     */
    public static class Msg10301 extends MoeHttpOutputParam{
        public Integer resultCode;

        public String[] resultMsg=new String[]{"正常","系统异常","申请冷却中","已经是你的好友","未找到这个用户","不能向自己发送请求"};

        public Msg10301(JSONObject json) throws JSONException {
            super(json);
            this.resultCode=JSONUtils.getInt("resultCode",json);
        }

        @Override
        public String getResultMsg() {
            return resultMsg[resultCode];
        }
    }
    /**
     * Status-only reply. Valid codes are 0 and 1.
     */
    public static class Msg10207 extends MoeHttpOutputParam{
        public Integer resultCode;

        public String[] resultMsg=new String[]{"正常","系统异常"};

        public Msg10207(JSONObject json) throws JSONException {
            super(json);
            this.resultCode=JSONUtils.getInt("resultCode",json);
        }

        @Override
        public String getResultMsg() {
            return resultMsg[resultCode];
        }
    }
    /**
     * Status-only reply with the same two-entry table.
     */
    public static class Msg10206 extends MoeHttpOutputParam{
        public Integer resultCode;

        public String[] resultMsg=new String[]{"正常","系统异常"};

        public Msg10206(JSONObject json) throws JSONException {
            super(json);
            this.resultCode=JSONUtils.getInt("resultCode",json);
        }

        @Override
        public String getResultMsg() {
            return resultMsg[resultCode];
        }
    }
    /**
     * Returns itemId, num and giftType. Code 2 is 没有这个礼物 (no such gift).
     */
    public static class Msg10205 extends MoeHttpOutputParam{
        public Integer resultCode;
        public String itemId;
        public Integer num;
        public Integer giftType;

        public String[] resultMsg=new String[]{"正常","系统异常","没有这个礼物"};

        public Msg10205(JSONObject json) throws JSONException {
            super(json);
            this.resultCode=JSONUtils.getInt("resultCode",json);
            this.itemId=JSONUtils.getString("itemId",json);
            this.num=JSONUtils.getInt("num",json);
            this.giftType=JSONUtils.getInt("giftType",json);
        }

        @Override
        public String getResultMsg() {
            return resultMsg[resultCode];
        }
    }
    /**
     * Returns updateTime and a giftList array. Valid codes are 0 and 1.
     */
    public static class Msg10204 extends MoeHttpOutputParam{
        public Integer resultCode;
        public Long updateTime;
        public JSONArray giftList;

        public String[] resultMsg=new String[]{"正常","系统异常"};

        public Msg10204(JSONObject json) throws JSONException {
            super(json);
            this.resultCode=JSONUtils.getInt("resultCode",json);
            this.updateTime=JSONUtils.getLong("updateTime",json);
            this.giftList=JSONUtils.getArray("giftList",json);
        }

        @Override
        public String getResultMsg() {
            return resultMsg[resultCode];
        }
    }
    /**
     * Returns updateTime and an itemList array. Valid codes are 0 and 1.
     */
    public static class Msg10203 extends MoeHttpOutputParam{
        public Integer resultCode;
        public Long updateTime;
        public JSONArray itemList;

        public String[] resultMsg=new String[]{"正常","系统异常"};

        public Msg10203(JSONObject json) throws JSONException {
            super(json);
            this.resultCode=JSONUtils.getInt("resultCode",json);
            this.updateTime=JSONUtils.getLong("updateTime",json);
            this.itemList=JSONUtils.getArray("itemList",json);
        }

        @Override
        public String getResultMsg() {
            return resultMsg[resultCode];
        }
    }
    /**
     * Code 2 is 用户不拥有该物品 (user does not own the item) and 3 is 不可穿戴异性物品 (cannot wear an item of
     * the other sex).
     */
    public static class Msg10202 extends MoeHttpOutputParam{
        public Integer resultCode;

        public String[] resultMsg=new String[]{"正常","系统异常","用户不拥有该物品","不可穿戴异性物品"};

        public Msg10202(JSONObject json) throws JSONException {
            super(json);
            this.resultCode=JSONUtils.getInt("resultCode",json);
        }

        @Override
        public String getResultMsg() {
            return resultMsg[resultCode];
        }
    }
    /**
     * Returns updateTime, three resource strings (iconRes, fullLengthRes, msgFullLengthRes), sex
     * as an Integer and an itemList array.
     */
    public static class Msg10201 extends MoeHttpOutputParam{
        public Integer resultCode;
        public Long updateTime;
        public String iconRes;
        public String fullLengthRes;
        public String msgFullLengthRes;
        public Integer sex;
        public JSONArray itemList;

        public String[] resultMsg=new String[]{"正常","系统异常"};

        public Msg10201(JSONObject json) throws JSONException {
            super(json);
            this.resultCode=JSONUtils.getInt("resultCode",json);
            this.updateTime=JSONUtils.getLong("updateTime",json);
            this.iconRes=JSONUtils.getString("iconRes",json);
            this.fullLengthRes=JSONUtils.getString("fullLengthRes",json);
            this.msgFullLengthRes=JSONUtils.getString("msgFullLengthRes",json);
            this.sex=JSONUtils.getInt("sex",json);
            this.itemList=JSONUtils.getArray("itemList",json);
        }

        @Override
        public String getResultMsg() {
            return resultMsg[resultCode];
        }
    }
    /**
     * Another user's profile with the heart values heart, getHeart and isGaveHeart. Code 2 means
     * no such person.
     */
    public static class Msg10108 extends MoeHttpOutputParam{
        public Integer resultCode;
        public String nickName;
        public Boolean isFriend;
        public Integer sex;
        public String iconRes;
        public String fullLengthRes;
        public String msgFullLengthRes;
        public String introduce;
        public Boolean isOnline;
        public Integer vipLevel;
        /**
         * heart and getHeart are Longs read with getLong, unlike the Integer fields around them.
         */
        public Long heart;
        public Long getHeart;
        public Boolean isGaveHeart;

        public String[] resultMsg=new String[]{"正常","系统异常", "查无此人"};

        public Msg10108(JSONObject json) throws JSONException {
            super(json);
            this.resultCode=JSONUtils.getInt("resultCode",json);
            this.nickName=JSONUtils.getString("nickName",json);
            this.isFriend=JSONUtils.getBoolean("isFriend",json);
            this.sex=JSONUtils.getInt("sex",json);
            this.iconRes=JSONUtils.getString("iconRes",json);
            this.fullLengthRes=JSONUtils.getString("fullLengthRes",json);
            this.msgFullLengthRes=JSONUtils.getString("msgFullLengthRes",json);
            this.introduce=JSONUtils.getString("introduce",json);
            this.isOnline=JSONUtils.getBoolean("isOnline",json);
            this.vipLevel=JSONUtils.getInt("vipLevel",json);
            this.heart=JSONUtils.getLong("heart",json);
            this.getHeart=JSONUtils.getLong("getHeart",json);
            this.isGaveHeart=JSONUtils.getBoolean("isGaveHeart",json);
        }

        @Override
        public String getResultMsg() {
            return resultMsg[resultCode];
        }
    }
    /**
     * Returns userId and hasRole. hasRole is declared first but read last, and that order has no
     * effect because each read is keyed.
     */
    public static class Msg10107 extends MoeHttpOutputParam{
        public Boolean hasRole;
        public Integer resultCode;
        public String userId;

        public String[] resultMsg=new String[]{"正常","系统异常" };

        public Msg10107(JSONObject json) throws JSONException {
            super(json);
            this.resultCode=JSONUtils.getInt("resultCode",json);
            this.userId=JSONUtils.getString("userId",json);
            this.hasRole=JSONUtils.getBoolean("hasRole",json);
        }

        @Override
        public String getResultMsg() {
            return resultMsg[resultCode];
        }
    }
    /**
     * Code 2 is 你是怎么进来的 (how did you get in), 3 means the nickname is over its length limit, and 4
     * means the introduction is over its length limit.
     */
    public static class Msg10106 extends MoeHttpOutputParam{
        public Integer resultCode;

        public String[] resultMsg=new String[]{"正常","系统异常","你是怎么进来的" ,"昵称超出字数限制","简介超出字数限制"};

        public Msg10106(JSONObject json) throws JSONException {
            super(json);
            this.resultCode=JSONUtils.getInt("resultCode",json);
        }

        @Override
        public String getResultMsg() {
            return resultMsg[resultCode];
        }
    }
    /**
     * Returns a userList array. Valid codes are 0 and 1.
     */
    public static class Msg10105 extends MoeHttpOutputParam{
        public Integer resultCode;
        public JSONArray userList;

        public String[] resultMsg=new String[]{"正常","系统异常"};

        public Msg10105(JSONObject json) throws JSONException {
            super(json);
            this.resultCode=JSONUtils.getInt("resultCode",json);
            this.userList=JSONUtils.getArray("userList",json);
        }

        @Override
        public String getResultMsg() {
            return resultMsg[resultCode];
        }
    }
    /**
     * Returns totalCount as a Long together with a userList array. Code 2 means no search
     * condition.
     */
    public static class Msg10104 extends MoeHttpOutputParam{
        public Integer resultCode;
        public Long totalCount;
        public JSONArray userList;

        public String[] resultMsg=new String[]{"正常","系统异常", "无搜索条件"};

        public Msg10104(JSONObject json) throws JSONException {
            super(json);
            this.resultCode=JSONUtils.getInt("resultCode",json);
            this.totalCount=JSONUtils.getLong("totalCount",json);
            this.userList=JSONUtils.getArray("userList",json);
        }
        @Override
        public String getResultMsg() {
            return resultMsg[resultCode];
        }
    }
    /**
     * Returns mdno, introduce, itemList and mcoin. Code 2 is 角色已创建 (role already created), 3 means
     * the nickname is empty and 4 means it is too long.
     */
    public static class Msg10103 extends MoeHttpOutputParam{
        public Integer resultCode;
        public String mdno;
        public String introduce;
        public JSONArray itemList;
        public Integer mcoin;

        public String[] resultMsg=new String[]{"正常","系统异常", "角色已创建", "昵称不能为空", "昵称超出长度限制"};

        public Msg10103(JSONObject json) throws JSONException {
            super(json);
            this.resultCode=JSONUtils.getInt("resultCode",json);
            this.mdno=JSONUtils.getString("mdno",json);
            this.introduce=JSONUtils.getString("introduce",json);
            this.itemList=JSONUtils.getArray("itemList",json);
            this.mcoin=JSONUtils.getInt("mcoin",json);
        }
        @Override
        public String getResultMsg() {
            return resultMsg[resultCode];
        }
    }
    /**
     * The largest reply here. It combines identity, appearance resources, settings flags, coin
     * count and upgrade data in one object. Code 2 is 找不到用户 (user not found) and 3 is 身份验证过期
     * (authentication expired).
     */
    public static class Msg10102 extends MoeHttpOutputParam{
        public Integer resultCode;
        public String userId;
        public Long updateTime;
        public String mdno;
        public Boolean hasRole;
        public String nickName;
        public Integer sex;
        public JSONArray itemList;
        public String introduce;
        /**
         * The five Boolean settings from musicOn to strangerVisible are each read by their own key
         * through getBoolean.
         */
        public Boolean musicOn;
        public Boolean soundOn;
        public Boolean addFriendNeedAskMe;
        public Boolean canFindMeByName;
        public Boolean strangerVisible;
        public String iconRes;
        public String fullLengthRes;
        public String msgFullLengthRes;
        public Integer mcoin;
        /**
         * upgradeType is an Integer, while upgradeContent, upgradeUrl and storeVersion are
         * Strings. All four are read from keys of the same names.
         */
        public Integer upgradeType;
        public String upgradeContent;
        public String upgradeUrl;
        public String storeVersion;
        public Boolean isDefaultName;

        public String[] resultMsg=new String[]{"正常","系统异常", "找不到用户","身份验证过期"};

        public Msg10102(JSONObject json) throws JSONException {
            super(json);
            this.resultCode=JSONUtils.getInt("resultCode",json);
            this.userId=JSONUtils.getString("userId",json);
            this.updateTime=JSONUtils.getLong("updateTime",json);
            this.mdno=JSONUtils.getString("mdno",json);
            this.hasRole=JSONUtils.getBoolean("hasRole",json);
            this.nickName=JSONUtils.getString("nickName",json);
            this.sex=JSONUtils.getInt("sex",json);
            this.itemList=JSONUtils.getArray("itemList",json);
            this.introduce=JSONUtils.getString("introduce",json);
            this.musicOn=JSONUtils.getBoolean("musicOn",json);
            this.soundOn=JSONUtils.getBoolean("soundOn",json);
            this.addFriendNeedAskMe=JSONUtils.getBoolean("addFriendNeedAskMe",json);
            this.canFindMeByName=JSONUtils.getBoolean("canFindMeByName",json);
            this.strangerVisible=JSONUtils.getBoolean("strangerVisible",json);
            this.iconRes=JSONUtils.getString("iconRes",json);
            this.fullLengthRes=JSONUtils.getString("fullLengthRes",json);
            this.msgFullLengthRes=JSONUtils.getString("msgFullLengthRes",json);
            this.mcoin=JSONUtils.getInt("mcoin",json);
            this.upgradeType=JSONUtils.getInt("upgradeType",json);
            this.upgradeContent=JSONUtils.getString("upgradeContent",json);
            this.upgradeUrl=JSONUtils.getString("upgradeUrl",json);
            this.storeVersion=JSONUtils.getString("storeVersion",json);
            this.isDefaultName=JSONUtils.getBoolean("isDefaultName",json);
        }
        @Override
        public String getResultMsg() {
            return resultMsg[resultCode];
        }
    }
    /**
     * Returns userId. Unlike every other table here, index 1 is 非法邀请码 (invalid invitation code)
     * rather than system error, so resultCode 1 produces that text.
     */
    public static class Msg10101 extends MoeHttpOutputParam{
        public Integer resultCode;
        public String userId;

        public String[] resultMsg=new String[]{"正常","非法邀请码"};

        public Msg10101(JSONObject json) throws JSONException {
            super(json);
            this.resultCode=JSONUtils.getInt("resultCode",json);
            this.userId=JSONUtils.getString("userId",json);
        }
        @Override
        public String getResultMsg() {
            return resultMsg[resultCode];
        }
    }

}
