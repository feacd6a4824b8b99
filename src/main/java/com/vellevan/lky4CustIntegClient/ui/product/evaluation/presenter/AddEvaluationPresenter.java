/*
 * Submits a new product evaluation for an order and reports the points it earned.
 * addProductComment copies its arguments into a RequestParameter and serialises it with fastjson.
 * It posts the result through DataManager and binds the call to the view's lifecycle via
 * bindToLife. On success the savedPoints integer is read from the response and passed to
 * submitSuccess. getData and networkConnected do nothing, so a reconnect does not resend.
 */
package com.vellevan.lky4CustIntegClient.ui.product.evaluation.presenter;

import com.alibaba.fastjson.JSON;
import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.ui.product.evaluation.view.AddEvaluationView;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;

public class AddEvaluationPresenter implements IBasePresenter {
    private AddEvaluationView mView;
    public AddEvaluationPresenter(AddEvaluationView addEvaluationView){
        mView = addEvaluationView;
    }

    @Override
    public void getData() {

    }

    public void addProductComment(String prodId, String orderId, String content, String rate, Object photos){
        RequestParameter requestParameter = new RequestParameter();
        requestParameter.productId = prodId;
        requestParameter.setOrderId(orderId);
        requestParameter.setContent(content);
        requestParameter.rate = rate;
        // photos is passed through untyped, so its JSON form depends entirely on what the caller
        // supplies.
        requestParameter.setPhotos(photos);

        DataManager.getData("productCommentService/addProductComment.do", JSON.toJSONString(requestParameter)).compose(mView.<AppResultData>bindToLife()).subscribe(new BaseObserver() {
            @Override
            public void loadSuccess(AppResultData appResultData) {
                // submitSuccess fires only when errorCode is non-null and equals "0", ignoring
                // case. Any other code produces no callback here besides loadComplete.
                if(appResultData.getErrorCode()!=null && appResultData.getErrorCode().equalsIgnoreCase("0")){
                    int points = FastJsonUtil.GetJsonInt(appResultData,"savedPoints");
                    mView.submitSuccess(points);

                }
            }

            @Override
            public void loadComplete() {
                mView.loadComplete();
            }

            @Override
            public void loadError(String errorMsg) {

            }
        });
    }

    @Override
    public void networkConnected() {

    }
}
