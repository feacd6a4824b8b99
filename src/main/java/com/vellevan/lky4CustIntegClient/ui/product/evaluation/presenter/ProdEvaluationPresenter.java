/*
 * Loads and pages a product's comment list and its comment statistics, and submits comment ids for
 * a product, handing each parsed reply to a ProdEvaluationView. Each request builds a
 * RequestParameter, serialises it with fastjson and sends it through DataManager to a named
 * service path. The BaseObserver subscribed to each request calls back into the view.
 * getProdEvaluation and getCompanyEvaluation share evaluationList: the first successful reply
 * becomes the list, later replies are appended to it, and getData empties it so a reload starts
 * over. setParams supplies the product and company ids read by getProdImpression and
 * getProdEvaluation, so it must run before getData for those ids to be sent.
 */
package com.vellevan.lky4CustIntegClient.ui.product.evaluation.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.vellevan.Controller.AppModel;
import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.ui.product.evaluation.bean.EvaluationListBean;
import com.vellevan.lky4CustIntegClient.ui.product.evaluation.bean.ProdImpression;
import com.vellevan.lky4CustIntegClient.ui.product.evaluation.view.ProdEvaluationView;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;

public class ProdEvaluationPresenter implements IBasePresenter {
    private String TAG = "ProdEvaluationPresenter";
    private ProdEvaluationView mView;
    /**
     * Pages collected so far by getProdEvaluation or getCompanyEvaluation, and the same object is
     * passed to initEvaluationList after every successful reply; null means the next successful
     * reply replaces it rather than extending it.
     */
    private EvaluationListBean evaluationList;
    /**
     * Set only through setParams; getProdEvaluation leaves a null or empty id out of its request,
     * while getProdImpression always assigns it.
     */
    private String productId;
    private String commentIds;
    /**
     * Read only by getProdImpression.
     */
    private String companyId;
    public ProdEvaluationPresenter(ProdEvaluationView view) {
        this.mView = view;
    }

    @Override
    public void getData() {
        getProdImpression();
        // Emptying the list before the list request is issued makes its reply start a fresh list
        // instead of being appended to the old pages.
        if (evaluationList != null) {
            evaluationList = null;
        }
        // -1 is not positive, so no productCommentId is sent and the request carries no comment
        // id.
        getProdEvaluation(-1);
    }

    /**
     * Requests one page of comments for the current user and productId. A positive
     * productCommentId is added to the request, while zero or a negative value leaves it out; the
     * reply is merged into evaluationList.
     */
    public void getProdEvaluation(int productCommentId) {
        RequestParameter parameter = new RequestParameter();
        parameter.setUserId(UserManager.getUserId());
        parameter.setPageSize(AppModel.PageSize);
        if (!TextUtils.isEmpty(productId)){
            parameter.productId = productId;
        }
        if(productCommentId > 0){
            parameter.productCommentId = productCommentId;
        }
        String json = JSON.toJSONString(parameter);
        DataManager.getData("productCommentService/loadProductCommentList.do", json)
                .compose(mView.<AppResultData>bindToLife()).subscribe(new BaseObserver() {
            @Override
            public void loadSuccess(AppResultData appResultData) {
                if (appResultData.getResult() != null) {
                    EvaluationListBean baseBean = FastJsonUtil.fromJson(appResultData, EvaluationListBean.class);
                    // A null parse or a total below PageSize calls noMoreData, and the page is
                    // still shown; for example, with a PageSize of 10, a reply whose getToltalNum
                    // is 7 triggers noMoreData.
                    if (baseBean == null || baseBean.getToltalNum() < AppModel.PageSize) {
                        mView.noMoreData();
                    }
                    // The first reply becomes evaluationList itself and later replies append their
                    // comments to it; if that first parse is null, initEvaluationList receives
                    // null.
                    if (evaluationList == null)
                        evaluationList = baseBean;
                    else if (baseBean != null)
                        evaluationList.getProductCommentList().addAll(baseBean.getProductCommentList());
                    mView.initEvaluationList(evaluationList);
                } else {
                    // Without a result, only error code 100006 (compared ignoring case) reaches
                    // the view, as noMoreData; any other code changes nothing on the view.
                    if (appResultData.getErrorCode().equalsIgnoreCase("100006")) {
                        mView.noMoreData();
                    }
                }
            }

            @Override
            public void loadComplete() {
                // Each of the request kinds forwards loadComplete to the view, so getData, which
                // starts two requests, can reach it more than once.
                mView.loadComplete();
            }

            @Override
            public void loadError(String errCode) {

            }


        });
    }
    /**
     * Pages like getProdEvaluation against the company comment service but sends no user or
     * product id; it writes into the same evaluationList, so calling both without clearing the
     * list combines their comments.
     */
    public void getCompanyEvaluation(int productCommentId){
        RequestParameter parameter = new RequestParameter();
        parameter.setPageSize(AppModel.PageSize);
        if(productCommentId > 0){
            parameter.productCommentId = productCommentId;
        }
        String json = JSON.toJSONString(parameter);
        DataManager.getData("CompanyService/loadProdsCommentList.do",json)
                .compose(mView.<AppResultData>bindToLife())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData appResultData) {
                        if(appResultData.getResult() != null){
                            EvaluationListBean listBean = FastJsonUtil.fromJson(appResultData,EvaluationListBean.class);
                            if(listBean == null || listBean.getToltalNum() < AppModel.PageSize){
                                mView.noMoreData();
                            }
                            if(evaluationList == null){
                                evaluationList = listBean;
                            }else if(listBean != null){
                                evaluationList.getProductCommentList().addAll(listBean.getProductCommentList());
                            }
                            mView.initEvaluationList(evaluationList);
                        }else{
                            if(appResultData.getErrorCode().equalsIgnoreCase("100006")){
                                mView.noMoreData();
                            }
                        }
                    }

