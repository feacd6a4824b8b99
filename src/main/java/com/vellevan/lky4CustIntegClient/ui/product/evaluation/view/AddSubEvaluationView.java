/*
 * Two view callbacks: one reports a completed submit, the other hands a CommentProduct to the
 * header.
 */
package com.vellevan.lky4CustIntegClient.ui.product.evaluation.view;

import com.vellevan.commonlib.base.IBaseView;
import com.vellevan.lky4CustIntegClient.ui.product.evaluation.bean.CommentProduct;

public interface AddSubEvaluationView extends IBaseView {
    void submitSuccess();
    void initHeadDetail(CommentProduct commentProductBean);
}
