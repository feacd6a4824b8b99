/*
 * Drives a filterable finance product list. One FinanceRequest holds the industry id and the
 * current amount, term and province filters. Each setter updates that shared request and refetches
 * at once, so filters accumulate across calls. The constructor also builds the three option lists
 * the view shows, each starting with a FILTER_ALL entry. filterCompany runs keyword company
 * searches, and each new search replaces the one still in flight. List results go to FinanceView,
 * and errors become toasts.
 */
package com.vellevan.lky4CustIntegClient.ui.finance.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.google.gson.JsonObject;
import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.commonlib.utils.Toasts;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.ui.finance.FinanceFilter;
import com.vellevan.lky4CustIntegClient.ui.finance.FinanceListWrapper;
import com.vellevan.lky4CustIntegClient.ui.finance.FinanceRequest;
import com.vellevan.lky4CustIntegClient.ui.finance.contract.FinanceView;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class FinancePresenter implements IBasePresenter {

    /**
     * Sentinel id meaning no restriction. It heads each option list, and setProvinceLimit sends
     * its string form "-1" for the all-regions label.
     */
    public static final int FILTER_ALL = -1;

    private FinanceView mFinanceView;

    /**
     * Holds only the latest company-search subscription, because filterCompany clears it before
     * adding a new one.
     */
    private CompositeDisposable requests;


    /**
     * Single mutable request shared by all setters and serialized with fastjson on every list
     * fetch. A value set once stays in effect until it is overwritten, so choosing an amount and
     * then a term sends both.
     */
    private FinanceRequest financeFilterRequest;

    /**
     * Amount options: id -1, then ids 1 to 4 for increasing amount bands.
     */
    private List<FinanceFilter> productLimitData;

    private List<FinanceFilter> provinceLimitData;

    /**
     * Term options: -1, then ids 1 to 12 equal to the month count, then 13 for longer terms.
     */
    private List<FinanceFilter> productTimeLimitData;

    public FinancePresenter(FinanceView financeView) {
        this.requests = new CompositeDisposable();
        this.productLimitData = new ArrayList<>();
        this.productTimeLimitData = new ArrayList<>();
        this.provinceLimitData = new ArrayList<>();
        this.mFinanceView = financeView;

        // The industry id is read from IndustryCache only here, so later changes to the cache do
        // not reach this presenter's requests.
        financeFilterRequest = new FinanceRequest();
        //设置当前的行业id
        financeFilterRequest.setIndustryId(IndustryCache.getInstance().getIndustryId());

        //添加筛选条件数据
        productLimitData.add(FinanceFilter.newInstance(FILTER_ALL, "全部金额"));
        productLimitData.add(FinanceFilter.newInstance(1, "1 ~ 50万"));
        productLimitData.add(FinanceFilter.newInstance(2, "50 ~ 100万"));
        productLimitData.add(FinanceFilter.newInstance(3, "100 ~ 300万"));
        productLimitData.add(FinanceFilter.newInstance(4, "300万以上"));

        productTimeLimitData.add(FinanceFilter.newInstance(FILTER_ALL, "全部期限"));
        // Builds one option per month. For i = 3 the label formats to "3个月" and the id is 3, the
        // same as the month count.
        for (int i = 1; i <= 12; i++) {
            productTimeLimitData.add(FinanceFilter.newInstance(i, String.format("%1$s个月", i)));
        }
        // Id 13 is one past the loop's last id and covers terms beyond twelve months.
        productTimeLimitData.add(FinanceFilter.newInstance(13, "12个月以上"));
        // Only the all-regions entry gets an explicit id. Province entries use the label-only
        // factory, and setProvinceLimit sends the label itself as the province value.
        provinceLimitData.add(FinanceFilter.newInstance(FILTER_ALL, "全部地区"));
        provinceLimitData.add(FinanceFilter.newInstance("北京市"));
        provinceLimitData.add(FinanceFilter.newInstance("广东省"));
        provinceLimitData.add(FinanceFilter.newInstance("山东省"));
        provinceLimitData.add(FinanceFilter.newInstance("江苏省"));
        provinceLimitData.add(FinanceFilter.newInstance("河南省"));
        provinceLimitData.add(FinanceFilter.newInstance("上海市"));
        provinceLimitData.add(FinanceFilter.newInstance("河北省"));
        provinceLimitData.add(FinanceFilter.newInstance("浙江省"));
        provinceLimitData.add(FinanceFilter.newInstance("陕西省"));
        provinceLimitData.add(FinanceFilter.newInstance("湖南省"));
        provinceLimitData.add(FinanceFilter.newInstance("重庆市"));
        provinceLimitData.add(FinanceFilter.newInstance("福建省"));
        provinceLimitData.add(FinanceFilter.newInstance("天津市"));
        provinceLimitData.add(FinanceFilter.newInstance("云南省"));
        provinceLimitData.add(FinanceFilter.newInstance("四川省"));
        provinceLimitData.add(FinanceFilter.newInstance("安徽省"));
        provinceLimitData.add(FinanceFilter.newInstance("海南省"));
        provinceLimitData.add(FinanceFilter.newInstance("江西省"));
        provinceLimitData.add(FinanceFilter.newInstance("湖北省"));
        provinceLimitData.add(FinanceFilter.newInstance("山西省"));
        provinceLimitData.add(FinanceFilter.newInstance("辽宁省"));
        provinceLimitData.add(FinanceFilter.newInstance("黑龙江"));
        provinceLimitData.add(FinanceFilter.newInstance("贵州省"));
        provinceLimitData.add(FinanceFilter.newInstance("甘肃省"));
        provinceLimitData.add(FinanceFilter.newInstance("青海省"));
        provinceLimitData.add(FinanceFilter.newInstance("西藏区"));
        provinceLimitData.add(FinanceFilter.newInstance("吉林省"));
        provinceLimitData.add(FinanceFilter.newInstance("广西壮族自治区"));
        provinceLimitData.add(FinanceFilter.newInstance("内蒙古自治区"));
        provinceLimitData.add(FinanceFilter.newInstance("新疆维吾尔自治区"));
        provinceLimitData.add(FinanceFilter.newInstance("宁夏回族自治区"));
        provinceLimitData.add(FinanceFilter.newInstance("香港特别行政区"));

    }


    /**
     * Sends the whole accumulated filter request to the product-list endpoint and passes the
     * parsed FinanceListWrapper to the view.
     */
    public void getFinanceProductList() {
        DataManager.getData("bankProduct/productList.do",
                JSON.toJSONString(financeFilterRequest))
                .compose(mFinanceView.bindToLife())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData appResultData) {
                        if(appResultData!=null){
                            // A "0" code with a non-null result is parsed through FastJsonUtil.
                            if ("0".equals(appResultData.getErrorCode()) && appResultData.getResult() != null) {
                                FinanceListWrapper financeListWrapper = FastJsonUtil.fromJson(appResultData, FinanceListWrapper.class);
                                mFinanceView.getFinanceList(financeListWrapper);
                            }
                            else if (DataManager.NO_DATA.equals(appResultData.getErrorCode())) {
                                // For the DataManager.NO_DATA code, the result is parsed directly
                                // from its string form, so the view still gets a wrapper rather
                                // than null.
                                FinanceListWrapper financeListWrapper = JSON.parseObject(appResultData.getResult().toString(), FinanceListWrapper.class);
                                mFinanceView.getFinanceList(financeListWrapper);
                            }
                            else if (!TextUtils.isEmpty(appResultData.getErrorMessage())) {
                                // Any other code that carries a message passes null to the view
                                // before showing the toast.
                                mFinanceView.getFinanceList(null);
                                Toasts.showShort(appResultData.getErrorMessage());
                            }
                        }
                    }

                    @Override
                    public void loadComplete() {

                    }

                    @Override
                    public void loadError(String msg) {
                        // Request errors only toast. getFinanceList is not called, so the view
                        // receives no null list on this path.
                        Toasts.showShort(msg);
                    }
                });
    }

    /**
     * Searches companies by keyword. Only error messages reach the user through toasts.
     */
    public void filterCompany(String key) {
        JsonObject json=new JsonObject();
        json.addProperty("requestKey", key);
        DataManager
                .getData("bankProduct/companyByKeyword.do", json.toString())
                .compose(mFinanceView.bindToLife())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // clear() disposes the previous search before the new disposable is added,
                        // so an older, slower response no longer reaches this code once a newer
                        // search starts.
                        requests.clear();
                        requests.add(d);
                    }

                    @Override
                    public void loadSuccess(AppResultData appResultData) {
                        if (appResultData != null) {
                            if ("0".equals(appResultData.getErrorCode()) && appResultData.getResult() != null) {

                            } else if (!TextUtils.isEmpty(appResultData.getErrorMessage())) {
                                Toasts.showShort(appResultData.getErrorMessage());
                            }
                        }
                    }

                    @Override
                    public void loadComplete() {

                    }

                    @Override
                    public void loadError(String msg) {
                        Toasts.showShort(msg);
                    }
                });
    }

    /**
     * 设置申请金额标准
     *
     * @param productLimit
     */
    public void setProductLimit(int productLimit) {
        // Expects an id from productLimitData, including FILTER_ALL, and refetches the list
        // straight away with all other filters kept.
        financeFilterRequest.setProductLimit(productLimit);
        getFinanceProductList();
    }

    /**
     * 设置申请周期标准
     *
     * @param productTimeLimit
     */
    public void setProductTimeLimit(int productTimeLimit) {
        // Expects an id from productTimeLimitData, for example 13 for beyond twelve months, then
        // refetches with the other filters kept.
        financeFilterRequest.setProductTimeLimit(productTimeLimit);
        getFinanceProductList();
    }

    /**
     * 设置省份
     *
     * @param province
     */
    public void setProvinceLimit(String province) {
        // The all-regions label maps to "-1", matching FILTER_ALL. Any other label, for example
        // "广东省", is sent unchanged.
        if (province.equals("全部地区")) {
            province = "-1";
        }
        financeFilterRequest.setProvince(province);
        getFinanceProductList();
    }

    /**
     * Returns the list field itself, so any change the caller makes alters the options this
     * presenter holds.
     */
    public List<FinanceFilter> getProductLimitDta() {
        return productLimitData;
    }

    public List<FinanceFilter> getProvinceLimitData() {
        return provinceLimitData;
    }

    public List<FinanceFilter> getProductTimeLimitData() {
        return productTimeLimitData;
    }

    @Override
    public void getData() {

    }

    @Override
    public void networkConnected() {

    }

}
