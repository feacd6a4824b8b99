/*
 * Models the order detail with numbers where ObjectOrderAbout uses text: the order id is a long,
 * the provider id an int and the three timestamps plain longs rather than wrapper objects. Product
 * lines and notes come as static nested beans, so they can be created without an order instance.
 * Two separate note lists, orderNotes and notesList, share the NotesBean type and are set and read
 * independently. Getters and setters hand over the list references as they are, without copying.
 */
package com.vellevan.model;

import java.io.Serializable;
import java.util.List;

/**
 * An order as the order detail service sends it.
 */
public class ObjectOrderAboutNew implements Serializable {

    /**
     * A long holds ids past the int range, such as 3000000000, which an int field could not store.
     */
    private long orderId;
    private String status;
    private String readMark;
    /**
     * The price stays text, so sums or comparisons must parse it first.
     */
    private String totalPrice;
    /**
     * This is an int while orderId is a long, so a provider id above 2147483647 would not fit.
     */
    private int providerCompanyId;
    private String providerCompanyName;
    private String deliverUserName;
    private String deliverMobileNo;
    private String deliverAddress;
    private String deliverZipCode;
    /**
     * A plain long that reads 0 when never set, where ObjectOrderAbout wraps its times as text
     * inside an inner object.
     */
    private long createTime;
    private long lastUpdateTime;
    private long orderConformTime;
    private List<ProductsBean> products;
    /**
     * orderNotes and notesList hold the same element type but are separate lists; setting one
     * leaves the other as it was, null if it was never set.
     */
    private List<NotesBean> orderNotes;
    private List<NotesBean> notesList;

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

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public long getOrderConformTime() {
        return orderConformTime;
    }

    public void setOrderConformTime(long orderConformTime) {
        this.orderConformTime = orderConformTime;
    }

    public List<ProductsBean> getProducts() {
        return products;
    }

    public void setProducts(List<ProductsBean> products) {
        this.products = products;
    }

    public List<NotesBean> getOrderNotes() {
        return orderNotes;
    }

    public void setOrderNotes(List<NotesBean> orderNotes) {
        this.orderNotes = orderNotes;
    }

    public List<NotesBean> getNotesList() {
        return notesList;
    }

    public void setNotesList(List<NotesBean> notesList) {
        this.notesList = notesList;
    }

    /**
     * Being static nested, it is created with new ObjectOrderAboutNew.ProductsBean() and holds no
     * link to an order.
     */
    public static class ProductsBean implements java.io.Serializable {

        /**
         * The line's own id, productId and queryOrderId are all longs here, where the inner
         * products class of ObjectOrderAbout keeps them as text.
         */
        private long id;
        private long productId;
        private long queryOrderId;
        private String productName;
        private String prodcutBrandName;
        private String productModelName;
        private String productImageUrl;
        /**
         * Quantity is an int and the unit price text; multiplying them, for example 4 by "2.25"
         * for 9.00, needs the price parsed first, and BigDecimal keeps the cents exact.
         */
        private int prodcutQuantity;
        private String prodcutUnitPrice;
        /**
         * Free text, unchecked here.
         */
        private String mark;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getProductId() {
            return productId;
        }

        public void setProductId(long productId) {
            this.productId = productId;
        }

        public long getQueryOrderId() {
            return queryOrderId;
        }

        public void setQueryOrderId(long queryOrderId) {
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

    /**
     * One note with a role, a user name, a logo url, its content and a creation time; all are
     * strings, the time included, unlike the long order times above.
     */
    public static class NotesBean implements java.io.Serializable {

        /**
         * role may be any string, since nothing in this class limits its values.
         */
        private String role;
        private String userName;
        private String logourl;
        private String content;
        /**
         * This is text, not a long, so reading it as a time needs parsing, for example with
         * Long.parseLong, which throws NumberFormatException on null or non-digit text.
         */
        private String createTime;

        public String getRole() {
            return role;
        }

        public void setRole(String role) {
            this.role = role;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getLogourl() {
            return logourl;
        }

        public void setLogourl(String logourl) {
            this.logourl = logourl;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
