package com.vellevan.lky4CustIntegClient.entity;

import java.util.List;

/**
 * A category of the product category filter, with its child categories (levelId is its id).
 */
public class CategoryList {
    private List<ObjectCategory> children;
    private int levelId;
    private String title;

    public List<ObjectCategory> getChildren() {
        return children;
    }

    public void setChildren(List<ObjectCategory> children) {
        this.children = children;
    }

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
}
