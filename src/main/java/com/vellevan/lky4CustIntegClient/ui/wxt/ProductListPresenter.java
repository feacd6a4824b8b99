/*
 * Fetches products page by page and keeps every loaded row in prodlist, which the fragment's
 * adapter displays. onRefresh and loadMore only set pageNumber and offset. loadProductList then
 * picks the request parameters by the productType endpoint string and sends the request through
 * DataManager. The reply callback clears the list for page 1, appends the new items and tells the
 * view whether the end was reached. The paging inputs are public fields, so callers can set
 * searchKey, productType, categoryId or wxtMallFlag before calling onRefresh.
 */
package com.vellevan.lky4CustIntegClient.ui.wxt;

import com.vellevan.Controller.AppModel;
import com.vellevan.lky4CustIntegClient.base.BasePresenter;
import com.vellevan.model.ObjectProduct;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.DataManager;
import com.vellevan.retrofit.RequestCallback;
import com.vellevan.retrofit.RequestParams;
import com.vellevan.retrofit.RetrofitController;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

public class ProductListPresenter extends BasePresenter<WxtContract.ProductView> implements WxtContract.ProductPresenter {

    public String searchKey;
    /**
     * Also the endpoint path passed to getDataFromServer. The three known strings each select a
     * parameter builder in loadProductList; any other value falls through to the category request.
     */
    public String productType = "ProductService/loadAllCompProdList.do";//加载产品列表，默认为加载所有产品
    /**
     * 1-based page index used by most endpoints. offset is the count of rows already loaded and is
     * used only by the mall endpoint.
     */
    public int pageNumber = 1;
    public int offset = 0;
    public int categoryId = 1;//产品的商品类别ID
    public int wxtMallFlag = -1;
    public List<ObjectProduct> prodlist = new ArrayList<>();

    public ProductListPresenter(WxtContract.ProductView view) {
        attachView(view);
    }

    /**
     * Example: with 20 rows in prodlist after page 1, loadMore sets pageNumber to 2 and offset to
     * 20 before sending.
     */
    public void loadMore() {
        pageNumber++;
        if (prodlist != null)
            offset = prodlist.size();
        loadProductList();
    }

    /**
     * Setting pageNumber back to 1 makes the reply path clear prodlist before adding items, so the
     * list is replaced rather than extended.
     */
    public void onRefresh() {
        pageNumber = 1;
        offset = 0;
        loadProductList();
    }

    private void loadProductList() {
        String param;
        // Only the mall endpoint pages by offset; the other requests pass pageNumber.
        if (productType.equals("ProductService/loadAllCompProdList.do"))//所有产品
            param = RequestParams.GetProductList(pageNumber, AppModel.PageSize, searchKey);
        else if (productType.equals("ProductService/searchProdInfoByProdName.do"))//名称搜索
            param = RequestParams.GetSearchProductList(pageNumber, AppModel.PageSize, searchKey);
        else if (productType.equals("WxtMallService/loadMallProdList.do"))//商城商品列表
            param = RequestParams.getSearchMallProductList(offset, AppModel.PageSize, searchKey);
        else//产品的商品类别ID,必需
            param = RequestParams.getCategoryProduct(categoryId, pageNumber, AppModel.PageSize, wxtMallFlag);
        // No request is sent once the view is detached. The callback checks again because the view
        // can detach while the request is in flight. It also drops a reply for a page past the
        // current one (sent before a refresh).
        final int requestPage = pageNumber;
        if (mView != null)
            DataManager.getInstance().getDataFromServer(productType, param, new RequestCallback() {
                @Override
                public void onResult(AppResultData result, int code, String msg) {
                    if (mView != null && requestPage <= pageNumber) {
                        mView.loadComplete();
                        // loadComplete runs for every reply that passes the check above, success
                        // or failure, so the progress dialog closes either way.
                        if (code == HttpURLConnection.HTTP_OK) {
                            if (result != null) {
                                List<ObjectProduct> products = RetrofitController.fromJsonToList(result, ObjectProduct.class);
                                // pageNumber is read when the reply arrives, so a page-1 reply
                                // empties the list just before its own items are added.
                                if (pageNumber == 1)
                                    prodlist.clear();
                                // A page shorter than AppModel.PageSize, or the NO_DATA error
                                // code, ends paging. For example, with a page size of 10 a reply
                                // of 7 items ends it; if that was page 1, noData is reported as
                                // well.
                                if (result.getErrorCode().equals(DataManager.NO_DATA)
                                        || products.size() < AppModel.PageSize) {
                                    mView.loadAllComplete();
                                    if (pageNumber == 1)
                                        mView.noData();
                                }
                                // The view is redrawn only when the reply parsed into a list.
                                if (products != null) {
                                    prodlist.addAll(products);
                                    mView.loadProductList();
                                }
                            }
                        } else {
                            // Any HTTP status other than 200 counts as a failure; the list is left
                            // unchanged and a failed later page is asked for again on the retry.
                            if (requestPage > 1 && requestPage == pageNumber)
                                pageNumber--;
                            mView.loadFailed();
                        }
                    }
                }
            });
    }

    @Override
    protected void networtConnected() {
        // Reloads from page 1 whenever the base presenter fires this hook.
        onRefresh();
    }
}
