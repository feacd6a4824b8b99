/*
 * Product line data bean in which each field is private and reached only through a matching getter
 * and setter, with no validation or derived values. Identifiers mix types: id and queryOrderId are
 * strings, while PRODSPECID and PRODUCTID are boxed Long. Counts are primitive, so they read 0
 * when never set, whereas the boxed and String fields read null.
 */
package com.vellevan.model;

import java.io.Serializable;

public class ObjectOrder extends ObjectBase implements Serializable {
    private String PRODSPECNAME;//规格名称
    /**
     * Boxed, so null marks an unset ID; unboxing null into a long throws NullPointerException.
     */
    private Long PRODSPECID;//产品特征ID
    private Long PRODUCTID;//产品简单数据ID
    private String BRANDNAME;//品牌名称
    private String PRODUCTNAME;//产品名称
    private String THUMBPATH;
    private String THUMB;
    /**
     * String identifier, separate from the numeric PRODUCTID and PRODSPECID.
     */
    private String id;
    private String orignImg;
    /**
     * Text like PRICE; the class never combines the two.
     */
    private String PRICEUNIT;
    private String deliverZipCode;
    /**
     * Primitive, so a line never given a count reports 0 rather than null.
     */
    private int orderCount;
    private String firstType;//单品类型或者组合类型
    private String type;//购物车产品类型
    /**
     * Held as text, so it is returned exactly as set. Arithmetic needs parsing, which fails on
     * non-numeric values.
     */
    private String PRICE;
    /**
     * An int, not a boolean, so any integer can be stored; when unset it is 0.
     */
    private int ISDISCUSS;
    private String filePath;//图片
    private String queryOrderId;
    /**
     * Separate from orderCount and prodcutQuantity; no method links the three.
     */
    private int countNo;
    private int prodcutQuantity;
    /**
     * A long beside the textual PRICE. Nothing here derives it from PRICE or any count, so it
     * holds only what was set.
     */
    private long pricecount;
    private String mark;

    public String getPRICEUNIT() {
        return PRICEUNIT;
    }

    public void setPRICEUNIT(String PRICEUNIT) {
        this.PRICEUNIT = PRICEUNIT;
    }


    public String getOrignImg() {
        return orignImg;
    }

    public void setOrignImg(String orignImg) {
        this.orignImg = orignImg;
    }

    public String getTHUMB() {
        return THUMB;
    }

    public void setTHUMB(String THUMB) {
        this.THUMB = THUMB;
    }

    public String getPRODSPECNAME() {
        return PRODSPECNAME;
    }

    public void setPRODSPECNAME(String PRODSPECNAME) {
        this.PRODSPECNAME = PRODSPECNAME;
    }

    public String getBRANDNAME() {
        return BRANDNAME;
    }

    public void setBRANDNAME(String BRANDNAME) {
        this.BRANDNAME = BRANDNAME;
    }

    public String getPRODUCTNAME() {
        return PRODUCTNAME;
    }

    /**
     * The parameter name differs from the field, but the value is stored in PRODUCTNAME.
     */
    public void setPRODUCTNAME(String PRRODUCTNAME) {
        this.PRODUCTNAME = PRRODUCTNAME;
    }

    public Long getPRODSPECID() {
        return PRODSPECID;
    }

    public void setPRODSPECID(Long PRODSPECID) {
        this.PRODSPECID = PRODSPECID;
    }

    public Long getPRODUCTID() {
        return PRODUCTID;
    }

    public void setPRODUCTID(Long PRODUCTID) {
        this.PRODUCTID = PRODUCTID;
    }

    public int getCountNo() {
        return countNo;
    }

    public void setCountNo(int countNo) {
        this.countNo = countNo;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getISDISCUSS() {
        return ISDISCUSS;
    }

    public void setISDISCUSS(int ISDISCUSS) {
        this.ISDISCUSS = ISDISCUSS;
    }

    public String getPRICE() {
        return PRICE;
    }

    public void setPRICE(String PRICE) {
        this.PRICE = PRICE;
    }

    public String getTHUMBPATH() {
        return THUMBPATH;
    }

    public void setTHUMBPATH(String THUMBPATH) {
        this.THUMBPATH = THUMBPATH;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDeliverZipCode() {
        return deliverZipCode;
    }

    public void setDeliverZipCode(String deliverZipCode) {
        this.deliverZipCode = deliverZipCode;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public String getQueryOrderId() {
        return queryOrderId;
    }

    public void setQueryOrderId(String queryOrderId) {
        this.queryOrderId = queryOrderId;
    }

    public String getFirstType() {
        return firstType;
    }

    public void setFirstType(String firstType) {
        this.firstType = firstType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getProdcutQuantity() {
        return prodcutQuantity;
    }

    public void setProdcutQuantity(int prodcutQuantity) {
        this.prodcutQuantity = prodcutQuantity;
    }

    public long getPricecount() {
        return pricecount;
    }

    public void setPricecount(long pricecount) {
        this.pricecount = pricecount;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }
}
