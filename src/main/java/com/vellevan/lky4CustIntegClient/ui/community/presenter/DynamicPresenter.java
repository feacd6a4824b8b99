/*
 * Loads the signed-in user's own posts (type 0) or their post remarks (type 1) in pages, and
 * deletes single posts, remarks or replies. Each mode has its own page counter and list, and
 * getList hands the view the list for the current type. Load callbacks change only the lists and
 * then call the view's loadDynamicInfo without arguments, so the view is expected to read the rows
 * back through getList. Delete calls remove the matching row by index on success and then report
 * deletePostSuccess.
 */
package com.vellevan.lky4CustIntegClient.ui.community.presenter;

import com.alibaba.fastjson.JSON;
import com.vellevan.Controller.AppModel;
import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.commonlib.utils.ToastUtils;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.channel.ChannelUtil;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.ui.community.contract.DynamicView;
import com.vellevan.lky4CustIntegClient.ui.community.model.DynamicBean;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;

import java.util.ArrayList;
import java.util.List;

public class DynamicPresenter implements IBasePresenter {
	/**
	 * The view receives the callbacks and supplies bindToLife for each request.
	 */
	DynamicView mView;
	/**
	 * One-based page of the own-post list (type 0).
	 */
	private int mCurrrentPage = 1;
	/**
	 * One-based page of the remark list (type 1). It pages apart from mCurrrentPage.
	 */
	private int mCurrentCommentPage = 1;
	/**
	 * Own posts gathered across pages. It is public and is also read through getList.
	 */
	public List<DynamicBean> mDatas = new ArrayList<DynamicBean>();
	public List<DynamicBean> mDatasComment = new ArrayList<DynamicBean>();
	/**
	 * Set directly by the caller: 0 selects posts and 1 selects remarks. getData and loadMoreData
	 * send nothing for any other value.
	 */
	public int type;
	/**
	 * User id sent with the own-post request. The remark request does not include it.
	 */
	public String uid;
	public DynamicPresenter(DynamicView view) {
		this.mView = view;
		
	}
	
	@Override 
	public void networkConnected() {
	}

	@Override
	public void getData() {
			// Only the counter of the active mode is reset, so switching type keeps the other list
			// and its page where they were.
			if (type == 0) {
				mCurrrentPage = 1;
				loadDynamic();
			} else if (type == 1) {
				mCurrentCommentPage = 1;
				loadDynamicComment();
			}
	}
	
	public List<DynamicBean> getList() {
		// Unknown types fall back to mDatas, so the view always gets a non-null list.
		return type == 0 ? mDatas : type == 1 ? mDatasComment : mDatas;
	}
	
	/**
	 * Public so a caller can reload the current page without resetting it. It reads mCurrrentPage
	 * as it is.
	 */
	public void loadDynamic() {
		RequestParameter requestParameter=new RequestParameter();
        requestParameter.setCurrentPage(mCurrrentPage);
        requestParameter.setPageSize(AppModel.PageSize);
        requestParameter.setUserId(uid);
		// The industry id is added only when the channel check says this build needs it.
		if(ChannelUtil.checkParamterAddIndustyId()){
            requestParameter.setIndustryId(IndustryCache.getInstance().getIndustryId());
        }

        DataManager.getZuulData("community/person/loadOwnerPostInfo.do", JSON.toJSONString(requestParameter))
                .compose(mView.<AppResultData>bindToLife())
                .subscribe(new BaseObserver() {

                    @Override
                    public void loadComplete() {
                    }
                    @Override
                    public void loadSuccess(AppResultData value) {
                        mView.loadComplete();
                        if ("0".equals(value.getErrorCode())) {

                            List<DynamicBean> mList = FastJsonUtil.fromJsonToList(value, DynamicBean.class);

                            if (mList != null&&mList.size()!=0) {
                                // Page one clears the list so a refresh replaces the old rows.
                                if (mCurrrentPage == 1) {
                                    mDatas.clear();
                                }
                                mDatas.addAll(mList);
                                mView.loadDynamicInfo();

                                // A page shorter than AppModel.PageSize is taken as the last one.
                                // With a page size of 10, a reply of 7 posts is added and shown,
                                // and then noMoreData is also sent.
                                if (mList.size() < AppModel.PageSize) {
                                    mView.noMoreData();
                                }

                            } else {
                                // An empty successful reply means no posts at all on page one, and
                                // the end of the list on later pages.
                                if (mCurrrentPage == 1) {
                                    mView.noData();
                                } else {
                                    mView.noMoreData();
                                }
                            }
                        }else if("100006".equals(value.getErrorCode())){
                            if (mCurrrentPage == 1) {
                                mView.noData();
                            } else {
                                mView.noMoreData();
                            }
                        }
                        else  if(value.getErrorCode().equalsIgnoreCase("130003")) {
                            ToastUtils.showToast(MyApplication.getContext(), value.getErrorMessage());
                        }
                    }

                    // A transport failure ends loading and steps the page counter back.
                    @Override
                    public void loadError(String errorCode) {
                        mView.loadComplete();
                        if (mCurrrentPage > 1) {
                            mCurrrentPage--;
                        }
                    }
                });
	}
	
	/**
	 * The active counter is moved before the request, because the load methods read it when
	 * building the request. Their loadError moves it back on failure.
	 */
	public void loadMoreData() {
		if (type == 0) {
			mCurrrentPage ++;
			loadDynamic();
		} else if (type == 1) {
			mCurrentCommentPage ++;
			loadDynamicComment();
		}
		
	}
	
