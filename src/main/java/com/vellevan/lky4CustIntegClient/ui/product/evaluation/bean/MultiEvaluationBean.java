/*
 * Serializable row for one product in an order's comment list. MultiOrderListPresenter parses the
 * by-order response into a list of these. It has three independent image fields (thumb,
 * productImageUrl and productImage_url), each with its own accessor pair, so setting one leaves
 * the others unchanged.
 */
package com.vellevan.lky4CustIntegClient.ui.product.evaluation.bean;

import java.io.Serializable;

public class MultiEvaluationBean implements Serializable{
private String thumb;
    private int productId;
    private String productImageUrl;
    /**
     * Kept as a String here, while CommentBean and the request parameters use an int
     * productCommentId, so callers must convert between them.
     */
    private String productCommentId;
    private String productImage_url;
    private String productName;

    public String getProductImageUrl() {
        return productImageUrl;
    }

    public void setProductImageUrl(String productImageUrl) {
        this.productImageUrl = productImageUrl;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getProductCommentId() {
        return productCommentId;
    }

    public void setProductCommentId(String productCommentId) {
        this.productCommentId = productCommentId;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getProductImage_url() {
        return productImage_url;
    }

    public void setProductImage_url(String productImage_url) {
        this.productImage_url = productImage_url;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
