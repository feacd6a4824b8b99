package com.vellevan.lky4CustIntegClient.ui.community.model;

/**
 * One report category (for a post or a user). select is local state: whether the user ticked it
 * on the report screen; it never comes from the server.
 */
public class CommunityReportBean {

    private String categoryType;
    private String categoryDesc;
    private boolean select;

    public String getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

    public String getCategoryDesc() {
        return categoryDesc;
    }

    public void setCategoryDesc(String categoryDesc) {
        this.categoryDesc = categoryDesc;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
