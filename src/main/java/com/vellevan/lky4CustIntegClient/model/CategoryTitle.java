package com.vellevan.lky4CustIntegClient.model;

/**
 * A first-level category of the category screen's side bar, and whether it is chosen.
 */
public class CategoryTitle {
    private String categoryName;
    private int id;
    private boolean select;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
