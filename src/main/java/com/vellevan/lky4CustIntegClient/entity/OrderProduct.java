/*
 * Holds the items a single company contributes to an order, with that company's totals, a buyer
 * note and coupon data: the coupon applied, the coupons the group qualifies for, and platform and
 * company coupon amounts, all amounts as strings. The class and its product class are Cloneable so
 * a copy can be changed without touching the original's product list. Cloning copies the products
 * one level deep: the copy gets a new list of newly cloned products, while the coupon, the coupon
 * list and each product's promotion list stay shared with the original.
 */
package com.vellevan.lky4CustIntegClient.entity;

import com.vellevan.lky4CustIntegClient.ui.mine.coupon.bean.CouponInfo;
import com.vellevan.lky4CustIntegClient.ui.mine.coupon.bean.OrderCoupon;

import java.util.ArrayList;
import java.util.List;

public class OrderProduct implements Cloneable {

    private String logCostTotal;
    private String companyId;
    private String companyName;
    private String total;

    /**
     * applyCoupon and satisfyCouponList are copied by reference in clone, so changing the coupon
     * object or the list on a copy also changes them on the original.
     */
    private OrderCoupon applyCoupon;
    private String note;
    private String platformCouponPrice;
    private String companyCouponPrice;
    private List<CouponInfo> satisfyCouponList;
    private List<ProductsBean> products;

    /**
     * For an order with 2 products, the clone holds a different list with 2 different ProductsBean
     * objects, so calling setCounts on a cloned product leaves the original's product as it was;
     * replacing applyCoupon on the clone is also independent, but changing fields inside the
     * shared OrderCoupon is not.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        Object o;
        try {
            // super.clone copies every field by reference, including products, which is why the
            // list is replaced right after.
            OrderProduct orderProduct = (OrderProduct) super.clone();
            // the copy gets its own list of cloned products
            orderProduct.products = new ArrayList<>();
            // The loop reads this object's products, so products must be non-null before clone is
            // called; an empty list gives the copy an empty list of its own.
            for (ProductsBean product : products) {
                ProductsBean productsBean = (ProductsBean) product.clone();
                orderProduct.products.add(productsBean);
            }
            o = orderProduct;
        } catch (CloneNotSupportedException e) {
            o = super.clone();
        }
        return o;
    }

    public OrderCoupon getApplyCoupon() {
        return applyCoupon;
    }

    public void setApplyCoupon(OrderCoupon applyCoupon) {
        this.applyCoupon = applyCoupon;
    }

    public List<CouponInfo> getSatisfyCouponList() {
        return satisfyCouponList;
    }

    public void setSatisfyCouponList(List<CouponInfo> satisfyCouponList) {
        this.satisfyCouponList = satisfyCouponList;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getLogCostTotal() {
        return logCostTotal;
    }

    public void setLogCostTotal(String logCostTotal) {
        this.logCostTotal = logCostTotal;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<ProductsBean> getProducts() {
        return products;
    }

    public void setProducts(List<ProductsBean> products) {
        this.products = products;
    }

    public String getCompanyCouponPrice() {
        return companyCouponPrice;
    }

    public void setCompanyCouponPrice(String companyCouponPrice) {
        this.companyCouponPrice = companyCouponPrice;
    }

    public String getPlatformCouponPrice() {
        return platformCouponPrice;
    }

    public void setPlatformCouponPrice(String platformCouponPrice) {
        this.platformCouponPrice = platformCouponPrice;
    }


    /**
     * One product line inside the company's group; it keeps quantities as ints and every price,
     * cost, total and stock value as text.
     */
    public static class ProductsBean implements Cloneable {

        private String productModelName;
        private long productModelId;
        private int minimumOrderQuantity;
        private String logiDescription;
        private List<PromotionBean> promotionList;
        private String brandName;
        /**
         * counts is an int while stockCount is a String, so comparing the ordered count with the
         * stock needs the stock text parsed first.
         */
        private int counts;
        private String logisticsCost;
        private String prodImgUrl;
        private String productId;
        private String productName;
        private String stockCount;
        private String subTotal;
        private String unitPrice;

        /**
         * Object's own clone is protected; overriding it as public lets the outer class call it on
         * each product. The copy shares promotionList with the original, while the String fields
         * need no copying because Strings cannot be changed.
         */
        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }

        public String getProductModelName() {
            return productModelName;
        }

        public void setProductModelName(String productModelName) {
            this.productModelName = productModelName;
        }

        public long getProductModelId() {
            return productModelId;
        }

        public void setProductModelId(long productModelId) {
            this.productModelId = productModelId;
        }

        public int getMinimumOrderQuantity() {
            return minimumOrderQuantity;
        }

        public void setMinimumOrderQuantity(int minimumOrderQuantity) {
            this.minimumOrderQuantity = minimumOrderQuantity;
        }

        public String getLogiDescription() {
            return logiDescription;
        }

        public void setLogiDescription(String logiDescription) {
            this.logiDescription = logiDescription;
        }

        public List<PromotionBean> getPromotionList() {
            return promotionList;
        }

        public void setPromotionList(List<PromotionBean> promotionList) {
            this.promotionList = promotionList;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public int getCounts() {
            return counts;
        }

        public void setCounts(int counts) {
            this.counts = counts;
        }

        public String getLogisticsCost() {
            return logisticsCost;
        }

        public void setLogisticsCost(String logisticsCost) {
            this.logisticsCost = logisticsCost;
        }

        public String getProdImgUrl() {
            return prodImgUrl;
        }

        public void setProdImgUrl(String prodImgUrl) {
            this.prodImgUrl = prodImgUrl;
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

        public String getStockCount() {
            return stockCount;
        }

        public void setStockCount(String stockCount) {
            this.stockCount = stockCount;
        }

        public String getSubTotal() {
            return subTotal;
        }

        public void setSubTotal(String subTotal) {
            this.subTotal = subTotal;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }

        /**
         * PromotionBean is not Cloneable, so cloned products point at the same promotion objects
         * as the originals.
         */
        public static class PromotionBean {

            private String promotionDesc;

            public String getPromotionDesc() {
                return promotionDesc;
            }

            public void setPromotionDesc(String promotionDesc) {
                this.promotionDesc = promotionDesc;
            }
        }
    }
}
