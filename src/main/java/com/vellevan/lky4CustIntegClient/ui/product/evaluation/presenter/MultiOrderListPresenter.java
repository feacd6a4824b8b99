/*
 * Loads the product comments belonging to one order and passes them to the view as
 * MultiEvaluationBean items. setOrderId must be called before getData or networkConnected, because
 * getData builds its request from the stored orderId. A reconnect simply repeats the same request.
 * The result is parsed as a list and handed whole to updateList, with no paging or accumulation in
 * the presenter.
 */
package com.vellevan.lky4CustIntegClient.ui.product.evaluation.presenter;

import com.alibaba.fastjson.JSON;
import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.ui.product.evaluation.bean.MultiEvaluationBean;
import com.vellevan.lky4CustIntegClient.ui.product.evaluation.view.MultiOrderListView;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;

import java.util.List;

public class MultiOrderListPresenter implements IBasePresenter {
    private MultiOrderListView mView;
    /**
     * Null until setOrderId is called, and sent as is in each request.
     */
    private String orderId;
    public MultiOrderListPresenter(MultiOrderListView multiOrderListView){
        mView =multiOrderListView;
    }

    @Override
    public void getData() {
        RequestParameter parameter = new RequestParameter();
        parameter.setOrderId(orderId);

        DataManager.getData("productCommentService/loadProductCommentListByOrderId.do", JSON.toJSONString(parameter)).compose(mView.<AppResultData>bindToLife()).subscribe(new BaseObserver() {
            @Override
            public void loadSuccess(AppResultData appResultData) {
                // A null result makes no updateList call, so the view keeps its previous list.
                // loadComplete still ends loading.
                if(appResultData.getResult()!=null){
                    List<MultiEvaluationBean> multiEvaluationBeanList = FastJsonUtil.fromJsonToList(appResultData,
                            MultiEvaluationBean.class);
                    mView.updateList(multiEvaluationBeanList);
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
        getData();
    }

    public void setOrderId(String orderId){
        this.orderId = orderId;
    }
}
