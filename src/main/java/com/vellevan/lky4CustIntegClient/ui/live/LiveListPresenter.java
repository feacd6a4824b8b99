/*
 * Drives a paged live-video list and its category tabs for a LiveContract view, sending JSON
 * requests through DataManager and handing parsed results back. init has to be called first: it
 * creates the adapter over mList, keeps the context used later to start LiveActivity, and hooks
 * load-more to bump pageNumber and fetch again. Each list reply is checked against the page it was
 * sent for, then clears mList on page 1 and appends otherwise. Category calls resolve a cid to its
 * parent, or list main and sub categories, and report straight to the view. Selecting a video
 * requests its detail and either launches the player or shows a toast.
 */
package com.vellevan.lky4CustIntegClient.ui.live;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.vellevan.Controller.AppModel;
import com.vellevan.commonlib.utils.CollectionsUtil;
import com.vellevan.commonlib.utils.Toasts;
import com.vellevan.lky4CustIntegClient.Adapter.AdapterLiveList;
import com.vellevan.lky4CustIntegClient.base.BasePresenter;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.entity.InformationTab;
import com.vellevan.lky4CustIntegClient.entity.LiveListEntity;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.lky4CustIntegClient.widgets.CustomLoadMoreView;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.DataManager;
import com.vellevan.retrofit.RequestCallback;
import com.vellevan.retrofit.RequestParams;
import com.vellevan.retrofit.RetrofitController;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields shared between the public calls and their asynchronous callbacks. The callbacks do
 * nothing when mView is null.
 */
