/*
 * Callbacks ProdEvaluationPresenter makes: the merged EvaluationListBean, the statistics list,
 * noMoreData, submitSuccess with the position given to submitProductComment, and isCommented with
 * the server's message for code 100070.
 */
package com.vellevan.lky4CustIntegClient.ui.product.evaluation.view;

import com.vellevan.commonlib.base.IBaseView;
import com.vellevan.lky4CustIntegClient.ui.product.evaluation.bean.EvaluationListBean;
import com.vellevan.lky4CustIntegClient.ui.product.evaluation.bean.ProdImpression;

import java.util.List;

public interface ProdEvaluationView extends IBaseView{
    void submitSuccess(int point);
    void initEvaluationList(EvaluationListBean bean);
    void isCommented(String s);
    void changeImpression(List<ProdImpression.CommentRsListBean> list);
    void noMoreData();
}
