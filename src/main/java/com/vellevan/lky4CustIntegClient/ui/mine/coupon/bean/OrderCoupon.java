/*
 * Holds a coupon in the form used against an order, parsed by fastjson. Its alternate names accept
 * the snake_case keys that CouponInfo uses as field names, so id, start_time_s, end_time_s and
 * discount_price map onto couponId, the two date strings and discount.
 */
package com.vellevan.lky4CustIntegClient.ui.mine.coupon.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 订单优惠券
 */
public class OrderCoupon {
    @JSONField(alternateNames = "id")
    private long couponId;
    /**
     * The start_time_s key is read into a String here, whereas CouponInfo keeps that key as a
     * long.
     */
    @JSONField(alternateNames = "start_time_s")
    private String couponStartDate;
    @JSONField(alternateNames = "end_time_s")
    private String couponEndDate;
    /**
     * preCondition is an int, so a missing key leaves it at 0.
     */
    private int preCondition;
    @JSONField(alternateNames = "discount_price")
    private double discount;
    private int couponType;
    /**
     * isManual and isEmptyCompanyCoupon are Integer, so they stay null when absent, unlike the int
     * fields that default to 0; unboxing either while it is null throws NullPointerException.
     */
    private Integer isManual;
    /** 通用券标识 */
    private Integer isEmptyCompanyCoupon;
    /** 优惠券发布企业主键 */
    private int couponCompanyId;
    //优惠券名字
    private String couponName;
    private int productId;
    private String desc;

    public long getCouponId() {
        return couponId;
    }

    public void setCouponId(long couponId) {
        this.couponId = couponId;
    }

    public String getCouponStartDate() {
        return couponStartDate;
    }

    public void setCouponStartDate(String couponStartDate) {
        this.couponStartDate = couponStartDate;
    }

    public String getCouponEndDate() {
        return couponEndDate;
    }

    public void setCouponEndDate(String couponEndDate) {
        this.couponEndDate = couponEndDate;
    }

    public int getPreCondition() {
        return preCondition;
    }

    public void setPreCondition(int preCondition) {
        this.preCondition = preCondition;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public int getCouponType() {
        return couponType;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    /**
     * Returns null when the response carried no isManual key.
     */
    public Integer getIsManual() {
        return isManual;
    }

    public void setIsManual(Integer isManual) {
        this.isManual = isManual;
    }

    /**
     * Returns null when the response carried no isEmptyCompanyCoupon key.
     */
    public Integer getIsEmptyCompanyCoupon() {
        return isEmptyCompanyCoupon;
    }

    public void setIsEmptyCompanyCoupon(Integer isEmptyCompanyCoupon) {
        this.isEmptyCompanyCoupon = isEmptyCompanyCoupon;
    }

    public int getCouponCompanyId() {
        return couponCompanyId;
    }

    public void setCouponCompanyId(int couponCompanyId) {
        this.couponCompanyId = couponCompanyId;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
