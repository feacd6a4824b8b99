package com.vellevan.lky4CustIntegClient.entity;

/**
 * An entry of the product category filter: a category or a brand (brand true), and whether it is
 * chosen.
 */
public class ObjectCategory {
    private int levelId;
    private String title;
    private boolean brand;
    private boolean select;

    public int getLevelId() {
        return levelId;
    }

    public void setLevelId(int levelId) {
        this.levelId = levelId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isBrand() {
        return brand;
    }

    public void setBrand(boolean brand) {
        this.brand = brand;
    }

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
