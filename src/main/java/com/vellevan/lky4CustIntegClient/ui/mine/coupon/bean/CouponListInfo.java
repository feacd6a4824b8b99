package com.vellevan.lky4CustIntegClient.ui.mine.coupon.bean;

import java.util.List;

/**
 * One page of the user's coupon bag (CouponService/getCouponbagForUser.do) with the number of
 * coupons on it that can still be used.
 */
public class CouponListInfo {

    private int canUseNum;
    private List<CouponInfo> couponList;

    public int getCanUseNum() {
        return canUseNum;
    }

    public void setCanUseNum(int canUseNum) {
        this.canUseNum = canUseNum;
    }

    public List<CouponInfo> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<CouponInfo> couponList) {
        this.couponList = couponList;
    }
}
