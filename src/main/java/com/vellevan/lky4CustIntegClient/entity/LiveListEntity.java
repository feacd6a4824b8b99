/*
 * Describes one live session as a list row and implements Serializable so the object can go
 * through Java serialization. Besides plain getters and setters, it gives two derived answers.
 * getIsCharge turns the string isCharge into a boolean. isNeedLogin decides from the status
 * whether the session needs a login. The STATUS_ constants name the codes held in status.
 */
package com.vellevan.lky4CustIntegClient.entity;

import java.io.Serializable;

/**
 * Every instance field is a String or an int, so default serialization covers them without custom
 * writeObject logic.
 */
public class LiveListEntity implements Serializable {

    /**
     * Status codes with no 3: they jump from STATUS_LIVING (2) to STATUS_LIVE_REVIEW (4).
     */
    public final static int STATUS_LIVE_END = 0;
    public final static int STATUS_LIVE_PRE = 1;
    public final static int STATUS_LIVING = 2;
    public final static int STATUS_LIVE_REVIEW = 4;
    public final static int STATUS_LIVE_NOTICE_REFRESH = 5;
    public final static int STATUS_LIVE_LIKE = 291;

    /**
     * 直播开始时间
     */
    private String startTime;
    /**
     * 直播点赞人数
     */
    private int upvoteNumber;
    /**
     * 直播名称
     */
    private String videoName;
    /**
     * 互动直播回访地址
     */
    private String reviewUrl;
    /**
     * 直播id
     */
    private int videoId;
    /**
     * 是否收费
     */
    private String isCharge;
    /**
     * 收费价格
     */
    private String chargeDesc;
    /**
     * 直播介绍
     */
    private String videoIntroduction;
    /**
     * 1腾讯直播回访地址，2互动直播回访地址
     */
    private int isInnerReviewUrl;
    /**
     * 直播状态
     * 0结束 1 预约 2 直播中 4 回看 5 其他状态
     */
    private int status;
    /**
     * 回访时长
     */
    private String duration;
    /**
     * 标签名
     */
    private String labelName;
    /**
     * 直播地址
     */
    private String liveUrl;
    /**
     * 观看人数
     */
    private int watchNumber;
    /**
     * 互动回看视频地址
     */
    private String physicalPath;
    /**
     * 直播作者
     */
    private String videoAuthor;
    /**
     * 互动聊天房间号id
     */
    private String chatGroupId;
    /**
     * 流类型 暂无用
     */
    private String liveUrlHttp;
    /**
     * 存hls类型流地址（不带ip-port）
     */
    private String liveUrlHls;
    /**
     * 存rtmp类型流地址（不带ip-port）
     */
    private String liveUrlRtmp;


    public String getChatGroupId() {
        return chatGroupId;
    }

    public void setChatGroupId(String chatGroupId) {
        this.chatGroupId = chatGroupId;
    }

    /**
     * The duration stays text, and no parsing or unit conversion happens here.
     */
    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    /**
     * Kept as int codes, as the field's note describes, rather than a boolean; this class does not
     * interpret them.
     */
    public int getIsInnerReviewUrl() {
        return isInnerReviewUrl;
    }

    public void setIsInnerReviewUrl(int isInnerReviewUrl) {
        this.isInnerReviewUrl = isInnerReviewUrl;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    public void setLiveUrl(String liveUrl) {
        this.liveUrl = liveUrl;
    }

    public String getPhysicalPath() {
        return physicalPath;
    }

    public void setPhysicalPath(String physicalPath) {
        this.physicalPath = physicalPath;
    }

    public String getReviewUrl() {
        return reviewUrl;
    }

    public void setReviewUrl(String reviewUrl) {
        this.reviewUrl = reviewUrl;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * isNeedLogin reads the status through getStatus, so a subclass that overrides this getter
     * changes that result too.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getUpvoteNumber() {
        return upvoteNumber;
    }

    public void setUpvoteNumber(int upvoteNumber) {
        this.upvoteNumber = upvoteNumber;
    }

    public String getVideoAuthor() {
        return videoAuthor;
    }

    public void setVideoAuthor(String videoAuthor) {
        this.videoAuthor = videoAuthor;
    }

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public String getVideoIntroduction() {
        return videoIntroduction;
    }

    public void setVideoIntroduction(String videoIntroduction) {
        this.videoIntroduction = videoIntroduction;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public int getWatchNumber() {
        return watchNumber;
    }

    public void setWatchNumber(int watchNumber) {
        this.watchNumber = watchNumber;
    }

    /**
     * Stream addresses are stored separately and returned as given; nothing here joins them with a
     * host or port.
     */
    public String getLiveUrlHls() {
        return liveUrlHls;
    }

    public void setLiveUrlHls(String liveUrlHls) {
        this.liveUrlHls = liveUrlHls;
    }

    public String getLiveUrlHttp() {
        return liveUrlHttp;
    }

    public void setLiveUrlHttp(String liveUrlHttp) {
        this.liveUrlHttp = liveUrlHttp;
    }

    public String getLiveUrlRtmp() {
        return liveUrlRtmp;
    }

    public void setLiveUrlRtmp(String liveUrlRtmp) {
        this.liveUrlRtmp = liveUrlRtmp;
    }

    /**
     * The price text is returned as received and is not tied to getIsCharge, so it can be set even
     * when charging is off.
     */
    public String getChargeDesc() {
        return chargeDesc;
    }

    public void setChargeDesc(String chargeDesc) {
        this.chargeDesc = chargeDesc;
    }

    /**
     * Only the exact string "1" counts as charged; null, "0", "true", " 1" or any other text gives
     * false. Calling equals on the literal keeps a null field from throwing.
     */
    public boolean getIsCharge() {
        return "1".equals(isCharge);
    }

    /**
     * Stores the raw string while the getter for the same property returns a boolean, so the type
     * differs between setter and getter.
     */
    public void setIsCharge(String isCharge) {
        this.isCharge = isCharge;
    }

    /**
     * True only for status 2 (live) or 4 (replay); ended, booked and any other code give false.
     * Example: status 1 fails both comparisons and returns false.
     */
    public boolean isNeedLogin() {
        return getStatus() == STATUS_LIVING || getStatus() == STATUS_LIVE_REVIEW;
    }
}
