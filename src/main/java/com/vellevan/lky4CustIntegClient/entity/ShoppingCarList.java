/*
 * Holds the purchase list as plain beans, with one PurchaseListBean per entry, each holding a
 * company id, name, logo and an int dftStatusOrderCount. Accessors only store and return fields,
 * and getPurchaseList returns the stored list itself, so edits made through it change this bean.
 */
package com.vellevan.lky4CustIntegClient.entity;

import java.util.List;

/**
 * The purchase list (shopping cart) grouped by company.
 */
public class ShoppingCarList {
    private List<PurchaseListBean> purchaseList;

    public List<PurchaseListBean> getPurchaseList() {
        return purchaseList;
    }

    public void setPurchaseList(List<PurchaseListBean> purchaseList) {
        this.purchaseList = purchaseList;
    }

    public static class PurchaseListBean {
        private String companyId;
        /**
         * An int, so it reads 0 when never set; nothing here checks it against any list.
         */
        private int dftStatusOrderCount;
        private String companyNm;
        private String logo;

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public int getDftStatusOrderCount() {
            return dftStatusOrderCount;
        }

        public void setDftStatusOrderCount(int dftStatusOrderCount) {
            this.dftStatusOrderCount = dftStatusOrderCount;
        }

        public String getCompanyNm() {
            return companyNm;
        }

        public void setCompanyNm(String companyNm) {
            this.companyNm = companyNm;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }
    }
}
