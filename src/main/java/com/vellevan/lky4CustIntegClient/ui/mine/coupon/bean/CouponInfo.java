/*
 * Holds one coupon as fastjson parses it from several coupon responses. The alternate names let
 * keys such as couponName, couponId or discount fill the same fields as their snake_case forms.
 * CouponPresenter collects lists of it from CouponListInfo, and CouponUseDetailPresenter parses a
 * single detail into it. ShoppingAdapter reads the price, description, start and end times and
 * state, and the class implements Serializable, so instances can be written with Java
 * serialization.
 */
package com.vellevan.lky4CustIntegClient.ui.mine.coupon.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class CouponInfo implements Serializable {


    private double total_price;

    private int status;

    /**
     * The start and end dates are kept here as strings, separate from the numeric start_time_s and
     * end_time_s.
     */
    private String couponEndDate;
    private String couponStartDate;
    private int couponType;
    private String couponOperationType;
    @JSONField(alternateNames = "couponName")
    private String coupon_name;
    /**
     * Any of start_time_s, startTimestamp or starTime fills this field, and ShoppingAdapter
     * formats it with DateUtil.getYYHHmm.
     */
    @JSONField(alternateNames = {"startTimestamp","starTime"})
    private long start_time_s;
    /**
     * Filled from end_time_s, endTimestamp or endTime, and formatted the same way as the start
     * time.
     */
    @JSONField(alternateNames = {"endTimestamp","endTime"})
    private long end_time_s;
    /**
     * ShoppingAdapter branches on this: 0 is red with the use button, 1 and 2 are gray with the
     * used or expired stamp, 3 is red with a 立即领取 button, and 4 is light red with the get stamp;
     * any other value matches no branch.
     */
    private int state;
    /**
     * Parsed from id or couponId as a long, while CouponUseDetailPresenter sends coupon ids as
     * strings.
     */
    @JSONField(alternateNames = "couponId")
    private long id;
    /**
     * ShoppingAdapter concatenates this with an empty string before CommonUtil.subZeroAndDot, so
     * 5.0 is handed over as the text 5.0.
     */
    @JSONField(alternateNames = "discount")
    private double discount_price;
    /**
     * The company name and logo address can also arrive under companyName and logo.
     */
    @JSONField(alternateNames = "companyName")
    private String full_name;
    @JSONField(alternateNames = "logo")
    private String logoUrl;
    /**
     * company_id and coupon_style are strings, the same type as the matching parameters of
     * CouponUseDetailPresenter.getCouponProduct.
     */
    private String company_id;
    private String coupon_style;
    private String desc;

    private String canReceive;
    private String realDesc;
    private String couponStyleDesc;

    private String isDrewCoupon;

    public String getCouponStyleDesc() {
        return couponStyleDesc;
    }

    public void setCouponStyleDesc(String couponStyleDesc) {
        this.couponStyleDesc = couponStyleDesc;
    }

    public String getRealDesc() {
        return realDesc;
    }

    public void setRealDesc(String realDesc) {
        this.realDesc = realDesc;
    }

    public String getCanReceive() {
        return canReceive;
    }

    public void setCanReceive(String canReceive) {
        this.canReceive = canReceive;
    }

    public String getCoupon_name() {
        return coupon_name;
    }

    public void setCoupon_name(String coupon_name) {
        this.coupon_name = coupon_name;
    }

    public long getStart_time_s() {
        return start_time_s;
    }

    public void setStart_time_s(long start_time_s) {
        this.start_time_s = start_time_s;
    }

    public long getEnd_time_s() {
        return end_time_s;
    }

    public void setEnd_time_s(long end_time_s) {
        this.end_time_s = end_time_s;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public double getDiscount_price() {
        return discount_price;
    }

    public void setDiscount_price(double discount_price) {
        this.discount_price = discount_price;
    }

    public String getFull_name() {
        return full_name;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getCoupon_style() {
        return coupon_style;
    }

    public void setCoupon_style(String coupon_style) {
        this.coupon_style = coupon_style;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getCouponOperationType() {
        return couponOperationType;
    }

    public void setCouponOperationType(String couponOperationType) {
        this.couponOperationType = couponOperationType;
    }

    public int getCouponType() {
        return couponType;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public double getTotal_price() {
        return total_price;
    }

    public void setTotal_price(double total_price) {
        this.total_price = total_price;
    }

    public String getIsDrewCoupon() {
        return isDrewCoupon;
    }

    public void setIsDrewCoupon(String isDrewCoupon) {
        this.isDrewCoupon = isDrewCoupon;
    }
}
