/*
 * Describes one product model in the purchase list: its ids, names, price, image, chosen count,
 * minimum quantity, flags, a coupon and promotion texts, plus a local tick flag. Its ids are what
 * callers copy into RequestOrderCost and RequestPurchaseDelete entries. productId is an int here
 * but a String in those request beans, so it must be converted when copied.
 */
package com.vellevan.lky4CustIntegClient.ui.business.purchaselist.bean;

import com.vellevan.lky4CustIntegClient.ui.mine.coupon.bean.CouponInfo;

import java.util.List;

/**
 * One product model in the purchase list. select is local state: whether the row is ticked.
 */
public class PurchaseProductBean {

    /**
     * Example: 12 must be written as "12" when copied into a request ProductsBean.
     */
    private int productId;
    /**
     * A long, like the request beans' productModelId, so it copies without conversion.
     */
    private long productModelId;
    private String productModelName;
    private String prodName;
    private String brandName;
    /**
     * Kept as a String, so any arithmetic has to parse it first; no parsing happens in this class.
     */
    private String prodPrice;
    private String prodImgUrl;
    /**
     * The chosen count; RequestOrderCost.ProductsBean takes the same number as counts.
     */
    private int countNo;
    /**
     * Only stored here; nothing in this class checks countNo against it.
     */
    private int minimumOrderQuantity;
    /**
     * An int flag kept as the server sends it.
     */
    private int isEnabled;
    /**
     * An int kept as the server sends it, next to the coupon object below.
     */
    private int firstSpecPlatformCoupon;
    private CouponInfo specPlatformCoupon;
    /**
     * Null until set, so a product without promotions may have null rather than an empty list.
     */
    private List<PromotionListBean> promotionList;
    /**
     * Java defaults it to false, so every newly created product starts unticked.
     */
    private boolean select;

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public long getProductModelId() {
        return productModelId;
    }

    public void setProductModelId(long productModelId) {
        this.productModelId = productModelId;
    }

    public String getProductModelName() {
        return productModelName;
    }

    public void setProductModelName(String productModelName) {
        this.productModelName = productModelName;
    }

    public String getProdName() {
        return prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getProdPrice() {
        return prodPrice;
    }

    public void setProdPrice(String prodPrice) {
        this.prodPrice = prodPrice;
    }

    public String getProdImgUrl() {
        return prodImgUrl;
    }

    public void setProdImgUrl(String prodImgUrl) {
        this.prodImgUrl = prodImgUrl;
    }

    public int getCountNo() {
        return countNo;
    }

    public void setCountNo(int countNo) {
        this.countNo = countNo;
    }

    public int getMinimumOrderQuantity() {
        return minimumOrderQuantity;
    }

    public void setMinimumOrderQuantity(int minimumOrderQuantity) {
        this.minimumOrderQuantity = minimumOrderQuantity;
    }

    public int getIsEnabled() {
        return isEnabled;
    }

    public void setIsEnabled(int isEnabled) {
        this.isEnabled = isEnabled;
    }

    public int getFirstSpecPlatformCoupon() {
        return firstSpecPlatformCoupon;
    }

    public void setFirstSpecPlatformCoupon(int firstSpecPlatformCoupon) {
        this.firstSpecPlatformCoupon = firstSpecPlatformCoupon;
    }

    public CouponInfo getSpecPlatformCoupon() {
        return specPlatformCoupon;
    }

    public void setSpecPlatformCoupon(CouponInfo specPlatformCoupon) {
        this.specPlatformCoupon = specPlatformCoupon;
    }

    public List<PromotionListBean> getPromotionList() {
        return promotionList;
    }

    public void setPromotionList(List<PromotionListBean> promotionList) {
        this.promotionList = promotionList;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * One promotion line, holding only its description text.
     */
    public static class PromotionListBean {

        private String promotionDesc;

        public String getPromotionDesc() {
            return promotionDesc;
        }

        public void setPromotionDesc(String promotionDesc) {
            this.promotionDesc = promotionDesc;
        }

    }
}
