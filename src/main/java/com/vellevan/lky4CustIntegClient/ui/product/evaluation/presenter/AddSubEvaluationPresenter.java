/*
 * Backs a screen for adding a follow-up to an existing evaluation. loadProductCommentDetail
 * fetches the original comment and shows it through initHeadDetail. addSubComment then posts the
 * new content and photos. Both calls build a RequestParameter, serialise it with fastjson and send
 * it through DataManager bound to the view's lifecycle. The two calls share no state, so nothing
 * here forces their order.
 */
package com.vellevan.lky4CustIntegClient.ui.product.evaluation.presenter;

import com.alibaba.fastjson.JSON;
import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.ui.product.evaluation.bean.CommentProduct;
import com.vellevan.lky4CustIntegClient.ui.product.evaluation.view.AddSubEvaluationView;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;

public class AddSubEvaluationPresenter implements IBasePresenter {
    private AddSubEvaluationView mView;
    public AddSubEvaluationPresenter(AddSubEvaluationView addSubEvaluationView){
        mView = addSubEvaluationView;
    }

    @Override
    public void getData() {

    }

    public void loadProductCommentDetail(int productCommentId){
        RequestParameter requestParameter = new RequestParameter();
        requestParameter.productCommentId = productCommentId;

        DataManager.getData("productCommentService/loadProductCommentDetail.do", JSON.toJSONString(requestParameter)).compose(mView.<AppResultData>bindToLife()).subscribe(new BaseObserver() {
            @Override
            public void loadSuccess(AppResultData appResultData) {
                // A null result skips initHeadDetail and leaves the header unchanged. loadComplete
                // still ends the loading state.
                if(appResultData.getResult()!=null){
                    CommentProduct commentProduct = FastJsonUtil.fromJson(appResultData,CommentProduct.class);
                    mView.initHeadDetail(commentProduct);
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

    /**
     * Only productCommentId, content and photos are sent. No order or product id is needed because
     * the addition attaches to the existing comment.
     */
    public void addSubComment(int productCommentId,String content,Object photos){

        RequestParameter requestParameter = new RequestParameter();

        requestParameter.productCommentId = productCommentId;
        requestParameter.setContent(content);
        requestParameter.setPhotos(photos);
        DataManager.getData("productCommentService/addProductCommentAddition.do", JSON.toJSONString(requestParameter)).compose(mView.<AppResultData>bindToLife()).subscribe(new BaseObserver() {
            @Override
            public void loadSuccess(AppResultData appResultData) {
                // Success here is decided by errorCode "0" (case ignored), not by a non-null
                // result as in the detail load.
                if(appResultData !=null && appResultData.getErrorCode().equalsIgnoreCase("0")){
                    mView.submitSuccess();
                }
            }

            @Override
            public void loadComplete() {
                mView.loadComplete();
            }

            @Override
            public void loadError(String errorMsg) {
                // A failed submission still tells the view loading has ended, so its progress
                // state does not hang.
                mView.loadComplete();
            }
        });
    }

    @Override
    public void networkConnected() {

    }
}
