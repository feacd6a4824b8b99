/*
 * Fetches pages of live videos for a search key and appends them into mData, the list the
 * fragment's adapter shows. getData restarts at page 1 and loadMore increments the page before it
 * sends a request; a failed request rolls that increment back. The request also carries the cached
 * industry id and a highlight flag, and the subscription is composed with the view's bindToLife.
 * An empty page shows the empty view on page 1 and ends paging after that.
 */
package com.vellevan.lky4CustIntegClient.ui.search;

import com.alibaba.fastjson.JSON;
import com.vellevan.Controller.AppModel;
import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.entity.LiveListEntity;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.ui.search.bean.SearchBean;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;

import java.util.ArrayList;
import java.util.List;

public class SearchLivePresenter implements IBasePresenter {
    /**
     * Starts at 0, so a loadMore before getData would request page 1.
     */
    private int currentPage;
    private String searchKey;
    private List<LiveListEntity> mData = new ArrayList<>();
    private SearchLiveView mView;

    public SearchLivePresenter(SearchLiveView view) {
        mView = view;
    }


    @Override
    public void getData() {
        currentPage = 1;
        loadSearchVideo();
    }

    public void loadMore() {
        // Incremented before the request; loadError undoes it if the request fails.
        currentPage++;
        loadSearchVideo();
    }

    public void loadSearchVideo() {
        RequestParameter requestParameter = new RequestParameter();
        requestParameter.favIndustIds = CommonUtils.parseInt(IndustryCache.getInstance().getIndustryId());
        requestParameter.searchKeyNm = searchKey;
        requestParameter.setPageSize(AppModel.PageSize);
        requestParameter.setCurrentPage(currentPage);
        requestParameter.highlight = "1";
        DataManager.getData("SearchService/loadOnLiveVideoInfo.do", JSON.toJSONString(requestParameter))
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData baseResult) {
                        // Settles the load-more footer before any outcome is handled.
                        mView.loadComplete();
                        if ("0".equals(baseResult.getErrorCode())) {
                            // json解析、
                            SearchBean searchBean = FastJsonUtil.fromJson(baseResult, SearchBean.class);
                            // All four checks must pass before anything is added; any failure
                            // counts as an empty page.
                            if (searchBean.getCode() == 0 && searchBean.getRs() != null && searchBean.getRs().getRsList() != null && searchBean.getRs().getRsList().size() > 0) {
                                // Round-trips through JSON to turn the raw result items into
                                // LiveListEntity objects.
                                List<LiveListEntity> liveListEntityList = JSON.parseArray(JSON.toJSONString(searchBean.getRs().getRsList()), LiveListEntity.class);

                                // The list is cleared only when a first page arrives, so old
                                // results stay visible during a reload.
                                if (currentPage == 1) {
                                    mData.clear();
                                }
                                mData.addAll(liveListEntityList);
                                mView.loadLiveSuccess();
                            } else { //当前查询的就是空或没有更多的直播
                                if (currentPage == 1) { // 直播数据为空
                                    mData.clear();
                                    mView.noData();
                                } else { //直播数据没有加载更多
                                    mView.loadAllComplete();
                                }
                            }

                        } else {
                            // Any non-"0" error code ends paging, even on page 1, and leaves the
                            // current list unchanged.
                            mView.loadAllComplete();
                        }
                    }

                    @Override
                    public void loadComplete() {

                    }

                    @Override
                    public void loadError(String error) {
                        // For example, a load-more from page 2 to 3 that fails resets the counter
                        // to 2, so the next scroll asks for page 3 again.
                        if (currentPage > 1) {
                            currentPage--;
                        }
                        mView.loadComplete();
                    }
                });
    }


    @Override
    public void networkConnected() {
        getData();
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public List<LiveListEntity> getmData() {
        return mData;
    }

    public void setmData(List<LiveListEntity> mData) {
        this.mData = mData;
    }
}
