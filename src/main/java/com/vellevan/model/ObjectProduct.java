/*
 * Carries one product for list screens: ids, names, several picture paths, prices and sales
 * figures as text, place names, counters and flags as ints, promotion code lists and a list of
 * ProductSpecBean model entries. It also implements MultiItemEntity from
 * BaseRecyclerViewAdapterHelper, whose adapter calls getItemType to choose a row layout, and that
 * method returns the type field. Fields stay null or 0 until set, and the list setters keep the
 * caller's list object.
 */
package com.vellevan.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vellevan.lky4CustIntegClient.ui.inquiry.model.ProductSpecBean;
import java.io.Serializable;
import java.util.List;

/**
 * A product as the product lists show it. Prices are texts; productActivity and couponActivity hold
 * the codes of the promotions that apply. type picks the row layout of a multi-type list.
 */
public class ObjectProduct implements Serializable, MultiItemEntity {

    private int productId;
    private int companyId;
    /**
     * getItemType reads this field back, so an object whose type is never set reports item type 0.
     */
    private int type;
    private String productName;
    private String title;
    private String brandName;
    /**
     * thumb, thumbnail and productPhoto are three separate strings, and setting one does not fill
     * the others.
     */
    private String thumb;
    private String thumbnail;
    private String productPhoto;
    private String productDescription;
    /**
     * productPrice and prodRealPrice are both text and independent; nothing here derives one from
     * the other, so comparing them, for example "99.00" against "79.00", needs parsing.
     */
    private String productPrice;
    private String prodRealPrice;
    /**
     * productSales is text and salesDesc a separate string, and neither is checked or kept in step
     * with the other here.
     */
    private String productSales;
    private String salesDesc;
    private String provinceName;
    private String cityName;
    private int visitNum;
    /**
     * These flags are ints, not booleans; the class gives no meaning to any value, and both read 0
     * when never set.
     */
    private int isCompAddrVerfied;
    private int isEnabled;
    /**
     * This is null until set, not an empty list, so loops over it need a null check.
     */
    private List<String> productActivity;
    private List<String> couponActivity;
    /**
     * The entries are ProductSpecBean from the inquiry UI package, so this model depends on that
     * class.
     */
    private List<ProductSpecBean> productModelInfos;

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getProductPhoto() {
        return productPhoto;
    }

    public void setProductPhoto(String productPhoto) {
        this.productPhoto = productPhoto;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public String getProdRealPrice() {
        return prodRealPrice;
    }

    public void setProdRealPrice(String prodRealPrice) {
        this.prodRealPrice = prodRealPrice;
    }

    public String getProductSales() {
        return productSales;
    }

    public void setProductSales(String productSales) {
        this.productSales = productSales;
    }

    public String getSalesDesc() {
        return salesDesc;
    }

    public void setSalesDesc(String salesDesc) {
        this.salesDesc = salesDesc;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getVisitNum() {
        return visitNum;
    }

    public void setVisitNum(int visitNum) {
        this.visitNum = visitNum;
    }

    public int getIsCompAddrVerfied() {
        return isCompAddrVerfied;
    }

    public void setIsCompAddrVerfied(int isCompAddrVerfied) {
        this.isCompAddrVerfied = isCompAddrVerfied;
    }

    public int getIsEnabled() {
        return isEnabled;
    }

    public void setIsEnabled(int isEnabled) {
        this.isEnabled = isEnabled;
    }

    public List<String> getProductActivity() {
        return productActivity;
    }

    public void setProductActivity(List<String> productActivity) {
        this.productActivity = productActivity;
    }

    public List<String> getCouponActivity() {
        return couponActivity;
    }

    public void setCouponActivity(List<String> couponActivity) {
        this.couponActivity = couponActivity;
    }

    public List<ProductSpecBean> getProductModelInfos() {
        return productModelInfos;
    }

    public void setProductModelInfos(List<ProductSpecBean> productModelInfos) {
        this.productModelInfos = productModelInfos;
    }
    /**
     * Returns type unchanged, so setType is the only way to change the layout this entry asks for.
     */
    @Override
    public int getItemType() {
        return type;
    }
}
