/*
 * Loads the user's saved companies a page at a time from "CompFavService/loadCompFav.do" into the
 * shared mData list, which the view reads after loadCompany. refresh resets to page 1, clears the
 * list and raises a generation counter; loadMore advances the page; both send through
 * loadFavCompany. Each reply is judged by the page and generation captured when its request was
 * sent, so replies from before a refresh are dropped.
 */
package com.vellevan.lky4CustIntegClient.ui.mine;

import com.vellevan.Controller.AppModel;
import com.vellevan.lky4CustIntegClient.base.BasePresenter;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.model.ObjectCompanyFavList;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.DataManager;
import com.vellevan.retrofit.RequestCallback;
import com.vellevan.retrofit.RequestParams;

import java.util.ArrayList;

public class CompanyPresenter extends BasePresenter<CompanyContract.CompanyView> implements CompanyContract.CompanyP {

    public ArrayList<ObjectCompanyFavList.DataBean> mData = new ArrayList();

    /**
     * Counts from 1; refresh sets it to 1 and loadMore increments it before sending.
     */
    public int pageNubmer;

    /**
     * Raised by refresh so replies to requests sent before it can be told apart.
     */
    private int requestGeneration;

    public CompanyPresenter(CompanyContract.CompanyView view) {
        attachView(view);
    }

    public void refresh() {
        pageNubmer = 1;
        requestGeneration++;
        mData.clear();
        loadFavCompany();
    }

    public void loadMore() {
        pageNubmer++;
        loadFavCompany();
    }


    public void loadFavCompany() {
        // Captured at send time: if loadMore sends page 3 at generation 4 and refresh then raises
        // the generation to 5, the page 3 reply fails the check below and is dropped.
        final int page = pageNubmer;
        final int generation = requestGeneration;
        DataManager.getInstance().getDataFromServer("CompFavService/loadCompFav.do", RequestParams.LoadProdVisit("" + AppModel.PageSize, "" + page), new RequestCallback() {
            @Override
            public void onResult(AppResultData result, int code, String msg) {
                // Responses are ignored when the view is detached, the code is not 200 or a refresh
                // happened after the request was sent. In that case loadComplete is not called either.
                if (mView != null && code == DataManager.RESULT_OK && generation == requestGeneration) {
                    mView.loadComplete();
                    // NO_DATA ends paging; on page 1 it also means the list is empty, so the view
                    // shows its empty state.
                    if (result.getErrorCode().equals(DataManager.NO_DATA)) {
                        mView.loadAllComplete();
                        if (page == 1)
                            mView.noData();
                    } else {
                        if (page == 1)
                            mData.clear();
                        ObjectCompanyFavList data = FastJsonUtil.fromJson(result, ObjectCompanyFavList.class);
                        if (data != null && data.getData() != null) {
                            mData.addAll(data.getData());
                            mView.loadCompany();
                        } else {
                            // A reply whose body has no list is treated like the end of paging.
                            mView.loadAllComplete();
                        }
                    }
                }
            }
        });
    }


    @Override
    protected void networtConnected() {
        // When the network comes back, the list reloads from page 1.
        refresh();
    }
}
