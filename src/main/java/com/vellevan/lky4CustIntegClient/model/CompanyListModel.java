package com.vellevan.lky4CustIntegClient.model;

/**
 * A company tile of the local company list: picture, name and price text.
 */
public class CompanyListModel {
    private String price;
    private String titleName;
    private String imageId;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }
}
