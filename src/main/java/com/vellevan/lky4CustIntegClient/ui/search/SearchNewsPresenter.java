/*
 * Fetches search results for news or activities one page at a time and collects them in newsList,
 * which the fragment's adapter displays. `from` is the offset sent with each request. refresh sets
 * it to 0 and loadMore keeps it, and after each non-empty page it becomes the list size. The
 * response callback drops the result if no view is attached. Otherwise it calls loadComplete, then
 * clears the list on a first page, assigns item types by image count, appends the rows and reports
 * noData, loadAllComplete, loadNewsList or loadFailed.
 */
package com.vellevan.lky4CustIntegClient.ui.search;

import com.alibaba.fastjson.JSON;
import com.vellevan.Controller.AppModel;
import com.vellevan.lky4CustIntegClient.base.BasePresenter;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.entity.SearchNewsEntity;
import com.vellevan.lky4CustIntegClient.ui.wxt.WxtContract;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.DataManager;
import com.vellevan.retrofit.RequestCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索新闻/活动
 */

public class SearchNewsPresenter extends BasePresenter<WxtContract.NewsView> {
    private String searchValue;
    private String api;
    /**
     * An offset of 0 marks a first page, and the callback then clears newsList before it appends.
     */
    public int from = 0;
    /**
     * Only the value 2 changes behaviour, in the item-type switch.
     */
    private int type;// 1:资讯类型,2:活动
    /**
     * Public because the fragment's adapter and click handler read this same list.
     */
    public List<SearchNewsEntity.RsBean.RsListBean> newsList = new ArrayList<>();

    public SearchNewsPresenter(WxtContract.NewsView newsView) {
        attachView(newsView);
    }

    public String getSearchValue() {
        return searchValue;
    }

    public void setSearchValue(String searchValue) {
        this.searchValue = searchValue;
    }

    public String getApi() {
        return api;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void refresh() {
        // Resetting to 0 makes the next response replace the list instead of extending it.
        from = 0;
        loadSearchResult();
    }

    public void loadMore() {
        // Keeps the current offset, so this requests the page right after the rows already loaded.
        loadSearchResult();
    }

    public void loadSearchResult() {

        RequestParameter parameter = new RequestParameter();
        parameter.searchValue = searchValue;
        // Each request asks for AppModel.PageSize rows starting at `from`, within the industry
        // held by IndustryCache.
        parameter.size = AppModel.PageSize;
        parameter.from = (from);
        parameter.highlight = "1";
        parameter.setIndustryId(IndustryCache.getInstance().getIndustryId());

        // The endpoint is whatever api the fragment passed in. The result arrives in the callback
        // below.
        DataManager.getInstance().getDataFromServer(api, JSON.toJSONString(parameter), new
                RequestCallback() {

                    @Override
                    public void onResult(AppResultData mResultData, int rsCode, String rsDesc) {
                        // With no attached view the response is ignored, and neither the list nor
                        // the offset changes.
                        if (mView != null) {
                            mView.loadComplete();
                            if (rsCode == DataManager.RESULT_OK) {
                                if (mResultData != null) {
                                    // The check reads `from` when the response arrives, so a
                                    // refresh started earlier clears the list at that point.
                                    if (from == 0) {
                                        newsList.clear();
                                    }
                                    SearchNewsEntity mWxtArticleListEntity = FastJsonUtil.fromJson(mResultData, SearchNewsEntity.class);
                                    if (mWxtArticleListEntity != null) {
                                        // An empty or missing list ends the search: on the first
                                        // page it shows the empty view and returns, and on a later
                                        // page it marks the list as fully loaded.
                                        if (mWxtArticleListEntity.getRs() == null || mWxtArticleListEntity.getRs().getRsList() == null
                                                || mWxtArticleListEntity.getRs().getRsList().size() == 0) {
                                            if (from == 0) {
                                                mView.noData();
                                                return;
                                            } else mView.loadAllComplete();
                                        }
                                        if (mWxtArticleListEntity.getRs() != null && mWxtArticleListEntity.getRs().getRsList() != null) {
                                            // This is the offset the server reports back. A first
                                            // page scrolls the view to the top.
                                            if (mWxtArticleListEntity.getRs().getFrom() == 0) {
                                                mView.loadBanner(null);
                                            }

                                            List<SearchNewsEntity.RsBean.RsListBean> list = mWxtArticleListEntity.getRs().getRsList();
                                            if (list.size() > 0) {
                                                for (SearchNewsEntity.RsBean.RsListBean rsListBean : list) {
                                                    // getImage() must be non-null for every row. Three
                                                    // or more images give item type 2. With 0 to 2
                                                    // images, activities (type 2) get item type 3 and
                                                    // news keeps the type it was parsed with. For
                                                    // example, an activity with 1 image becomes 3 and a
                                                    // news row with 4 images becomes 2.
                                                    switch (rsListBean.getImage().size()) {
                                                        case 0:
                                                        case 1:
                                                        case 2:
                                                            if (type == 2) {// 活动
                                                                rsListBean.setItemType(3);
                                                            }
                                                            break;
                                                        default:
                                                            rsListBean.setItemType(2);
                                                            break;
                                                    }
                                                    newsList.add(rsListBean);
                                                }
                                                // 加载列表
                                                //如果以少于这请求次的条目,加载完成
                                                if (mWxtArticleListEntity.getRs().getRsList().size() < AppModel.PageSize) {
                                                    mView.loadAllComplete();
                                                } else {
                                                    mView.loadNewsList();
                                                }
                                                // The next offset is the total loaded so far. After
                                                // pages of 10 and 7 rows it is 17.
                                                from = newsList.size();

                                            } else {
                                                mView.loadAllComplete();
                                            }
                                        } else {
                                            mView.loadAllComplete();
                                        }
                                    }
                                }
                            } else {
                                // On a non-OK code the list and the offset stay as they were, so a
                                // retry asks for the same page.
                                mView.loadFailed();
                            }
                        }
                    }
                });
    }


    @Override
    protected void networtConnected() {
        // A restored connection restarts the search from offset 0.
        refresh();
    }
}
