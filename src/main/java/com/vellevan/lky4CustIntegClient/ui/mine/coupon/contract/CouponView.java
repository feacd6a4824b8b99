/*
 * CouponPresenter reports loaded pages, the last page and an empty first page here.
 */
package com.vellevan.lky4CustIntegClient.ui.mine.coupon.contract;

import com.vellevan.commonlib.base.IBaseView;

public interface CouponView extends IBaseView  {
    void loadCouponInfo();

    void loadAllComplete();

    void noData();
}
