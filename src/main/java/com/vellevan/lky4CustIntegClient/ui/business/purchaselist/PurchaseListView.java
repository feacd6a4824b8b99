/*
 * View contract driven by PurchaseListPresenter: the presenter calls these methods to render list
 * pages, the empty and end-of-paging states, check-all state and selected totals, and the results
 * of mall, delete and cost requests.
 */
package com.vellevan.lky4CustIntegClient.ui.business.purchaselist;

import com.vellevan.commonlib.base.IBaseView;
import com.vellevan.lky4CustIntegClient.ui.business.bean.RequestOrderCost;
import com.vellevan.lky4CustIntegClient.ui.mine.coupon.bean.CouponInfo;

import java.util.List;

public interface PurchaseListView extends IBaseView {


    /**
     * 检查商城，获取商城类型
     */
    void showMall(String mallType);

    /**
     * 更新某个item
     */
    void updateItem(int postion);

    /**
     * 设置全选框的状态
     */
    void selectAll(boolean status);

    /**
     * 显示选中的数量
     */
    void showSelectNumber(int selectCount);

    /**
     * 请求数据成功
     */
    void loadPurchaseSuccess();

    /**
     * 没有分页数据
     */
    void loadPurchaseComplete();

    /**
     * 服务器返回的数据中没有数据，隐藏recyclerview
     */
    void noPurchase();


    /**
     * 获取选择框的状态
     */
    boolean getSelectAll();

    /**
     * Called only after a removal request returns error code "0".
     */
    void deleteSuccess();

    /**
     * Receives the exact request that was sent, for the commit path only.
     */
    void loadCostSuccess(RequestOrderCost request);
    void loadCompanyCouponList(List<CouponInfo> list);
    /**
     * cost is the server's payable value, coupon the summed company coupons and platformCoupon the
     * summed platform coupons; the presenter formats both coupon sums with two decimals.
     */
    void loadCostAndCoupon(String cost, String coupon, String platformCoupon);





}
