/*
 * Holds one video's data as unchecked get and set pairs. One bean serves both the list and the
 * detail page, so any field its source does not fill stays null, or 0 for numbers.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.home.bean;

import java.util.List;

/**
 * One industry video: list data (title, cover, label, url) and the detail data of the video page
 * (description, date, counts, favourite state, top ads).
 */
public class VideoBean {

    private int videoId;
    private String videoTitle;
    private String videoImage;
    private String videoUrl;
    private String videoLabel;
    private String videoDesc;
    /**
     * Stored as a long exactly as received; the bean neither formats nor checks it.
     */
    private long createDate;
    /**
     * watchNum and commentNum are plain counts with no range check, so a negative value passes
     * through unchanged.
     */
    private int watchNum;
    private int commentNum;
    /**
     * Int state, not a boolean; its unset value is 0.
     */
    private int isFav;
    /**
     * The setter keeps the given list reference as is, and the field stays null when no ads were
     * set, so a caller that iterates it must handle null.
     */
    private List<AdBean> topAdList;

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public String getVideoImage() {
        return videoImage;
    }

    public void setVideoImage(String videoImage) {
        this.videoImage = videoImage;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoLabel() {
        return videoLabel;
    }

    public void setVideoLabel(String videoLabel) {
        this.videoLabel = videoLabel;
    }

    public String getVideoDesc() {
        return videoDesc;
    }

    public void setVideoDesc(String videoDesc) {
        this.videoDesc = videoDesc;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public int getWatchNum() {
        return watchNum;
    }

    public void setWatchNum(int watchNum) {
        this.watchNum = watchNum;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public int getIsFav() {
        return isFav;
    }

    public void setIsFav(int isFav) {
        this.isFav = isFav;
    }

    public List<AdBean> getTopAdList() {
        return topAdList;
    }

    public void setTopAdList(List<AdBean> topAdList) {
        this.topAdList = topAdList;
    }
}
