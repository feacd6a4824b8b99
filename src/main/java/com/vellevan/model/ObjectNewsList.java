/*
 * Holds one news entry of a list: its id, the id of its industry and its title.
 */
package com.vellevan.model;

import java.io.Serializable;

/**
 * A news item of a list.
 */
public class ObjectNewsList implements Serializable {

    /**
     * These int ids read 0 when never set, which callers cannot tell apart from a real id of 0.
     */
    private int infoId;
    private int industryId;
    private String title;

    public int getInfoId() {
        return infoId;
    }

    public void setInfoId(int infoId) {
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
}
