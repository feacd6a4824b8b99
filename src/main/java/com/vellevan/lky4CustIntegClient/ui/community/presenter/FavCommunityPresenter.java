/*
 * Pages through the user's favourite community posts and removes a post from favourites. getData
 * restarts at page one and loadMoreData asks for the next page. Each reply is parsed as one
 * wrapper object whose post list is merged into mDatas, which the view reads through getList after
 * loadDynamicInfo. deletefavPost drops the given row from mDatas once the server confirms.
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
import com.vellevan.lky4CustIntegClient.ui.community.contract.FavCommunityView;
import com.vellevan.lky4CustIntegClient.ui.community.model.CommunityFavBean;
import com.vellevan.lky4CustIntegClient.ui.community.model.DynamicBean;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;

import java.util.ArrayList;
import java.util.List;

public class FavCommunityPresenter implements IBasePresenter {
    private FavCommunityView mView;
    /**
     * One-based page of the favourites list. It is moved up before a request is built and moved
     * back if the request fails.
     */
    private int mCurrrentPage = 1;
    /**
     * Favourite posts gathered across pages. It is public and the same object is returned by
     * getList.
     */
    public List<DynamicBean> mDatas = new ArrayList<DynamicBean>();

    public FavCommunityPresenter(FavCommunityView view) {
        this.mView = view;

    }

    @Override
    public void networkConnected() {
    }

    @Override
    public void getData() {
        mCurrrentPage = 1;
        loadDynamic();
    }

    public List<DynamicBean> getList() {
        return mDatas;
    }

    public void loadDynamic() {
        RequestParameter requestParameter = new RequestParameter();
        requestParameter.setCurrentPage(mCurrrentPage);
        requestParameter.setPageSize(AppModel.PageSize);
        // flag 2 asks the category endpoint for favourites. The other request fields follow the
        // same paging scheme as the other post lists.
        requestParameter.flag = 2;
        if (ChannelUtil.checkParamterAddIndustyId()) {
            requestParameter.setIndustryId(IndustryCache.getInstance().getIndustryId());
        }
        DataManager.getZuulData("community/main/loadPostByCategory.do",
                JSON.toJSONString(requestParameter))
                .compose(mView.<AppResultData>bindToLife())
                .subscribe(new BaseObserver() {

                    @Override
                    public void loadComplete() {
                    }

                    @Override
                    public void loadSuccess(AppResultData value) {
                        mView.loadComplete();
                        if ("0".equals(value.getErrorCode())) {

                            // Unlike the other lists, the reply body is a single object, and the
                            // page of posts comes from its postList.
                            CommunityFavBean commnuFavBean = FastJsonUtil.fromJson(value, CommunityFavBean.class);
                            List<DynamicBean> mList =  commnuFavBean.getPostList();

                            if (mList != null && mList.size() != 0) {
                                // Page one clears the list so a refresh replaces the old
                                // favourites.
                                if (mCurrrentPage == 1) {
                                    mDatas.clear();
                                }
                                mDatas.addAll(mList);
                                mView.loadDynamicInfo();

                                // A page shorter than AppModel.PageSize marks the end. With a page
                                // size of 10, a reply of 4 posts is shown and followed by
                                // noMoreData.
                                if (mList.size() < AppModel.PageSize) {
                                    mView.noMoreData();
                                }

                            } else {
                                if (mCurrrentPage == 1) {
                                    mView.noData();
                                } else {
                                    mView.noMoreData();
                                }
                            }
                        } else if ("100006".equals(value.getErrorCode())) {
                            if (mCurrrentPage == 1) {
                                mView.noData();
                            } else {
                                mView.noMoreData();
                            }
                        } else if (value.getErrorCode().equalsIgnoreCase("130003")) {
                            ToastUtils.showToast(MyApplication.getContext(), value.getErrorMessage());
                        }
                    }

                    // A transport failure stops the loading indicator and steps the page counter
                    // back so the next load asks for the same page again.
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
     * Moves the counter first because loadDynamic reads it when building the request.
     */
    public void loadMoreData() {
        mCurrrentPage++;
        loadDynamic();
    }

    /**
     * Sends the post id with status "1" to the favourite-delete endpoint. position is the row to
     * drop from mDatas on success.
     */
    public void deletefavPost(final int position, String id) {
        RequestParameter requestParameter = new RequestParameter();
        requestParameter.postId = id;
        requestParameter.setStatus("1");
        DataManager.getZuulData("community/fav/deleteFavInfo.do", JSON.toJSONString(requestParameter)
        )
                .compose(mView.<AppResultData>bindToLife())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData value) {
                        mView.loadComplete();
                        if ("0".equals(value.getErrorCode())) {
                            // This removes by index. A stale position still reports success but
                            // leaves the list as it is.
                            if (position < mDatas.size())
                                mDatas.remove(position);
                            mView.deletePostSuccess();
                        } else if (value.getErrorCode().equalsIgnoreCase("130003")) {
                            ToastUtils.showToast(MyApplication.getContext(), value.getErrorMessage());
                        }
                    }

                    // A transport failure here is ignored, and the view gets no callback.
                    @Override
                    public void loadError(String errorCode) {

                    }

                    @Override
                    public void loadComplete() {
                    }
                });
    }


}
