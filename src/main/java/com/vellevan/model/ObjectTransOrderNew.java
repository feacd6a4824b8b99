/*
 * Carries an order count and a list of order beans, each naming a provider company, its prices and
 * one product bean. The beans are static nested, so they are built without an outer instance, and
 * each getter returns the stored object itself. Fields stay null or 0 until set.
 */
package com.vellevan.model;

import java.io.Serializable;
import java.util.List;

/**
 * A page of orders as the order list service sends it.
 */
public class ObjectTransOrderNew implements Serializable {

    /**
     * This is kept apart from orderList, so it need not equal orderList.size(); a list of 20
     * orders may report a count of 143.
     */
    private int orderCount;
    private List<OrderListBean> orderList;

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public List<OrderListBean> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<OrderListBean> orderList) {
        this.orderList = orderList;
    }

    public static class OrderListBean implements java.io.Serializable {

        /**
         * Ids are text here while providerCompanyId is an int, so matching this order id against
         * the long ids of other order models needs Long.parseLong.
         */
        private String orderId;
        private String queryId;
        private String status;
        /**
         * totalPrice and adjustmentPrice are separate strings; nothing here combines them, so
         * working with both, for example "100.00" and "-5.00", means parsing them outside this
         * class.
         */
        private String totalPrice;
        private String adjustmentPrice;
        private int providerCompanyId;
        private String providerCompanyName;
        /**
         * This holds a single ProdListBean rather than a list, despite the name, so each order
         * here carries at most one product entry, or null if none was set.
         */
        private ProdListBean prodList;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getQueryId() {
            return queryId;
        }

        public void setQueryId(String queryId) {
            this.queryId = queryId;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public String getAdjustmentPrice() {
            return adjustmentPrice;
        }

        public void setAdjustmentPrice(String adjustmentPrice) {
            this.adjustmentPrice = adjustmentPrice;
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

        public ProdListBean getProdList() {
            return prodList;
        }

        public void setProdList(ProdListBean prodList) {
            this.prodList = prodList;
        }
    }

    /**
     * It has the same simple name as ObjectSearchOrderSuccess.ProdListBean but is a different type
     * with an extra productModelId, so the two are not interchangeable.
     */
    public static class ProdListBean implements java.io.Serializable {

        private long productId;
        /**
         * productModelId is an int while productId is a long, so ids above 2147483647 fit only the
         * latter.
         */
        private int productModelId;
        private String productName;
        private String productBrandName;
        private String productModelName;
        private String productImageUrl;
        /**
         * Unit price and subtotal are text and stored apart, so checking that the subtotal equals
         * price times quantity, for example "3.00" times 4 against "12.00", needs parsing.
         */
        private String productUnitPrice;
        /**
         * The int quantity reads 0 when never set.
         */
        private int productQuantity;
        private String subtotal;

        public long getProductId() {
            return productId;
        }

        public void setProductId(long productId) {
            this.productId = productId;
        }

        public int getProductModelId() {
            return productModelId;
        }

        public void setProductModelId(int productModelId) {
            this.productModelId = productModelId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProductBrandName() {
            return productBrandName;
        }

        public void setProductBrandName(String productBrandName) {
            this.productBrandName = productBrandName;
        }

        public String getProductModelName() {
            return productModelName;
        }

        public void setProductModelName(String productModelName) {
            this.productModelName = productModelName;
        }

        public String getProductImageUrl() {
            return productImageUrl;
        }

        public void setProductImageUrl(String productImageUrl) {
            this.productImageUrl = productImageUrl;
        }

        public String getProductUnitPrice() {
            return productUnitPrice;
        }

        public void setProductUnitPrice(String productUnitPrice) {
            this.productUnitPrice = productUnitPrice;
        }

        public int getProductQuantity() {
            return productQuantity;
        }

        public void setProductQuantity(int productQuantity) {
            this.productQuantity = productQuantity;
        }

        public String getSubtotal() {
            return subtotal;
        }

        public void setSubtotal(String subtotal) {
            this.subtotal = subtotal;
        }
    }
}
