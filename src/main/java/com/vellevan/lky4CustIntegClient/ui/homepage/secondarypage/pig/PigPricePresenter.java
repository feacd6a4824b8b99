/*
 * Loads pig price data and pushes it to an IPigPriceView: a ranking, banner ads, and a plot with
 * today's price and the category and duration options. Each request goes through DataManager,
 * composed with the view's bindToLife, and answers through BaseObserver callbacks. Plot responses
 * fill shared state (price bounds, plot data, district name, category and duration lists) that the
 * view reads through the getters after loadPlotInfoSuccess. The selected ids are kept only through
 * the setters and reset by getData.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.pig;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.bean.AdBean;
import com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.pig.bean.PricePlotBean;
import com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.pig.bean.PriceRankingBean;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PigPricePresenter implements IBasePresenter {

    private IPigPriceView mView;
    private String mDistrictName;
    /**
     * 0 means nothing chosen, matching the 0 that the request methods leave out of the request.
     */
    private int mDisplayId = 0;
    private int mDurationId = 0;

    private LineDataSet mLocalLineData;

    public PigPricePresenter(IPigPriceView view) {
        this.mView = view;
    }

    private List<PricePlotBean.DisplayCategoryList1Bean> mCategoryList = new ArrayList<>();
    private List<PricePlotBean.DisplayDurationListBean> mDurationList = new ArrayList<>();


    private PricePlotBean.PlotDataBean mPlotDataBean;
    /**
     * mMinPrice starts at Integer.MAX_VALUE widened to float, so any real price is smaller;
     * addLineData resets both bounds this way on every call.
     */
    private float mMaxPrice = 0;
    private float mMinPrice = 0x7fffffff;

    @Override
    public void getData() {
        // Lists and ids are reset before the new requests start, so options from a previous load
        // do not linger; the plot itself is not requested here.
        mCategoryList.clear();
        mDurationList.clear();
        mDisplayId = 0;
        mDurationId = 0;
        getPriceRanking(0);
        getPriceBanner();
    }

    /**
     * Fetches banner ads with a fixed column and industry query. Only error code "0" reaches the
     * view; other codes and errors are ignored and the view is not told.
     */
    private  void  getPriceBanner(){
        Map<String,Object> map = new HashMap<>();
        map.put("columnId", "501001001");
        map.put("industryId", "28");
        map.put("queryType", "ad");
        map.put("flag", "true");
        DataManager.getData("mainpage/loadColumnInfo.do",JSON.toJSONString(map)).compose(mView.bindToLife()).subscribe(new BaseObserver() {
            @Override
            public void loadSuccess(AppResultData appResultData) {
                if ("0".equals(appResultData.getErrorCode())){
                    String s = JSON.toJSONString(appResultData.getResult());
                    // The result is serialised back to JSON and then parsed as a list of AdBean.
                    List<AdBean> adBeans = JSONArray.parseArray(s, AdBean.class);
                    mView.getPriceBanner(adBeans);
                }

            }

            @Override
            public void loadComplete() {

            }

            @Override
            public void loadError(String errorMessage) {
            }
        });
    }


    /**
     * An empty district name or a 0 id is not copied into the request, leaving that field at the
     * RequestParameter default. The ids passed in are not stored here.
     */
    public void getPricePlotInfo(String districtName, int durationId, int displayId) {
        RequestParameter parameter = new RequestParameter();
        if (!TextUtils.isEmpty(districtName)) {
            parameter.districtName = districtName;
        }
        if (durationId != 0) {
            parameter.durationId = durationId;
        }
        if (displayId != 0) {
            parameter.displayId = displayId;
        }

        String url = "pigprice/getPricePlotInfo.do";
        DataManager.getData(url, JSON.toJSONString(parameter)).compose(mView.bindToLife()).subscribe(new BaseObserver() {
            @Override
            public void loadSuccess(AppResultData appResultData) {
                // Ends the loading state before the code check, so error codes also stop it, as
                // loadError does.
                mView.loadComplete();
                // On code "0" the chart is pushed first, through addLineData and showLineData; the
                // server's district name then replaces the one held.
                if (appResultData.getErrorCode().equals("0")) {

                    PricePlotBean pricePlotBean = FastJsonUtil.fromJson(appResultData, PricePlotBean.class);

                    addLineData(pricePlotBean.getPlotData());
                    mDistrictName = pricePlotBean.getDistrictName();

                    // A null list in the response keeps the previous options; a present one, even
                    // empty, replaces them.
                    if (pricePlotBean.getDisplayCategoryList1() != null) {
                        mCategoryList.clear();
                        mCategoryList.addAll(pricePlotBean.getDisplayCategoryList1());
                    }
                    if (pricePlotBean.getDisplayDurationList() != null) {
                        mDurationList.clear();
                        mDurationList.addAll(pricePlotBean.getDisplayDurationList());
                    }
                    // Runs only after both lists are updated, so the view reading getmCategoryList
                    // and getmDurationList here sees this response's values.
                    mView.loadPlotInfoSuccess();

                    if (pricePlotBean.getTodayPrice() != null) {
                        mView.getTodayPrice(pricePlotBean.getTodayPrice());
                    }
                }
            }

            @Override
            public void loadComplete() {

            }

            @Override
            public void loadError(String errorMessage) {
                mView.loadComplete();
            }
        });
    }

    /**
     * Finds the highest and lowest price over every series, rounds them outward, then builds at
     * most two line sets: the first series as the national average, the second as the local quote;
     * any further series is not drawn. The bean and its price list must be non-null.
     */
    private void addLineData(PricePlotBean.PlotDataBean plotDataBean) {
        mMaxPrice = 0;
        mMinPrice = 0x7fffffff;

        mPlotDataBean = plotDataBean;

        for (List<Float> prices : plotDataBean.getPrices()) {
            for (int i = 0; i < prices.size(); i++) {
                if (prices.get(i) > mMaxPrice) {
                    mMaxPrice = prices.get(i);
                }
                if (prices.get(i) < mMinPrice) {
                    mMinPrice = prices.get(i);
                }
            }
        }

        // Round the bounds outward to a multiple of 0.1
        mMaxPrice = mMaxPrice + 0.1f - (mMaxPrice + 0.1f) % 0.1f;
        // Example: max 15.23 becomes 15.33 minus about 0.03, near 15.3; min 14.87 becomes 14.87
        // minus about 0.07, near 14.8. Float remainders make these approximate.
        mMinPrice = mMinPrice - mMinPrice % 0.1f;

        List<LineDataSet> lineDataSet = new ArrayList<>();
        // With no price series, no set is added and the view receives an empty list.
        if (plotDataBean.getPrices().size() > 0) {
            lineDataSet.add(getLineData(plotDataBean.getPrices().get(0), "全国均价",
                    MyApplication.getContext().getResources().getColor(R.color.colorPrimary),
                    MyApplication.getContext().getResources().getColor(R.color.colorPrimary)));
        }
        if (plotDataBean.getPrices().size() > 1) {
            lineDataSet.add(getLineData(plotDataBean.getPrices().get(1), "本地报价",
                    MyApplication.getContext().getResources().getColor(R.color.color_ff4200),
                    MyApplication.getContext().getResources().getColor(R.color.color_ff4200)));
        }
        mView.showLineData(lineDataSet, plotDataBean.getDisplayDate());
    }

    /**
     * Turns one series into entries whose x is the index in the series, styled with the given
     * colours and small solid circles. It reads the bounds, so it must run after they are
     * computed.
     */
    private LineDataSet getLineData(List<Float> list, String label, int lineColor, int circleColor) {
        List<Entry> entrieList = new ArrayList<>();
        // Points lying exactly on the bounds are nudged slightly inward
        float ratio = (mMaxPrice - mMinPrice) / 400;
        // Example: bounds 15.3 and 14.8 give ratio 0.5 / 400 = 0.00125, so a price exactly equal
        // to 15.3 is drawn at 15.29875. The test is exact float equality.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) == mMaxPrice) {
                entrieList.add(new Entry(i, list.get(i) - ratio));
            } else if (list.get(i) == mMinPrice) {
                entrieList.add(new Entry(i, list.get(i) + ratio));
            } else {
                entrieList.add(new Entry(i, list.get(i)));
            }
        }

        LineDataSet lineDataSet = new LineDataSet(entrieList, label);
        lineDataSet.setColor(lineColor);
        lineDataSet.setCircleColor(circleColor);
        lineDataSet.setCircleRadius(2);
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setHighLightColor(MyApplication.getContext().getResources().getColor(R.color.textcolor_999999));
        lineDataSet.setDrawHorizontalHighlightIndicator(false);
        return lineDataSet;
    }


    /**
     * A displayId of 0 is left out of the request; getData calls this with 0. Only a non-null
     * ranking list is passed to the view, and errors just end loading.
     */
    public void getPriceRanking(int displayId) {
        RequestParameter parameter = new RequestParameter();
        if (displayId != 0) {
            parameter.displayId = displayId;
        }

        String url = "pigprice/getPriceRanking.do";
        DataManager.getData(url, JSON.toJSONString(parameter)).compose(mView.bindToLife()).subscribe(new BaseObserver() {
            @Override
            public void loadSuccess(AppResultData appResultData) {
                mView.loadComplete();
                if (appResultData.getErrorCode().equals("0")) {

                    PriceRankingBean priceRankingBean = FastJsonUtil.fromJson(appResultData, PriceRankingBean.class);

                    if (priceRankingBean.getDisplayCategoryList2() != null) {
                        mView.getPriceRanking(priceRankingBean.getDisplayCategoryList2());

                    }
                }
            }

            @Override
            public void loadComplete() {

            }

            @Override
            public void loadError(String errorMessage) {
                mView.loadComplete();
            }
        });
    }

    @Override
    public void networkConnected() {
        // On reconnection the view decides what to reload through refreshData.
        mView.refreshData();
    }

    public String getDistrictName() {
        return mDistrictName;
    }

    public void setmDistrictName(String districtName) {
        mDistrictName = districtName;
    }

    /**
     * Returns the presenter's own list, not a copy; getData and each plot response carrying a list
     * clear it in place.
     */
    public List<PricePlotBean.DisplayCategoryList1Bean> getmCategoryList() {
        return mCategoryList;
    }

    public int getmDisplayId() {
        return mDisplayId;
    }

    public void setmDisplayId(int displayId) {
        mDisplayId = displayId;
    }

    public int getmDurationId() {
        return mDurationId;
    }

    public void setmDurationId(int durationId) {
        mDurationId = durationId;
    }

    public List<PricePlotBean.DisplayDurationListBean> getmDurationList() {
        return mDurationList;
    }

    public PricePlotBean.PlotDataBean getPlotDataBean() {
        return mPlotDataBean;
    }

    public void setPlotDataBean(PricePlotBean.PlotDataBean plotDataBean) {
        mPlotDataBean = plotDataBean;
    }

    /**
     * These are the rounded bounds from the last addLineData, the same values getLineData nudges
     * entries against.
     */
    public float getMaxPrice() {
        return mMaxPrice;
    }

    public float getMinPrice() {
        return mMinPrice;
    }
}
