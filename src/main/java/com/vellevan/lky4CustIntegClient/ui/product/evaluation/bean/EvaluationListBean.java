/*
 * Holds a count, toltalNum, and a list of CommentProduct items. It has the same shape as
 * CommentListBean but carries product comments instead of replies, with plain accessors and no
 * checks.
 */
package com.vellevan.lky4CustIntegClient.ui.product.evaluation.bean;

import java.util.List;

public class EvaluationListBean {
    private int toltalNum;
    private List<CommentProduct> productCommentList;

    public int getToltalNum() {
        return toltalNum;
    }

    public void setToltalNum(int toltalNum) {
        this.toltalNum = toltalNum;
    }

    public List<CommentProduct> getProductCommentList() {
        return productCommentList;
    }

    public void setProductCommentList(List<CommentProduct> productCommentList) {
        this.productCommentList = productCommentList;
    }
}
