/*
 * Backs a loan application flow. It requests SMS verification codes, submits product applications,
 * fetches the latest application's company, requests recommended products and loads an
 * evaluation's detail. Each method builds a JSON body and sends it through DataManager composed
 * with the view's bindToLife. Results reach ILoanView through BaseObserver callbacks. The apply,
 * recommend and evaluation requests call the view's loadComplete at the start of loadSuccess. The
 * recommend and evaluation requests also call it in loadError.
 */
package com.vellevan.lky4CustIntegClient.ui.finance.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.JsonObject;
import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.commonlib.utils.Toasts;
import com.vellevan.lky4CustIntegClient.ui.finance.bean.LoanCompanyBean;
import com.vellevan.lky4CustIntegClient.ui.finance.bean.ResultRecomBean;
import com.vellevan.lky4CustIntegClient.ui.finance.contract.ILoanView;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;

public class LoanPresenter implements IBasePresenter {


    /**
     * The single view that every callback here reports to.
     */
    private ILoanView mView;
    public LoanPresenter(ILoanView view){
        this.mView=view;

    }

    @Override
    public void getData() {
    }

    @Override
    public void networkConnected() {

    }

    /**
     * Asks the server to send an SMS code to mobileNumber. A "0" code alone counts as success, and
     * the result body is not read.
     */
    public void getCodeMessage(String mobileNumber){
        JsonObject param=new JsonObject();
        param.addProperty("mobileNumber", mobileNumber);
        DataManager.getData("bankProduct/getTextMessage.do",param.toString())
                .compose(mView.<AppResultData>bindToLife())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData appResultData) {
                        if (appResultData != null) {
                            if ("0".equals(appResultData.getErrorCode())) {
                                // The view is told first, then the confirmation toast is shown.
                                mView.getCodeSuccess();
                                Toasts.showShort("短信发送成功");
                            }
                            else if (!TextUtils.isEmpty(appResultData.getErrorMessage())) {
                                Toasts.showShort(appResultData.getErrorMessage());
                            }
                        }
                    }

                    @Override
                    public void loadComplete() {

                    }

