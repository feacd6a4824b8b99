/*
 * Loads a paged news list for one category from the server and keeps the merged rows in newsList,
 * which the view reads directly. refresh resets to page 1 and bumps a generation counter, and
 * loadMore advances the page; both then call loadData. loadData's callback ignores any reply whose
 * generation no longer matches, so a reply sent before a refresh never touches the list. A page-1
 * reply clears the list and, when banners come back, puts a single carousel row first, with the
 * page items after it. categoryId goes into every request, so set it with setCategoryId before the
 * first load.
 */
package com.vellevan.lky4CustIntegClient.ui.wxt;

import com.vellevan.Controller.AppModel;
import com.vellevan.lky4CustIntegClient.base.BasePresenter;
import com.vellevan.lky4CustIntegClient.model.NewsModel;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.DataManager;
import com.vellevan.retrofit.RequestCallback;
import com.vellevan.retrofit.RequestParams;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 资讯新闻
 */
public class InformationPresenter extends BasePresenter<WxtContract.NewsView> {
    /**
     * The page number starts at 1. A reply for page 1 replaces the list, and a reply for any later
     * page is appended to it.
     */
    public int currentPage = 1;//首页1
    private String categoryId;
    /** 每次刷新加一，用于丢弃刷新前发出的请求的回复 */
    private int refreshGeneration;
    /** 分页查询的数据，保存在内存中*/
    public List<NewsModel> newsList = new ArrayList();


    public InformationPresenter(WxtContract.NewsView view) {
        attachView(view);
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    /**刷新*/
    public void refresh() {
        // After this increment, every callback created earlier fails the generation check in
        // onResult and is ignored, even if it arrives after this refresh's reply.
        refreshGeneration++;
        currentPage = 1;
        loadData();
    }
    /**加载更多*/
    public void loadMore() {
        // The callback keeps the page it requested, so its page-1 checks use the value at
        // request time, not when the reply arrives.
        currentPage++;
        loadData();
    }
    /**加载数据*/
    public void loadData() {
        String api = "ShejisService/loadShejisListByCategoryId.do";
        // page and generation are captured as finals so the callback judges the reply by the
        // request's state. Example: a refresh at generation 3 is followed by another pull at
        // generation 4, so the first reply sees 3 != 4 and does nothing.
        final int page = currentPage;
        final int generation = refreshGeneration;
        String param =  RequestParams.GetCategoryShejis(categoryId,currentPage+"", AppModel.PageSize+"");
        DataManager.getInstance().getDataFromServer(api, param, new RequestCallback() {
            @Override
            public void onResult(AppResultData resultData, int code, String msg) {
                // The null check skips replies that arrive after the view is detached.
                // loadComplete then runs for every accepted reply, whether it succeeded or failed,
                // so the loading indicators stop before the result is handled.
                if (mView != null && generation == refreshGeneration) {
                    mView.loadComplete();
                    // code carries the response status. Anything other than 200 is reported
                    // to the view as a failed load.
                    if (code == DataManager.RESULT_OK) {
                        if (resultData != null) {
                            // NO_DATA shows the empty view only for page 1. On any page it marks
                            // the list as fully loaded.
                            if (resultData.getErrorCode().equals(DataManager.NO_DATA)){
                                if (page==1){
                                    mView.noData();
                                }
                                mView.loadAllComplete();
                            }else{
                                NewsResult newsResult = FastJsonUtil.fromJsonToSubList(resultData,NewsResult.class);
                                if (newsResult != null) {
                                    if(page==1){
                                        // The list is cleared only after a page-1 body has parsed,
                                        // so a refresh that fails keeps the old rows.
                                        newsList.clear();
                                    }
                                    if (newsResult.getBannerList()!=null&&newsResult.getBannerList().size()>0){
                                        if (page==1){
                                            // The whole banner list is wrapped in one NewsModel of
                                            // type 4 and added ahead of the page items, so the
                                            // carousel is the first row. Banners that arrive with
                                            // later pages are ignored.
                                            NewsModel newsModel = new NewsModel();
                                            // 4: 轮播条目
                                            newsModel.setItemType(4);
                                            newsModel.setAdList(newsResult.getBannerList());
                                            newsList.add(newsModel);
                                        }
                                    }
                                    if (newsResult.getList()!=null) {
                                        for (NewsModel newsModel : newsResult.getList()) {
                                            // Items with three or more cover images are tagged
                                            // type 2. All other items keep the type they were
                                            // parsed with.
                                            if (newsModel.getCoverImages().size() > 2) {
                                                // 2: 三图条目
                                                newsModel.setItemType(2);
                                            }
                                            newsList.add(newsModel);
                                        }
                                        mView.loadNewsList();
                                        // A page shorter than PageSize is the last one. For
                                        // example, if PageSize is 10 and 7 items come back, the 7
                                        // are shown and load-more ends. A null item list also ends
                                        // loading.
                                        if(newsResult.getList().size()<AppModel.PageSize){
                                            mView.loadAllComplete();
                                        }
                                    }else{
                                        mView.loadNewsList();
                                        mView.loadAllComplete();
                                    }
                                }
                            }
                        }
                    } else {
                        // The page is rolled back only for a load-more request that no newer
                        // request has overtaken, so the next loadMore asks for the same page
                        // again.
                        if (page > 1 && page == currentPage) {
                            currentPage--;
                        }
                        mView.loadFailed();
                    }
                }
            }
        });
    }

    @Override
    protected void networtConnected() {
        // Reconnecting reloads from page 1. Because this goes through refresh, replies still in
        // flight are discarded by the generation bump.
        refresh();
    }
    /**展厅数据解析*/
    public class NewsResult implements Serializable {
        /**
         * bannerList feeds the page-1 carousel row, and list holds the page's ordinary items.
         */
        private List<NewsModel> bannerList;
        private List<NewsModel> list;

        public List<NewsModel> getBannerList() {
            return bannerList;
        }

        public void setBannerList(List<NewsModel> bannerList) {
            this.bannerList = bannerList;
        }

        public List<NewsModel> getList() {
            return list;
        }

        public void setList(List<NewsModel> list) {
            this.list = list;
        }
    }
}
