/*
 * Loads the product visit history page by page from the ProductVisitService endpoint into
 * visitProdModels, a list shared with the fragment's adapter. Paging uses a page number: onRefresh
 * resets it to 1, loadMore increments it, and each request captures the page it asked for. Page 1
 * replaces the list and later pages are appended. The view is told when no more data remains.
 */
package com.vellevan.lky4CustIntegClient.ui.visit;

import com.vellevan.Controller.AppModel;
import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.model.ObjectProduct;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.DataManager;
import com.vellevan.retrofit.RequestCallback;
import com.vellevan.retrofit.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class ProdPresenter implements IBasePresenter {
    /**
     * Shared by reference with AdapterProduct, so it is changed in place with clear and addAll.
     */
    public List<ObjectProduct> visitProdModels = new ArrayList<>();
    /**
     * 1-based page of the latest request.
     */
    private int pageNumber = 1;
    private boolean loadComplete = false;
    private HistoryContract.ProdView mView;

    public ProdPresenter(HistoryContract.ProdView view){
        this.mView = view;
    }

    public void loadMore() {
        // The counter moves before the request, so the reply check compares against the new page.
        this.pageNumber ++;
        loadHistoryProdList();
    }

    public void onRefresh() {
        this.pageNumber = 1;
        loadHistoryProdList();
    }

    public void loadHistoryProdList() {
        // For example, loadMore to page 3 and then a refresh sets pageNumber to 1, so page 3's
        // reply is discarded.
        final int requestPage = pageNumber;
        DataManager.getInstance().getDataFromServer("ProductVisitService/loadProdVisit.do",
                RequestParams.LoadProdVisit(AppModel.PageSize + "", pageNumber + ""),new RequestCallback(){
                    @Override
                    public void onResult(AppResultData result, int code, String msg) {
                        // A reply for a page past the current one (sent before a refresh) is
                        // dropped.
                        if (requestPage > pageNumber) return;
                        // Each accepted reply ends the loading indicators before its outcome is
                        // handled.
                        mView.loadComplete();
                        if (code == DataManager.RESULT_OK) {
                            if (result != null) {
                                List<ObjectProduct> list = FastJsonUtil.fromJsonToList(result, ObjectProduct.class);
                                // Page 1 replaces the list; an empty first page shows the empty
                                // view and skips the end-of-data calls.
                                if (requestPage == 1) {
                                    visitProdModels.clear();
                                    if (list == null || list.size() == 0) {
                                        mView.noData();
                                        return;
                                    }
                                }
                                visitProdModels.addAll(list);
                                mView.getProdList();
                                // Either NO_DATA or a page shorter than PageSize ends paging; if
                                // PageSize were 20, a page of 7 rows would call loadAllData.
                                if (result.getErrorCode().equals(DataManager.NO_DATA)) {
                                    mView.loadAllData();
                                }
                                if (list.size() < AppModel.PageSize.intValue()) {
                                    mView.loadAllData();
                                }
                            }
                        } else {
                            // A failed request also ends load-more, so paging resumes only after a
                            // refresh resets it.
                            mView.loadAllData();
                        }
                    }
                });
    }

    @Override
    public void getData() {

    }

    @Override
    public void networkConnected() {
        onRefresh();
    }
}
