/*
 * One callback handing the view MultiEvaluationBean entries; AddEvaluationActivity reads one such
 * bean from its intent.
 */
package com.vellevan.lky4CustIntegClient.ui.product.evaluation.view;

import com.vellevan.commonlib.base.IBaseView;
import com.vellevan.lky4CustIntegClient.ui.product.evaluation.bean.MultiEvaluationBean;

import java.util.List;

public interface MultiOrderListView extends IBaseView {
    void updateList(List<MultiEvaluationBean> beanList);
}
