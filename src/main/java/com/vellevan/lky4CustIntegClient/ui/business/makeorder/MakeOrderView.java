/*
 * Callbacks MakeOrderPresenter uses to send address, cost, order-submission and network results to
 * the order confirmation screen.
 */
package com.vellevan.lky4CustIntegClient.ui.business.makeorder;

import com.vellevan.commonlib.base.IBaseView;
import com.vellevan.model.ObjectAddressNew;
import com.vellevan.model.ObjectOrderSuccess;

public interface MakeOrderView extends IBaseView {
    //加载默认收货地址成功
    void loadAddress(ObjectAddressNew address);

    //没有默认收货地址
    void noAddress();

    //提交订单成功
    void addOrder(ObjectOrderSuccess success);

    //加载运费，商品调价，优惠券 成功
    void loadCostSuccess();

    //网络已连接
    void networkConnect();
}
