/*
 * Carries one home page shortcut as three strings set one by one; link is stored as given, so
 * nothing here checks that it is a well-formed address.
 */
package com.vellevan.lky4CustIntegClient.model;

/**
 * A tag (shortcut) of the home page: picture, name and link.
 */
public class HomeTagsModel {
    private String imageId;
    private String link;
    private String name;

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
