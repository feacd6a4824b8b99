/*
 * Loads the sellers for one ad column page by page and keeps every page received in one growing
 * list, which is handed to the view after each success. getData starts over at page 1, and
 * loadMore advances the page and requests again. Both reuse the infoId and queryType stored by
 * setInfoId or by the last loadCompany call, so one of those must run before either.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.mall.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.vellevan.Controller.AppModel;
import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.bean.AdDetailBean;
import com.vellevan.lky4CustIntegClient.ui.homepage.mall.view.MallCompanyView;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.model.ObjectCompanyList;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 专场商家列表
 */

public class MallCompanyPresenter implements IBasePresenter {
    private MallCompanyView mView;

    /**
     * 1-based number of the page to request next; loadError moves it back when a later page fails.
     */
    private int currentPage = 1;
    private int infoId;
    private String queryType;
    /**
     * Pages accumulate here; only getData clears it.
     */
    private ArrayList<ObjectCompanyList.RsListBean> companyList = new ArrayList<>();

    public MallCompanyPresenter(MallCompanyView view) {
        mView = view;
    }

    @Override
    public void getData() {
        currentPage = 1;
        companyList.clear();
        loadCompany(infoId, queryType);
    }

    /**
     * Stores the query without loading, so a later getData can use it.
     */
    public void setInfoId(int infoId, String queryType) {
        this.infoId = infoId;
        this.queryType = queryType;
    }

    /**
     * Also records its arguments, so loadMore continues the query that was loaded last.
     */
    public void loadCompany(int infoId, String queryType) {
        this.infoId = infoId;
        this.queryType = queryType;

        RequestParameter parameter = new RequestParameter();
        parameter.infoId = infoId;
        parameter.setPageSize(AppModel.PageSize);
        parameter.setCurrentPage(currentPage);

        parameter.sType = 2;
        // queryType is copied only when it is non-empty, so a null or "" argument leaves the
        // request's own default in place.
        if (!TextUtils.isEmpty(queryType)) {
            parameter.queryType = queryType;
        }
        DataManager.getData("main/loadAdvertDetailByInfoId.do", JSON.toJSONString(parameter))
            .compose(mView.bindToLife())
            .subscribe(new BaseObserver() {
                @Override
                public void loadSuccess(AppResultData appResultData) {
                    if (appResultData == null || !appResultData.getErrorCode().equals("100006")) {
                        AdDetailBean adDetailBean = FastJsonUtil.fromJson(appResultData, AdDetailBean.class);
                        if (adDetailBean != null && adDetailBean.getResultList() != null) {
                            // The result list is written back to JSON and parsed as RsListBean,
                            // which converts whatever element type AdDetailBean holds.
                            List<ObjectCompanyList.RsListBean> listBeen = JSON.parseArray(
                                JSON.toJSONString(adDetailBean.getResultList()), ObjectCompanyList.RsListBean.class);
                            // An empty page signals the end, but changeData below still runs, so
                            // the view receives the list held so far.
                            if (listBeen != null && listBeen.size() > 0) {
                                companyList.addAll(listBeen);
                            } else {
                                mView.noMoreData();
                            }
                            mView.changeData(companyList);
                        }
                    } else {
                        // Error code "100006" ends paging and leaves the list unchanged.
                        mView.noMoreData();
                    }
                }

                @Override
                public void loadComplete() {
                    mView.loadComplete();
                }

                @Override
                public void loadError(String msg) {
                    // A failed load-more goes back one page so the next loadMore requests it again.
                    if (currentPage > 1) {
                        currentPage--;
                    }
                }
            });
    }

    public void loadMore() {
        // The page advances before the request, so the page sent is the one after the last page
        // requested.
        currentPage++;
        loadCompany(infoId, queryType);
    }

    @Override
    public void networkConnected() {

    }
}
