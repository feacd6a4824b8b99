/*
 * Serves as one row of a multi-type list: the list adapter reads getItemType from MultiItemEntity
 * to pick a layout from the stored itemType. The same class describes both a single article and an
 * ad row, because adList nests further NewsModel items inside one row. Every field is a plain
 * value with a getter and setter, and nothing derives the cover, the item type or the counts, so
 * whatever sets them must keep them consistent.
 */
package com.vellevan.lky4CustIntegClient.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * A news article or activity of the information lists (item type 1 news, 2 news with three
 * pictures, 3 activity; a row holding adList is a row of ads). The cover is coverImage or the
 * first of coverImages.
 */
public class NewsModel implements MultiItemEntity {
    /**
     * Defaults to 0 until set, which is none of the item types listed above.
     */
    private int itemType;
    private String infoId;
    private int industryId;
    private String title;
    private String categoryType;
    private String publishTime;
    private int pageViews;
    private String address;
    /**
     * Kept as text, not a number, so nothing here compares or counts it down.
     */
    private String remainDays;
    private String coverImage;
    /**
     * May be null or empty, so reading its first entry as the cover needs a check first.
     */
    private List<String> coverImages;
    private String shareDescription;
    private String shareUrl;
    /**
     * Nests further NewsModel objects inside one row; each nested item carries its own itemType
     * and fields.
     */
    private List<NewsModel> adList;

    /**
     * Implements MultiItemEntity; the adapter calls this to choose the row layout.
     */
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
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

    public String getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public int getPageViews() {
        return pageViews;
    }

    public void setPageViews(int pageViews) {
        this.pageViews = pageViews;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRemainDays() {
        return remainDays;
    }

    public void setRemainDays(String remainDays) {
        this.remainDays = remainDays;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public List<String> getCoverImages() {
        return coverImages;
    }

    public void setCoverImages(List<String> coverImages) {
        this.coverImages = coverImages;
    }

    public String getShareDescription() {
        return shareDescription;
    }

    public void setShareDescription(String shareDescription) {
        this.shareDescription = shareDescription;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public List<NewsModel> getAdList() {
        return adList;
    }

    public void setAdList(List<NewsModel> adList) {
        this.adList = adList;
    }
}
