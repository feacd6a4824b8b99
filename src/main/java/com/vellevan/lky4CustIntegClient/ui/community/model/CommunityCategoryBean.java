/*
 * Holds one category's id, description, content text, logo and post count as plain properties read
 * and written through getters and setters, with no checks or derived values.
 */
package com.vellevan.lky4CustIntegClient.ui.community.model;

import java.io.Serializable;

/**
 * One post category of the community. Serializable because CommunityCategoryActivity receives it
 * as the "category" extra.
 */
public class CommunityCategoryBean implements Serializable {

    /**
     * A fresh instance starts with int fields at 0 and string fields at null, so a category that
     * was never filled reads as id 0 with no texts.
     */
    private int categoryId;
    private String categoryDesc;
    private String categoryContent;
    private String logo;
    private int postNum;

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryDesc() {
        return categoryDesc;
    }

    public void setCategoryDesc(String categoryDesc) {
        this.categoryDesc = categoryDesc;
    }

    public String getCategoryContent() {
        return categoryContent;
    }

    public void setCategoryContent(String categoryContent) {
        this.categoryContent = categoryContent;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getPostNum() {
        return postNum;
    }

    public void setPostNum(int postNum) {
        this.postNum = postNum;
    }
}
