/*
 * Callbacks a presenter makes on the detail screen: resetEditView, a CommentListBean for the
 * comments, a CommentProduct for the header, and noMoreData when paging stops.
 */
package com.vellevan.lky4CustIntegClient.ui.product.evaluation.view;

import com.vellevan.commonlib.base.IBaseView;
import com.vellevan.lky4CustIntegClient.ui.product.evaluation.bean.CommentListBean;
import com.vellevan.lky4CustIntegClient.ui.product.evaluation.bean.CommentProduct;

public interface EvaluationDetailView extends IBaseView {
    void resetEditView();
    void initCommentList(CommentListBean commentListBean);
    void initHeadDetail(CommentProduct commentProductBean);
    void noMoreData();
}
