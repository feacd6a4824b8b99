/*
 * Declares the view and presenter interfaces used by this feature's screens, pairing each
 * presenter with its view type. HomeView holds the paging callbacks that ProductListPresenter
 * calls after a request: loadComplete on each reply it keeps, loadAllComplete when no further page
 * exists, noData when the first page is empty, and loadFailed on a non-200 reply. ProductView and
 * NewsView add their own success callbacks on top of these.
 */
package com.vellevan.lky4CustIntegClient.ui.wxt;

import com.vellevan.commonlib.base.IDataView;
import com.vellevan.lky4CustIntegClient.base.IPresenter;
import com.vellevan.lky4CustIntegClient.base.IView;
import com.vellevan.lky4CustIntegClient.model.NewsModel;
import com.vellevan.lky4CustIntegClient.model.RecommendBrand;
import com.vellevan.lky4CustIntegClient.model.Video;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.bean.AdBean;
import com.vellevan.model.ObjectAdList;

import java.util.List;

public interface WxtContract {

    /**
     * P层
     */
    interface HomePagePresenter extends IPresenter<HomePageView> {

    }

    /**
     * V层
     */
    interface HomePageView extends IView {
        void getRecomment();

        void getNewsList(List<NewsModel> list);

        void getVideoList(List<Video> list);

        void getHomePageOpenConfig(boolean isADOpen, boolean isWxtNewsOpen, boolean isACOpen, boolean isRcMerckOpen, boolean isYPOpen, boolean isRecomOpen);

        void getBrandList(List<RecommendBrand> list);

        void getActivities();

        void loadComplete();// 请求完成

        void loadAdList(List<ObjectAdList> ads);
    }

    /**
     * Adds a header load carrying ads and news together to the HomeView paging callbacks.
     */
    interface HomeFView extends HomeView {
        void loadHeader(List<ObjectAdList> adList, List<NewsModel> newModels,boolean isSeed);
    }

    interface CompView extends IDataView {
        void loadCompanyList();

        void getBanner(List<AdBean> banners);
    }

    interface HomeView extends IView {

        void loadComplete();// 请求完成

        void loadAllComplete();// 无更多页面

        void noData();// 第一页没数据


        void loadFailed();// 加载失败
    }

    /**
     * ProductListPresenter calls loadProductList after appending a page to its own list, which the
     * view reads directly; that is why the method takes no argument.
     */
    interface ProductView extends HomeView {

        void loadProductList();// 加载成功

    }

    interface ProductPresenter extends IPresenter<ProductView> {

    }

    interface NewsView extends HomeView {

        void loadNewsList();// 加载成功
        void loadBanner(List<NewsModel> contents);// 资讯头部

    }
}
