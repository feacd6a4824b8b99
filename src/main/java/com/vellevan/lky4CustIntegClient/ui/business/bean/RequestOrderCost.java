/*
 * Carries an order-cost request as nested lists: each OrdersBean is one company with its optional
 * coupon and its product lines, and each ProductsBean is one product model with a count. Every
 * nested class implements Serializable, and so must OrderCoupon, because Java serialisation walks
 * the whole object graph and fails with NotSerializableException on any member that is not
 * serialisable. The lists are stored as given, with no copying or checks.
 */
package com.vellevan.lky4CustIntegClient.ui.business.bean;

import com.vellevan.lky4CustIntegClient.ui.mine.coupon.bean.OrderCoupon;

import java.io.Serializable;
import java.util.List;

/**
 * Request body of ProductCost/loadOrderListCost.do: the products to buy, grouped by company,
 * the delivery county (addressCode) and whether the request comes from the purchase list
 * (fromPurchase "1"). It travels to MakeOrderActivity as the Serializable extra "param".
 */
public class RequestOrderCost implements Serializable {

    /**
     * Unset it stays null, as does fromPurchase.
     */
    private String addressCode;
    private String fromPurchase;
    /**
     * Null until set; each element is one company group.
     */
    private List<OrdersBean> orders;

    public String getAddressCode() {
        return addressCode;
    }

    public void setAddressCode(String addressCode) {
        this.addressCode = addressCode;
    }

    public String getFromPurchase() {
        return fromPurchase;
    }

    public void setFromPurchase(String fromPurchase) {
        this.fromPurchase = fromPurchase;
    }

    public List<OrdersBean> getOrders() {
        return orders;
    }

    public void setOrders(List<OrdersBean> orders) {
        this.orders = orders;
    }

    /**
     * One company's share of the order.
     */
    public static class OrdersBean implements Serializable {

        /**
         * A String here, while PurchaseListBean holds companyId as an int, so copying needs a
         * conversion; for example, 12 becomes "12".
         */
        private String companyId;
        /**
         * Typed OrderCoupon, not the CouponInfo used in the purchase-list beans, so a coupon taken
         * from there has to be converted before it is set here.
         */
        private OrderCoupon applyCoupon;
        private List<ProductsBean> products;

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public OrderCoupon getApplyCoupon() {
            return applyCoupon;
        }

        public void setApplyCoupon(OrderCoupon applyCoupon) {
            this.applyCoupon = applyCoupon;
        }

        public List<ProductsBean> getProducts() {
            return products;
        }

        public void setProducts(List<ProductsBean> products) {
            this.products = products;
        }

        /**
         * One product model with the quantity to buy.
         */
        public static class ProductsBean implements Serializable {

            /**
             * A String, whereas PurchaseProductBean keeps productId as an int.
             */
            private String productId;
            private int counts;
            /**
             * A long, matching PurchaseProductBean.productModelId, so it can be copied across
             * unchanged.
             */
            private long productModelId;
            private String productModelName;

            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public int getCounts() {
                return counts;
            }

            public void setCounts(int counts) {
                this.counts = counts;
            }

            public long getProductModelId() {
                return productModelId;
            }

            public void setProductModelId(long productModelId) {
                this.productModelId = productModelId;
            }

            public String getProductModelName() {
                return productModelName;
            }

            public void setProductModelName(String productModelName) {
                this.productModelName = productModelName;
            }

        }
    }
}
