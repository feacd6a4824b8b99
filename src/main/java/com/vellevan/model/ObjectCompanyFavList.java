/*
 * Holds a page of favourite companies as totalCount plus a list of DataBean entries, one per
 * company. totalCount is stored apart from the list and never derived from its size, so the two
 * can disagree and the list may be null. The outer class and DataBean both implement Serializable,
 * so a whole page can be serialized as one object as long as the list's own class is serializable.
 */
package com.vellevan.model;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the user's favourite companies.
 */
public class ObjectCompanyFavList implements Serializable {

    /**
     * Not tied to data; nothing here keeps it equal to the list's size.
     */
    private int totalCount;
    private List<DataBean> data;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so an entry can be created and serialized without an enclosing
     * ObjectCompanyFavList.
     */
    public static class DataBean implements java.io.Serializable {

        /**
         * An int that reads as 0 until set.
         */
        private int companyId;
        private String compName;
        private String logoUrl;
        /**
         * This flag, like isCompAddrVerfied and isOpenTrade, is kept as a raw string, and no value
         * of it is interpreted here.
         */
        private String isDefaultCom;
        private String accountEmail;
        private String accountMobile;
        private String address;
        private String introduction;
        private String industryNames;
        private String businessModel;
        private String domain;
        /**
         * An int, unlike the string flags beside it, and 0 until set.
         */
        private int isBrandSelect;
        private String isCompAddrVerfied;
        private String isOpenTrade;

        public int getCompanyId() {
            return companyId;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public String getCompName() {
            return compName;
        }

        public void setCompName(String compName) {
            this.compName = compName;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        public String getIsDefaultCom() {
            return isDefaultCom;
        }

        public void setIsDefaultCom(String isDefaultCom) {
            this.isDefaultCom = isDefaultCom;
        }

        public String getAccountEmail() {
            return accountEmail;
        }

        public void setAccountEmail(String accountEmail) {
            this.accountEmail = accountEmail;
        }

        public String getAccountMobile() {
            return accountMobile;
        }

        public void setAccountMobile(String accountMobile) {
            this.accountMobile = accountMobile;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getIndustryNames() {
            return industryNames;
        }

        public void setIndustryNames(String industryNames) {
            this.industryNames = industryNames;
        }

        public String getBusinessModel() {
            return businessModel;
        }

        public void setBusinessModel(String businessModel) {
            this.businessModel = businessModel;
        }

        public String getDomain() {
            return domain;
        }

        public void setDomain(String domain) {
            this.domain = domain;
        }

        public int getIsBrandSelect() {
            return isBrandSelect;
        }

        public void setIsBrandSelect(int isBrandSelect) {
            this.isBrandSelect = isBrandSelect;
        }

        public String getIsCompAddrVerfied() {
            return isCompAddrVerfied;
        }

        public void setIsCompAddrVerfied(String isCompAddrVerfied) {
            this.isCompAddrVerfied = isCompAddrVerfied;
        }

        public String getIsOpenTrade() {
            return isOpenTrade;
        }

        public void setIsOpenTrade(String isOpenTrade) {
            this.isOpenTrade = isOpenTrade;
        }
    }
}
