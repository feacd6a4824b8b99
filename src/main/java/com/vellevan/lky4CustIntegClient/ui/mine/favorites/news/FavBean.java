/*
 * Holds one favourite entry as plain mutable properties. Each getter returns its field unchanged
 * and each setter stores the given value as is, with no validation and no derived values.
 */
package com.vellevan.lky4CustIntegClient.ui.mine.favorites.news;

/**
 * A favourite news item, activity or video (stat/getFavInfoList.do); which of them depends on the
 * list's info type.
 */
public class FavBean {

    /**
     * The int fields stay 0 until they are set, so a 0 cannot be told apart from a value that was
     * never filled in.
     */
    private int id;
    private int industryId;
    private String title;
    /**
     * This is a long while the other numbers are ints, and no unit or conversion is applied here.
     */
    private long createTime;
    private int browserNum;
    private String categoryName;
    /**
     * The thumbnail and full image are kept separately, and neither getter falls back to the
     * other. A caller that needs a picture must handle either one being null.
     */
    private String imageThumUrl;
    private String imageUrl;
    private String address;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIndustryId() {
        return industryId;
    }

    public void setIndustryId(int industryId) {
        this.industryId = industryId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getBrowserNum() {
        return browserNum;
    }

    public void setBrowserNum(int browserNum) {
        this.browserNum = browserNum;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getImageThumUrl() {
        return imageThumUrl;
    }

    public void setImageThumUrl(String imageThumUrl) {
        this.imageThumUrl = imageThumUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
