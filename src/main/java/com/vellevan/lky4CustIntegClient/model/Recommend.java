/*
 * Models one row of the recommended list for a MultiItemEntity adapter, where getItemType returns
 * the stored itemType to pick the row layout. One class covers both row kinds, so which fields
 * matter depends on itemType. Nothing here ties the fields to the type or clears the ones the
 * other kind uses.
 */
package com.vellevan.lky4CustIntegClient.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * A recommended product (item type 1) or company (item type 2) of the home page. A company comes
 * with a few of its products.
 */
public class Recommend implements MultiItemEntity {
    private int itemType;
    /**
     * Ids and prices are kept as strings, so no numeric parsing or formatting happens here.
     */
    private String companyId;
    private String productId;
    private String productName;
    private String productPrice;
    private String thumb;
    private String full_name;
    /**
     * May be null; each entry carries only a thumbnail path.
     */
    private List<ProductsBean> products;

    /**
     * Overrides the MultiItemEntity method; it returns 0 when never set, which is neither listed
     * type.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getFull_name() {
        return full_name;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public List<ProductsBean> getProducts() {
        return products;
    }

    public void setProducts(List<ProductsBean> products) {
        this.products = products;
    }

    /**
     * A product shown with a recommended company.
     */
    public static class ProductsBean {
        private String photoThumbPath;

        public String getPhotoThumbPath() {
            return photoThumbPath;
        }

        public void setPhotoThumbPath(String photoThumbPath) {
            this.photoThumbPath = photoThumbPath;
        }
    }
}
