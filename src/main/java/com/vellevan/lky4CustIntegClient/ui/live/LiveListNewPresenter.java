/*
 * Presents a paged list of live videos and the category tabs that filter it, by sending JSON
 * requests through DataManager and handing the parsed replies to a LiveContract view. init must
 * run before any list load, because it builds the adapter over the shared mList and wires the
 * load-more hook that advances pageNumber. refresh resets pageNumber to 1 and reloads.
 * loadLiveList reads pageNumber and categoryId when it is called, and each reply either replaces
 * mList (page 1) or appends to it. Tapping a video fetches its detail, then either opens
 * LiveActivity or shows a toast.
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
import com.vellevan.retrofit.DataManager;
import com.vellevan.retrofit.RequestParams;
import com.vellevan.retrofit.RetrofitController;

import java.util.ArrayList;
import java.util.List;

/**
 * Paging and category state lives in fields that the asynchronous callbacks read and write later,
 * and each list callback skips its work while mView is null.
 */
public class LiveListNewPresenter extends BasePresenter<LiveContract.LiveView>
        implements LiveContract.LiveP{
    private Context context;
    /**
     * Public so the screen can attach it to its list; it stays null until init runs, which the
     * list callback checks before using it.
     */
    public AdapterLiveList mAdapter;
    /**
     * The same instance is handed to the adapter in init and is later cleared and appended to in
     * place, so it must not be reassigned.
     */
    public List<LiveListEntity> mList = new ArrayList<>();
    /**
     * 1-based page number for the next request; load-more increments it before requesting, and
     * refresh sets it back to 1.
     */
    private int pageNumber = 1;
    /**
     * Empty until setCategoryId is called; it is sent unchanged in every list request.
     */
    private String categoryId = "";
    private String categoryName = "";
    /**
     * Used by getCategoryName in place of categoryName when that holds the all-categories label.
     */
    private String mainCategoryName = "";
    private String parentCategoryId = "";
    private boolean isFirstSet = true;

    public LiveListNewPresenter(LiveContract.LiveView view) {
        attachView(view);
    }
    @Override
    public void setCategoryId(String categoryId){
        this.categoryId=categoryId;
    }

    @Override
    public void init(Context context) {
        this.context = context;
        // The adapter is built over mList, which loadLiveList clears and fills before calling
        // notifyDataSetChanged.
        mAdapter = new AdapterLiveList(mList);
        CustomLoadMoreView loadMoreView = new CustomLoadMoreView(context);
        // Footer text shown once loadMoreEnd is called ("no more live streams").
        loadMoreView.setLoadMoreEndText("没有更多直播了");
        mAdapter.setLoadMoreView(loadMoreView);
        // The page is advanced before the request, so the request carries the next number; after
        // page 1 has loaded, this sends pageNumber 2.
        mAdapter.setOnLoadMoreListener(() -> {
            pageNumber ++ ;
            loadLiveList();
        });
    }

    @Override
    public void refresh() {
        // With the page back at 1, the reply clears mList before adding. A late reply for a higher
        // page then fails the requestPage check.
        pageNumber = 1;
        loadLiveList();
    }

    @Override
    public void loadTabByCid(String cid) {
        // Asks for the parent of cid. The view always receives a main id plus an optional sub id:
        // a reply with no parentCategoryName gives (cid, ""), otherwise (parent, cid), and an
        // unparsable reply calls noData.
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
        // Requests the top-level categories for the current industry; the view is called only when
        // the parsed list has entries, so an empty or unparsable reply leaves it untouched.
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
        // Same endpoint as loadCategory, narrowed by parentCategoryId. Here the parsed list goes
        // to the view even when it is empty or null, so the view must handle that case.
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
        // Captured so the callback can compare the page this request was for with pageNumber at
        // reply time.
        final int requestPage = pageNumber;
        params.put("categoryId", categoryId);
        DataManager.getInstance().getDataFromServer(
               "Video/loadLiveVideoList.do", params.toJSONString(), (result, resultCode, errorMsg) -> {
                   // loadComplete runs on every 200 reply while the view and adapter exist, even
                   // when result is null, so the view's loading state always ends.
                   // A reply for a page past the current one (sent before a refresh) is dropped.
                   if (resultCode == DataManager.RESULT_OK && mView != null && mAdapter != null && requestPage <= pageNumber) {
                       mView.loadComplete();
                       if(result != null) {
                           mAdapter.loadMoreComplete();
                           // This checks the current pageNumber, so a reply arriving on page 1
                           // replaces the list instead of appending to it.
                           if(pageNumber == 1) {
                               mList.clear();
                           }
                           // This error code ends paging; on page 1 it also tells the view there
                           // is nothing to show.
                           if(result.getErrorCode().equals("100006")){
                               mAdapter.loadMoreEnd();
                               if(pageNumber == 1) {
                                   mView.noData();
                               }
                           } else {
                               List<LiveListEntity> list = FastJsonUtil.fromJsonToList(result, LiveListEntity.class);
                               mList.addAll(list);
                               mAdapter.notifyDataSetChanged();
                               // A page that parses to no items also ends paging: a final page of
                               // 0 entries stops further load-more calls.
                               if(list.size() == 0){
                                   mAdapter.loadMoreEnd();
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
                        // Only code "0" opens the player, passing the parsed entity as a
                        // Serializable extra under the key liveEntity.
                        if("0".equalsIgnoreCase(result.getErrorCode())) {
                            LiveListEntity entity = RetrofitController.fromJson(result, LiveListEntity.class);
                            if(entity != null) {
                                // Uses the context saved in init, so init must have run before a
                                // detail is requested.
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
        // The all-categories label is replaced by mainCategoryName and written back to the field,
        // so later calls return the main name directly.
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
        // On reconnect the list reloads from page 1.
        refresh();
    }
}
