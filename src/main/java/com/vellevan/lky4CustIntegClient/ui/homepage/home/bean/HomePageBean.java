package com.vellevan.lky4CustIntegClient.ui.homepage.home.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * One section of the home page (mainpage data keyed by section id, 101001 banner to 101013 pig
 * price). itemType is the section id and picks the row layout; content holds the section's raw
 * JSON items, which the adapter parses into AdBean, ButtonBean, VideoBean and so on. A company
 * row (101010) carries its company instead.
 */
public class HomePageBean implements MultiItemEntity {

    private int itemType;
    private String title;
    private List<Object> content;
    private CompanyBean company;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Object> getContent() {
        return content;
    }

    public void setContent(List<Object> content) {
        this.content = content;
    }

    public CompanyBean getCompany() {
        return company;
    }

    public void setCompany(CompanyBean company) {
        this.company = company;
    }
}
