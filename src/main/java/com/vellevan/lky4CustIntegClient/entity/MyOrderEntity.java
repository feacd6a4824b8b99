/*
 * Holds one order as plain data: the order's own fields, a list of products, and for each product
 * a list of promotion descriptions, nested three levels deep. All three levels implement
 * Serializable, so serializing an order with standard Java serialization also writes its products
 * and their promotions, as long as the list objects placed in it can be serialized. None of the
 * classes declares a serialVersionUID, so the id is computed from each class's structure and
 * changes when fields are added or renamed. There is no logic beyond getters and setters; no value
 * is checked, converted or copied on the way in or out.
 */
package com.vellevan.lky4CustIntegClient.entity;

import java.io.Serializable;
import java.util.List;

public class MyOrderEntity implements Serializable {

    /**
     * Fields are private and changed only through their setters, so a new instance holds null, 0
     * or false until something sets them.
     */
    private String status;
    private String orderId;
    private String paymentChannelName;
    private String paymentChannelValue;
    /**
     * The total and the logistics price are kept as the text that was set; nothing in this class
     * parses, rounds or adds them, so any arithmetic must parse them first.
     */
    private String orderTotalPrice;
    private String logisticsPrice;
    private String orderLabel;
    private String providerCompanyName;
    private String refundLabel;
    private String refundStatus;
    /**
     * canComment is a String, not a boolean, so callers have to compare its text rather than test
     * it directly.
     */
    private String canComment;
    private String expressId;
    private String expressNo;
    /**
     * providerCompanyId and channelId are ints, so an unset id reads as 0 rather than null and
     * cannot be told apart from a real 0.
     */
    private int providerCompanyId;
    private int channelId;
    /**
     * select is the only boolean on the order, false on a new instance, and it is not transient,
     * so it is written out with the rest of the order when serialized.
     */
    private boolean select;

    /**
     * Null until setProducts is called; the getter returns the stored list itself, so adding or
     * removing items through it changes this order.
     */
    private List<ProductsBean> products;

    public String getLogisticsPrice() {
        return logisticsPrice;
    }

    public void setLogisticsPrice(String logisticsPrice) {
        this.logisticsPrice = logisticsPrice;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    public String getCanComment() {
        return canComment;
    }

    public void setCanComment(String canComment) {
        this.canComment = canComment;
    }

    public String getRefundLabel() {
        return refundLabel;
    }

    public void setRefundLabel(String refundLabel) {
        this.refundLabel = refundLabel;
    }

    public String getExpressId() {
        return expressId;
    }

    public void setExpressId(String expressId) {
        this.expressId = expressId;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }


    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderLabel() {
        return orderLabel;
    }

    public void setOrderLabel(String orderLabel) {
        this.orderLabel = orderLabel;
    }

    public String getOrderTotalPrice() {
        return orderTotalPrice;
    }

    public void setOrderTotalPrice(String orderTotalPrice) {
        this.orderTotalPrice = orderTotalPrice;
    }

    public String getPaymentChannelName() {
        return paymentChannelName;
    }

    public void setPaymentChannelName(String paymentChannelName) {
        this.paymentChannelName = paymentChannelName;
    }

    public String getPaymentChannelValue() {
        return paymentChannelValue;
    }

    public void setPaymentChannelValue(String paymentChannelValue) {
        this.paymentChannelValue = paymentChannelValue;
    }

    public int getProviderCompanyId() {
        return providerCompanyId;
    }

    public void setProviderCompanyId(int providerCompanyId) {
        this.providerCompanyId = providerCompanyId;
    }

    public String getProviderCompanyName() {
        return providerCompanyName;
    }

    public void setProviderCompanyName(String providerCompanyName) {
        this.providerCompanyName = providerCompanyName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<ProductsBean> getProducts() {
        return products;
    }

    public void setProducts(List<ProductsBean> products) {
        this.products = products;
    }

    /**
     * One line item of the order; it carries its own orderId, and nothing here keeps it equal to
     * the enclosing order's orderId.
     */
    public static class ProductsBean implements Serializable {

        private String orderId;
        private int productId;
        private String productImageUrl;
        /**
         * The quantity is an int while the unit price below is a String, so a line total such as 3
         * × "12.50" needs the price parsed before multiplying.
         */
        private int prodcutQuantity;
        private String productName;
        private String prodcutUnitPrice;
        private String productBrandName;
        private String productModelName;
        private String thumb;
        /**
         * lastOne is false by default, and nothing in this class sets it from the item's position
         * in the list, so whoever builds the list has to set it on the final item.
         */
        private boolean lastOne;
        private List<PromotionListBean> promotionList;

        public String getProductModelName() {
            return productModelName;
        }

        public void setProductModelName(String productModelName) {
            this.productModelName = productModelName;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public boolean isLastOne() {
            return lastOne;
        }

        public void setLastOne(boolean lastOne) {
            this.lastOne = lastOne;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public int getProdcutQuantity() {
            return prodcutQuantity;
        }

        public void setProdcutQuantity(int prodcutQuantity) {
            this.prodcutQuantity = prodcutQuantity;
        }

        public String getProdcutUnitPrice() {
            return prodcutUnitPrice;
        }

        public void setProdcutUnitPrice(String prodcutUnitPrice) {
            this.prodcutUnitPrice = prodcutUnitPrice;
        }

        public String getProductBrandName() {
            return productBrandName;
        }

        public void setProductBrandName(String productBrandName) {
            this.productBrandName = productBrandName;
        }

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public String getProductImageUrl() {
            return productImageUrl;
        }

        public void setProductImageUrl(String productImageUrl) {
            this.productImageUrl = productImageUrl;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public List<PromotionListBean> getPromotionList() {
            return promotionList;
        }

        public void setPromotionList(List<PromotionListBean> promotionList) {
            this.promotionList = promotionList;
        }

        /**
         * Holds only a description string; it also implements Serializable so that serializing an
         * order reaches down through its products to their promotions.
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
}
