/*
 * Drives a comment detail screen: it loads one comment with its replies, and sends likes, new
 * replies and reply deletions for that comment. postId and commentId are set through the setters
 * and read when getCommentReplyList and addCommunityReply build their requests, so both need to be
 * set before getData or before a reply is sent. Each request is composed with the view's
 * bindToLife transformer. Every callback ends the view's loading state before it acts on the
 * result. Outcomes are chosen by the error code string: "0" counts as success, and "130003" brings
 * up the server's message.
 */
package com.vellevan.lky4CustIntegClient.ui.community.presenter;

import com.alibaba.fastjson.JSON;
import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.commonlib.utils.ToastUtils;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.manager.LocationManager;
import com.vellevan.lky4CustIntegClient.ui.community.contract.CommunityCommentDetailView;
import com.vellevan.lky4CustIntegClient.ui.community.model.CommunityCommentBean;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;

import java.util.List;

public class CommunityCommentDetailPresenter implements IBasePresenter {
    private CommunityCommentDetailView mView;

    /**
     * The post and comment that each load and reply refer to. Both stay null until their setters
     * run.
     */
    private String postId;
    private String commentId;

    public CommunityCommentDetailPresenter(CommunityCommentDetailView view) {
        mView = view;
    }

    @Override
    public void getData() {
        getCommentReplyList();
    }

    @Override
    public void networkConnected() {
        getData();
    }

    private void getCommentReplyList() {
        RequestParameter parameter = new RequestParameter();
        parameter.postId = postId;
        parameter.postCommentId = commentId;
        // This request names one comment and sets displayReplies to "1". The response is read as a
        // list whose first element is shown as that comment.
        parameter.displayReplies = "1";
        DataManager.getZuulData("community/person/loadPostRemarkAndReply.do", JSON.toJSONString(parameter))
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData appResultData) {
                        mView.loadComplete();
                        if (appResultData.getErrorCode().equals("0")) {
                            List<CommunityCommentBean> list = FastJsonUtil.fromJsonToList(appResultData, CommunityCommentBean.class);
                            // An empty list under success is treated as a deleted comment.
                            // noMoreData is sent after either outcome, because nothing in this
                            // presenter pages.
                            if (list.size() > 0) {
                                mView.initData(list.get(0));
                            }else {
                                mView.deletedView();
                            }
                            mView.noMoreData();
                        }else if (appResultData.getErrorCode().equals("100006")){
                            mView.deletedView();
                        }
                    }

                    @Override
                    public void loadComplete() {

                    }

                    @Override
                    public void loadError(String msg) {
                        mView.loadComplete();
                    }
                });
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }


    /**
     * Likes a comment by its numeric id. Success only ends the loading state. Only code 130003
     * gives feedback, as a toast with the server message, and the response and its code are
     * null-checked before that comparison.
     */
    public void thumbUp(int id) {
        RequestParameter parameter = new RequestParameter();
        parameter.commentId = id;
        DataManager.getZuulData("community/person/addPostCommentsLike.do", JSON.toJSONString(parameter))
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData appResultData) {
                        mView.loadComplete();
                        if (appResultData!=null && appResultData.getErrorCode() != null){
                            if (appResultData.getErrorCode().equalsIgnoreCase("130003")){
                                ToastUtils.showToast(MyApplication.getContext(), appResultData.getErrorMessage());
                            }
                        }
                    }

                    @Override
                    public void loadComplete() {
                        mView.loadComplete();
                    }

                    @Override
                    public void loadError(String msg) {
                        mView.loadComplete();
                    }
                });
    }

    /**
     * Likes a reply by id. The response is not inspected, and every callback only ends the loading
     * state.
     */
    public void replyThumbUp(int replyId) {
        RequestParameter parameter = new RequestParameter();
        parameter.setReplyId(replyId);
        DataManager.getZuulData("community/person/addPostCommentsReplyLike.do", JSON.toJSONString(parameter))
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData appResultData) {
                        mView.loadComplete();
                    }

                    @Override
                    public void loadComplete() {
                        mView.loadComplete();
                    }

                    @Override
                    public void loadError(String msg) {
                        mView.loadComplete();
                    }
                });
    }

    /**
     * Posts a reply to the current comment, tagged with LocationManager's longitude and latitude.
     * postOwnerId is sent as text; for example, 42 becomes "42".
     */
    public void addCommunityReply(String content,
                                    int postOwnerId,
                                    int replyToReplyId,
                                    int replyToReplyUserId) {
        RequestParameter paramter = new RequestParameter();
        paramter.postId = postId + "";
        paramter.postCommentId = commentId;
        paramter.postCommentReplyContent = content;
        paramter.postOwnerId = postOwnerId + "";
        paramter.postPx = LocationManager.getLongitude();
        paramter.postPy = LocationManager.getLatitude();
        // A zero or negative id means there is no reply target. The fields then keep
        // RequestParameter's defaults, so a reply to the comment itself names no target reply or
        // user.
        if (replyToReplyId > 0) {
            paramter.replyToReplyId = replyToReplyId;
        }
        if (replyToReplyUserId > 0) {
            paramter.replyToReplyUserId = replyToReplyUserId;
        }

        DataManager.getZuulData("community/person/addPostRemarkReply.do", JSON.toJSONString(paramter))
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData appResultData) {
                        mView.loadComplete();
                        // Success calls replySuccess. Code 130003 opens showForbidenDialog with
                        // the server message. Any other code only ends loading.
                        if (appResultData.getErrorCode().equalsIgnoreCase("0")) {
                            mView.replySuccess();
                        } else if (appResultData.getErrorCode().equalsIgnoreCase("130003")){
                            mView.showForbidenDialog(appResultData.getErrorMessage());
                        }
                    }

                    @Override
                    public void loadComplete() {
                        mView.loadComplete();
                    }

                    @Override
                    public void loadError(String msg) {
                        mView.loadComplete();
                    }
                });
    }

    /**
     * Deletes a reply by id and passes the caller's position to deleteReplySuccess, so the view
     * can remove that row. A code other than 0 or 130003 calls deleteReplyFailure, but a transport
     * error only ends loading.
     */
    public void deleteReply(int id, final int position) {
        RequestParameter parameter = new RequestParameter();
        parameter.setReplyId(id);
        DataManager.getZuulData("community/person/deleteOwnerPostReplyInfo.do", JSON.toJSONString(parameter))
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData appResultData) {
                        mView.loadComplete();
                        if (appResultData.getErrorCode().equalsIgnoreCase("0")) {
                            mView.deleteReplySuccess(position);
                        }else if (appResultData.getErrorCode().equalsIgnoreCase("130003")){
                            ToastUtils.showToast(MyApplication.getContext(), appResultData.getErrorMessage());
                        } else {
                            mView.deleteReplyFailure();
                        }
                    }

                    @Override
                    public void loadComplete() {
                        mView.loadComplete();
                    }

                    @Override
                    public void loadError(String msg) {
                        mView.loadComplete();
                    }
                });
    }
}
