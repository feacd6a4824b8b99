/*
 * Implemented by AddEvaluationActivity; submitSuccess gets the points to show.
 */
package com.vellevan.lky4CustIntegClient.ui.product.evaluation.view;

import com.vellevan.commonlib.base.IBaseView;

public interface AddEvaluationView extends IBaseView {
    void submitSuccess(int point);
}
