/*
 * Holds the details of a single company as mostly text fields, plus an int business model and an
 * int address-verification flag. The only derived value is isInvisible, which reads the visiable
 * field and is true only when it holds exactly "0". The business model carries the
 * ObjectCompanyList.CompanyBusinessModel annotation on the field, on the setter's parameter and on
 * the getter's return, so any tool checking that annotation sees all three paths. No setter
 * validates its argument.
 */
package com.vellevan.lky4CustIntegClient.entity;

import com.google.common.base.Objects;
import com.vellevan.model.ObjectCompanyList;

/**
 * 保存单个公司信息
 */

public class ObjectCompany {

    private String logo;
    private String appIcon;
    private String website;//公司网站
    private String visiable;
    private String industryColor;
    private String appPhone;
    private String fullName;//公司名称
    private String accountMobile;
    private String accountEmail;
    private String deskName;
    private String industry;
    private String isOpenTrade;
    private String domain;
    /**
     * The annotation is repeated on the setter parameter and the getter so that values passing in
     * and out are marked the same way as the stored field.
     */
    @ObjectCompanyList.CompanyBusinessModel
    private int businessModel;
    /**
     * This field is public, so code can read or write it directly as well as through
     * getIsCompAddrVerfied and setIsCompAddrVerfied, and neither path checks the value.
     */
    public int isCompAddrVerfied;

    public int getIsCompAddrVerfied() {
        return isCompAddrVerfied;
    }

    public void setIsCompAddrVerfied(int isCompAddrVerfied) {
        this.isCompAddrVerfied = isCompAddrVerfied;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getIsOpenTrade() {
        return isOpenTrade;
    }

    public void setIsOpenTrade(String isOpenTrade) {
        this.isOpenTrade = isOpenTrade;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getAppIcon() {
        return appIcon;
    }

    public void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getVisiable() {
        return visiable;
    }

    /**
     * Guava's Objects.equal treats two nulls as equal and never calls equals on null, so a null
     * visiable returns false here; only the exact text "0" returns true, while "1", "" or " 0" all
     * return false.
     */
    public boolean isInvisible() {
        return Objects.equal("0", visiable);
    }

    public void setVisiable(String visiable) {
        this.visiable = visiable;
    }


    public String getIndustryColor() {
        return industryColor;
    }

    public void setIndustryColor(String industryColor) {
        this.industryColor = industryColor;
    }

    public String getAppPhone() {
        return appPhone;
    }

    public void setAppPhone(String appPhone) {
        this.appPhone = appPhone;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getAccountMobile() {
        return accountMobile;
    }

    public void setAccountMobile(String accountMobile) {
        this.accountMobile = accountMobile;
    }

    public String getAccountEmail() {
        return accountEmail;
    }

    public void setAccountEmail(String accountEmail) {
        this.accountEmail = accountEmail;
    }

    public String getDeskName() {
        return deskName;
    }

    public void setDeskName(String deskName) {
        this.deskName = deskName;
    }

    public void setBusinessModel(@ObjectCompanyList.CompanyBusinessModel int businessModel) {
        this.businessModel = businessModel;
    }

    @ObjectCompanyList.CompanyBusinessModel
    public int getBusinessModel() {
        return businessModel;
    }
}
