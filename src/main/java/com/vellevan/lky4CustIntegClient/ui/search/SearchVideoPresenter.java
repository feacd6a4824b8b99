/*
 * Fetches video search results page by page from a remote service and keeps them in one list
 * shared with the view's adapter. getData restarts at page 1 and loadMore moves to the next page;
 * both call loadSearchVideo, which sends the key, the cached industry id, the page size and the
 * page number. Results come back through SearchVideoView. A response for a page other than the
 * current one is dropped, and a failed later page rolls the counter back so the next loadMore asks
 * for it again.
 */
package com.vellevan.lky4CustIntegClient.ui.search;

import com.alibaba.fastjson.JSON;
import com.vellevan.Controller.AppModel;
import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.bean.VideoBean;
import com.vellevan.lky4CustIntegClient.ui.search.bean.SearchBean;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;

import java.util.ArrayList;
import java.util.List;

public class SearchVideoPresenter implements IBasePresenter {
    private String searchKey;
    private List<VideoBean> mData=new ArrayList<>();

    /**
     * Page numbers start at 1; the value is 0 until getData runs.
     */
    private int currentPage;
    private SearchVideoView mView;

    public SearchVideoPresenter(SearchVideoView mView) {
        this.mView = mView;
    }

    public void getData(){
        currentPage=1;
        loadSearchVideo();
    }

    public void loadMore(){
        currentPage++;
        loadSearchVideo();
    }

    public  void loadSearchVideo(){
        RequestParameter requestParameter=new RequestParameter();
        requestParameter.favIndustIds = CommonUtils.parseInt(IndustryCache.getInstance().getIndustryId());
        requestParameter.searchKeyNm = searchKey;
        requestParameter.setPageSize(AppModel.PageSize);
        requestParameter.setCurrentPage(currentPage);
        // Captures the page this request is for. For example, if getData resets to page 1 while
        // page 3 is still loading, the page 3 reply sees 3 ≠ 1 and is ignored, so it cannot add to
        // the new results.
        final int requestPage = currentPage;
        requestParameter.highlight = "1";
        DataManager.getData("SearchService/loadOffLineVideoInfo.do", JSON.toJSONString(requestParameter)).subscribe(new BaseObserver() {
            @Override
            public void loadComplete() {

            }

            @Override
            public void loadSuccess(AppResultData appResultData) {
                if (requestPage != currentPage) {
                    return;
                }
                // Ends the load-more spinner before the outcome is handled.
                mView.loadComplete();
                if ("0".equals(appResultData.getErrorCode())) {
                    SearchBean response = FastJsonUtil.fromJson(appResultData, SearchBean.class);
                    // A null result, a null list and an empty list all count as "no results".
                    if (response.getCode()==0 && response.getRs()!=null && response.getRs().getRsList()!=null && response.getRs().getRsList().size()>0){
                        // A JSON round trip turns the raw list elements into VideoBean objects.
                        List<VideoBean> temp = JSON.parseArray(JSON.toJSONString(response.getRs().getRsList()), VideoBean.class);
                        if (currentPage==1){
                            mData.clear();
                        }
                        mData.addAll(temp);
                        mView.loadVideoSuccess();
                    } else {
                        // An empty first page means nothing matched; an empty later page means the
                        // results have run out.
                        if (currentPage==1){
                            mView.noData();
                        }else {
                            mView.loadAllComplete();
                        }
                    }
                }else {
                    // A non-"0" error code ends paging instead of marking the load as failed.
                    mView.loadAllComplete();
                }

            }

            @Override
            public void loadError(String error) {
                if (requestPage != currentPage) {
                    return;
                }
                mView.loadComplete();
                // For example, if loadMore moved from 2 to 3 and the request fails, the counter
                // goes back to 2, so the next loadMore asks for page 3 again.
                if (currentPage > 1) {
                    currentPage--;
                }
            }
        });

    }


    @Override
    public void networkConnected() {
        // When the network comes back, the search restarts from page 1.
        getData();

    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public List<VideoBean> getmData() {
        return mData;
    }

    public void setmData(List<VideoBean> mData) {
        // Replacing the list cuts it off from the adapter, which still holds the old instance.
        this.mData = mData;
    }
}
