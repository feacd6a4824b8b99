/*
 * Loads the purchase cart page by page from the server and hands the rows to the view. refresh()
 * goes back to page 1 and loadMore() moves on by one page. Both call loadShoppingList(), whose
 * callback fills mData and tells the view how the load ended. Getting the network back starts a
 * refresh.
 */
package com.vellevan.lky4CustIntegClient.ui.home;

import com.vellevan.Controller.AppModel;
import com.vellevan.lky4CustIntegClient.base.BasePresenter;
import com.vellevan.lky4CustIntegClient.entity.ShoppingCarList;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.DataManager;
import com.vellevan.retrofit.RequestCallback;
import com.vellevan.retrofit.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class ShoppingPresenter extends BasePresenter<HomeContract.ShoppingCarView> implements HomeContract.ShoppingCarP {
    /**
     * Shared with the fragment's adapter. It is cleared only when a reply with OK status arrives
     * for page 1, so a failed refresh keeps the old rows.
     */
    public List<ShoppingCarList.PurchaseListBean> mData = new ArrayList<ShoppingCarList.PurchaseListBean>();
    private int pageNumber = 1;

    public ShoppingPresenter(HomeContract.ShoppingCarView view) {
        attachView(view);
    }

    public void refresh() {
        pageNumber = 1;
        loadShoppingList();
    }

    public void loadMore() {
        // The page advances before the request; a failed request steps it back.
        pageNumber++;
        loadShoppingList();
    }

    public void loadShoppingList() {
        // Each request keeps its own page. If loadMore moves to page 3 and a refresh then resets
        // to 1, the page-3 reply finds 3 > 1 and is dropped.
        final int requestPage = pageNumber;
        DataManager.getInstance().getDataFromServer("purchase/loadPurchaseListByUserId.do", RequestParams.LoadProdVisit(AppModel.PageSize + "", pageNumber + ""), new RequestCallback() {
            @Override
            public void onResult(AppResultData result, int statusCode, String message) {
                // Responses arriving after the view detached are dropped, and so is a reply for a
                // page past the current one (sent before a refresh).
                if (mView != null && requestPage <= pageNumber) {
                    mView.loadComplete();
                    if (statusCode == DataManager.RESULT_OK) {
                        if (pageNumber == 1) {
                            mData.clear();
                        }
                        if (result.getErrorCode().equals("0")) {
                            ShoppingCarList data = FastJsonUtil.fromJson(result, ShoppingCarList.class);
                            if (data != null && data.getPurchaseList() != null) {
                                mData.addAll(data.getPurchaseList());
                                mView.loadShoppingCar();
                                // A short page ends paging. With a page size of 10, a reply of 7
                                // rows ends load more, while 10 rows leaves it open.
                                if (data.getPurchaseList().size() < AppModel.PageSize) {
                                    mView.loadAllComplete();
                                }
                            }
                        } else if (result.getErrorCode().equals("100006")) {
                            // Server reports no (more) data
                            if (pageNumber == 1) {
                                mView.noData();
                            }
                            mView.loadAllComplete();
                        } else if (pageNumber > 1) {
                            // Page 1 is never stepped back, so pageNumber stays at least 1.
                            pageNumber--;
                        }
                    } else if (pageNumber > 1) {
                        pageNumber--;
                    }
                }
            }
        });
    }

    @Override
    protected void networtConnected() {
        // Getting the network back reloads the cart from page 1.
        refresh();
    }

}
