/*
 * Loads the user's company visit history page by page from the CompanyVisitService endpoint and
 * hands the results to a CompView. objCompList is shared with the fragment's adapter, so the
 * presenter fills the data and the view only redraws. Paging uses a cursor: lastId holds the
 * record id of the last loaded company, and an empty value means the first page. refresh clears
 * the cursor and loadMore sets it from the list tail. loadComplet stops loadMore from starting a
 * new page until a reply has been handled.
 */
package com.vellevan.lky4CustIntegClient.ui.visit;

import android.text.TextUtils;

import com.vellevan.lky4CustIntegClient.base.BasePresenter;
import com.vellevan.model.ObjectCompanyList;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.DataManager;
import com.vellevan.retrofit.RequestCallback;
import com.vellevan.retrofit.RequestParams;
import com.vellevan.retrofit.RetrofitController;

import java.util.ArrayList;
import java.util.List;

public class CompPresenter extends BasePresenter<HistoryContract.CompView> implements HistoryContract.CompPresenter{
    /**
     * Public because HistoryCompFragment gives this same list to its adapter and reads it on item
     * click, so it is changed in place with clear and addAll and is not replaced.
     */
    public List<ObjectCompanyList.RsListBean> objCompList = new ArrayList<>();
    /**
     * An empty string requests the first page; otherwise it holds the record id of the last loaded
     * company, sent as the paging cursor.
     */
    private String lastId = "";
    /**
     * Set true once a reply is handled; loadMore needs it true before it requests the next page.
     */
    private boolean loadComplet = false;

    public CompPresenter(HistoryContract.CompView view) {
        attachView(view);
    }

    public void loadHistoryCompany(){
        // Captures this request's cursor so the callback can tell whether refresh or loadMore has
        // since changed lastId.
        final String requestId = lastId;
        DataManager.getInstance().getDataFromServer("CompanyVisitService/loadCompanyVisit.do",
                RequestParams.LoadCompanyVisit(lastId),new RequestCallback(){
                    @Override
                    public void onResult(AppResultData result, int code, String msg) {
                        // A failed request still lets loadMore run again, so paging can be
                        // retried.
                        if (code != DataManager.RESULT_OK) {
                            loadComplet = true;
                        }
                        // Stale replies are ignored: a loadMore with cursor X followed by refresh
                        // sets lastId to empty, so X's reply fails the equals check.
                        if (code == DataManager.RESULT_OK && mView != null && TextUtils.equals(requestId, lastId)) {
                            loadComplet = true;
                            if (result != null) {
                                List<ObjectCompanyList.RsListBean> list = RetrofitController.fromJsonToList(result, ObjectCompanyList.RsListBean.class);
                                // An empty cursor means this reply is the first page, so old rows
                                // are dropped first; an empty first page shows the empty state
                                // instead of the list.
                                if (TextUtils.isEmpty(lastId)) {
                                    objCompList.clear();
                                    if (list == null || list.size() == 0) {
                                        mView.noData();
                                        return;
                                    }
                                }
                                objCompList.addAll(list);
                                mView.loadCompanyList();
                                // Either the server's NO_DATA code or a page shorter than 20 rows
                                // marks the end; both can match, so loadComplete may run twice.
                                if (result.getErrorCode().equals(DataManager.NO_DATA)) {
                                    mView.loadComplete();
                                }
                                if (list == null || list.size() < 20) {
                                    mView.loadComplete();
                                }
                            }
                        }
                    }
                });
    }

    public void refresh(){
        lastId = "";
        loadHistoryCompany();
    }

    public void loadMore(){
        if(objCompList.size() > 0 && loadComplet){
            // The next cursor is the record id of the last row already shown.
            lastId = objCompList.get(objCompList.size() -1).getRecordId();
            loadHistoryCompany();
            loadComplet = false;
        }
    }

    @Override
    protected void networtConnected() {
        refresh();
    }
}
