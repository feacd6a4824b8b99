/*
 * Backs a coupon detail screen by fetching the coupon by id, paging through the product list
 * requested for it, and checking or saving a company as a favourite. Every request goes through
 * DataManager and is composed with the view's bindToLife transformer. Product paging follows
 * CouponPresenter's scheme: loadData restarts at page 1, loadMoreData advances one page, results
 * gather in the public mDatas, and a short or empty page ends paging. networkConnected only
 * refetches the detail, using the public couponId field, which the caller must set first.
 */
package com.vellevan.lky4CustIntegClient.ui.mine.coupon.presenter;

import com.alibaba.fastjson.JSON;
import com.vellevan.Controller.AppModel;
import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.ui.mine.coupon.bean.CouponInfo;
import com.vellevan.lky4CustIntegClient.ui.mine.coupon.contract.CouponUseView;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.model.ObjectProduct;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;

import java.util.ArrayList;
import java.util.List;

public class CouponUseDetailPresenter implements IBasePresenter {
    /**
     * Products gathered across pages; a page-1 response with items replaces them, and later pages
     * append.
     */
    public List<ObjectProduct> mDatas = new ArrayList<>();
    private CouponUseView mView;
    private int mCurrrentPage = 1;
    /**
     * Read only by networkConnected; it stays null unless the caller assigns it.
     */
    public String couponId;

    public CouponUseDetailPresenter(CouponUseView mView) {
        this.mView = mView;
    }

    @Override
    public void getData() {

    }

    @Override
    public void networkConnected() {
        getCouponDetail(couponId);
    }

    /**
     * Each argument is copied into RequestParameter together with the current page and
     * AppModel.PageSize, then sent as JSON; loadData and loadMoreData set the page before calling
     * this.
     */
    public void getCouponProduct(String status,String companyId,String couponId,String coupon_style){
        RequestParameter requestParameter = new RequestParameter();
        requestParameter.setStatus(status);
        requestParameter.setCurrentPage(mCurrrentPage);
        requestParameter.setPageSize(AppModel.PageSize);
        requestParameter.companyId = companyId;
        requestParameter.couponId = couponId;
        requestParameter.coupon_style = coupon_style;
        DataManager.getData("CouponService/getProductListByCoupon.do", JSON.toJSONString(requestParameter))
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData result) {
                        mView.loadComplete();
                        if (result.getErrorCode().equals("0")) {
                            List<ObjectProduct> objectProductList =FastJsonUtil.fromJsonToList(result,ObjectProduct.class);
                            // A null or empty list on page 1 shows the empty state; on a later
                            // page it marks the end.
                            if(objectProductList==null||objectProductList.size()==0){
                                if (mCurrrentPage ==1){
                                    mView.noData();
                                }else{
                                    mView.loadAllComplete();
                                }
                            }else{
                                if(mCurrrentPage==1) {
                                    mDatas.clear();
                                }
                                mDatas.addAll(objectProductList);
                                mView.loadCouponInfo();
                                // Fewer than PageSize items mark the last page, for example 7
                                // items against a page size of 10.
                                if(objectProductList.size()< AppModel.PageSize){
                                    mView.loadAllComplete();
                                }
                            }
                        }else if(DataManager.NO_DATA.equals(result.getErrorCode())){
                            if (mCurrrentPage ==1){
                                mView.noData();
                            }
                            mView.loadAllComplete();
                        }else if (mCurrrentPage > 1){
                            mCurrrentPage--;
                        }
                    }

                    @Override
                    public void loadComplete() {

                    }

                    @Override
                    public void loadError(String errorMsg) {
                        // The page is rolled back before the view's loading state ends, so a
                        // failure on page 3 leaves the counter at 2.
                        if (mCurrrentPage > 1){
                            mCurrrentPage--;
                        }
                        mView.loadComplete();
                    }
                });
    }

    /**
     * 上拉加载更多
     * */
    public void loadMoreData(String status,String companyId, String couponId, String coupon_style) {
        mCurrrentPage++;
        getCouponProduct(status,companyId,couponId,coupon_style);
    }

    /**
     * 重新加载数据
     * */
    public void loadData(String status,String companyId, String couponId, String coupon_style) {
        // Only the page is reset here; mDatas is replaced once page 1 returns items, so an empty
        // reply leaves the earlier products in place.
        mCurrrentPage = 1;
        getCouponProduct(status,companyId,couponId,coupon_style);
    }

    public void isCollectCompany(String companyId) {
        RequestParameter requestParameter = new RequestParameter();
        requestParameter.companyId = companyId;
        DataManager.getData("CompFavService/isCompBeenCollected.do", JSON.toJSONString(requestParameter))
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData result) {
                        mView.loadComplete();
                        // Without a 0 code the view gets nothing beyond loadComplete and keeps its
                        // earlier favourite state.
                        if (!result.getErrorCode().equals("0")) {
                            return;
                        }
                        // The answer is read as text: a result whose string form contains YES
                        // counts as collected, and anything else counts as not collected.
                        if (result.getResult().toString().contains("YES")) {
                            mView.collectCompanyCheck(true);
                        } else {
                            mView.collectCompanyCheck(false);
                        }
                    }

                    @Override
                    public void loadComplete() {

                    }

                    // A failed check is ignored, and the view gets neither a check result nor
                    // loadComplete.
                    @Override
                    public void loadError(String errorMsg) {

                    }
                });
    }

    public void collectCompany(String companyId) {
        RequestParameter requestParameter = new RequestParameter();
        requestParameter.companyId = companyId;
        DataManager.getData("CompFavService/saveCompFav.do", JSON.toJSONString(requestParameter))
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData result) {
                        mView.loadComplete();
                        if (result.getErrorCode().equals("0")) {
                            // The savedPoints value is read from the result as an int and handed
                            // to colectCompanySuccess.
                            int point =FastJsonUtil.GetJsonInt(result,"savedPoints");
                            mView.colectCompanySuccess(point);
                        }
                    }

                    @Override
                    public void loadComplete() {

                    }

                    @Override
                    public void loadError(String errorMsg) {
                        mView.loadComplete();
                    }
                });
    }

    public void getCouponDetail(String couponId) {
        RequestParameter requestParameter = new RequestParameter();
        requestParameter.couponId = couponId;
        DataManager.getData("CouponService/getCouponDetails.do", JSON.toJSONString(requestParameter))
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData result) {
                        mView.loadComplete();
                        if (result.getErrorCode().equals("0")) {
                            // The parsed CouponInfo goes straight to the view, without the null
                            // check CouponPresenter applies to its own parsed result.
                            CouponInfo info = FastJsonUtil.fromJson(result,CouponInfo.class);
                            mView.getCouponDetail(info);
                        }
                    }

                    @Override
                    public void loadComplete() {

                    }

                    @Override
                    public void loadError(String errorMsg) {
                        // A failure only ends the loading state; getCouponDetail on the view is
                        // not called.
                        mView.loadComplete();
                    }
                });
    }
}
