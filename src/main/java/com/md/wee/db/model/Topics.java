/*
 * Holds one topic row tied to a novel: creator details, a short content payload, thumbnails, like
 * and comment figures, ownership and update markers, and timestamps. Every field except the Long
 * id is a String and is exposed only through a plain getter and setter pair. Counts, flags and
 * times therefore all travel as text, and any parsing or comparison is left to the caller.
 */
package com.md.wee.db.model;

public class Topics {
    /**
     * Numeric row id; the only field not held as a String.
     */
    private Long id;
    /**
     * 小说ID
     */
    private String novelId;
    /**
     * 创建人ID
     */
    private String createrId;
    /**
     * 创建人姓名
     */
    private String createrName;

    /**
     * 创建人头像
     */
    private String createrIconRes;
    /**
     * 简述内容  键值对 eg:"{"text":"今天天气真好","isTooLong":false,"size":5,"color":"#6a6a6a"}
     */
    private String simpleContent;
    /**
     * 缩略图路径，可能多个图片
     */
    private String thumbnailPaths;
    /**
     * 是否点赞
     */
    private String ilikeFaceFlag;
    /**
     * 点赞表情号
     */
    private String ilikeNum;

    /**
     * 评论数
     */
    private String commentNum;

    /**
     * 是否内容过长
     */
    private String isTooLong;

    /**
     * 是否是我的
     */
    private String isMine;

    /**
     * 创建时间
     */
    private String createTime;

    /**
     * 更新标识
     * */
    private String updateFlag;

    /**
     * 最后更新时间
     */
    private String updateTime;

    /**
     * 类型
     */
    private String type;

    /**
     * 被推荐的时间
     */
    private String recommendedTime;

    /**
     * Leaves all fields null so they can be filled through the setters.
     */
    public Topics() {
    }

    public Topics(Long id) {
        this.id = id;
    }

    /**
     * Assigns all seventeen fields in declaration order; since every argument after id is a
     * String, a swapped pair still compiles and silently lands in the wrong fields, so call sites
     * must follow this exact order.
     */
    public Topics(Long id, String novelId, String createrId, String createrName, String createrIconRes, String simpleContent, String thumbnailPaths, String ilikeFaceFlag, String ilikeNum, String commentNum, String isTooLong, String isMine, String createTime, String updateFlag, String updateTime, String type, String recommendedTime) {
        this.id = id;
        this.novelId = novelId;
        this.createrId = createrId;
        this.createrName = createrName;
        this.createrIconRes = createrIconRes;
        this.simpleContent = simpleContent;
        this.thumbnailPaths = thumbnailPaths;
        this.ilikeFaceFlag = ilikeFaceFlag;
        this.ilikeNum = ilikeNum;
        this.commentNum = commentNum;
        this.isTooLong = isTooLong;
        this.isMine = isMine;
        this.createTime = createTime;
        this.updateFlag = updateFlag;
        this.updateTime = updateTime;
        this.type = type;
        this.recommendedTime = recommendedTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getNovelId() {
        return novelId;
    }

    public void setNovelId(String novelId) {
        this.novelId = novelId;
    }

    public String getCreaterId() {
        return createrId;
    }

    public void setCreaterId(String createrId) {
        this.createrId = createrId;
    }

    public String getCreaterName() {
        return createrName;
    }

    public void setCreaterName(String createrName) {
        this.createrName = createrName;
    }

    public String getCreaterIconRes() {
        return createrIconRes;
    }

    public void setCreaterIconRes(String createrIconRes) {
        this.createrIconRes = createrIconRes;
    }

    /**
     * Returns the stored text unchanged; per the field comment it holds a key-value payload with
     * text, isTooLong, size and color, which this class never parses.
     */
    public String getSimpleContent() {
        return simpleContent;
    }

    public void setSimpleContent(String simpleContent) {
        this.simpleContent = simpleContent;
    }

    /**
     * Returns one string even when several images are listed; how the paths are separated is not
     * decided here.
     */
    public String getThumbnailPaths() {
        return thumbnailPaths;
    }

    public void setThumbnailPaths(String thumbnailPaths) {
        this.thumbnailPaths = thumbnailPaths;
    }

    public String getIlikeFaceFlag() {
        return ilikeFaceFlag;
    }

    public void setIlikeFaceFlag(String ilikeFaceFlag) {
        this.ilikeFaceFlag = ilikeFaceFlag;
    }

    public String getIlikeNum() {
        return ilikeNum;
    }

    public void setIlikeNum(String ilikeNum) {
        this.ilikeNum = ilikeNum;
    }

    /**
     * Comment count as text: for example "12" must be parsed to 12 before incrementing, and a null
     * comes back as null.
     */
    public String getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    /**
     * Separate from any isTooLong value inside simpleContent; nothing in this class keeps the two
     * in agreement.
     */
    public String getIsTooLong() {
        return isTooLong;
    }

    public void setIsTooLong(String isTooLong) {
        this.isTooLong = isTooLong;
    }

    public String getIsMine() {
        return isMine;
    }

    public void setIsMine(String isMine) {
        this.isMine = isMine;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateFlag() {
        return updateFlag;
    }

    public void setUpdateFlag(String updateFlag) {
        this.updateFlag = updateFlag;
    }

    /**
     * Kept as plain text alongside updateFlag and createTime, so ordering topics by time depends
     * on the caller's format and parsing.
     */
    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRecommendedTime() {
        return recommendedTime;
    }

    public void setRecommendedTime(String recommendedTime) {
        this.recommendedTime = recommendedTime;
    }
}
