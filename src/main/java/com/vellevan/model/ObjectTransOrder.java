/*
 * Holds one transaction order as a plain mutable record. It carries buyer and provider contact
 * details, delivery details, one product's identity, price and quantity, an order-level total and
 * a nested product line. Each getter and setter only stores or returns its value, with no parsing,
 * validation or computation, so prices stay Strings and only prodcutQuantity, id and productId
 * have numeric types. Three values exist twice, under a private camelCase field and a public
 * snake_case field; these are separate storage, and each accessor touches only its own field. The
 * class and each of its nested holders implement Serializable.
 */
package com.vellevan.model;

import java.io.Serializable;

/**
 * No constructor is declared, so the implicit no-arg one leaves every String, Long and nested
 * reference null and prodcutQuantity at 0 until a setter or a direct field write fills it.
 */
public class ObjectTransOrder extends ObjectBase implements Serializable {
    /**
     * Opaque String: setSTATUS accepts any value, including null, and no set of allowed values is
     * checked here.
     */
    private String STATUS;
    /**
     * Kept apart from the public adjustment_price field. setAdjustmentPrice and
     * setAdjustment_price write different fields, so a value must be read back through the
     * matching getter.
     */
    private String adjustmentPrice;
    private String createBy;
    private String deliverMobileNo;
    private String deliverUserName;
    /**
     * Boxed, so an unset id reads back as null rather than 0, and unboxing getId() into a long
     * then throws NullPointerException.
     */
    private Long id;
    private String mark;
    private String orderConfirmBy;
    private String prodcutBrandName;
    /**
     * Primitive int, unlike the String product_quantity inside prodList. An unset quantity reads
     * as 0 and cannot be told apart from an explicit zero.
     */
    private int prodcutQuantity;
    /**
     * Prices here are text, so any arithmetic needs parsing by the caller, and a null or
     * non-numeric value fails there, not in this class.
     */
    private String prodcutUnitPrice;
    /**
     * Boxed Long, while prodList.product_id is a String. The two are not linked, so a caller
     * comparing them must convert one side.
     */
    private Long productId;
    private String productImageUrl;
    private String productModelId;
    private String productModelName;
    private String productName;
    private String providerCompanyId;
    private String providerCompanyName;
    /**
     * Public, so callers can bypass its accessors. It is independent of the private
     * providerCompanyName, and nothing keeps the two equal.
     */
    public String provider_company_name;
    private String providerContactEmail;
    private String providerContactName;
    private String providerContactNo;
    private String providerContactPosi;
    private String providerContactSetAdd;
    private String providerDepart;
    private String providerReadBy;
    private String providerServiceAccountId;
    /**
     * The purchase-side contact fields parallel most provider-side ones but are stored separately,
     * so setting one side never fills the other.
     */
    private String purchaseCompanyName;
    private String purchaseContactEmail;
    private String purchaseContactName;
    private String purchaseContactNo;
    private String purchaseContactPosi;
    private String purchaseContactSetAdd;
    private String purchaseServiceAccountId;
    /**
     * An opaque identifier kept apart from id and orderId; no method here relates the three.
     */
    private String queryId;
    /**
     * Public and also reachable through accessors, so a direct write and setOrderId have the same
     * effect.
     */
    public String orderId;
    /**
     * Order-level total held as text and never computed here. A unit price of "10" and a quantity
     * of 3 do not make totalPrice "30" unless a caller sets it; it is also not summed from
     * prodList.subPrice.
     */
    public String totalPrice;
    /**
     * Holds one product-line object, not a collection, and stays null until setProdList or a
     * direct write assigns it.
     */
    public prodList prodList;
    public String provider_company_id;
    public String adjustment_price;

    /**
     * Wraps one boxed Long time, which is null until set. It is static, so it can be created
     * without an ObjectTransOrder, and its field is public as well as reachable through getTime
     * and setTime.
     */
    public static class orderConfirmTime implements Serializable {

        public Long time;

        public Long getTime() {
            return time;
        }

        public void setTime(Long time) {
            this.time = time;
        }
    }

    /**
     * Same shape as orderConfirmTime: one public boxed time, null until set.
     */
    public static class lastUpdateTime implements Serializable {

        public Long time;

        public Long getTime() {
            return time;
        }

        public void setTime(Long time) {
            this.time = time;
        }
    }

    /**
     * Unlike the two holders above, its time field is private, so only getTime and setTime reach
     * it.
     */
    public static class createTime implements Serializable {

        private Long time;

        public Long getTime() {
            return time;
        }

