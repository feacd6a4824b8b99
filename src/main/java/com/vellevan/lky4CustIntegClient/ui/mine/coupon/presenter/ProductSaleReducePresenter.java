/*
 * Loads the products attached to a coupon one page at a time and keeps them in a list that the
 * view reads. getCouponProduct sends the status, coupon id, coupon style and current page to the
 * coupon product endpoint. The response callback adds the results to mDatas, moves the page
 * counter forward and tells the view whether the list is empty, updated or complete.
 */
package com.vellevan.lky4CustIntegClient.ui.mine.coupon.presenter;

import com.alibaba.fastjson.JSON;
import com.vellevan.Controller.AppModel;
import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.ui.mine.coupon.contract.ProductSaleReduceView;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.model.ObjectProduct;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;

import java.util.ArrayList;
import java.util.List;

public class ProductSaleReducePresenter implements IBasePresenter {

    private ProductSaleReduceView mView;
    /**
     * Next page to request, starting at 1. It advances only after a page that returned at least
     * one product, and page 1 is the page that clears old data and triggers the empty state.
     */
    private int mCurrrentPage = 1;
    /**
     * Public so the view's adapter can show this same list; this presenter only appends to it, or
     * clears it when page 1 arrives.
     */
    public List<ObjectProduct> mDatas = new ArrayList<>();

    public ProductSaleReducePresenter(ProductSaleReduceView mView) {
        this.mView = mView;
    }

    @Override
    public void getData() {

    }

    @Override
    public void networkConnected() {

    }

    /**
     * Each call requests mCurrrentPage, so calling again after a success fetches the following
     * page.
     */
    public void getCouponProduct(String status, String couponId, String coupon_style) {
        RequestParameter parameter = new RequestParameter();
        parameter.setStatus(status);
        parameter.setCurrentPage(mCurrrentPage);
        parameter.setPageSize(AppModel.PageSize);
        parameter.couponId = couponId;
        parameter.coupon_style = coupon_style;
        DataManager.getData("CouponService/getProductListByCoupon.do", JSON.toJSONString(parameter))
                .compose(mView.<AppResultData>bindToLife())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData appResultData) {
                        // Runs first on every success, so the view ends its loading state
                        // whichever branch follows.
                        mView.loadComplete();
                        if (appResultData.getErrorCode().equals("0")) {
                            List<ObjectProduct> datas = FastJsonUtil.fromJsonToList(appResultData,
                                    ObjectProduct.class);
                            // An empty first page means there is nothing to show; an empty later
                            // page means the earlier pages held everything.
                            if (datas == null || datas.size() == 0) {
                                if (mCurrrentPage == 1) {
                                    mView.noData();
                                } else {

                                    mView.loadAllData();
                                }
                            } else {
                                if (mCurrrentPage == 1) {

                                    mDatas.clear();
                                }
                                mDatas.addAll(datas);
                                mCurrrentPage++;
                                mView.loadDataSuccess();
                                // A short page ends paging. With a page size of 10, a reply of 4
                                // items is appended and the counter moves on, then loadAllData
                                // follows loadDataSuccess.
                                if (datas.size() < AppModel.PageSize) {
                                    mView.loadAllData();
                                }
                            }
                        } else if (DataManager.NO_DATA.equals(appResultData.getErrorCode())) {
                            if (mCurrrentPage == 1) {
                                mView.noData();
                            }
                            mView.loadAllData();
                        }
                    }

                    @Override
                    public void loadError(String msg) {
                        // A failure only ends the loading state; the page counter and list are
                        // untouched, so a retry asks for the same page.
                        mView.loadComplete();
                    }

                    @Override
                    public void loadComplete() {

                    }
                });
    }
}
