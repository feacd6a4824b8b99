/*
 * Plain data holder for one advertisement entry, with a getter and setter for each field and no
 * other logic. Unlike most models here, it does not extend ObjectBase, so it carries none of the
 * shared status fields.
 */
package com.vellevan.model;

/**
 * 广告实体类
 */

public class ObjectAdList {
    private int photoid;
    private int id;
    private String title;
    private String physicalpath;
    /**
     * physicalpath and thumbPath are separate strings, and the class never derives one from the
     * other.
     */
    private String thumbPath;
    /**
     * This is a plain String field, not an Android Context.
     */
    private String context;
    /**
     * Despite its name this is a boolean, exposed through isDisplay_type rather than a getter.
     */
    private boolean display_type;
    /**
     * Stored as given; this class never sorts by display_order.
     */
    private int display_order;
    private String adAccessType;
    private String adUrl;

    public String getThumbPath() {
        return thumbPath;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPhysicalpath() {
        return physicalpath;
    }

    public void setPhysicalpath(String physicalpath) {
        this.physicalpath = physicalpath;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public boolean isDisplay_type() {
        return display_type;
    }

    public void setDisplay_type(boolean display_type) {
        this.display_type = display_type;
    }

    public int getPhotoid() {
        return photoid;
    }

    public void setPhotoid(int photoid) {
        this.photoid = photoid;
    }

    public int getDisplay_order() {
        return display_order;
    }

    public void setDisplay_order(int display_order) {
        this.display_order = display_order;
    }

    public String getAdUrl() {
        return adUrl;
    }

    public void setAdUrl(String adUrl) {
        this.adUrl = adUrl;
    }

    public String getAdAccessType() {
        return adAccessType;
    }

    public void setAdAccessType(String adAccessType) {
        this.adAccessType = adAccessType;
    }
}
