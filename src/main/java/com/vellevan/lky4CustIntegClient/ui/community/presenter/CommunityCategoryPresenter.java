/*
 * Pages through the community posts of one category for a CommunityCategoryView, and can mark a
 * post as a favourite. getData restarts at page 1 and loadMore asks for the next page. Both go
 * through getListByCategory, which collects posts in the beans list and passes that same list to
 * the view each time. refreshCount works as a generation number: each request captures it, and
 * replies from an earlier generation are dropped, so a slow old page cannot mix into a fresh list.
 * The category id is read whenever a request is built, so setCategoryId needs to run before
 * getData; otherwise the request carries 0.
 */
package com.vellevan.lky4CustIntegClient.ui.community.presenter;

import com.alibaba.fastjson.JSON;
import com.vellevan.Controller.AppModel;
import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.commonlib.utils.ToastUtils;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.ui.community.contract.CommunityCategoryView;
import com.vellevan.lky4CustIntegClient.ui.community.model.CommunityCategoryModel;
import com.vellevan.lky4CustIntegClient.ui.community.model.CommunityItemBean;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;

import java.util.ArrayList;
import java.util.List;

public class CommunityCategoryPresenter implements IBasePresenter {
    private CommunityCategoryView mView;
    private int categoryId;
    /**
     * A 1-based page number shared by the list request and its callbacks. getData resets it to 1,
     * loadMore raises it, and loadError can step it back.
     */
    private Integer currentPage = 1;
    /**
     * Posts collected across pages. The list is cleared only when a page-1 response arrives, and
     * it is handed by reference to initData and getDatas.
     */
    private List<CommunityItemBean> beans = new ArrayList<>();
    /**
     * Raised by every getData. A list response whose captured value differs from the current one
     * is ignored in loadSuccess.
     */
    private int refreshCount = 0;

    public CommunityCategoryPresenter(CommunityCategoryView view) {
        mView = view;
    }

    @Override
    public void getData() {
        currentPage = 1;
        // Raising the counter before the request makes any list request still in flight stale. For
        // example, a page-3 load started at count 1 is discarded once the count is 2.
        refreshCount++;
        getListByCategory();
    }

    public void loadMore() {
        // The page is advanced before the request and is moved back if the request fails, but not
        // on an empty page. The next loadMore asks for the page after it.
        currentPage++;
        getListByCategory();

    }

    @Override
    public void networkConnected() {
        getData();
    }


    private void getListByCategory() {
        // Page and generation are captured now, because the fields can change before the callbacks
        // run.
        final int requestPage = currentPage;
        final int requestRefresh = refreshCount;
        RequestParameter parameter = new RequestParameter();
        parameter.setIndustryId(IndustryCache.getInstance().getIndustryId());
        parameter.categoryId = categoryId;
        parameter.flag = 1;
        parameter.setPageSize(AppModel.PageSize);
        parameter.setCurrentPage(currentPage);
        DataManager.getZuulData("community/main/loadPostByCategory.do", JSON.toJSONString(parameter))
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData appResultData) {
                        // Drops responses that belong to an older refresh, before they touch the
                        // loading state or the list.
                        if (requestRefresh != refreshCount) {
                            return;
                        }
                        mView.loadComplete();
                        if (appResultData.getErrorCode().equals("0")) {
                            CommunityCategoryModel categoryModel = FastJsonUtil.fromJson(appResultData,CommunityCategoryModel.class);
                            if (categoryModel != null) {
                                // This checks the current field, not requestPage. On page 1 the
                                // old posts are cleared and the header is set before the new posts
                                // are appended.
                                if (currentPage == 1){
                                    beans.clear();
                                    mView.initHead(categoryModel.getCategory());
                                }

                                // A non-empty page is appended and the whole collected list is
                                // sent again. A null or empty page shows the empty view on page 1
                                // and noMoreData on later pages.
                                if (categoryModel.getPostList() != null && categoryModel.getPostList().size() > 0) {
                                    beans.addAll(categoryModel.getPostList());
                                    mView.initData(beans);
                                } else {
                                    if (currentPage == 1){
                                        mView.emptyView();
                                    }else {
                                        mView.noMoreData();
                                    }

                                }

                            } else {
                                if (currentPage == 1){
                                    mView.emptyView();
                                }else {
                                    mView.noMoreData();
                                }
                            }
                        } else if (appResultData.getErrorCode().equalsIgnoreCase("100006")) {
                            if (currentPage == 1){
                                mView.emptyView();
                            }else {
                                mView.noMoreData();
                            }
                        }else if (appResultData.getErrorCode().equalsIgnoreCase("130003")){
                            ToastUtils.showToast(MyApplication.getContext(), appResultData.getErrorMessage());
                        }
                    }

                    @Override
                    public void loadComplete() {

                    }

                    @Override
                    public void loadError(String msg) {
                        mView.loadComplete();
                        // The page is stepped back only if no refresh happened and no later
                        // loadMore moved it. For example, if page 2 fails while currentPage is
                        // still 2 and the count is unchanged, currentPage returns to 1, so the
                        // next loadMore asks for page 2 again.
                        if (requestRefresh == refreshCount && currentPage == requestPage && requestPage > 1) {
                            currentPage = requestPage - 1;
                        }
                    }
                });
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }


    /**
     * Sends status "0" for the given post and reports success with the caller's list position, so
     * the view can update that row. Code 130003 shows a toast instead of calling addFavFailure,
     * and transport errors call addFavFailure.
     */
    public void addFav(String postId, final int position) {
        RequestParameter parameter = new RequestParameter();
        parameter.postId = postId;
        parameter.setStatus("0");
        DataManager.getZuulData("community/fav/addPostFavInfo.do", JSON.toJSONString(parameter))
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData appResultData) {
                        mView.loadComplete();
                        if (appResultData.getErrorCode().equals("0")) {
                            mView.addFavSuccess(position);
                        }else if (appResultData.getErrorCode().equalsIgnoreCase("130003")){
                            ToastUtils.showToast(MyApplication.getContext(), appResultData.getErrorMessage());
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
     * Returns the live list, not a copy, so changes made by the caller also appear in later
     * initData calls.
     */
    public List<CommunityItemBean> getDatas() {
        return beans;
    }


}
