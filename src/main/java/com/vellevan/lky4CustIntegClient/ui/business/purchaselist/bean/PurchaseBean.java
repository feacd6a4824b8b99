/*
 * Holds the purchase list as companies, each with its products and an optional coupon. The server
 * fills the list, and the screen adds its own tick state through select and selectCount. Nothing
 * here keeps the company flags in step with the products' own select flags.
 */
package com.vellevan.lky4CustIntegClient.ui.business.purchaselist.bean;

import com.vellevan.lky4CustIntegClient.ui.mine.coupon.bean.CouponInfo;

import java.util.List;

/**
 * Result of purchase/loadPurchaseListByUserId.do: the purchase list grouped by company.
 */
public class PurchaseBean {

    /**
     * Null until set, so readers of an empty response have to expect null rather than an empty
     * list.
     */
    private List<PurchaseListBean> purchaseList;

    public List<PurchaseListBean> getPurchaseList() {
        return purchaseList;
    }

    public void setPurchaseList(List<PurchaseListBean> purchaseList) {
        this.purchaseList = purchaseList;
    }

    /**
     * One company of the purchase list. select and selectCount are local state: whether the whole
     * company is ticked and how many of its products are.
     */
    public static class PurchaseListBean {

        /**
         * An int here, while the request beans take companyId as a String.
         */
        private int companyId;
        private String companyNm;
        /**
         * A String flag, kept as the server sends it.
         */
        private String hasCoupon;
        /**
         * Typed CouponInfo; RequestOrderCost.OrdersBean expects an OrderCoupon instead.
         */
        private CouponInfo applyCoupon;
        private List<PurchaseProductBean> products;
        /**
         * Java defaults it to false, so a freshly filled company starts unticked.
         */
        private boolean select;
        /**
         * Starts at 0; ticking a product does not update it, so the caller has to change it along
         * with that product's select.
         */
        private int selectCount;

        public int getCompanyId() {
            return companyId;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public String getCompanyNm() {
            return companyNm;
        }

        public void setCompanyNm(String companyNm) {
            this.companyNm = companyNm;
        }

        public String getHasCoupon() {
            return hasCoupon;
        }

        public void setHasCoupon(String hasCoupon) {
            this.hasCoupon = hasCoupon;
        }

        public CouponInfo getApplyCoupon() {
            return applyCoupon;
        }

        public void setApplyCoupon(CouponInfo applyCoupon) {
            this.applyCoupon = applyCoupon;
        }

        public List<PurchaseProductBean> getProducts() {
            return products;
        }

        public void setProducts(List<PurchaseProductBean> products) {
            this.products = products;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public int getSelectCount() {
            return selectCount;
        }

        public void setSelectCount(int selectCount) {
            this.selectCount = selectCount;
        }

    }
}
