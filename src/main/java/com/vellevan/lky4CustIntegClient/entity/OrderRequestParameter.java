/*
 * Carries a quote request for one company: a list of product ids, held as Strings, each with an
 * int count. Fields are mutable and unchecked, so a count of 0 or below, or a duplicated product
 * id, is kept as given.
 */
package com.vellevan.lky4CustIntegClient.entity;

import java.util.List;

/**
 * What the buyer wants to order from one company: products and counts, sent to get the order's
 * costs.
 */
public class OrderRequestParameter {
    private List<ProductsBean> products;
    private String companyId;

    public List<ProductsBean> getProducts() {
        return products;
    }

    public void setProducts(List<ProductsBean> products) {
        this.products = products;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public static class ProductsBean {
        private String productId;
        /**
         * An int count per line; an unset count reads as 0.
         */
        private int counts;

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
    }
}
