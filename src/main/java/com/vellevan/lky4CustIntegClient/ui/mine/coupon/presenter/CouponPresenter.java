/*
 * Pages through the user's coupon bag from CouponService/getCouponbagForUser.do and gathers every
 * page into the public mDatas list. loadData stores the status filter and restarts at page 1, and
 * loadMoreData advances one page. Each response is parsed into CouponListInfo, appended to the
 * list and announced to the CouponView. canUseNum sums the count each page reports, and
 * networkConnected repeats loadData with the stored status.
 */
package com.vellevan.lky4CustIntegClient.ui.mine.coupon.presenter;

import com.alibaba.fastjson.JSON;
import com.vellevan.Controller.AppModel;
import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.channel.ChannelUtil;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.ui.mine.coupon.bean.CouponInfo;
import com.vellevan.lky4CustIntegClient.ui.mine.coupon.bean.CouponListInfo;
import com.vellevan.lky4CustIntegClient.ui.mine.coupon.contract.CouponView;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;

import java.util.ArrayList;
import java.util.List;

public class CouponPresenter implements IBasePresenter {
    private CouponView mView;
    public List<CouponInfo> mDatas = new ArrayList<>();
    private int mCurrrentPage = 1;
    public String status;
    /**
     * Running total of each page's getCanUseNum, reset on page 1; pages reporting 3 and then 2
     * give 5.
     */
    public int canUseNum = 0;

    public CouponPresenter(CouponView mView) {
        this.mView = mView;
    }

    @Override
    public void getData() {

    }

    @Override
    public void networkConnected() {
        // status is null until loadData has run once, so a reconnect before that sends a null
        // filter.
        loadData(status);
    }

    public void getCouponList(String status){
        RequestParameter requestParameter = new RequestParameter();
        requestParameter.setStatus(status);
        requestParameter.setCurrentPage(mCurrrentPage);
        requestParameter.setPageSize(AppModel.PageSize);
        // An industry id is added only when ChannelUtil.checkParamterAddIndustyId allows it.
        if (ChannelUtil.checkParamterAddIndustyId()) {
            requestParameter.setIndustryId(IndustryCache.getInstance().getIndustryId());
        }
        DataManager.getData("CouponService/getCouponbagForUser.do", JSON.toJSONString(requestParameter))
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData result) {
                        // The view's loading state ends first on every success, whatever the error
                        // code; a code other than 0 changes nothing else.
                        mView.loadComplete();
                        if (result.getErrorCode().equals("0")) {
                            CouponListInfo info = FastJsonUtil.fromJson(result,CouponListInfo.class);
                            if(info==null){
                                return;
                            }
                            // An empty first page means there are no coupons at all; an empty
                            // later page means the previous page was the last.
                            if(info.getCouponList()==null||info.getCouponList().size()==0){
                                if (mCurrrentPage ==1){
                                    mView.noData();
                                }else{
                                    mView.loadAllComplete();
                                }
                            }else{
                                // mDatas is cleared only when page 1 brings items, so an empty
                                // reload keeps the old rows.
                                if(mCurrrentPage==1) {
                                    canUseNum = 0;
                                    mDatas.clear();
                                }
                                mDatas.addAll(info.getCouponList());
                                canUseNum = canUseNum + info.getCanUseNum();
                                mView.loadCouponInfo();
                                // A short page ends paging: with a page size of 10, a page of 7
                                // items calls loadAllComplete.
                                if(info.getCouponList().size()< AppModel.PageSize){
                                    mView.loadAllComplete();
                                }
                            }
                        }
                    }

                    @Override
                    public void loadComplete() {

                    }

                    @Override
                    public void loadError(String errorMsg) {
                        mView.loadComplete();
                        // Undoing the increment lets the next loadMoreData ask for the same page
                        // again; page 1 is never lowered.
                        if (mCurrrentPage > 1) {
                            mCurrrentPage--;
                        }
                    }
                });
    }
/**
 *  上拉加载更多
 *  */
    public void loadMoreData(String status) {
        mCurrrentPage++;
        getCouponList(status);
    }

    /**
     * 重新加载数据
     *  */
    public void loadData(String status) {
        this.status = status;
        mCurrrentPage = 1;
        getCouponList(status);
    }
}
