/*
 * Holds one entry of a visited-product record: the product, its owning company and user ids, the
 * visit time, and price, promotion and location details. It is a plain bean: each getter returns
 * the field as last set, with numbers at 0 and strings and lists at null by default. Upper-case
 * fields sit next to camel-case ones, and each accessor name follows its field's case exactly, so
 * getPRODUCTID and getIsOnSale both exist.
 */
package com.vellevan.lky4CustIntegClient.model;

import java.io.Serializable;
import java.util.List;

/**
 * The class itself does not implement Serializable; only the nested PromotionListBean does.
 */
public class VisitProdModel {

    private String BRANDNAME;
    private int COMPANYID;
    /**
     * PRODUCTID is a long, while COMPANYID and USERID are ints.
     */
    private long PRODUCTID;
    private String PRODUCTNAME;
    private String PRODUCTPHOTO;
    private String PRODUCTPRICE;
    /**
     * PRODUCTTIME and VISITEDTIME are longs, whereas SearchProductModel keeps PRODUCTTIME as a
     * string, so values move between the two only through explicit conversion.
     */
    private long PRODUCTTIME;
    private String THUMB;
    private int USERID;
    private long VISITEDTIME;
    private int isCompAddrVerfied;
    private String cityCode;
    private int isOnSale;
    private int isPromotion;
    /**
     * discountPrice and prodRealPrice are strings like PRODUCTPRICE, so choosing which price to
     * show, or comparing them, needs parsing by the caller.
     */
    private String discountPrice;
    private String prodRealPrice;
    /**
     * isEnabled, like isOnSale, isPromotion and isCompAddrVerfied, is an int flag, and when not
     * set it reads 0.
     */
    private int isEnabled;
    private String cityName;
    private String productSales;
    private String provinceCode;
    private String provinceName;
    /**
     * Stored and returned by reference. The list holds VisitProdModel.PromotionListBean, a
     * different type from the bean of the same name in RecommendProductListModel, so lists cannot
     * move between the two models without copying each entry.
     */
    private List<PromotionListBean> promotionList;

    /**
     * Activity labels as strings, null until setProductActivity is called.
     */
    private List<String> productActivity;

    public List<String> getProductActivity() {
        return productActivity;
    }

    public void setProductActivity(List<String> productActivity) {
        this.productActivity = productActivity;
    }

    public String getProdRealPrice() {
        return prodRealPrice;
    }

    public void setProdRealPrice(String prodRealPrice) {
        this.prodRealPrice = prodRealPrice;
    }

    public int getIsEnabled() {
        return isEnabled;
    }

    public void setIsEnabled(int isEnabled) {
        this.isEnabled = isEnabled;
    }

    public List<PromotionListBean> getPromotionList() {
        return promotionList;
    }

    public void setPromotionList(List<PromotionListBean> promotionList) {
        this.promotionList = promotionList;
    }

    public String getBRANDNAME() {
        return BRANDNAME;
    }

    public void setBRANDNAME(String BRANDNAME) {
        this.BRANDNAME = BRANDNAME;
    }

    public int getCOMPANYID() {
        return COMPANYID;
    }

    public void setCOMPANYID(int COMPANYID) {
        this.COMPANYID = COMPANYID;
    }

    public long getPRODUCTID() {
        return PRODUCTID;
    }

    public void setPRODUCTID(long PRODUCTID) {
        this.PRODUCTID = PRODUCTID;
    }

    public String getPRODUCTNAME() {
        return PRODUCTNAME;
    }

    public void setPRODUCTNAME(String PRODUCTNAME) {
        this.PRODUCTNAME = PRODUCTNAME;
    }

    public String getPRODUCTPHOTO() {
        return PRODUCTPHOTO;
    }

    public void setPRODUCTPHOTO(String PRODUCTPHOTO) {
        this.PRODUCTPHOTO = PRODUCTPHOTO;
    }

    public String getPRODUCTPRICE() {
        return PRODUCTPRICE;
    }

    public void setPRODUCTPRICE(String PRODUCTPRICE) {
        this.PRODUCTPRICE = PRODUCTPRICE;
    }

    public long getPRODUCTTIME() {
        return PRODUCTTIME;
    }

    public void setPRODUCTTIME(long PRODUCTTIME) {
        this.PRODUCTTIME = PRODUCTTIME;
    }

    public String getTHUMB() {
        return THUMB;
    }

    public void setTHUMB(String THUMB) {
        this.THUMB = THUMB;
    }

    public int getUSERID() {
        return USERID;
    }

    public void setUSERID(int USERID) {
        this.USERID = USERID;
    }

    public long getVISITEDTIME() {
        return VISITEDTIME;
    }

    public void setVISITEDTIME(long VISITEDTIME) {
        this.VISITEDTIME = VISITEDTIME;
    }

    public int getIsCompAddrVerfied() {
        return isCompAddrVerfied;
    }

    public void setIsCompAddrVerfied(int isCompAddrVerfied) {
        this.isCompAddrVerfied = isCompAddrVerfied;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public int getIsOnSale() {
        return isOnSale;
    }

    public void setIsOnSale(int isOnSale) {
        this.isOnSale = isOnSale;
    }

    public int getIsPromotion() {
        return isPromotion;
    }

    public void setIsPromotion(int isPromotion) {
        this.isPromotion = isPromotion;
    }

    public String getProductSales() {
        return productSales;
    }

    public void setProductSales(String productSales) {
        this.productSales = productSales;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    /**
     * Serializable, so a promotion entry can be written with Java serialization on its own. It
     * carries a single description string.
     */
    public static class PromotionListBean implements Serializable {
        private String promotionDesc;

        public String getPromotionDesc() {
            return promotionDesc;
        }

        public void setPromotionDesc(String promotionDesc) {
            this.promotionDesc = promotionDesc;
        }
    }
}
