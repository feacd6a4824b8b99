/*
 * Models a purchase summary: a total count plus a list of PurchaseListBean rows. Each row holds a
 * company name, logo, counts, an industry list and a last-update value. The class does not extend
 * ObjectBase. Ids, counts and the update value are mostly doubles, so an id of 12 is held as 12.0,
 * and turning it into a String gives "12.0", not "12". Callers comparing ids with the String
 * companyId in ObjectAllCompanyOrder must convert first.
 */
package com.vellevan.model;

import java.util.List;

public class ObjectAllCompanyOrderParent {
    /**
     * purchaseCount is a double, so a count of 3 is held as 3.0.
     */
    private double purchaseCount;
    private List<PurchaseListBean> purchaseList;

    public double getPurchaseCount() {
        return purchaseCount;
    }

    public void setPurchaseCount(double purchaseCount) {
        this.purchaseCount = purchaseCount;
    }

    public List<PurchaseListBean> getPurchaseList() {
        return purchaseList;
    }

    public void setPurchaseList(List<PurchaseListBean> purchaseList) {
        this.purchaseList = purchaseList;
    }

    /**
     * Static nested class, so rows can be created without an outer instance.
     */
    public static class PurchaseListBean {
        /**
         * Here the update value is a double rather than the String used in ObjectAllCompanyOrder.
         * Whole numbers up to 2^53 are still stored exactly.
         */
        private double LAST_UPDATE_TIME;
        private double companyId;
        private String companyNm;
        /**
         * dftStatusOrderCount alone is an int, and the other numeric fields in this row are
         * doubles.
         */
        private int dftStatusOrderCount;
        private double prodCount;
        private double tempId;
        private String logo;
        /**
         * indList stays null until set, so it must be checked before iterating.
         */
        private List<String> indList;

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public double getProdCount() {
            return prodCount;
        }

        public void setProdCount(double prodCount) {
            this.prodCount = prodCount;
        }

        public double getLAST_UPDATE_TIME() {
            return LAST_UPDATE_TIME;
        }

        public void setLAST_UPDATE_TIME(double LAST_UPDATE_TIME) {
            this.LAST_UPDATE_TIME = LAST_UPDATE_TIME;
        }

        public String getCompanyNm() {
            return companyNm;
        }

        public void setCompanyNm(String companyNm) {
            this.companyNm = companyNm;
        }

        public double getCompanyId() {
            return companyId;
        }

        public void setCompanyId(double companyId) {
            this.companyId = companyId;
        }

        public int getDftStatusOrderCount() {
            return dftStatusOrderCount;
        }

        public void setDftStatusOrderCount(int dftStatusOrderCount) {
            this.dftStatusOrderCount = dftStatusOrderCount;
        }

        public double getTempId() {
            return tempId;
        }

        public void setTempId(double tempId) {
            this.tempId = tempId;
        }

        public List<String> getIndList() {
            return indList;
        }

        public void setIndList(List<String> indList) {
            this.indList = indList;
        }
    }
}
