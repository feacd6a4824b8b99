/*
 * Pages through company search results for SearchCompanyFragment and keeps the page number, the
 * server total and the growing objCompList that the fragment's adapter displays. refresh resets to
 * page 1 and loadMore advances one page only while the total exceeds the loaded count; both go
 * through loadCompanyList. Its callback merges each reply into the list and then tells the view to
 * redraw, end paging or show the empty view. The caller must set type and searchKey before the
 * first request.
 */
package com.vellevan.lky4CustIntegClient.ui.search;

import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.model.ObjectCompanyList;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.DataManager;
import com.vellevan.retrofit.RequestCallback;
import com.vellevan.retrofit.RequestParams;
import com.vellevan.retrofit.RetrofitController;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索企业列表
 */

public class SearchCompanyPresenter implements IBasePresenter {
    private SearchCompanyView mView;

    private int pageSize = 20;
    public int pageNumber = 1;
    /**
     * Stays 0 until a page parses, so loadMore does nothing before the first successful reply.
     */
    private int totalNumber = 0;
    public int type = 4;
    public String searchKey;
    public int companyListType = 0;

    public List<ObjectCompanyList.RsListBean> objCompList = new ArrayList<>();


    public SearchCompanyPresenter(SearchCompanyView view) {
        mView = view;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public void loadCompanyList() {
        String param = RequestParams.GetSearchCompanyList(pageNumber, pageSize, type + "", searchKey, true);
        // Captured at send time. For example, if page 3 is in flight and refresh sets pageNumber
        // to 1, the late page-3 reply has 3 > 1 and is dropped.
        final int requestPage = pageNumber;
        DataManager.getInstance().getDataFromServer("CompInfoSearchService/loadCompInfoByCompNm.do", param, new RequestCallback() {
            @Override
            public void onResult(AppResultData appResultData, int requestCode, String describe) {
                // A reply for a page past the current one (sent before a refresh) is dropped.
                if (mView != null && requestPage <= pageNumber) {
                    mView.loadComplete();
                    if (requestCode == DataManager.RESULT_OK && appResultData != null) {
                        // The old results are cleared only when the new first page arrives, so
                        // they stay visible while a refresh is loading.
                        if (pageNumber == 1) {
                            objCompList.clear();
                        }

                        // This error code ends paging without adding items; on page 1 the list has
                        // already been cleared, so the view redraws an empty list.
                        if (appResultData.getErrorCode().equals("100006")) {
                            mView.loadCompanyList();
                            mView.loadAllData();
                        } else {
                            ObjectCompanyList compList = RetrofitController.fromJson(appResultData, ObjectCompanyList.class);
                            if (compList != null && compList.getRsList() != null) {
                                // The total is refreshed from every page, so the end check below
                                // uses the latest count.
                                totalNumber = compList.getTotalNum();
                                objCompList.addAll(compList.getRsList());
                            } else {  // 搜索的是一个和企业不相关的key，
                                if (pageNumber == 1) {
                                    mView.noData();
                                } else {
                                    mView.loadAllData();
                                }
                            }
                            mView.loadCompanyList();
                            //当前的企业数等于或刚好超过了总的企业数的时候，不能继续去上拉加载
                            if (objCompList.size() >= totalNumber) {
                                mView.loadAllData();
                            }
                        }
                    } else if (pageNumber > 1) {
                        pageNumber = pageNumber - 1;
                    }
                }
            }
        });
    }

    public void refresh() {
        pageNumber = 1;
        loadCompanyList();
    }

    @Override
    public void getData() {

    }

    public void loadMore() {
        if (totalNumber > objCompList.size()) {
            pageNumber = pageNumber + 1;
            loadCompanyList();
        }
    }

    @Override
    public void networkConnected() {
        refresh();
    }
}