                    @Override
                    public void loadComplete() {
                        mView.loadComplete();
                    }

                    @Override
                    public void loadError(String errCode) {

                    }
                });
    }
    /**
     * Loads comment statistics for companyId and productId as set by setParams; only a reply with
     * a non-null commentRsList reaches changeImpression, and other replies leave the view
     * unchanged.
     */
    public void getProdImpression(){
        RequestParameter parameter = new RequestParameter();
        parameter.setUserId(UserManager.getUserId());
        parameter.setPageSize(AppModel.PageSize);
        parameter.companyId = companyId;
        parameter.productId = productId;
        String json = JSON.toJSONString(parameter);
        DataManager.getData("comment/loadCompanyProductCommentStat.do",json)
                .compose(mView.<AppResultData>bindToLife())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData appResultData) {
                        if(appResultData.getResult() != null){
                            ProdImpression baseBean = FastJsonUtil.fromJson(appResultData, ProdImpression.class);
                            if(baseBean != null && baseBean.getCommentRsList() != null){
                                mView.changeImpression(baseBean.getCommentRsList());
                            }
                        }
                    }

                    @Override
                    public void loadComplete() {
                        mView.loadComplete();
                    }

                    @Override
                    public void loadError(String errCode) {

                    }
                });
    }
    @Override
    public void networkConnected() {
        // A regained connection reloads the statistics and restarts the comment list.
        getData();
    }

    /**
     * Only stores the ids that later requests read; nothing is sent here.
     */
    public void setParams(String prodId,String commentIds,String companyId){
        this.productId = prodId;
        this.commentIds = commentIds;
        this.companyId = companyId;
    }

    /**
     * Sends commentIds for prodId rather than the stored productId, and also keeps commentIds on
     * the presenter; position is handed back unchanged to submitSuccess.
     */
    public void submitProductComment(String prodId, String commentIds,final int position) {
        RequestParameter parameter = new RequestParameter();
        parameter.productId = prodId;
        parameter.commentIds = commentIds;
        this.commentIds = commentIds;
        String json = JSON.toJSONString(parameter);
        DataManager.getData("comment/submitProductComment.do", json)
                .compose(mView.<AppResultData>bindToLife())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData appResultData) {
                        // Error code 0 calls submitSuccess and 100070 passes the server's error
                        // message to isCommented; both are compared ignoring case, and a null or
                        // other code leaves the view untouched.
                        if(appResultData.getErrorCode() != null && appResultData.getErrorCode().equalsIgnoreCase("0")){
                            mView.submitSuccess(position);
                        }else if(appResultData.getErrorCode() != null && appResultData.getErrorCode().equalsIgnoreCase("100070")){
                            mView.isCommented(appResultData.getErrorMessage());
                        }
                    }

                    @Override
                    public void loadComplete() {
                        mView.loadComplete();
                    }

                    @Override
                    public void loadError(String s) {

                    }
                });
    }
}