        public void setTime(Long time) {
            this.time = time;
        }
    }

    public String getProvider_company_name() {
        return provider_company_name;
    }

    public void setProvider_company_name(String provider_company_name) {
        this.provider_company_name = provider_company_name;
    }

    public String getProvider_company_id() {
        return provider_company_id;
    }

    public void setProvider_company_id(String provider_company_id) {
        this.provider_company_id = provider_company_id;
    }

    public String getAdjustment_price() {
        return adjustment_price;
    }

    public void setAdjustment_price(String adjustment_price) {
        this.adjustment_price = adjustment_price;
    }

    /**
     * Returns the stored reference itself, so changes made through it show up in this order.
     */
    public ObjectTransOrder.prodList getProdList() {
        return prodList;
    }

    public void setProdList(ObjectTransOrder.prodList prodList) {
        this.prodList = prodList;
    }

    /**
     * Non-static inner class, so creating one needs an enclosing instance, as in order.new
     * prodList(). Java serialization of a prodList also writes that enclosing ObjectTransOrder
     * through the hidden outer reference.
     */
    public class prodList implements Serializable {

        public String product_image_url;

        public String product_model_name;

        /**
         * Per-line subtotal as text; it is not derived from product_unit_price and
         * product_quantity here.
         */
        public String subPrice;

        public String product_brand_name;

        /**
         * A String here, while the order's own prodcutQuantity is an int. Conversion is left to
         * callers: "3" must be parsed before it can be passed as setProdcutQuantity(3).
         */
        public String product_quantity;

        public String product_name;

        public String product_unit_price;

        public String product_model_id;

        public String product_id;

        public String getProduct_image_url() {
            return product_image_url;
        }

        public void setProduct_image_url(String product_image_url) {
            this.product_image_url = product_image_url;
        }

        public String getProduct_model_name() {
            return product_model_name;
        }

        public void setProduct_model_name(String product_model_name) {
            this.product_model_name = product_model_name;
        }

        public String getSubPrice() {
            return subPrice;
        }

        public void setSubPrice(String subPrice) {
            this.subPrice = subPrice;
        }

        public String getProduct_brand_name() {
            return product_brand_name;
        }

        public void setProduct_brand_name(String product_brand_name) {
            this.product_brand_name = product_brand_name;
        }

        public String getProduct_quantity() {
            return product_quantity;
        }

