/*
 * Plain mutable holder for one company, with a nested holder for each of its products, filled from
 * a response and read by the list that shows them. No field is checked or given a default beyond
 * Java's own, so missing ints read as 0 and missing strings and the product list read as null.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.home.bean;

import java.util.List;

/**
 * A member company of the home page's recommend section (101010), with up to three of its
 * products. isCollected is 1 when the user follows the company.
 */
public class CompanyBean {

    private int companyId;
    private String fullName;
    private String logo;
    private String location;
    /**
     * When the response leaves this out it reads 0, the same as an explicit 0.
     */
    private int isOpenTrade;
    private int isCollected;
    /**
     * Unlike the int flags this one is text, so it has to be compared as a String with equals, not
     * with ==.
     */
    private String isCompAddrVerfied;
    /**
     * Null when the response has none, and the up-to-three limit is not enforced here.
     */
    private List<ProductsBean> products;

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public int getIsOpenTrade() {
        return isOpenTrade;
    }

    public void setIsOpenTrade(int isOpenTrade) {
        this.isOpenTrade = isOpenTrade;
    }

    public int getIsCollected() {
        return isCollected;
    }

    public void setIsCollected(int isCollected) {
        this.isCollected = isCollected;
    }

    public String getIsCompAddrVerfied() {
        return isCompAddrVerfied;
    }

    public void setIsCompAddrVerfied(String isCompAddrVerfied) {
        this.isCompAddrVerfied = isCompAddrVerfied;
    }

    public List<ProductsBean> getProducts() {
        return products;
    }

    public void setProducts(List<ProductsBean> products) {
        this.products = products;
    }

    /**
     * Static, so products can be built and parsed without an enclosing CompanyBean.
     */
    public static class ProductsBean {

        private int productId;
        private String title;
        private String thumb;

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }
    }
}
