/*
 * Receives an order's detail as a flat set of mutable fields plus two nested types: OrderNotesBean
 * for each note and ProductsBean for each ordered line. Status comes in several parallel String
 * fields (status, orderStatus, refundStatus) with matching labels, and nothing here maps one to
 * another. Times are longs, amounts are Strings, and two separate lists, notesList and orderNotes,
 * hold the same note type.
 */
package com.vellevan.lky4CustIntegClient.entity;

import java.util.List;

/**
 * The detail of an order: status and labels, times (in seconds), delivery address, express,
 * prices, products and the notes between buyer and seller.
 */
public class OrderDetailEntity {
    /**
     * canComment is a String, not a boolean, so callers compare its text rather than test it
     * directly.
     */
    private String canComment;
    /**
     * An unset channelId reads as 0, which cannot be told apart from a real id of 0.
     */
    private int channelId;
    private String companyCouponPrice;
    /**
     * Deadlines are long fields, so an unset one reads as 0 rather than null.
     */
    private long confirmReceiptDeadline;
    /**
     * createTime, orderPaymentTime and deliveryTime are separate longs; nothing here orders or
     * compares them.
     */
    private long createTime;
    private String deliverAddress;
    private String deliverMobileNo;
    private String deliverUserName;
    private String deliverZipCode;
    private long deliveryDeadline;
    private long deliveryTime;
    /**
     * Express name and number are separate Strings, and both stay null until set.
     */
    private String expressName;
    private String expressNo;
    /**
     * notesList and orderNotes are two independent lists of the same OrderNotesBean type; setting
     * one does not fill the other.
     */
    private List<OrderNotesBean> notesList;
    private String orderId;
    private String orderLabel;
    private List<OrderNotesBean> orderNotes;
    private long orderPaymentTime;
    private String orderStatus;
    /**
     * Totals and coupon amounts are Strings, so adding them up needs parsing first; nothing here
     * checks that they hold numbers.
     */
    private String orderTotalPrice;
    private String platformCouponPrice;
    /**
     * Uses this class's own ProductsBean, which carries a total amount and a logistics description
     * that the commit-side product line does not.
     */
    private List<ProductsBean> products;
    private String providerCompanyId;
    private String providerCompanyName;
    /**
     * refundLabel and refundStatus sit beside orderLabel and orderStatus as their own pair, and
     * nothing here links the two pairs.
     */
    private String refundLabel;
    private String refundStatus;
    private String status;
    /**
     * The logistics total is a separate String and is not added into orderTotalPrice here.
     */
    private String totalLogisticsPrice;

    public String getCanComment() {
        return canComment;
    }

    public void setCanComment(String canComment) {
        this.canComment = canComment;
    }

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public String getCompanyCouponPrice() {
        return companyCouponPrice;
    }

    public void setCompanyCouponPrice(String companyCouponPrice) {
        this.companyCouponPrice = companyCouponPrice;
    }

    public long getConfirmReceiptDeadline() {
        return confirmReceiptDeadline;
    }

