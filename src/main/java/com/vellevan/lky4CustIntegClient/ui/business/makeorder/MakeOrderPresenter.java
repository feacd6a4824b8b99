/*
 * Drives the order confirmation screen: it loads the consignee address, asks the server for costs
 * (freight, price adjustments, coupons) and submits the order. Each request goes through
 * DataManager.getData, is bound to the view's lifecycle with bindToLife, and reports back through
 * MakeOrderView callbacks. Cost results are kept in mData and mOrderBean. A JSON snapshot of mData
 * is taken after each good cost load, so a cost reply with an error code puts the last good list
 * back. A successful order posts PurchaseProductDataEvent on the default EventBus.
 */
package com.vellevan.lky4CustIntegClient.ui.business.makeorder;

import com.alibaba.fastjson.JSON;
import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.commonlib.utils.Toasts;
import com.vellevan.lky4CustIntegClient.EventBus.PurchaseProductDataEvent;
import com.vellevan.lky4CustIntegClient.entity.OrderCommitParameter;
import com.vellevan.lky4CustIntegClient.entity.OrderProduct;
import com.vellevan.lky4CustIntegClient.ui.business.bean.RequestOrderCost;
import com.vellevan.lky4CustIntegClient.ui.business.makeorder.bean.MakeOrderBean;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.model.ObjectAddressNew;
import com.vellevan.model.ObjectOrderSuccess;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MakeOrderPresenter implements IBasePresenter {

    private MakeOrderView mView;

    /**
     * Only ever cleared and refilled, never reassigned, so a reference obtained from getmData()
     * keeps seeing the current orders.
     */
    private List<OrderProduct> mData = new ArrayList<>();

    /**
     * Replaced by each cost reply whose error code is "0"; it can also be set from outside through
     * setmOrderBean.
     */
    private MakeOrderBean mOrderBean;

    /**
     * JSON of mData after the last good cost load that returned orders. A later cost reply with an
     * error code is rebuilt from it.
     */
    private String mDataCopy = "";

    public MakeOrderPresenter(MakeOrderView view) {
        mView = view;
    }

    public List<OrderProduct> getmData() {
        return mData;
    }

    public MakeOrderBean getmOrderBean() {
        return mOrderBean;
    }

    public void setmOrderBean(MakeOrderBean mOrderBean) {
        this.mOrderBean = mOrderBean;
    }

    @Override
    public void getData() {
        // Loading the screen's data only fetches the address; costs are loaded separately through
        // loadProductCost.
        loadAddress();
    }

    /**
     * 加载默认收货地址
     */
    public void loadAddress() {
        // The request body is an empty JSON object. The first address in the returned list is
        // shown as the default.
        DataManager.getData("ConsigneeAddrService/loadConsAddrListForOrder.do", "{}").compose(mView.<AppResultData>bindToLife()).subscribe(new BaseObserver() {
            @Override
            public void loadSuccess(AppResultData appResultData) {
                List<ObjectAddressNew> list = FastJsonUtil.fromJsonToList(appResultData, ObjectAddressNew.class);
                // An empty list tells the view there is no address to show.
                if (list.size() > 0) {
                    mView.loadAddress(list.get(0));
                } else {
                    mView.noAddress();
                }
            }

            @Override
            public void loadComplete() {

            }

            @Override
            public void loadError(String throwable) {

            }
        });
    }

    /**
     * 加载运费,商品调价，优惠券
     *
     * @param param
     */
    public void loadProductCost(RequestOrderCost param) {
        DataManager.getData("ProductCost/loadOrderListCost.do", JSON.toJSONString(param))
                .compose(mView.<AppResultData>bindToLife()).subscribe(new BaseObserver() {
            @Override
            public void loadSuccess(AppResultData appResultData) {
                // Error code "0" marks success; any other code falls through to the restore
                // branch.
                if (appResultData.getErrorCode().equals("0")) {
                    mData.clear();
                    mOrderBean = FastJsonUtil.fromJson(appResultData, MakeOrderBean.class);
                    // If the reply has no orders, mData stays empty and the snapshot is not
                    // updated. For example, load 1 returns 2 orders and is saved, load 2 returns
                    // none, and load 3 fails: mData is refilled with load 1's 2 orders.
                    if (mOrderBean.getOrders() != null && mOrderBean.getOrders().size() > 0) {
                        mData.addAll(mOrderBean.getOrders());
                        mDataCopy = JSON.toJSONString(mData);
                    }
                    mView.loadCostSuccess();
                } else {
                    // The snapshot is parsed into new objects, so changes made to the old entries
                    // since the last good load are dropped. The view is still told to redraw with
                    // the restored list.
                    mData.clear();
                    List<OrderProduct> copy = JSON.parseArray(mDataCopy, OrderProduct.class);
                    if (copy != null) {
                        mData.addAll(copy);
                    }
                    mView.loadCostSuccess();
                }
            }

            @Override
            public void loadComplete() {
                mView.loadComplete();
            }

            @Override
            public void loadError(String throwable) {

            }
        });

    }

    /**
     * 提交订单
     *
     * @param paramter
     */
    public void commitOrder(OrderCommitParameter paramter) {
        DataManager.getData("TransOrderService/saveOrderFromMultiCompany.do", JSON.toJSONString(paramter))
                .compose(mView.<AppResultData>bindToLife())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData appResultData) {
                        // On success the order result goes to the view, and the event lets any
                        // EventBus subscribers refresh their purchase data; otherwise the server's
                        // message is shown as a toast.
                        if (appResultData.getErrorCode().equals("0")) {
                            ObjectOrderSuccess orderSuccess = FastJsonUtil.fromJson(appResultData, ObjectOrderSuccess.class);
                            mView.addOrder(orderSuccess);
                            EventBus.getDefault().post(new PurchaseProductDataEvent());
                        } else {
                            Toasts.showShort(appResultData.getErrorMessage());
                        }
                    }

                    @Override
                    public void loadComplete() {
                        mView.loadComplete();
                    }

                    @Override
                    public void loadError(String throwable) {

                    }
                });
    }


    @Override
    public void networkConnected() {
        mView.networkConnect();
    }
}
