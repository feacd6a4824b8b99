/*
 * Holds the detail record of one live session in a layout meant for Gson: stream and replay
 * addresses, host data, counters, label pairs, ad lists and a chat-room display mode. Each field
 * is plain storage behind a getter and a setter, and nothing is derived, so whatever the JSON
 * carried comes back unchanged. A key missing from the JSON leaves its field at null or 0. The
 * string industryId and the transient int industryIdX share one JSON name. chatRoomStatus is
 * tagged with the nested RoomStates annotation, whose constants name its meaningful values.
 */
package com.vellevan.lky4CustIntegClient.entity;

import com.google.gson.annotations.SerializedName;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.bean.AdBean;

import java.util.List;

public class LiveDetail {
    /**
     * 直播简介
     */
    private String videoIntroduction;
    /**
     * 互动结束时间
     */
    private String endTime;
    /**
     * 互动开始时间
     */
    private String startTime;
    /**
     * 互动流地址
     */
    private String liveUrl;
    /**
     * 互动播放页面
     **/
    private String reviewUrl;
    /**
     * 主播ID
     */
    private int host_userid;
    /**
     * 直播状态 0 结束 1 预约 2 直播中 4 回看
     */
    private int status;
    /**
     * 直播观看人数
     */
    private int watchNumber;
    /**
     * 直播点赞人数
     */
    private int upvoteNumber;
    /**
     * 腾讯回放地址
     */
    private String physicalPath;
    /**
     * 互动回看是否在app播放 1 是 0否
     */
    private int isInnerReviewUrl;
    /**
     * 直播名称
     */
    private String videoName;
    /**
     * 互动专属id
     */
    private String imUserId;
    /**
     * 腾讯视频流地址RTMP
     */
    private String liveUrlRtmp;
    /**
     * 腾讯视频流地址HLS
     */
    private String liveUrlHls;
    /**
     * 腾讯视频流地址HTTP
     */
    private String liveUrlHttp;
    /**
     * 腾讯视频id
     */
    private int videoId;
    /**
     * 互动房间号id
     */
    private String chatGroupId;
    /**
     * 主播
     */
    private String videoAuthor;
    /**
     * 主播简介
     */
    private String videoAuthorIntroduction;
    /**
     * 头像
     */
    private String hostUserImage;
    /**
     * 所属行业，多个逗号隔开，001:金融；002：养殖；003：物流；004：旅游；005：地产 006：互联网；007：其他
     */
    private String industryId;
    /**
     * 标签内容
     */
    private String	liveLabelContent;
    /**
     * 标签名称
     */
    private String liveLabelName;
    /**
     * 标签内容2
     */
    private String	liveLabelContent2;
    /**
     * 标签名称2
     */
    private String	liveLabelName2;
    /**
     * 0直播，1图片、文字
     */
    private int contentType;
    /**
     * 直播主播，文字直播封面图;若是直播则为开启直播时间前10分钟的二维码
     */
    private String	liveImage;
    /**
     * 直播分享地址
     */
    private String	liveVideoShareUrl;
    /**
     * 0：否，1：是  回看过期后显示流结束
     */
    private int	isOpenTips;


    /**
     * Gson skips transient fields, so this int is never read from or written to JSON, and the
     * industryId key goes to the string field above. Without transient, two fields claiming the
     * same JSON name would make Gson reject the class with an IllegalArgumentException when it
     * builds its adapter.
     */
    @SerializedName("industryId")
    private transient int	industryIdX;
    /**
     * Both ad lists are stored by reference and stay null when the response lacks the key. Nothing
     * here turns null into an empty list, so callers should check for null before iterating.
     */
    private List<AdBean> adList;//列表广告
    private List<AdBean> topAdList ;//置顶广告
    /**
     * 补票真实人数
     */
    private int realWatchNumber;
    /**
     * 公告
     */
    private String videoNotice;


    /**
     * Chat-room display mode, meant to hold a RoomStates constant from 1 to 3. Until it is set it
     * holds 0, which matches none of them, and the annotation itself checks nothing.
     */
    @RoomStates
    private int chatRoomStatus;
    public List<AdBean> getAdList() {
        return adList;
    }

    public void setAdList(List<AdBean> adList) {
        this.adList = adList;
    }

    public List<AdBean> getTopAdList() {
        return topAdList;
    }

    public void setTopAdList(List<AdBean> topAdList) {
        this.topAdList = topAdList;
    }

    /**
     * Returns the raw comma-separated code string, for example "001,006"; splitting it and
     * matching the codes is left to the caller.
     */
    public String getIndustryId() {
        return industryId;
    }

    public void setIndustryId(String industryId) {
        this.industryId = industryId;
    }

