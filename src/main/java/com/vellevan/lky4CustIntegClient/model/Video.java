/*
 * Bundles one video's title, cover picture and address as three independent strings; setters store
 * values as given, so nothing checks that videoUrl or videoImage is a usable address.
 */
package com.vellevan.lky4CustIntegClient.model;

/**
 * A video of the home page: title, picture and address.
 */
public class Video {
    private String videoImage;
    private String videoTitle;
    private String videoUrl;

    public String getVideoImage() {
        return videoImage;
    }

    public void setVideoImage(String videoImage) {
        this.videoImage = videoImage;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
