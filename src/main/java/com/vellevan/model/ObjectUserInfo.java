/*
 * A serializable bean holding one user's profile: identity and type, name, company and job,
 * contact fields for display, image addresses, a promotion code and one boolean permission. Every
 * field is read and written through its own getter and setter pair with no checks, so callers own
 * all validation. Because instances go through Java serialization, renaming or retyping a field
 * changes the serialized form that earlier copies were written with.
 */
package com.vellevan.model;

import java.io.Serializable;

/**
 * The profile of a user.
 */
public class ObjectUserInfo implements Serializable {

    /**
     * Every String field starts null and stays null until its setter runs; no setter trims or
     * checks its argument.
     */
    private String userId;
    private String userType;
    private String realName;
    private String companyName;
    private String jobPosition;
    private String logoUrl;
    private String showMobile;
    /**
     * The promotion code and its QR image address are separate fields, so setting one leaves the
     * other as it was.
     */
    private String promotionCode;
    private String promotionCodeQRcodeUrl;
    /**
     * A second QR image address, independent of the promotion one.
     */
    private String qrCodeUrl;
    private String showEmail;
    /**
     * Primitive, so a fresh instance reads false and nothing can tell an unset flag from a denied
     * one.
     */
    private boolean farmPerm;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getJobPosition() {
        return jobPosition;
    }

    public void setJobPosition(String jobPosition) {
        this.jobPosition = jobPosition;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getShowMobile() {
        return showMobile;
    }

    public void setShowMobile(String showMobile) {
        this.showMobile = showMobile;
    }

    public String getPromotionCode() {
        return promotionCode;
    }

    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }

    public String getPromotionCodeQRcodeUrl() {
        return promotionCodeQRcodeUrl;
    }

    public void setPromotionCodeQRcodeUrl(String promotionCodeQRcodeUrl) {
        this.promotionCodeQRcodeUrl = promotionCodeQRcodeUrl;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }
    public String getShowEmail() {
        return showEmail;
    }

    public void setShowEmail(String showEmail) {
        this.showEmail = showEmail;
    }

    /** Whether the user may use the farm cameras (watchdog). */
    public boolean getFarmPerm() {
        return farmPerm;
    }

    /**
     * Unlike the String setters, this cannot take null.
     */
    public void setFarmPerm(boolean farmPerm) {
        this.farmPerm = farmPerm;
    }
}
