/*
 * Backs a post detail screen: it loads the post, pages through its comments, and sends favourite,
 * follow, unfollow, comment-like and comment-delete requests. getData resets the comment page and
 * starts the post request and the first comment request together. refresh reloads only the
 * comments from page 1, and loadMoreData requests whatever page currentPage holds. currentPage is
 * advanced in the comment request's loadComplete callback rather than in loadSuccess, so the
 * counter moves whenever BaseObserver reports completion; isFirstPage reads it. Results are chosen
 * by the error code string, where "0" means success and "130003" carries a message for the user.
 */
package com.vellevan.lky4CustIntegClient.ui.community.presenter;

import com.alibaba.fastjson.JSON;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.vellevan.Controller.AppModel;
import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.commonlib.utils.ToastUtils;
import com.vellevan.commonlib.utils.Toasts;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.ui.community.contract.CommunityDetailView;
import com.vellevan.lky4CustIntegClient.ui.community.model.CommunityCommentBean;
import com.vellevan.lky4CustIntegClient.ui.community.model.CommunityDetailBean;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;

import java.util.ArrayList;
import java.util.List;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public class CommunityDetailPresenter implements IBasePresenter {
    private CommunityDetailView mView;
    /**
     * The 1-based comment page sent with the next getCommentList. refreshPage resets it, and the
     * comment request's loadComplete callback raises it.
     */
    private int currentPage = 1;
    /**
     * The comment list that deleteReply removes entries from, matched by id.
     */
    private List<CommunityCommentBean> commentBeans = new ArrayList<>();

    /**
     * Read whenever a post or comment request is built, so setPostId has to run before getData.
     */
    private String postId;

    public CommunityDetailPresenter(CommunityDetailView view) {
        mView = view;
    }

    @Override
    public void getData() {
        // The page is reset before both requests start, so the first comment request asks for page
        // 1. The post and comment requests run independently and may finish in either order.
        refreshPage();
        getCommunityDetail();
        getCommentList();
    }

    public void refresh() {
        refreshPage();
        getCommentList();
    }

    /**
     * Sends the current page without changing it. It relies on the increment made when the
     * previous comment request completed.
     */
    public void loadMoreData() {
        getCommentList();
    }

    @Override
    public void networkConnected() {
        getData();
    }

    private void getCommunityDetail() {
        RequestParameter parameter = new RequestParameter();
        parameter.postId = postId;
        DataManager.getZuulData("community/person/loadPostInfo.do", JSON.toJSONString(parameter))
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData appResultData) {
                        // For this request, the loading state is ended only by the loadComplete
                        // and loadError callbacks. Code 100006 shows the deleted-post view, and
                        // other non-zero codes are ignored.
                        if (appResultData.getErrorCode().equals("0")) {
                            CommunityDetailBean bean = FastJsonUtil.fromJson(appResultData, CommunityDetailBean.class);
                            mView.initView(bean);
                        } else if (appResultData.getErrorCode().equalsIgnoreCase("100006")) {
                            mView.showDeletedView();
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

    public void setPostId(String postId) {
        this.postId = postId;
    }


    public void getCommentList() {
        RequestParameter parameter = new RequestParameter();
        parameter.postId = postId;
        parameter.setPageSize(AppModel.PageSize);
        parameter.setCurrentPage(currentPage);
        DataManager.getZuulData("community/person/loadPostRemarkAndReply.do", JSON.toJSONString(parameter))
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData appResultData) {
                        mView.loadComplete();
                        if (appResultData.getErrorCode().equals("0")) {
                            List<CommunityCommentBean> list = FastJsonUtil.fromJsonToList(appResultData, CommunityCommentBean.class);
                            // Each successful page is passed to updateComment as it was parsed,
                            // without being kept in this presenter. Code 100006 is reported as
                            // noMoreData.
                            mView.updateComment(list);
                        } else if (appResultData.getErrorCode().equals("100006")) {
                            mView.noMoreData();
                        }
                    }

                    @Override
                    public void loadComplete() {
                        // Advances the page on completion. For example, after page 1 completes,
                        // currentPage is 2 and the next loadMoreData asks for page 2. A failure
                        // that reaches only loadError leaves the page unchanged.
                        currentPage++;
                    }

                    @Override
                    public void loadError(String msg) {
                        mView.loadComplete();
                    }
                });
    }


    /**
     * True from refreshPage until a comment request's loadComplete callback raises the page.
     */
    public boolean isFirstPage() {
        return currentPage == 1;
    }

    public void refreshPage() {
        currentPage = 1;
    }


    /**
     * fav is the state being sent: true sends status "1" and false sends "0". On success the view
     * gets the opposite of fav; for example, fav=true reports collectStatus(false). Code 130003
     * shows a short toast, and other codes and transport errors call addFavFailure.
     */
    public void addFav(String postId, final boolean fav) {
        RequestParameter parameter = new RequestParameter();
        parameter.postId = postId;
        parameter.setStatus(fav ? "1" : "0");
        DataManager.getZuulData("community/fav/addPostFavInfo.do", JSON.toJSONString(parameter))
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData appResultData) {
                        mView.loadComplete();
                        if (appResultData.getErrorCode().equals("0")) {
                            mView.collectStatus(!fav);
                        }else if (appResultData.getErrorCode().equalsIgnoreCase("130003")){
                            Toasts.showShort(appResultData.getErrorMessage());
                        } else {
                            mView.addFavFailure();
                        }
                    }

                    @Override
                    public void loadComplete() {
                        mView.loadComplete();
                    }

                    @Override
                    public void loadError(String msg) {
                        mView.loadComplete();
                        mView.addFavFailure();
                    }
                });
    }

    /**
     * Sends a follow request for targetUserId. Code 130003 opens showForbidenDialog. Any other
     * non-zero code, or a transport error, is reported through addFavFailure, the same callback
     * that addFav uses.
     */
    public void addFollow(String targetUserId){
        RequestParameter parameter = new RequestParameter();
        parameter.targetUserId = targetUserId;
        DataManager.getZuulData("community/person/addFansRequest.do", JSON.toJSONString(parameter))
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData appResultData) {
                        mView.loadComplete();
                        if (appResultData.getErrorCode().equals("0")) {
                            mView.addFollowSuccess();
                        }else  if (appResultData.getErrorCode().equalsIgnoreCase("130003")){
                            mView.showForbidenDialog(appResultData.getErrorMessage());
                        }else {
                            mView.addFavFailure();
                        }
                    }

                    @Override
                    public void loadComplete() {
                        mView.loadComplete();
                    }

                    @Override
                    public void loadError(String msg) {
                        mView.loadComplete();
                        mView.addFavFailure();
                    }
                });
    }

    /**
     * Removes the follow relationship with followedUserId. Code 130003 opens showForbidenDialog.
     * Other codes and transport errors call unfollowFailure, so the view hears of every outcome
     * except a 130003 rejection through the success or failure callbacks.
     */
    public void unfollow(String followedUserId){
        RequestParameter parameter = new RequestParameter();
        parameter.followedUserId = followedUserId;
        DataManager.getZuulData("community/person/deleteFansRelationship.do", JSON.toJSONString(parameter))
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData appResultData) {
                        mView.loadComplete();
                        if (appResultData.getErrorCode().equals("0")) {
                            mView.unfollowSuccess();
                        }else   if (appResultData.getErrorCode().equalsIgnoreCase("130003")){
                            mView.showForbidenDialog(appResultData.getErrorMessage());
                        }else {
                            mView.unfollowFailure();
                        }
                    }

                    @Override
                    public void loadComplete() {
                        mView.loadComplete();
                    }

                    @Override
                    public void loadError(String msg) {
                        mView.loadComplete();
                        mView.unfollowFailure();
                    }
                });
    }

    /**
     * Likes a comment by numeric id. Success only ends the loading state. The response and its
     * code are null-checked, and only code 130003 shows a toast with the server message.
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
     * Deletes a post comment: the id is sent as commentId to deleteOwnerPostRemarkInfo.do, and
     * success is reported with the caller's list position.
     */
    public void deleteReply(int id, final int position){
        RequestParameter parameter = new RequestParameter();
        parameter.commentId = id;
        // Matching entries are removed from commentBeans before the request is sent, so the local
        // removal stands even if the server rejects the delete. Null entries never match.
        Iterables.removeIf(commentBeans, new Predicate<CommunityCommentBean>() {
            @Override
            public boolean apply(@NullableDecl CommunityCommentBean input) {
                return input != null && input.getId() == id;
            }
        });

        DataManager.getZuulData("community/person/deleteOwnerPostRemarkInfo.do", JSON.toJSONString(parameter))
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData appResultData) {
                        mView.loadComplete();
                        // Success calls deleteCommentSuccess with the position. Code 130003 shows
                        // the message as a toast. Other codes call deleteCommentFailure, and
                        // transport errors only end loading.
                        if (appResultData.getErrorCode().equalsIgnoreCase("0")) {
                            mView.deleteCommentSuccess(position);
                        }else if (appResultData.getErrorCode().equalsIgnoreCase("130003")){
                            ToastUtils.showToast(MyApplication.getContext(), appResultData.getErrorMessage());
                        } else {
                            mView.deleteCommentFailure();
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
