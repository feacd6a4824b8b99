/*
 * Callbacks that MallPromotionPresenter drives: initAdapter gets the accumulated advert products,
 * initBanner and initTitle get the banner and column lists, and noMoreData marks the end of
 * paging.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.mall.view;

import com.vellevan.commonlib.base.IBaseView;
import com.vellevan.lky4CustIntegClient.ui.homepage.mall.bean.BannerBean;
import com.vellevan.model.ObjectProduct;

import java.util.List;

/**
 * 积分商城 广告 活动
 */
public interface MallPromotionView extends IBaseView {
    void initAdapter(List<ObjectProduct> products);

    void noMoreData();

    void initBanner(List<BannerBean> bannerBeans);
    void initTitle(List<BannerBean> bannerBeans);
}