    public void setConfirmReceiptDeadline(long confirmReceiptDeadline) {
        this.confirmReceiptDeadline = confirmReceiptDeadline;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getDeliverAddress() {
        return deliverAddress;
    }

    public void setDeliverAddress(String deliverAddress) {
        this.deliverAddress = deliverAddress;
    }

    public String getDeliverMobileNo() {
        return deliverMobileNo;
    }

    public void setDeliverMobileNo(String deliverMobileNo) {
        this.deliverMobileNo = deliverMobileNo;
    }

    public String getDeliverUserName() {
        return deliverUserName;
    }

    public void setDeliverUserName(String deliverUserName) {
        this.deliverUserName = deliverUserName;
    }

    public String getDeliverZipCode() {
        return deliverZipCode;
    }

    public void setDeliverZipCode(String deliverZipCode) {
        this.deliverZipCode = deliverZipCode;
    }

    public long getDeliveryDeadline() {
        return deliveryDeadline;
    }

    public void setDeliveryDeadline(long deliveryDeadline) {
        this.deliveryDeadline = deliveryDeadline;
    }

    public long getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(long deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getExpressName() {
        return expressName;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    public List<OrderNotesBean> getNotesList() {
        return notesList;
    }

    public void setNotesList(List<OrderNotesBean> notesList) {
        this.notesList = notesList;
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

    public List<OrderNotesBean> getOrderNotes() {
        return orderNotes;
    }

    public void setOrderNotes(List<OrderNotesBean> orderNotes) {
        this.orderNotes = orderNotes;
    }

    public long getOrderPaymentTime() {
        return orderPaymentTime;
    }

    public void setOrderPaymentTime(long orderPaymentTime) {
        this.orderPaymentTime = orderPaymentTime;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderTotalPrice() {
        return orderTotalPrice;
    }

    public void setOrderTotalPrice(String orderTotalPrice) {
        this.orderTotalPrice = orderTotalPrice;
    }

    public String getPlatformCouponPrice() {
        return platformCouponPrice;
    }

    public void setPlatformCouponPrice(String platformCouponPrice) {
        this.platformCouponPrice = platformCouponPrice;
    }

    public List<ProductsBean> getProducts() {
        return products;
    }

    public void setProducts(List<ProductsBean> products) {
        this.products = products;
    }

    public String getProviderCompanyId() {
        return providerCompanyId;
    }

    public void setProviderCompanyId(String providerCompanyId) {
        this.providerCompanyId = providerCompanyId;
    }

    public String getProviderCompanyName() {
        return providerCompanyName;
    }

    public void setProviderCompanyName(String providerCompanyName) {
        this.providerCompanyName = providerCompanyName;
    }

    public String getRefundLabel() {
        return refundLabel;
    }

    public void setRefundLabel(String refundLabel) {
        this.refundLabel = refundLabel;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTotalLogisticsPrice() {
        return totalLogisticsPrice;
    }

    public void setTotalLogisticsPrice(String totalLogisticsPrice) {
        this.totalLogisticsPrice = totalLogisticsPrice;
    }

    /**
     * One note on the order: the writer's role, its text and a logo URL, all Strings that stay
     * null until set.
     */
    public static class OrderNotesBean {
        private String role;
        private String content;
        private String logoUrl;

        public String getRole() {
            return role;
        }

        public void setRole(String role) {
            this.role = role;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }
    }

    public static class ProductsBean {
        private int productId;
        private String productName;
        /**
         * logiDescription is a free String; nothing here builds it from the other fields.
         */
        private String logiDescription;
        private String productModelName;
        private String prodcutBrandName;
        private int prodcutQuantity;
        private String prodcutUnitPrice;
        /**
         * Stored, not computed from prodcutQuantity and prodcutUnitPrice. For example, 2 units at
         * "3.50" show whatever total was set, not a 7.00 worked out here.
         */
        private String productTotalAmount;
        private String productImageUrl;
        /**
         * Reuses the promotion type nested in OrderProduct.ProductsBean, so changes to that type
         * change what this list holds.
         */
        private List<OrderProduct.ProductsBean.PromotionBean> promotionList;

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getLogiDescription() {
            return logiDescription;
        }

        public void setLogiDescription(String logiDescription) {
            this.logiDescription = logiDescription;
        }

        public String getProductModelName() {
            return productModelName;
        }

        public void setProductModelName(String productModelName) {
            this.productModelName = productModelName;
        }

        public String getProdcutBrandName() {
            return prodcutBrandName;
        }

        public void setProdcutBrandName(String prodcutBrandName) {
            this.prodcutBrandName = prodcutBrandName;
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

        public String getProductTotalAmount() {
            return productTotalAmount;
        }

        public void setProductTotalAmount(String productTotalAmount) {
            this.productTotalAmount = productTotalAmount;
        }

        public String getProductImageUrl() {
            return productImageUrl;
        }

        public void setProductImageUrl(String productImageUrl) {
            this.productImageUrl = productImageUrl;
        }

        public List<OrderProduct.ProductsBean.PromotionBean> getPromotionList() {
            return promotionList;
        }

        public void setPromotionList(List<OrderProduct.ProductsBean.PromotionBean> promotionList) {
            this.promotionList = promotionList;
        }
    }
}
