/*
 * Callbacks CouponUseDetailPresenter uses for product pages, end and empty states, company
 * favourite results and the fetched coupon detail.
 */
package com.vellevan.lky4CustIntegClient.ui.mine.coupon.contract;

import com.vellevan.commonlib.base.IBaseView;
import com.vellevan.lky4CustIntegClient.ui.mine.coupon.bean.CouponInfo;

public interface CouponUseView extends IBaseView  {
    void loadCouponInfo();

    void loadAllComplete();

    void noData();

    void collectCompanyCheck(boolean bl);

    void colectCompanySuccess(int point);


    void getCouponDetail(CouponInfo info);
}
