/*
 * Callbacks that PigPricePresenter invokes to hand pig-price results to the screen: chart data,
 * ranking, today's price, banner ads, and refresh and loading signals.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.pig;

import com.github.mikephil.charting.data.LineDataSet;
import com.vellevan.commonlib.base.IBaseView;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.bean.AdBean;
import com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.pig.bean.PricePlotBean;
import com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.pig.bean.PriceRankingBean;

import java.util.List;

public interface IPigPriceView extends IBaseView {
    /***
     * 显示折线图
     * @param lineDataSets
     * @param displayDate
     */
    void showLineData(List<LineDataSet> lineDataSets, List<String> displayDate);


    /**
     * Despite the get prefix, these methods receive data: the presenter calls each one with a
     * parsed server result.
     */
    void getPriceRanking(List<PriceRankingBean.DisplayCategoryList2Bean> displayCategoryList2Bean);


    void refreshData();


    void loadPlotInfoSuccess();

    void getTodayPrice(PricePlotBean.TodayPriceBean todayPriceBean);

    void  getPriceBanner(List<AdBean> adBean);

}
