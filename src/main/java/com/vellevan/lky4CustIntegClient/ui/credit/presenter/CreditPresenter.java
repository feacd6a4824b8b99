/*
 * Fetches the user's credit summary and paged credit history from the server and hands each result
 * to the attached CreditView. Both requests go through DataManager with a JSON body. The callbacks
 * check the error code, parse the result when the code is "0", and skip the view call whenever
 * mView is null.
 */
package com.vellevan.lky4CustIntegClient.ui.credit.presenter;

import android.support.v4.util.ArrayMap;

import com.alibaba.fastjson.JSON;
import com.google.gson.reflect.TypeToken;
import com.vellevan.lky4CustIntegClient.base.BasePresenter;
import com.vellevan.lky4CustIntegClient.ui.credit.contract.CreditView;
import com.vellevan.lky4CustIntegClient.ui.credit.entry.CreditHistory;
import com.vellevan.lky4CustIntegClient.ui.credit.entry.CreditInfo;
import com.vellevan.lky4CustIntegClient.ui.credit.entry.PageWrapper;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.DataManager;
import com.vellevan.retrofit.RequestCallback;

import java.lang.reflect.Type;

public class CreditPresenter extends BasePresenter<CreditView> {

    /**
     * Sent as pageSize on every history request.
     */
    public static final int PAGE_SIZE = 10;

    @Override
    public void attachView(CreditView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void getCredit(){
        DataManager.getInstance().getDataWithMessage("UserCreditService/info.do", "{}", new RequestCallback() {
            @Override
            public void onResult(AppResultData appResult, int code, String msg) {
                // A null result, or an error code that is neither the no-data code nor "0", ends
                // here without a view call, so the screen gets no update.
                if(appResult != null) {
                    if(appResult.getErrorCode().equals(DataManager.NO_DATA)){
                        if (mView != null) {
                            // No data is reported as a null CreditInfo, which the view must
                            // handle.
                            mView.getCredit(null);
                        }
                    } else if (appResult.getErrorCode().equals("0")) {
                        CreditInfo entryList = FastJsonUtil.fromJson(appResult, CreditInfo.class);
                        if (mView != null) {
                            mView.getCredit(entryList);
                        }
                    }
                }
            }
        });
    }

    /**
     * Requests one page, sending the page number as given and PAGE_SIZE as the page size. The body
     * is a JSON object with page and pageSize, for example page 2 and pageSize 10.
     */
    public void getCreditHistory(int page) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("page", page);
        params.put("pageSize", PAGE_SIZE);

        DataManager.getInstance().getDataWithMessage("UserCreditService/history.do", JSON.toJSONString(params), new RequestCallback() {
            @Override
            public void onResult(AppResultData appResult, int code, String msg) {
                // A failed request (no reply) is reported as null too, like code 100006.
                if (appResult == null || appResult.getErrorCode().equals(DataManager.NO_DATA)) {
                    if (mView != null) {
                        mView.getCreditHistory(null);
                    }
                } else if (appResult.getErrorCode().equals("0")) {
                    // A success code with an empty result is treated like no data and reported as
                    // null.
                    if (appResult.getResult() == null) {
                        if (mView != null) {
                            mView.getCreditHistory(null);
                        }
                        return;
                    }

                    // The anonymous TypeToken subclass captures the full generic type, so the
                    // parser builds CreditHistory elements inside the wrapper rather than untyped
                    // maps.
                    Type type = new TypeToken<PageWrapper<CreditHistory>>(){}.getType();
                    PageWrapper<CreditHistory> res = JSON.parseObject(appResult.getResult().toString(), type);
                    if (mView != null){
                        mView.getCreditHistory(res);
                    }
                }
            }
        });
    }

}
