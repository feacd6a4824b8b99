/*
 * Screen contract for the main mall page, with a separate callback for each section it fills: area
 * banners, the home word text, two banner lists, column titles, two found-goods entries,
 * recommendations, special and best products, and best brands. goDetail takes a MallBean with its
 * position. Every method receives data that is already typed as beans or lists, so an implementing
 * screen only has to render what it is given.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.mall.view;

import com.vellevan.commonlib.base.IBaseView;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.bean.AdBean;
import com.vellevan.lky4CustIntegClient.ui.homepage.mall.bean.BannerBean;
import com.vellevan.lky4CustIntegClient.ui.homepage.mall.bean.BrandBean;
import com.vellevan.lky4CustIntegClient.ui.homepage.mall.bean.MallBean;
import com.vellevan.lky4CustIntegClient.ui.homepage.mall.bean.RecommendBean;
import com.vellevan.model.ObjectProduct;

import java.util.List;

public interface MallView extends IBaseView {
    void updateAreaBanner(List<AdBean> value);

    void getHomeWord(String data);
    void initBanner(List<BannerBean> bannerBeans);
    void newBanner(List<BannerBean> bannerBeans);
    void initTitle(List<MallBean> mallBeans);
    void goDetail(MallBean mallBean,int position);

    void initFindGoods(List<BannerBean> bannerBeans);

    void initFindGoods2(MallBean mallBean);

    void initRecommend(RecommendBean recommendBean);
    void initSpecialProd(List<ObjectProduct> temp);
    void initBestProd(List<ObjectProduct> temp);
    void initBestBrand(List<BrandBean> brandBeans);
}
