/*
 * One page of replies parsed from the reply-list response. EvaluationDetailPresenter appends each
 * page's list to the first page's bean and compares the combined size against toltalNum to stop
 * paging.
 */
package com.vellevan.lky4CustIntegClient.ui.product.evaluation.bean;

import java.util.List;

public class CommentListBean {
    private int toltalNum;
    private List<CommentBean> productCommentReplyList;

    public int getToltalNum() {
        return toltalNum;
    }

    public void setToltalNum(int toltalNum) {
        this.toltalNum = toltalNum;
    }

    public List<CommentBean> getProductCommentReplyList() {
        return productCommentReplyList;
    }

    public void setProductCommentReplyList(List<CommentBean> productCommentReplyList) {
        this.productCommentReplyList = productCommentReplyList;
    }
}