    public String getLiveLabelContent() {
        return liveLabelContent;
    }

    public void setLiveLabelContent(String liveLabelContent) {
        this.liveLabelContent = liveLabelContent;
    }

    public String getLiveLabelName() {
        return liveLabelName;
    }

    public void setLiveLabelName(String liveLabelName) {
        this.liveLabelName = liveLabelName;
    }

    public String getLiveLabelContent2() {
        return liveLabelContent2;
    }

    public void setLiveLabelContent2(String liveLabelContent2) {
        this.liveLabelContent2 = liveLabelContent2;
    }

    public String getLiveLabelName2() {
        return liveLabelName2;
    }

    public void setLiveLabelName2(String liveLabelName2) {
        this.liveLabelName2 = liveLabelName2;
    }

    /**
     * Any value other than the two documented codes passes through unchanged, and nothing here
     * maps it to named cases.
     */
    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getLiveImage() {
        return liveImage;
    }

    public void setLiveImage(String liveImage) {
        this.liveImage = liveImage;
    }

    public String getLiveVideoShareUrl() {
        return liveVideoShareUrl;
    }

    public void setLiveVideoShareUrl(String liveVideoShareUrl) {
        this.liveVideoShareUrl = liveVideoShareUrl;
    }

    /**
     * Kept as an int flag rather than a boolean, so callers compare it with 1.
     */
    public int getIsOpenTips() {
        return isOpenTips;
    }

    public void setIsOpenTips(int isOpenTips) {
        this.isOpenTips = isOpenTips;
    }

    /**
     * Start and end times are kept as strings with no parsing, so ordering or comparing them is up
     * to the caller.
     */
    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Returned exactly as received; this class never narrows it to a boolean.
     */
    public int getIsInnerReviewUrl() {
        return isInnerReviewUrl;
    }

    public void setIsInnerReviewUrl(int isInnerReviewUrl) {
        this.isInnerReviewUrl = isInnerReviewUrl;
    }

    /**
     * liveUrl and the RTMP, HLS and HTTP addresses below are independent fields, and nothing in
     * this class picks one of them or falls back from one to another.
     */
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
     * Uses the same codes as LiveListEntity's STATUS_ constants (0, 1, 2, 4). This class has no
     * helper like isNeedLogin, so callers compare the int directly.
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

    public String getVideoAuthorIntroduction() {
        return videoAuthorIntroduction;
    }

    public void setVideoAuthorIntroduction(String videoAuthorIntroduction) {
        this.videoAuthorIntroduction = videoAuthorIntroduction;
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

    public String getHostUserImage() {
        return hostUserImage;
    }

    public void setHostUserImage(String hostUserImage) {
        this.hostUserImage = hostUserImage;
    }

    public String getImUserId() {
        return imUserId;
    }

    public void setImUserId(String imUserId) {
        this.imUserId = imUserId;
    }

    public String getChatGroupId() {
        return chatGroupId;
    }

    public void setChatGroupId(String chatGroupId) {
        this.chatGroupId = chatGroupId;
    }

    public int getHost_userid() {
        return host_userid;
    }

    public void setHost_userid(int host_userid) {
        this.host_userid = host_userid;
    }

    /**
     * Because industryIdX is transient, this returns 0 after Gson parsing unless setIndustryIdX
     * was called in code.
     */
    public int getIndustryIdX() {
        return industryIdX;
    }

    public void setIndustryIdX(int industryIdX) {
        this.industryIdX = industryIdX;
    }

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
     * realWatchNumber and watchNumber are stored separately, and no method here derives one from
     * the other or compares them.
     */
    public int getRealWatchNumber() {
        return realWatchNumber;
    }

    public void setRealWatchNumber(int realWatchNumber) {
        this.realWatchNumber = realWatchNumber;
    }

    public String getVideoNotice() {
        return videoNotice;
    }

    public void setVideoNotice(String videoNotice) {
        this.videoNotice = videoNotice;
    }

    /**
     * Accepts any int; the RoomStates marker on the parameter does no range check at run time.
     */
    public void setChatRoomStatus(@RoomStates int chatRoomStatus) {
        this.chatRoomStatus = chatRoomStatus;
    }

    @RoomStates
    public int getChatRoomStatus() {
        return chatRoomStatus;
    }

    /**
     * Nested annotation used only as a marker. It declares no elements and has no IntDef, so its
     * three constants (ALWAYS_SHOW 1, HIDE_IN_PREVIEW 2, ALWAYS_HIDE 3) are plain int values that
     * callers pass and compare against.
     */
    public @interface RoomStates {
        int ALWAYS_SHOW = 1;
        int HIDE_IN_PREVIEW = 2;
        int ALWAYS_HIDE = 3;
    }
}