                    @Override
                    public void loadError(String msg) {
                        Toasts.showShort(msg);
                    }
                });
    }

    /**
     * Submits an application. On success the view gets the url from the result, and on any
     * reported failure it gets null.
     */
    public void applyProduct(String productID, String companyName, String username, String phone, String vCode){
        JsonObject param=new JsonObject();
        param.addProperty("productID",productID);
        param.addProperty("companyName",companyName);
        param.addProperty("applicantName",username);
        param.addProperty("mobileNumber",phone);
        // The code field is left out when vCode is null or empty, so the body then has no
        // textMessage key at all.
        if(!TextUtils.isEmpty(vCode)){
            param.addProperty("textMessage",vCode);
        }
        DataManager.getData("bankProduct/applyProduct.do",param.toString())
                .compose(mView.<AppResultData>bindToLife())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData appResultData) {
                        // Called before the result is examined, so the view's loading state ends
                        // even when none of the branches below act.
                        mView.loadComplete();
                        if (appResultData != null) {
                            if ("0".equals(appResultData.getErrorCode()) && appResultData.getResult() != null) {
                                JSONObject jsonObject = FastJsonUtil.fromJson(appResultData, JSONObject.class);
                                // Only the "url" string of the result is used. fastjson's
                                // getString returns null when that key is absent.
                                mView.applyProduct(jsonObject.getString("url"));
                            }else if (!TextUtils.isEmpty(appResultData.getErrorMessage())) {
                                mView.applyProduct(null);
                                Toasts.showShort(appResultData.getErrorMessage());
                            }

                        }
                    }

                    @Override
                    public void loadComplete() {

                    }

                    @Override
                    public void loadError(String msg) {
                        // Request errors also pass null, so the view sees a failed submission the
                        // same way on both failure paths.
                        mView.applyProduct(null);
                        Toasts.showShort(msg);
                    }
                });
    }

    /**
     * Requests the most recent application, sending an empty JSON object as the body. Non-"0"
     * codes and request errors cause no view call and no toast.
     */
    public void getLatestProduct(){
        DataManager.getData("bankProduct/applicationDetailLatest.do", JSON.toJSONString(new Object()))
                .compose(mView.<AppResultData>bindToLife())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData appResultData) {
                        if (appResultData.getErrorCode().equals("0")) {
                            LoanCompanyBean loanCompanyBean = FastJsonUtil.fromJson(appResultData, LoanCompanyBean.class);
                            mView.getLoanCompany(loanCompanyBean);
                        }
                    }

                    @Override
                    public void loadComplete() {

                    }

                    @Override
                    public void loadError(String msg) {

                    }
                });
    }

    public void getRecomendList(String entName, String applicantName, String mobileNumber,
                                String textMessage){
        // Uses fastjson's JSONObject rather than Gson; both end up as a JSON string body.
        JSONObject param = new JSONObject();
        param.put("entName", entName);//申请企业用户名
        param.put("applicantName", applicantName);//申请人姓名
        param.put("mobileNumber", mobileNumber);//申请手机
        // As in applyProduct, the code key is sent only when a code was entered.
        if (!TextUtils.isEmpty(textMessage)) {
            param.put("textMessage", textMessage);//短信验证码
        }

        DataManager.getData("bankProduct/recommend.do", JSON.toJSONString(param))
                .compose(mView.<AppResultData>bindToLife())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData appResultData) {
                        mView.loadComplete();
                        if (appResultData.getErrorCode().equals("0")) {
                            ResultRecomBean resultRecomBean = FastJsonUtil.fromJson(appResultData, ResultRecomBean.class);
                            // The view is called only when at least one product came back. A null
                            // bean or an empty or missing list gives the toast instead, with no
                            // view callback.
                            if (resultRecomBean != null && resultRecomBean.getProducts() != null && resultRecomBean.getProducts().size() > 0) {
                                mView.getRecommendSuccess( resultRecomBean.getProducts(), resultRecomBean.getEvaluationID());
                            } else {
                                Toasts.showShort("没有更多推荐产品了");
                            }
                        } else {
                            // Every non-"0" code toasts its message directly. Unlike the other
                            // methods, there is no TextUtils.isEmpty check first.
                            Toasts.showShort(appResultData.getErrorMessage());
                        }
                    }

                    @Override
                    public void loadComplete() {
                    }

                    @Override
                    public void loadError(String msg) {
                        // Ends the loading state on request errors as well, so the view never
                        // stays in a loading state after a failure.
                        mView.loadComplete();
                        Toasts.showShort(msg);
                    }
                });
    }

    /**
     * Loads the evaluation with the given id and hands the whole parsed ResultRecomBean to the
     * view.
     */
    public void getEvalDetail(int evaluationID){
        JSONObject param = new JSONObject();
        param.put("evaluationID", evaluationID);
        String url =  "bankProduct/evalDetail.do";

        DataManager.getData(url, JSON.toJSONString(param))
                .compose(mView.<AppResultData>bindToLife())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData appResultData) {
                        mView.loadComplete();
                        // Non-"0" codes end the loading state but show no message and make no
                        // further view call.
                        if (appResultData.getErrorCode().equals("0")) {
                            ResultRecomBean resultRecomBean = FastJsonUtil.fromJson(appResultData, ResultRecomBean.class);
                            if (resultRecomBean != null) {
                                mView.getEvalDetail(resultRecomBean);
                            }
                        }
                    }

                    @Override
                    public void loadComplete() {
                    }

                    @Override
                    public void loadError(String msg) {
                        // Request errors end the loading state and toast the message.
                        mView.loadComplete();
                        Toasts.showShort(msg);
                    }
                });
    }


}