        public void setProduct_quantity(String product_quantity) {
            this.product_quantity = product_quantity;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getProduct_unit_price() {
            return product_unit_price;
        }

        public void setProduct_unit_price(String product_unit_price) {
            this.product_unit_price = product_unit_price;
        }

        public String getProduct_model_id() {
            return product_model_id;
        }

        public void setProduct_model_id(String product_model_id) {
            this.product_model_id = product_model_id;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getProviderContactNo() {
        return providerContactNo;
    }

    public void setProviderContactNo(String providerContactNo) {
        this.providerContactNo = providerContactNo;
    }

    /**
     * Declared after other members, but like every field it is null until setDeliverAddress runs.
     * Declaration order matters only for field initializers, and this field has none.
     */
    private String deliverAddress;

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

    public String getPurchaseContactPosi() {
        return purchaseContactPosi;
    }

    public void setPurchaseContactPosi(String purchaseContactPosi) {
        this.purchaseContactPosi = purchaseContactPosi;
    }

    /**
     * Reads the camelCase field only, so a value stored with setProvider_company_id is not
     * returned here.
     */
    public String getProviderCompanyId() {
        return providerCompanyId;
    }

    public void setProviderCompanyId(String providerCompanyId) {
        this.providerCompanyId = providerCompanyId;
    }

    public String getAdjustmentPrice() {
        return adjustmentPrice;
    }

    public void setAdjustmentPrice(String adjustmentPrice) {
        this.adjustmentPrice = adjustmentPrice;
    }

    public String getSTATUS() {
        return this.STATUS;
    }

    public void setSTATUS(String sTATUS) {
        this.STATUS = sTATUS;
    }

    public String getCreateBy() {
        return this.createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getPurchaseServiceAccountId() {
        return this.purchaseServiceAccountId;
    }

    public void setPurchaseServiceAccountId(String purchaseServiceAccountId) {
        this.purchaseServiceAccountId = purchaseServiceAccountId;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getOrderConfirmBy() {
        return this.orderConfirmBy;
    }

    public void setOrderConfirmBy(String orderConfirmBy) {
        this.orderConfirmBy = orderConfirmBy;
    }

    public String getProviderContactName() {
        return this.providerContactName;
    }

    public void setProviderContactName(String providerContactName) {
        this.providerContactName = providerContactName;
    }

    public String getProviderContactSetAdd() {
        return this.providerContactSetAdd;
    }

    public void setProviderContactSetAdd(String providerContactSetAdd) {
        this.providerContactSetAdd = providerContactSetAdd;
    }

    public String getProviderContactEmail() {
        return this.providerContactEmail;
    }

    public void setProviderContactEmail(String providerContactEmail) {
        this.providerContactEmail = providerContactEmail;
    }

    public String getProviderReadBy() {
        return this.providerReadBy;
    }

    public void setProviderReadBy(String providerReadBy) {
        this.providerReadBy = providerReadBy;
    }

    public String getProviderContactPosi() {
        return this.providerContactPosi;
    }

    public void setProviderContactPosi(String providerContactPosi) {
        this.providerContactPosi = providerContactPosi;
    }

    public String getProductModelId() {
        return this.productModelId;
    }

    public void setProductModelId(String productModelId) {
        this.productModelId = productModelId;
    }

    public String getQueryId() {
        return this.queryId;
    }

    public void setQueryId(String queryId) {
        this.queryId = queryId;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getProductImageUrl() {
        return this.productImageUrl;
    }

    public void setProductImageUrl(String productImageUrl) {
        this.productImageUrl = productImageUrl;
    }

    public String getPurchaseContactName() {
        return this.purchaseContactName;
    }

    public void setPurchaseContactName(String purchaseContactName) {
        this.purchaseContactName = purchaseContactName;
    }

    public String getProdcutUnitPrice() {
        return this.prodcutUnitPrice;
    }

    public void setProdcutUnitPrice(String prodcutUnitPrice) {
        this.prodcutUnitPrice = prodcutUnitPrice;
    }

    public String getProviderServiceAccountId() {
        return this.providerServiceAccountId;
    }

    public void setProviderServiceAccountId(String providerServiceAccountId) {
        this.providerServiceAccountId = providerServiceAccountId;
    }

    public String getProductName() {
        return this.productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProviderCompanyName() {
        return this.providerCompanyName;
    }

    public void setProviderCompanyName(String providerCompanyName) {
        this.providerCompanyName = providerCompanyName;
    }

    /**
     * Returns 0 when setProdcutQuantity was never called, the same as an explicit zero.
     */
    public int getProdcutQuantity() {
        return this.prodcutQuantity;
    }

    public void setProdcutQuantity(int prodcutQuantity) {
        this.prodcutQuantity = prodcutQuantity;
    }

    public String getPurchaseContactSetAdd() {
        return this.purchaseContactSetAdd;
    }

    public void setPurchaseContactSetAdd(String purchaseContactSetAdd) {
        this.purchaseContactSetAdd = purchaseContactSetAdd;
    }

    public String getProductModelName() {
        return this.productModelName;
    }

    public void setProductModelName(String productModelName) {
        this.productModelName = productModelName;
    }

    public String getProdcutBrandName() {
        return this.prodcutBrandName;
    }

    public void setProdcutBrandName(String prodcutBrandName) {
        this.prodcutBrandName = prodcutBrandName;
    }

    /**
     * May return null, and auto-unboxing the result into a long then throws NullPointerException.
     */
    public Long getProductId() {
        return this.productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public String getProviderDepart() {
        return this.providerDepart;
    }

    public void setProviderDepart(String providerDepart) {
        this.providerDepart = providerDepart;
    }

    public String getDeliverUserName() {
        return this.deliverUserName;
    }

    public void setDeliverUserName(String deliverUserName) {
        this.deliverUserName = deliverUserName;
    }

    public String getMark() {
        return this.mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getPurchaseCompanyName() {
        return this.purchaseCompanyName;
    }

    public void setPurchaseCompanyName(String purchaseCompanyName) {
        this.purchaseCompanyName = purchaseCompanyName;
    }

    public String getPurchaseContactEmail() {
        return this.purchaseContactEmail;
    }

    public void setPurchaseContactEmail(String purchaseContactEmail) {
        this.purchaseContactEmail = purchaseContactEmail;
    }

    public String getPurchaseContactNo() {
        return this.purchaseContactNo;
    }

    /**
     * Stores the number as a String, so leading zeros or a plus sign survive unchanged, and no
     * format is checked.
     */
    public void setPurchaseContactNo(String purchaseContactNo) {
        this.purchaseContactNo = purchaseContactNo;
    }
}
