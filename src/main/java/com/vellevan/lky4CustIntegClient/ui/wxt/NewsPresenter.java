/*
 * Pages through the exhibition list of a given type (news or activities) and keeps the rows in
 * newsList, which NewsFragment's adapter displays. refresh and loadMore record the type in f_type,
 * move currentPage, and then call loadShejisInfoList. The request callback ignores any reply older
 * than the latest refresh by comparing refreshGeneration. A page-1 reply clears the list and hands
 * the banners to the view through loadBanner rather than adding them as rows. Each item is tagged
 * as a three-image row or a plain row before it is appended.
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
 * 展厅新闻
 */
public class NewsPresenter extends BasePresenter<WxtContract.NewsView> {
    public int currentPage = 1;//首页1
    private int f_type ;
    /** 每次刷新加一，用于丢弃刷新前发出的请求的回复 */
    private int refreshGeneration;
    /** 分页查询的数据，保存在内存中*/
    public List<NewsModel> newsList = new ArrayList();


    public NewsPresenter(WxtContract.NewsView view) {
        attachView(view);
    }

    /**刷新*/
    public void refresh(int fragment_type) {
        // The type is remembered so that networtConnected can repeat the last load with it.
        f_type = fragment_type;
        refreshGeneration++;
        currentPage = 1;
        loadShejisInfoList(fragment_type);
    }
    /**加载更多*/
    public void loadMore(int fragment_type) {
        f_type = fragment_type;
        currentPage++;
        loadShejisInfoList(fragment_type);
    }
    /**加载数据*/
    public void loadShejisInfoList(int fragment_type) {
        String api = "ShejisService/loadShejisInfoList.do";
        // Only generation is captured as a final. The callback reads currentPage as it stands when
        // the reply arrives, so clearing the list and delivering banners depend on the page number
        // at that moment.
        String param = RequestParams.LoadShejisInfoList(currentPage , AppModel.PageSize , fragment_type + "");
        final int generation = refreshGeneration;
        DataManager.getInstance().getDataFromServer(api, param, new RequestCallback() {
            @Override
            public void onResult(AppResultData resultData, int code, String msg) {
                // Replies from before the latest refresh, or arriving while no view is attached,
                // are dropped without any view callback.
                if (mView != null && generation == refreshGeneration) {
                    mView.loadComplete();
                    if (code == DataManager.RESULT_OK) {
                        if (resultData != null) {
                            // The clear happens before the NO_DATA check, so a page-1 reply with
                            // no data empties the list and also shows the empty view.
                            if(currentPage==1){
                                newsList.clear();
                            }
                            if (resultData.getErrorCode().equals(DataManager.NO_DATA)){
                                if (currentPage==1){
                                    mView.noData();
                                }
                                mView.loadAllComplete();
                            }else{
                                NewsResult newsResult = FastJsonUtil.fromJsonToSubList(resultData,NewsResult.class);
                                if (newsResult != null) {
                                    if (currentPage==1){
                                        // The banner list is passed on even when it is null or
                                        // empty. In that case loadBanner hides and removes the
                                        // header.
                                        mView.loadBanner(newsResult.getBannerList());
                                    }
                                    if (newsResult.getList()!=null) {
                                        for (NewsModel newsModel : newsResult.getList()) {
                                            // Every item gets an explicit type: 2 for three or
                                            // more cover images, and 5 otherwise.
                                            if (newsModel.getCoverImages().size() > 2) {
                                                // 2: 三图条目
                                                newsModel.setItemType(2);
                                            } else {
                                                // 5: 普通条目
                                                newsModel.setItemType(5);
                                            }
                                            newsList.add(newsModel);
                                        }
                                        mView.loadNewsList();
                                        // A page shorter than PageSize is the last one. For
                                        // example, 4 items with a PageSize of 10 ends load-more
                                        // after they are shown.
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
                        // A failed load-more page is rolled back so the next loadMore asks for it
                        // again. Page 1 never drops below 1.
                        if (currentPage > 1) {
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
        // Reconnecting reloads the last type from page 1. f_type stays 0 until the first refresh
        // or loadMore.
        refresh(f_type);
    }
    /**展厅数据解析*/
    public class NewsResult implements Serializable {
        /**
         * bannerList goes to the view's carousel, and list holds the page's rows.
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