	/**
	 * Same paging rules as loadDynamic, against the remark endpoint and into mDatasComment.
	 */
	public void loadDynamicComment() {
		RequestParameter requestParameter=new RequestParameter();
		requestParameter.setCurrentPage(mCurrentCommentPage);
		requestParameter.setPageSize(AppModel.PageSize);
		if(ChannelUtil.checkParamterAddIndustyId()){
			requestParameter.setIndustryId(IndustryCache.getInstance().getIndustryId());
        }
        DataManager.getZuulData("community/person/loadOwnerPostRemarkInfo.do", JSON.toJSONString(requestParameter))
                .compose(mView.<AppResultData>bindToLife())
                .subscribe(new BaseObserver() {

                    @Override
                    public void loadSuccess(AppResultData value) {
                        mView.loadComplete();
                        if ("0".equals(value.getErrorCode())) {
                            List<DynamicBean> mList = FastJsonUtil.fromJsonToList(value, DynamicBean.class);
                            if (mList != null && mList.size() != 0) {
                                if (mCurrentCommentPage == 1) {
                                    mDatasComment.clear();
                                }
                                mDatasComment.addAll(mList);
                                mView.loadDynamicInfo();

                                // As in loadDynamic, a short page also marks the end of the remark
                                // list.
                                if (mList.size() < AppModel.PageSize) {
                                    mView.noMoreData();
                                }

                            } else {
                                if (mCurrentCommentPage == 1) {
                                    mView.noData();
                                } else {
                                    mView.noMoreData();
                                }
                            }
                        }else if("100006".equals(value.getErrorCode())){
                            if (mCurrentCommentPage == 1) {
                                mView.noData();
                            } else {
                                mView.noMoreData();
                            }
                        }
                        else  if(value.getErrorCode().equalsIgnoreCase("130003")) {
                            ToastUtils.showToast(MyApplication.getContext(), value.getErrorMessage());
                        }
                    }

                    @Override
                    public void loadError(String errorCode) {
                        mView.loadComplete();
                        // Steps the remark page back, never below 1, so the next load repeats the
                        // same page.
                        if (mCurrentCommentPage > 1) {
                            mCurrentCommentPage--;
                        }
                    }

                    @Override
                    public void loadComplete() {

                    }
                });
	}

    /**
     * Sends the post id with postStatus to the update endpoint. On success the row is removed from
     * mDatas, the own-post list, whatever type is set.
     */
    public  void deletePost(final int position,String id,String postStatus) {
        RequestParameter requestParameter=new RequestParameter();
        requestParameter.id=id;
        requestParameter.postStatus=postStatus;
        DataManager.getZuulData("community/person/updatePost.do", JSON.toJSONString(requestParameter)
        )
                .compose(mView.<AppResultData>bindToLife())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData value) {
                        mView.loadComplete();
                        if("0".equals(value.getErrorCode())) {
                            // Removal is by index and only if the index is still in range. A stale
                            // position leaves the list as it is but still reports success.
                            if (position < mDatas.size())
                                mDatas.remove(position);
                            mView.deletePostSuccess();
                        }
                        else  if(value.getErrorCode().equalsIgnoreCase("130003")) {
                            ToastUtils.showToast(MyApplication.getContext(), value.getErrorMessage());
                        }
                    }

                    // A transport failure here does nothing, and the view gets no callback at all.
                    @Override
                    public void loadError(String errorCode) {

                    }

                    @Override
                    public void loadComplete() {
                    }
                });
    }

    /**
     * Deletes one remark by commentId. position must index into mDatasComment.
     */
    public  void deletePostComment(final int position, int commentId) {
        RequestParameter requestParameter=new RequestParameter();
        requestParameter.commentId=commentId;
        DataManager.getZuulData("community/person/deleteOwnerPostRemarkInfo.do", JSON.toJSONString(requestParameter)
        )
                .compose(mView.<AppResultData>bindToLife())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData value) {
                        mView.loadComplete();
                        if("0".equals(value.getErrorCode())){
                            // position is an int, so this removes by index. A stale position
                            // still reports success but leaves the list as it is.
                            if (position < mDatasComment.size())
                                mDatasComment.remove(position);
                            mView.deletePostSuccess();
                        }

                        else  if(value.getErrorCode().equalsIgnoreCase("130003")) {
                            ToastUtils.showToast(MyApplication.getContext(), value.getErrorMessage());
                        }
                    }

                    @Override
                    public void loadError(String errorCode) {
                    }

                    @Override
                    public void loadComplete() {

                    }
                });
    }

    /**
     * Deletes a reply by replyId and removes the row at position from mDatasComment, the same list
     * used for remarks.
     */
    public  void deletePostCommentReply(final int position, int replyId) {
        RequestParameter requestParameter=new RequestParameter();
        requestParameter.setReplyId(replyId);
        DataManager.getZuulData("community/person/deleteOwnerPostReplyInfo.do", JSON.toJSONString(requestParameter)
        )
                .compose(mView.<AppResultData>bindToLife())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData value) {
                        mView.loadComplete();
                        if("0".equals(value.getErrorCode())){
                            // The same in-range index check as the remark delete. Success is
                            // reported even when nothing was removed.
                            if (position < mDatasComment.size())
                                mDatasComment.remove(position);
                            mView.deletePostSuccess();
                        }

                        else  if(value.getErrorCode().equalsIgnoreCase("130003")) {
                            ToastUtils.showToast(MyApplication.getContext(), value.getErrorMessage());
                        }
                    }

                    // As with the other deletes, a transport failure gives the view no callback.
                    @Override
                    public void loadError(String errorCode) {
                    }

                    @Override
                    public void loadComplete() {

                    }
                });
    }

}
