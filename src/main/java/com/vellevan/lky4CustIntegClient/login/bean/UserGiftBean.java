/*
 * Serializable holder for a gift bundle: a title, a count of points sent and a list of coupons,
 * all reached only through plain getters and setters. Serializing a filled list also needs
 * CouponInfo to be Serializable.
 */
package com.vellevan.lky4CustIntegClient.login.bean;

import com.vellevan.lky4CustIntegClient.ui.mine.coupon.bean.CouponInfo;

import java.io.Serializable;
import java.util.List;

public class UserGiftBean implements Serializable{
    private List<CouponInfo> activityRewardDetails;
    private int sendPoints;
    private String title;

    public List<CouponInfo> getActivityRewardDetails() {
        return activityRewardDetails;
    }

    public void setActivityRewardDetails(List<CouponInfo> activityRewardDetails) {
        this.activityRewardDetails = activityRewardDetails;
    }

    public int getSendPoints() {
        return sendPoints;
    }

    public void setSendPoints(int sendPoints) {
        this.sendPoints = sendPoints;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
