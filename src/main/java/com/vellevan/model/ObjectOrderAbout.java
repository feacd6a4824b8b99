/*
 * Models an order with its ids, status, price, provider company and delivery details as text,
 * three timestamps each wrapped in a small object holding a time string, a list of product lines
 * and a list of notes. Getters return the stored objects themselves and setters keep the
 * references they get, so a list changed after setProducts shows through getProducts. The nested
 * classes are inner, not static, so every instance of them belongs to an enclosing
 * ObjectOrderAbout. Fields stay null until set.
 */
package com.vellevan.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * An order as the order detail screen shows it. The times are the server's milliseconds as text.
 */
public class ObjectOrderAbout implements Serializable {

    /**
     * Ids here are strings, while ObjectOrderAboutNew keeps its orderId as a long, so moving data
     * between the two needs a conversion.
     */
    private String orderId;
    private String queryId;
    private String status;
    private String readMark;
    /**
     * The price is text, so any sum or comparison has to parse it first, and nothing in this class
     * computes it from the product lines.
     */
    private String totalPrice;
    private String providerCompanyId;
    private String providerCompanyName;
    private String deliverUserName;
    private String deliverMobileNo;
    private String deliverAddress;
    private String deliverZipCode;
    /**
     * The field name reuses its type name; Java tells them apart by context, reading createTime as
     * the class only where a type is expected.
     */
    private createTime createTime;
    private lastUpdateTime lastUpdateTime;
    private orderConformTime orderConformTime;
    private ArrayList<products> products;
    /**
     * This is a raw List, so its elements carry no compile-time type and each one read back has to
     * be cast.
     */
    private List orderNotes;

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

    public String getReadMark() {
        return readMark;
    }

    public void setReadMark(String readMark) {
        this.readMark = readMark;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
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

    public String getDeliverUserName() {
        return deliverUserName;
    }

    public void setDeliverUserName(String deliverUserName) {
        this.deliverUserName = deliverUserName;
    }

    public String getDeliverMobileNo() {
        return deliverMobileNo;
    }

    public void setDeliverMobileNo(String deliverMobileNo) {
        this.deliverMobileNo = deliverMobileNo;
    }

    public String getDeliverAddress() {
        return deliverAddress;
    }

    public void setDeliverAddress(String deliverAddress) {
        this.deliverAddress = deliverAddress;
    }

    public String getDeliverZipCode() {
        return deliverZipCode;
    }

    public void setDeliverZipCode(String deliverZipCode) {
        this.deliverZipCode = deliverZipCode;
    }

    public createTime getCreateTime() {
        return createTime;
    }

    public void setCreateTime(createTime createTime) {
        this.createTime = createTime;
    }

    public lastUpdateTime getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(lastUpdateTime lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public orderConformTime getOrderConformTime() {
        return orderConformTime;
    }

    public void setOrderConformTime(orderConformTime orderConformTime) {
        this.orderConformTime = orderConformTime;
    }

    public ArrayList<products> getProducts() {
        return products;
    }

    public void setProducts(ArrayList<products> products) {
        this.products = products;
    }

    public List getOrderNotes() {
        return orderNotes;
    }

    public void setOrderNotes(List orderNotes) {
        this.orderNotes = orderNotes;
    }

    /**
     * As an inner class, creating one outside an instance method needs an outer object, as in
     * order.new createTime(), and it keeps a reference to that order.
     */
    public class createTime implements java.io.Serializable {

        /**
         * The milliseconds are held as text; Long.parseLong turns them into a number and throws
         * NumberFormatException on null or non-digit text.
         */
        private String time;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

    /**
     * Same shape as createTime, but a separate type, so each of the three timestamps has its own
     * class.
     */
    public class lastUpdateTime implements java.io.Serializable {

        private String time;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

    /**
     * A third copy of the single-string time wrapper, used only by the orderConformTime field.
     */
    public class orderConformTime implements java.io.Serializable {

        private String time;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

    /**
     * Pairs a note id with its content text; as an inner class it too needs an enclosing order to
     * be created.
     */
    public class orderNotes implements java.io.Serializable {

        private String noteId;
        private String content;

        public String getNoteId() {
            return noteId;
        }

        public void setNoteId(String noteId) {
            this.noteId = noteId;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * One product line of the order; its ids are text and its quantity an int that reads 0 when
     * never set.
     */
    public class products implements java.io.Serializable {

        private String id;
        private String productId;
        private String queryOrderId;
        private String productName;
        private String prodcutBrandName;
        private String productModelName;
        private String productImageUrl;
        /**
         * Quantity is an int while the unit price is text, so multiplying them, for example 3 by
         * "12.50" to get 37.50, needs the price parsed first.
         */
        private int prodcutQuantity;
        private String prodcutUnitPrice;
        /**
         * mark is free text, with no set of allowed values checked here.
         */
        private String mark;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getQueryOrderId() {
            return queryOrderId;
        }

        public void setQueryOrderId(String queryOrderId) {
            this.queryOrderId = queryOrderId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProdcutBrandName() {
            return prodcutBrandName;
        }

        public void setProdcutBrandName(String prodcutBrandName) {
            this.prodcutBrandName = prodcutBrandName;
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

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }
    }
}
