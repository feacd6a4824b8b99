/*
 * Receives a list of CommentProduct items to show, and noMoreData when paging ends.
 */
package com.vellevan.lky4CustIntegClient.ui.product.evaluation.view;

import com.vellevan.commonlib.base.IBaseView;
import com.vellevan.lky4CustIntegClient.ui.product.evaluation.bean.CommentProduct;

import java.util.List;

public interface EvaluationListView extends IBaseView {
    void changeList(List<CommentProduct> list);
    void noMoreData();
}
