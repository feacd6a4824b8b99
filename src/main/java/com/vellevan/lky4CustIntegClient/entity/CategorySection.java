/*
 * Row model for a sectioned list built on the adapter library's SectionEntity. Item rows carry an
 * ObjectCategory and header rows carry header text. It also stores category attributes (title,
 * description, order, level ids, photo library id, leaf and selection flags) and a child list. The
 * constructors set none of these, so they stay null, 0 or false until their setters run.
 */
package com.vellevan.lky4CustIntegClient.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.List;

public class CategorySection extends SectionEntity<ObjectCategory> {
    private String title;
    private String description;
    private int orderCode;
    private int levelId;
    private int innerLeveId;
    private int photoLibraryId;
    private boolean isLeaf;
    private boolean isSelect;
    private List<ObjectCategory> children;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public List<ObjectCategory> getChildren() {
        return children;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through getChildren.
     */
    public void setChildren(List<ObjectCategory> children) {
        this.children = children;
    }

    /**
     * Header row: the flag and the text go to SectionEntity, and no ObjectCategory is passed in.
     */
    public CategorySection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    /**
     * Item row that wraps one ObjectCategory; SectionEntity treats it as a non-header row.
     */
    public CategorySection(ObjectCategory objectCategory) {
        super(objectCategory);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(int orderCode) {
        this.orderCode = orderCode;
    }

    public int getLevelId() {
        return levelId;
    }

    public void setLevelId(int levelId) {
        this.levelId = levelId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isIsLeaf() {
        return isLeaf;
    }

    public void setIsLeaf(boolean isLeaf) {
        this.isLeaf = isLeaf;
    }

    public int getPhotoLibraryId() {
        return photoLibraryId;
    }

    public void setPhotoLibraryId(int photoLibraryId) {
        this.photoLibraryId = photoLibraryId;
    }

    public int getInnerLeveId() {
        return innerLeveId;
    }

    public void setInnerLeveId(int innerLeveId) {
        this.innerLeveId = innerLeveId;
    }
}