public class LiveListPresenter extends BasePresenter<LiveContract.LiveView>
                implements LiveContract.LiveP{
    private Context context;
    /**
     * Exposed for the screen's list view; it is null before init, which loadLiveList's callback
     * guards against.
     */
    public AdapterLiveList mAdapter;
    /**
     * The adapter displays this exact list, so it is mutated in place and never replaced.
     */
    public List<LiveListEntity> mList = new ArrayList<>();
    /**
     * Starts at 1; the load-more hook increments it and refresh resets it.
     */
    private int pageNumber = 1;
    /**
     * Sent unchanged as categoryId in every list request; empty until set.
     */
    private String categoryId = "";
    private String categoryName = "";
    /**
     * Fallback name that getCategoryName returns in place of the all-categories label.
     */
    private String mainCategoryName = "";
    private String parentCategoryId = "";
    private boolean isFirstSet = true;

    public LiveListPresenter(LiveContract.LiveView view) {
        attachView(view);
    }
    @Override
    public void setCategoryId(String categoryId){
        this.categoryId=categoryId;
    }

    @Override
    public void init(Context context) {
        this.context = context;
        // mList is passed in here and later filled by loadLiveList, which then notifies the
        // adapter.
        mAdapter = new AdapterLiveList(mList);
        CustomLoadMoreView loadMoreView = new CustomLoadMoreView(context);
        // Footer shown after loadMoreEnd ("no more live streams").
        loadMoreView.setLoadMoreEndText("没有更多直播了");
        mAdapter.setLoadMoreView(loadMoreView);
        // Increments before loading, so reaching the end after page 2 requests page 3.
        mAdapter.setOnLoadMoreListener(() -> {
            pageNumber ++ ;
            loadLiveList();
        });
    }

    @Override
    public void refresh() {
        // Back at page 1, the next reply clears the list first. A pending reply for a later page
        // is then ignored by the requestPage check.
        pageNumber = 1;
        loadLiveList();
    }

    @Override
    public void loadTabByCid(String cid) {
        // Resolves cid to its parent. With no parentCategoryName in the reply the view gets (cid,
        // ""), otherwise (parentCategoryId, cid); a reply that does not parse calls noData.
        JSONObject param = new JSONObject();
        param.put("industryId", IndustryCache.getInstance().getIndustryId());
        param.put("type", 2);
        param.put("categoryId", cid);
        DataManager.getInstance().getDataFromServer("mainpage/loadParentCategory.do", JSON.toJSONString(param), (result, resultCode, errorMsg) -> {
            if (resultCode == DataManager.RESULT_OK && mView != null) {
                JSONObject mainCategory = FastJsonUtil.fromJson(result, JSONObject.class);
                if (mainCategory == null) {
                    mView.noData();
                } else if (TextUtils.isEmpty(mainCategory.getString("parentCategoryName"))) {
                    mView.getParentCategoryId(cid, "");
                    parentCategoryId = cid;
                } else {
                    mView.getParentCategoryId(mainCategory.getString("parentCategoryId"), cid);
                    parentCategoryId = mainCategory.getString("parentCategoryId");
                }
            }
        });
    }

    @Override
    public void loadCategory(String cid) {
        // Fetches the main categories for the current industry and calls the view only when the
        // parsed list is non-empty.
        JSONObject param = new JSONObject();
        param.put("industryId", IndustryCache.getInstance().getIndustryId());
        DataManager.getInstance().getDataFromServer(
                                            "Video/loadLiveVideoCategory.do", JSON.toJSONString(param), (result, resultCode, errorMsg) ->{
            if (resultCode == DataManager.RESULT_OK && mView != null) {
                List<InformationTab> mainCategory = FastJsonUtil.fromJsonToList(result, InformationTab.class);
                if (!CollectionsUtil.isEmpty(mainCategory)) {
                    mView.getMainCategory(mainCategory);
                }
            }
        }
        );
    }

    @Override
    public void loadCategory() {
        // Delegates with an empty id.
        loadCategory("");
    }

    @Override
    public void loadSubCategory(String parentCategoryId) {
        // Sub-categories come from the same endpoint filtered by parentCategoryId, and the result
        // reaches the view even when it is empty or null.
        JSONObject param = new JSONObject();
        param.put("industryId", IndustryCache.getInstance().getIndustryId());
        param.put("parentCategoryId", parentCategoryId);

        DataManager.getInstance().getDataFromServer(
                "Video/loadLiveVideoCategory.do", JSON.toJSONString(param), (result, resultCode, errorMsg) ->{
            if (resultCode == DataManager.RESULT_OK && mView != null) {
                List<InformationTab> subCategory = FastJsonUtil.fromJsonToList(result, InformationTab.class);
                mView.getSubCategory(subCategory);
            }
        }
        );
    }

    @Override
    public void setMainCategoryName(String mainCategoryName) {
        this.mainCategoryName = mainCategoryName;
    }

    @Override
    public void loadLiveList() {
        JSONObject params = new JSONObject();
        params.put("industryId", IndustryCache.getInstance().getIndustryId());
        params.put("pageSize", AppModel.PageSize);
        params.put("pageNumber", pageNumber);
        // Saved so the reply can be matched against pageNumber as it stands when the reply
        // arrives.
        final int requestPage = pageNumber;
        params.put("categoryId", categoryId);
        DataManager.getInstance().getDataFromServer(
               "Video/loadLiveVideoList.do", params.toJSONString(), new RequestCallback() {
                   @Override
                   public void onResult(AppResultData result, int resultCode, String errorMsg) {
                       // loadComplete runs on every 200 reply while the view and adapter exist,
                       // including when result is null.
                       // A reply for a page past the current one (sent before a refresh) is
                       // dropped.
                       if (resultCode == DataManager.RESULT_OK && mView != null && mAdapter != null && requestPage <= pageNumber) {
                           mView.loadComplete();
                           if(result != null) {
                               mAdapter.loadMoreComplete();
                               // The current pageNumber decides this, so a page-1 reply replaces
                               // earlier items.
                               if(pageNumber == 1) {
                                   mList.clear();
                               }
                               // This error code stops paging, and on page 1 also shows the empty
                               // state.
                               if(result.getErrorCode().equals("100006")){
                                   mAdapter.loadMoreEnd();
                                   if(pageNumber == 1) {
                                       mView.noData();
                                   }
                               } else {
                                   List<LiveListEntity> list = FastJsonUtil.fromJsonToList(result, LiveListEntity.class);
                                   mList.addAll(list);
                                   mAdapter.notifyDataSetChanged();
                                       // Paging ends when parsing yields null or zero items.
                                       if(list == null || list.size() == 0){
                                       mAdapter.loadMoreEnd();
                                   }
                               }

                           }
                       }
                   }

               }
       );
    }

    @Override
    public void getLiveVideoDetail(int videoId) {
        DataManager.getInstance().getDataFromServer("video/getLiveVideoDetail.do",
                RequestParams.GetVideoId(videoId),
                (result, resultCode, errorMsg) -> {
                    if(resultCode == DataManager.RESULT_OK) {
                        // Code "0" with a parsed entity starts LiveActivity, carrying the entity
                        // under the key liveEntity.
                        if("0".equalsIgnoreCase(result.getErrorCode())) {
                            LiveListEntity entity = RetrofitController.fromJson(result, LiveListEntity.class);
                            if(entity != null) {
                                // Relies on the context stored by init.
                                Intent intent = new Intent(context, LiveActivity.class);
                                Bundle b = new Bundle();
                                b.putSerializable("liveEntity", entity);
                                intent.putExtras(b);
                                context.startActivity(intent);
                            }
                        } else if("132002".equalsIgnoreCase(result.getErrorCode())) {
                            String msg = result.getErrorMessage();
                            if(TextUtils.isEmpty(msg)) {
                                msg = "该直播为收费直播，您当前无权观看。如需观看，请联系客服：010-55501234";
                            }
                            Toasts.showLong(msg);

                        }
                    }
                });
    }

    @Override
    public String getCategoryName() {
        // On a match, mainCategoryName is stored back into categoryName, so the substitution
        // happens once and sticks.
        if (categoryName.equals("全部")) {
            categoryName = mainCategoryName;
        }
        return categoryName;
    }

    @Override
    public String getCategoryId() {
        return categoryId;
    }

    @Override
    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    @Override
    protected void networtConnected() {
        // Reconnecting refreshes from page 1.
        refresh();
    }
}
