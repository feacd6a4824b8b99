/*
 * Turns the fields of a new inquiry into a RequestParameter, maps the delivery and close-time
 * labels chosen on screen to short codes, and posts the JSON to the add-inquiry service, tied to
 * the view's lifecycle with bindToLife. Only addInquiry does work. getData and networkConnected
 * are empty, so nothing reloads or resubmits on reconnect.
 */
package com.vellevan.lky4CustIntegClient.ui.inquiry.presenter;

import com.alibaba.fastjson.JSON;
import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.commonlib.utils.Toasts;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.ui.inquiry.contract.InquiryView;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;

/**
 * Submits a new inquiry. The view hears addSuccess; a failed request ends its loading and shows
 * the error.
 */
public class InquiryPresenter implements IBasePresenter {
    private InquiryView mView;

    public InquiryPresenter(InquiryView view){
        mView = view;
    }

    @Override
    public void getData() {

    }

    @Override
    public void networkConnected() {

    }

    /**
     * Every argument is copied into the request unchanged, except the two flag labels, which pass
     * through the switches below. The urgent, customized and pattern values go out as ints.
     */
    public void addInquiry(String companyId, String note, String productId, String title, int urgent,
                           int purchaseQuantity, int customized, String spec, String specId, String deliveryDateFlag,
                           String inquiryCloseTimeFlag, String province, String city, String county, int pattern,
                           String brand, String receivingAddress) {
        RequestParameter requestParameter = new RequestParameter();
        requestParameter.companyId = companyId;
        requestParameter.note = note;
        requestParameter.productId = productId;
        requestParameter.setTitle(title);
        requestParameter.urgent = urgent ;
        requestParameter.spec = spec;
        requestParameter.specId = specId;
        requestParameter.purchaseQuantity = purchaseQuantity;
        requestParameter.customized = customized;
        requestParameter.pattern = pattern;
        requestParameter.brand = brand;
        requestParameter.receivingAddress = receivingAddress;

        // A switch on a String throws NullPointerException on null, so deliveryDateFlag must not
        // be null. A label with no case, such as 2周, leaves the request's deliveryDateFlag as
        // RequestParameter has it. For example, 1个月 becomes 1m.
        switch (deliveryDateFlag){
            case "1周内":
                requestParameter.deliveryDateFlag = "1w";
                break;
            case "1个月":
                requestParameter.deliveryDateFlag = "1m";
                break;
            case "3个月":
                requestParameter.deliveryDateFlag = "3m";
                break;
            case "6个月":
                requestParameter.deliveryDateFlag = "6m";
                break;
            case "9个月":
                requestParameter.deliveryDateFlag = "9m";
                break;
        }

        // This switch has the same null rule and the same no-match behaviour, with its own label
        // set. For example, 3天内 becomes 3d. Here 2周 is valid and becomes 2w, while 1个月 again
        // becomes 1m.
        switch (inquiryCloseTimeFlag){
            case "3天内":
                requestParameter.inquiryCloseTimeFlag = "3d";
                break;
            case "1周":
                requestParameter.inquiryCloseTimeFlag = "1w";
                break;
            case "2周":
                requestParameter.inquiryCloseTimeFlag = "2w";
                break;
            case "1个月":
                requestParameter.inquiryCloseTimeFlag = "1m";
                break;
            case "2个月":
                requestParameter.inquiryCloseTimeFlag = "2m";
                break;
        }

        // Province, city and county are sent as separate fields next to the free-text
        // receivingAddress, and none of them is checked here.
        requestParameter.province = province;
        requestParameter.city = city;
        requestParameter.county = county;

        String str = JSON.toJSONString(requestParameter);
        DataManager.getZuulData("product/ProductInquiryService/addInquiry.do", str)
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadError(String msg) {
                        // Loading ends before the toast, so the screen is no longer busy when the
                        // server or network message appears.
                        mView.loadComplete();
                        Toasts.showShort(msg);
                    }

                    @Override
                    public void loadComplete() {

                    }

                    @Override
                    public void loadSuccess(AppResultData appResultData) {
                        mView.loadComplete();
                        // Any other code ends loading silently: neither addSuccess nor a toast
                        // follows, so the user sees no result.
                        if ("0".equals(appResultData.getErrorCode())) {
                            mView.addSuccess();
                        }
                    }
                });
    }
}
