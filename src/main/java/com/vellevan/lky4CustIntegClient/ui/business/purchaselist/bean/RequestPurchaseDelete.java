/*
 * Lists the product models to remove from the purchase list, each given by productId and
 * productModelId.
 */
package com.vellevan.lky4CustIntegClient.ui.business.purchaselist.bean;

import java.util.List;

/**
 * Request body of purchase/removeProdcutsFromPurchaseList.do: the product models to remove from
 * the purchase list.
 */
public class RequestPurchaseDelete {

    private List<ProductsBean> products;

    public List<ProductsBean> getProducts() {
        return products;
    }

    public void setProducts(List<ProductsBean> products) {
        this.products = products;
    }

    /**
     * productId is a String here, so an int productId taken from PurchaseProductBean must be
     * converted first.
     */
    public static class ProductsBean {

        private String productId;
        private long productModelId;

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public long getProductModelId() {
            return productModelId;
        }

        public void setProductModelId(long productModelId) {
            this.productModelId = productModelId;
        }

    }
}
