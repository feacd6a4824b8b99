/*
 * Holds the result of an order search: a total count and a list of orders, each with an id, a
 * status and its own list of product lines. The two beans are static nested, so they can be built
 * alone. They differ from the like-named beans of ObjectTransOrderNew, where orderId is text and
 * prodList is a single bean.
 */
package com.vellevan.model;

import java.io.Serializable;
import java.util.List;

/**
 * A page of orders found by a search.
 */
public class ObjectSearchOrderSuccess implements Serializable {

    /**
     * orderCount is set apart from orderList, so nothing here keeps it equal to orderList.size();
     * a list of 10 orders may come with a count of 35.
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
         * This is a long, unlike the String orderId of ObjectTransOrderNew.OrderListBean, so
         * moving ids between them needs a conversion.
         */
        private long orderId;
        private String status;
        /**
         * This is null until set, so readers must check for null before looping.
         */
        private List<ProdListBean> prodList;

        public long getOrderId() {
            return orderId;
        }

        public void setOrderId(long orderId) {
            this.orderId = orderId;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public List<ProdListBean> getProdList() {
            return prodList;
        }

        public void setProdList(List<ProdListBean> prodList) {
            this.prodList = prodList;
        }
    }

    /**
     * It shares its simple name with ObjectTransOrderNew.ProdListBean, so code that uses both must
     * qualify one with its outer class.
     */
    public static class ProdListBean implements java.io.Serializable {

        private long productId;
        private String productName;
        private String productBrandName;
        private String productModelName;
        private String productImageUrl;
        /**
         * Unit price and subtotal are both text and stored apart; nothing here checks that the
         * subtotal matches price times quantity, for example "5.00" times 2 against "10.00".
         */
        private String productUnitPrice;
        private int productQuantity;
        private String subtotal;

        public long getProductId() {
            return productId;
        }

        public void setProductId(long productId) {
            this.productId = productId;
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
