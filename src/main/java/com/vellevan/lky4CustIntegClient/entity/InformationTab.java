/*
 * Holds one list tab as mutable state: two separate category ids (a String one and an int one), a
 * display name, and a select flag that callers flip through setSelect. Nothing here keeps the two
 * ids in step.
 */
package com.vellevan.lky4CustIntegClient.entity;

/**
 * A tab of the information and video lists: a category (categoryId / catgId) and its name.
 */
public class InformationTab {
    private String categoryId;
    private String categoryName;
    private int catgId;
    private boolean select;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int getCatgId() {
        return catgId;
    }

    public void setCatgId(int catgId) {
        this.catgId = catgId;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
