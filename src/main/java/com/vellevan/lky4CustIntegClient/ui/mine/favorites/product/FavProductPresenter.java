/*
 * Loads the favorite-product list page by page from ProductFavService and removes single
 * favorites, reporting results to IFavProductView. It owns both the list the fragment's adapter
 * displays and the currentPage counter. getData restarts at page 1 and loadMore moves forward;
 * each reply checks the page it asked for to decide whether to drop itself, clear, append, report
 * empty or end paging. Requests are bound to the view's lifecycle through bindToLife.
 */
package com.vellevan.lky4CustIntegClient.ui.mine.favorites.product;

import com.alibaba.fastjson.JSON;
import com.vellevan.Controller.AppModel;
import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.channel.ChannelUtil;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.model.ObjectProduct;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;

import java.util.ArrayList;
import java.util.List;

public class FavProductPresenter implements IBasePresenter {


    private IFavProductView mView;
    private List<ObjectProduct> list = new ArrayList<>();//数据源

    public FavProductPresenter(IFavProductView view) {
        this.mView = view;
    }

    /**
     * Pages start at 1. The counter is raised before a load-more request and rolled back when that
     * request fails.
     */
    private int currentPage = 1;

    @Override
    public void getData() {
        currentPage = 1;
        getFavProductList();
    }

    public void loadMore() {
        currentPage++;
        getFavProductList();
    }


    private void getFavProductList() {

        RequestParameter parameter = new RequestParameter();
        parameter.setPageSize(AppModel.PageSize);
        parameter.setCurrentPage(currentPage);

        // 存在渠道标示，加入行业ID
        if (ChannelUtil.checkParamterAddIndustyId()) {
            parameter.setIndustryId(IndustryCache.getInstance().getIndustryId());
        }

        // The requested page is captured because currentPage may change before the reply arrives.
        final int page = currentPage;
        DataManager.getData("ProductFavService/loadProdFavsByProdId.do", JSON.toJSONString(parameter))
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData data) {
                        // A late reply for a page past the current one (sent before a refresh)
                        // is dropped.
                        if (page > currentPage)
                            return;
                        // Indicators are stopped before the result is examined, so every reply
                        // that is kept ends them.
                        mView.loadComplete();

                        // The list is cleared when page 1 arrives rather than when it is
                        // requested, so the old items stay visible until then.
                        if (page == 1)
                            list.clear();

                        if (data.getErrorCode().equals("0")) {

                            List<ObjectProduct> newDatas = FastJsonUtil.fromJsonToList(data, ObjectProduct.class);
                            // A successful but empty page adds nothing; on page 1 the view is
                            // told there is no data.
                            if (newDatas.size() > 0) {

                                list.addAll(newDatas);
                                mView.loadDataSuccess();
                            } else if (page == 1) {
                                mView.noData();
                            }

                        } else {
                            // A non-"0" code on page 1 means no data; on a later page it ends
                            // paging, and currentPage keeps that page number.
                            if (page == 1) {
                                mView.noData();
                            } else {
                                mView.loadAllData();
                            }
                        }
                    }

                    @Override
                    public void loadError(String msg) {
                        mView.loadComplete();
                        // If loadMore set page 3 and it fails, currentPage returns to 2 so the
                        // next loadMore retries 3. This happens only if no newer request has
                        // changed currentPage, and page 1 is never decremented.
                        if (page > 1 && currentPage == page) {
                            currentPage--;
                        }
                    }

                    @Override
                    public void loadComplete() {

                    }
                });

    }

    /**
     * 删除一个商品
     *
     * @param position
     */
    public void deleteProduct(ObjectProduct product, int position) {


        RequestParameter parameter = new RequestParameter();

        // Both ids are sent as strings.
        parameter.productId = product.getProductId() + "";
        parameter.companyId = product.getCompanyId() + "";
        DataManager.getData("ProductFavService/removeProdFav.do", JSON.toJSONString(parameter))
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData data) {

                        // The row is removed only on code "0"; any other code just hides the
                        // dialog and leaves the item in place.
                        mView.loadComplete();
                        if (data.getErrorCode().equals("0")) {
                            mView.deleteProduct(position);
                        }
                    }

                    @Override
                    public void loadError(String msg) {
                        mView.loadComplete();
                    }

                    @Override
                    public void loadComplete() {

                    }
                });
    }

    @Override
    public void networkConnected() {
        // When the network comes back, the list reloads from page 1.
        getData();
    }

    public List<ObjectProduct> getList() {
        return list;
    }

    public void setList(List<ObjectProduct> list) {
        // Only the presenter's reference is replaced; the adapter built earlier keeps the previous
        // list.
        this.list = list;
    }

}
