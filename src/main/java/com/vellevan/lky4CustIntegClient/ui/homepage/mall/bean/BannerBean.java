package com.vellevan.lky4CustIntegClient.ui.homepage.mall.bean;

import java.io.Serializable;

/**
 * One item of a mall column (banner, find-goods, promotion tab). dType and infoId say where a tap
 * leads, as in AdBean; thumb1 is the image shown in banners and cards, imgUrl the ad image.
 */
public class BannerBean implements Serializable {

    private int infoId;
    private int dType;
    private String title;
    private String description;
    private String thumb1;
    private String imgUrl;
    private String linkUrl;
    private String func_id;

    public int getInfoId() {
        return infoId;
    }

    public void setInfoId(int infoId) {
        this.infoId = infoId;
    }

    public int getDType() {
        return dType;
    }

    public void setDType(int dType) {
        this.dType = dType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getThumb1() {
        return thumb1;
    }

    public void setThumb1(String thumb1) {
        this.thumb1 = thumb1;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getFunc_id() {
        return func_id;
    }

    public void setFunc_id(String func_id) {
        this.func_id = func_id;
    }
}
