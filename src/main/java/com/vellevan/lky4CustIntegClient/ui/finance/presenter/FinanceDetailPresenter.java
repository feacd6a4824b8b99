/*
 * Loads one finance product's detail for a detail screen. getFinanceProductDetail checks the id,
 * wraps it in a Gson JSON object and sends it to the product-detail endpoint through DataManager.
 * On a success code it parses the result into Finance and hands it to the view; failures appear as
 * short toasts.
 */
package com.vellevan.lky4CustIntegClient.ui.finance.presenter;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.commonlib.utils.Toasts;
import com.vellevan.lky4CustIntegClient.ui.finance.Finance;
import com.vellevan.lky4CustIntegClient.ui.finance.contract.IFinanceDetailView;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;

public class FinanceDetailPresenter implements IBasePresenter {

    /**
     * Receives the parsed Finance, and the request is composed with its bindToLife transformer.
     */
    private IFinanceDetailView mView;

    public FinanceDetailPresenter(IFinanceDetailView view){
        this.mView=view;
    }
    @Override
    public void getData() {

    }

    @Override
    public void networkConnected() {

    }

    public void getFinanceProductDetail(String productID) {
        JsonObject param;
        // A null or empty id sends no request at all, and the user only sees the toast.
        if (TextUtils.isEmpty(productID)) {
            Toasts.showShort("数据错误");
        } else {
            param=new JsonObject();
            param.addProperty("productID", productID);
            DataManager.getData("bankProduct/productDetail.do", param.toString())
                    .compose(mView.bindToLife())
                    .subscribe(new BaseObserver() {
                @Override
                public void loadSuccess(AppResultData appResultData) {
                    if (appResultData != null) {
                        // Both a "0" code and a non-null result are required. A "0" with a null
                        // result falls through to the message check, and if that message is also
                        // empty nothing happens.
                        if ("0".equals(appResultData.getErrorCode()) && appResultData.getResult() != null) {
                            Finance finance = FastJsonUtil.fromJson(appResultData, Finance.class);
                            mView.getFinanceDetail(finance);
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
                    // loadError shows whatever message BaseObserver passes in and does not call
                    // the view.
                    Toasts.showShort(msg);
                }
            });
        }
    }
}
