/*
 * Sends the feedback screen's submissions to the server and reports the outcome to FeedBackView.
 * Each method fills a RequestParameter, serialises it with fastjson and posts it: feedBack through
 * DataManager.getData, and unLock and unLockPost through getZuulData. bindToLife ties each request
 * to the view's lifecycle. A reply counts as success only when its error code equals "0", ignoring
 * case. Each loadComplete is forwarded to the view, and loadError always becomes submitFailure.
 */
package com.vellevan.lky4CustIntegClient.ui.setting.feedback;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.commonlib.utils.ToastUtils;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.util.CustomToast;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;

public class FeedBackPresenter implements IBasePresenter {

    /**
     * Receives every result; the presenter keeps no other state.
     */
    private FeedBackView mView;

    public FeedBackPresenter(FeedBackView view) {
        mView = view;
    }

    /**
     * Nothing is loaded up front; requests start only when the view calls one of the submit
     * methods.
     */
    @Override
    public void getData() {
    }

    @Override
    public void networkConnected() {

    }


    /**
     * type is the chosen category id. photos is null or a list of uploaded names.
     */
    public void feedBack(String number, String content, int type, Object photos) {
        RequestParameter parameter = new RequestParameter();
        parameter.setContent(content);
        // A blank number leaves mail unset, so it is left out of the JSON.
        if (!TextUtils.isEmpty(number))
            parameter.mail = number;
        parameter.images = photos;
        parameter.type = type;

        DataManager.getData("AboutService/saveFeedback.do", JSON.toJSONString(parameter))
                .compose(mView.<AppResultData>bindToLife())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData appResultData) {
                        // A null error code counts as failure rather than throwing.
                        if (appResultData.getErrorCode() != null && appResultData.getErrorCode().equalsIgnoreCase("0")) {
                            mView.submitSuccess();
                        } else {
                            mView.submitFailure();
                        }
                    }

                    @Override
                    public void loadComplete() {
                        mView.loadComplete();
                    }

                    @Override
                    public void loadError(String errMess) {
                        mView.submitFailure();
                    }
                });

    }


    /**
     * Appeal for a specific post: the text goes in detail, the photos in photoList, and postRptId
     * is added.
     */
    public void unLockPost(String content,Object photos,String postRptId){
        RequestParameter parameter = new RequestParameter();
        parameter.detail = content;
        parameter.photoList = photos;
        parameter.postRptId = postRptId;
        DataManager.getZuulData("community/person/applyForPostUnblock.do", JSON.toJSONString(parameter))
                .compose(mView.<AppResultData>bindToLife())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData appResultData) {
                        if (appResultData.getErrorCode() != null && appResultData.getErrorCode().equalsIgnoreCase("0")) {
                            mView.submitSuccess();
                        } else if ("130001".equals(appResultData.getErrorCode())) {
                            CustomToast.showToast("你已提交申诉，我们会尽快处理，请勿重复提交");
                        } else if ("130002".equals(appResultData.getErrorCode())) {
                            CustomToast.showToast("你的申诉内容已解封");
                        } else if ("130003".equalsIgnoreCase(appResultData.getErrorCode())) {
                            ToastUtils.showToast(MyApplication.getContext(), appResultData.getErrorMessage());
                        } else {
                            // Any other code, including a null one, is reported as a failure.
                            mView.submitFailure();
                        }
                    }

                    @Override
                    public void loadComplete() {
                        mView.loadComplete();
                    }

                    @Override
                    public void loadError(String errMess) {
                        mView.submitFailure();
                    }
                });
    }

    /**
     * Appeal without a post id: the text goes in details and the photos in photoLibId. Error codes
     * are handled as in unLockPost.
     */
    public void unLock(String content, Object photos) {
        RequestParameter parameter = new RequestParameter();
        parameter.details = content;
        parameter.photoLibId = photos;

        // A different endpoint from unLockPost, with the same gateway call and the same response
        // handling.
        DataManager.getZuulData("community/person/unlockCenterInfo.do", JSON.toJSONString(parameter))
                .compose(mView.<AppResultData>bindToLife())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData appResultData) {
                        if (appResultData.getErrorCode() != null && appResultData.getErrorCode().equalsIgnoreCase("0")) {
                            mView.submitSuccess();
                        } else if ("130001".equals(appResultData.getErrorCode())) {
                            CustomToast.showToast("你已提交申诉，我们会尽快处理，请勿重复提交");
                        } else if ("130002".equals(appResultData.getErrorCode())) {
                            CustomToast.showToast("你的申诉内容已解封");
                        } else if ("130003".equalsIgnoreCase(appResultData.getErrorCode())) {
                            ToastUtils.showToast(MyApplication.getContext(), appResultData.getErrorMessage());
                        } else {
                            mView.submitFailure();
                        }
                    }

                    @Override
                    public void loadComplete() {
                        mView.loadComplete();
                    }

                    @Override
                    public void loadError(String errMess) {
                        mView.submitFailure();
                    }
                });


    }

}
