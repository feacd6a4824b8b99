/*
 * Presenter for the order-entry view. It sends requests through DataManager to the address,
 * product-cost and order-save services and turns each response into calls on the attached view.
 * initData starts the address and cost requests together, with no ordering between their
 * callbacks. Every callback checks mView first, so nothing reaches a detached view. mParam holds
 * the last request JSON so networtConnected can repeat initData.
 */
package com.vellevan.lky4CustIntegClient.ui.business;

import com.alibaba.fastjson.JSON;
import com.vellevan.lky4CustIntegClient.base.BasePresenter;
import com.vellevan.lky4CustIntegClient.entity.OrderCommitParameter;
import com.vellevan.lky4CustIntegClient.entity.OrderProduct;
import com.vellevan.lky4CustIntegClient.util.CustomToast;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.model.ObjectAddressNew;
import com.vellevan.model.ObjectOrderSuccess;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.DataManager;
import com.vellevan.retrofit.RequestCallback;

import java.util.List;

public class WriteOrderPresenter extends BasePresenter<BusinessContract.WriteOrderView> implements BusinessContract.WriteOrderP{

    /**
     * Latest parsed cost response, overwritten by each successful loadProductCost.
     */
    public OrderProduct mOrderProduct;

    private String mParam;

    public WriteOrderPresenter(BusinessContract.WriteOrderView view){
        attachView(view);
    }

    public void setmParam(String mParam) {
        this.mParam = mParam;
    }

    @Override
    public void initData(String param) {
        loadAddress();
        loadProductCost(param);
    }

    @Override
    public void loadAddress() {
        DataManager.getInstance().getDataWithMessage("ConsigneeAddrService/loadConsAddrListForOrder.do", "{}", new RequestCallback() {
            @Override
            public void onResult(AppResultData result, int code, String resultMsg) {
                if(mView != null){
                    // On a failed request or a null result the view gets no call, and the address
                    // header keeps its previous state.
                    if(code == DataManager.RESULT_OK && result != null){
                        List<ObjectAddressNew> list = FastJsonUtil.fromJsonToList(result, ObjectAddressNew.class);

                        // Only the first address is shown; an empty list switches the view to its
                        // add-address state.
                        if(list.size() > 0)
                            mView.loadAddress(list.get(0));
                        else
                            mView.noAddress();
                    }
                }
            }
        });
    }

    @Override
    public void loadProductCost(String param) {
        DataManager.getInstance().getDataWithMessage("ProductCost/loadProductCost.do", param, new RequestCallback() {
            @Override
            public void onResult(AppResultData result, int code, String message) {
                if(mView != null){
                    // loadComplete runs before the result check, so the progress dialog is hidden
                    // on failure too.
                    mView.loadComplete();
                    if(code == DataManager.RESULT_OK && result != null){
                        mOrderProduct = FastJsonUtil.fromJson(result, OrderProduct.class);
                        if(mOrderProduct != null)
                            mView.loadProductCost(mOrderProduct);
                    }
                }
            }
        });
    }

    @Override
    public void commitOrder(OrderCommitParameter paramter) {
        DataManager.getInstance().getDataWithMessage("TransOrderService/saveTransOrder.do", JSON.toJSONString(paramter), new RequestCallback() {
            @Override
            public void onResult(AppResultData result, int code, String message) {
                if (mView != null) {
                    mView.loadComplete();
                    if (code == DataManager.RESULT_OK && result != null) {
                        // Error code "0" means the order was saved; any other code shows the
                        // server's error message as a toast.
                        if (result.getErrorCode().equals("0")) {
                            ObjectOrderSuccess orderSuccess = FastJsonUtil.fromJson(result,ObjectOrderSuccess.class);
                            mView.addOrder(orderSuccess);
                        } else {
                            CustomToast.showToast(result.getErrorMessage());
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void networtConnected() {
        // Reloads with the last stored parameter; if setmParam was never called, the value passed
        // is null.
        initData(mParam);
    }
}
