/*
 * Drives an evaluation's detail screen: the original comment as a header, a paged list of replies,
 * and posting a new reply. Replies accumulate in commentBeans across pages. Each page's list is
 * appended, and the whole accumulated bean goes to initCommentList. setData must run before
 * networkConnected, which clears commentBeans and reloads the header and the replies from
 * startReplyId. After a reply is sent, commentBeans is cleared and the list reloads from the start
 * with replyId -1.
 */
package com.vellevan.lky4CustIntegClient.ui.product.evaluation.presenter;

import com.alibaba.fastjson.JSON;
import com.vellevan.Controller.AppModel;
import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.ui.product.evaluation.bean.CommentListBean;
import com.vellevan.lky4CustIntegClient.ui.product.evaluation.bean.CommentProduct;
import com.vellevan.lky4CustIntegClient.ui.product.evaluation.view.EvaluationDetailView;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;

public class EvaluationDetailPresenter implements IBasePresenter {
    private EvaluationDetailView mView;
    private int replyId;
    /**
     * Set only by setData. This is the reply cursor that networkConnected restarts from, so a
     * reconnect reloads the page the screen opened with.
     */
    private int startReplyId;
    private int productCommentId;

    /**
     * Holds the replies accumulated over pages. Null means nothing is loaded yet, and the next
     * page then becomes this bean as a whole instead of being appended.
     */
    private CommentListBean commentBeans;

    public EvaluationDetailPresenter(EvaluationDetailView detailView){
        mView = detailView;
    }

    @Override
    public void getData() {

    }

    /**
     * replyId is copied into both fields because later paging overwrites replyId, while
     * startReplyId must stay intact for networkConnected.
     */
    public void setData(int replyId,int productCommentId){
        this.replyId = replyId;
        this.startReplyId = replyId;
        this.productCommentId = productCommentId;
    }

    public void loadProductEvaluationDetail(int productCommentId){
        // Stored so that networkConnected can reload the same comment.
        this.productCommentId = productCommentId;
        RequestParameter requestParameter = new RequestParameter();
        requestParameter.productCommentId = productCommentId;
        DataManager.getData("productCommentService/loadProductCommentDetail.do", JSON.toJSONString(requestParameter)).compose(mView.<AppResultData>bindToLife()).subscribe(new BaseObserver() {
            @Override
            public void loadSuccess(AppResultData appResultData) {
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
     * Requests one page of AppModel.PageSize replies, using replyId as a cursor. A negative
     * replyId leaves the cursor out of the request, which sendComment uses with -1 to start over.
     */
    public void loadProductComment(int replyId,int productCommentId){
        this.replyId = replyId;
        this.productCommentId = productCommentId;
        RequestParameter requestParameter = new RequestParameter();

        requestParameter.productCommentId = productCommentId;
        requestParameter.setPageSize(AppModel.PageSize);
        if(replyId>=0){
            requestParameter.setReplyId(replyId);
        }

        DataManager.getData("productCommentService/loadProductCommentReplyList.do", JSON.toJSONString(requestParameter)).compose(mView.<AppResultData>bindToLife()).subscribe(new BaseObserver() {
            @Override
            public void loadSuccess(AppResultData appResultData) {
                if(appResultData.getResult()!=null){
                    CommentListBean bean = FastJsonUtil.fromJson(appResultData, CommentListBean.class);
                    // The view is told there is no more data when the replies loaded so far reach
                    // toltalNum. Example: toltalNum 20 with 10 replies loaded keeps paging.
                    int loaded = (commentBeans==null || commentBeans.getProductCommentReplyList()==null) ? 0 : commentBeans.getProductCommentReplyList().size();
                    // loaded is counted before this page is merged, so the sum equals what will be
                    // shown afterwards. A null bean or a null reply list is also treated as the
                    // last page.
                    if(bean==null || bean.getProductCommentReplyList()==null || loaded + bean.getProductCommentReplyList().size()>=bean.getToltalNum()){
                        mView.noMoreData();
                    }

                    // The first page becomes commentBeans itself, so its toltalNum is the one
                    // kept. Later pages contribute only their lists.
                    if(commentBeans==null){
                        commentBeans = bean;
                    }else if(bean!=null && bean.getProductCommentReplyList()!=null){
                        commentBeans.getProductCommentReplyList().addAll(bean.getProductCommentReplyList());
                    }

                    mView.initCommentList(commentBeans);

                }else if(appResultData.getErrorCode().equalsIgnoreCase("100006")){
                    mView.noMoreData();
                    mView.initCommentList(null);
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
     * A commentUserId below zero leaves replyToUserId unset. productCommentId is final because the
     * success callback reuses it for the reload.
     */
    public void sendComment(final int productCommentId, String content, int commentUserId){
        RequestParameter requestParameter = new RequestParameter();
        requestParameter.productCommentId = productCommentId;
        requestParameter.setContent(content);
        if(commentUserId>=0){
            requestParameter.replyToUserId = commentUserId;
        }

        DataManager.getData("productCommentService/addProductCommentReply.do", JSON.toJSONString(requestParameter)).compose(mView.<AppResultData>bindToLife()).subscribe(new BaseObserver() {
            @Override
            public void loadSuccess(AppResultData appResultData) {
                if(appResultData.getErrorCode().equalsIgnoreCase("0")){
                    // Cleared before reloading; otherwise the fresh first page would be appended
                    // to the old list and duplicate the replies already shown.
                    commentBeans = null;
                    loadProductComment(-1,productCommentId);
                    mView.resetEditView();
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
        // Clearing comes first for the same reason. The header and reply loads are then started
        // independently, with no ordering between their responses.
        cleanData();
        loadProductEvaluationDetail(productCommentId);
        loadProductComment(startReplyId,productCommentId);
    }

    public void cleanData(){
        commentBeans = null;
    }
}
