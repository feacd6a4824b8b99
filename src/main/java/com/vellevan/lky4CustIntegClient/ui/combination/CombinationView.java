/*
 * Callbacks through which loaded results reach the view: a combination's detail, its item list,
 * and a coupon that was obtained, on top of the shared base view contract.
 */
package com.vellevan.lky4CustIntegClient.ui.combination;

import com.vellevan.commonlib.base.IBaseView;
import com.vellevan.lky4CustIntegClient.ui.mine.coupon.bean.CouponInfo;

import java.util.List;

public interface CombinationView extends IBaseView {

    void detailLoaded(Combination combination);

    void contentLoaded(List<Combination.Item> itemList);

    void getCouponSuccess(CouponInfo couponInfo);
}
