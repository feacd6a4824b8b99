/*
 * Drives the home page: getData asks for hot words and for the main page info, then flattens the
 * keyed result into the ordered rows in mData, which the view reads through getmData.
 * collectCompany and loadHotWords send further requests whose callbacks update mData or
 * mHomeHotWords and then notify the HomePageView. Each request is composed with the view's
 * bindToLife. networkConnected simply re-runs getData.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.home;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.manager.LocationManager;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.bean.ButtonBean;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.bean.CompanyBean;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.bean.HomePageBean;
import com.vellevan.lky4CustIntegClient.util.CustomToast;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HomePagePresenter implements IBasePresenter {
    private HomePageView mView;
    /**
     * Rows in display order. They are rebuilt on each successful main page load, and the position
     * passed to collectCompany is an index into this list.
     */
    private List<HomePageBean> mData = new ArrayList<>();
    /**
     * Last hot word list received. On a failed request this previous list is sent to the view
     * again.
     */
    public List<String> mHomeHotWords = new ArrayList<>();

    public HomePagePresenter(HomePageView view) {
        this.mView = view;
    }

    public List<HomePageBean> getmData() {
        return mData;
    }

    public void setmData(List<HomePageBean> mData) {
        this.mData = mData;
    }

    @Override
    public void getData() {
        // Hot words come from a separate request with ty 1, so they can arrive before or after the
        // main page data.
        loadHotWords(1);
        RequestParameter requestParameter = new RequestParameter();
        requestParameter.setIndustryId(IndustryCache.getInstance().getIndustryId());
        // The district is sent only when a province is known; otherwise the field is left as
        // RequestParameter sets it.
        if (!TextUtils.isEmpty(LocationManager.getProvince())) {
            requestParameter.districtName = LocationManager.getProvince();
        }
        DataManager.getData("mainpage/loadNewMainPageInfo.do", JSON.toJSONString(requestParameter))
                .compose(mView.<AppResultData>bindToLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver("loadNewMainPageInfo") {
                    @Override
                    public void loadSuccess(AppResultData appResultData) {
                        // Clearing first makes a reload replace the rows instead of appending a
                        // second copy.
                        mData.clear();
                        dealData(appResultData);
                        mView.getHomeDataSuccess();
                    }

                    @Override
                    public void loadError(String errorMessage) {

                    }

                    @Override
                    public void loadComplete() {
                        mView.loadComplete();
                    }
                });
    }

    /**
     * Re-serializes the result and parses it into a map keyed by item type as a string. The order
     * of the calls below fixes the row order, so 101013 rows land after 101005 and before 101006.
     * If parsing yields null, mData stays empty.
     */
    private void dealData(AppResultData appResultData) {
        String jsonData = JSON.toJSONString(appResultData.getResult());
        Map<String, Object> dataMap = (Map<String, Object>) JSON.parse(jsonData);
        if (dataMap != null) {
            analysisData(dataMap, 101001);
            analysisData(dataMap, 101002);
            analysisData(dataMap, 101003);
            analysisData(dataMap, 101004);
            analysisData(dataMap, 101005);
            analysisData(dataMap, 101013);
            analysisData(dataMap, 101006);
            analysisData(dataMap, 101007);
            analysisData(dataMap, 101008);
            analysisData(dataMap, 101009);
            analysisData(dataMap, 101010);
        }
    }

    /**
     * A key missing from the map leaves dataStr empty, and nothing is added. For most types one
     * row of that type is added when its content is non-null. 101010 instead adds a 101011 header
     * row, then one row per company.
     */
    private void analysisData(Map<String, Object> dataMap, int itemType) {
        String dataStr = "";
        if (dataMap.containsKey(itemType + "")) {
            Object object = dataMap.get(itemType + "");
            dataStr = JSON.toJSONString(object);
        }
        if (!TextUtils.isEmpty(dataStr)) {
            HomePageBean homePageBean = JSON.parseObject(dataStr, HomePageBean.class);
            if (itemType != 101010) {
                homePageBean.setItemType(itemType);
                if (homePageBean.getContent() != null) {
                    mData.add(homePageBean);
                }
                // The member sign shows unless some button has column_id 101002011. A null parse
                // result is treated as an empty list, so the sign then stays shown.
                if (itemType == 101002) {
                    List<ButtonBean> buttonBeans = JSON.parseArray(JSON.toJSONString(homePageBean.getContent()), ButtonBean.class);
                    boolean isShow = true;
                    for (ButtonBean buttonBean : buttonBeans == null ? new ArrayList<ButtonBean>() : buttonBeans) {
                        if (buttonBean.getColumn_id() == 101002011) {
                            isShow = false;
                        }

                    }
                    mView.showMemberSign(isShow);
                }

            } else {
                // The 101011 header row is added even when no companies parse.
                List<CompanyBean> companyBeans = JSON.parseArray(JSON.toJSONString(homePageBean.getContent()), CompanyBean.class);
                //会员全部公司
                HomePageBean addBean = new HomePageBean();
                addBean.setItemType(101011);
                mData.add(addBean);

                for (CompanyBean cp : companyBeans == null ? new ArrayList<CompanyBean>() : companyBeans) {
                    HomePageBean bean = new HomePageBean();
                    bean.setItemType(itemType);
                    bean.setCompany(cp);
                    mData.add(bean);
                }
            }
        }

    }

    /**
     * isCollected true selects the save endpoint and false the remove endpoint. position must
     * index a row in mData whose company is set, because the success path writes the new follow
     * state onto that row.
     */
    public void collectCompany(String companyId, final boolean isCollected, final int position) {
        RequestParameter parameter = new RequestParameter();
        parameter.companyId = companyId;
        String tag = isCollected ? "CompFavService/saveCompFav.do" : "CompFavService/removeCompFav.do";
        DataManager.getData(tag, JSON.toJSONString(parameter))
                .compose(mView.<AppResultData>bindToLife())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData appResultData) {
                        // Error codes 0, 100074 and 100075 all count as success. For example, a
                        // save answered with 100074 still shows the follow toast, sets isCollected
                        // to 1 and passes savedPoints on.
                        if (appResultData.getErrorCode().equals("0") ||
                                appResultData.getErrorCode().equals("100074") ||
                                appResultData.getErrorCode().equals("100075")) {
                            String tipStr = isCollected ? "关注成功" : "取消关注成功";
                            CustomToast.showToast(tipStr);
                            mData.get(position).getCompany().setIsCollected(isCollected ? 1 : 0);
                            int point = FastJsonUtil.GetJsonInt(appResultData, "savedPoints");
                            mView.collectCompany(isCollected, position, point);
                        }
                    }

                    @Override
                    public void loadError(String errorMessage) {

                    }

                    @Override
                    public void loadComplete() {
                        mView.loadComplete();
                    }
                });
    }

    /**
     * ty is sent as a string, for example 1 becomes "1". Only error code 0 replaces the list; any
     * other code leaves the old list and sends no callback.
     */
    public void loadHotWords(Integer ty) {
        RequestParameter parameter = new RequestParameter();
        parameter.setIndustryId(IndustryCache.getInstance().getIndustryId());
        parameter.ty = ty + "";
        DataManager.getData("SearchService/loadHotWords.do", JSON.toJSONString(parameter))
                .compose(mView.<AppResultData>bindToLife())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData appResultData) {
                        if (appResultData.getErrorCode().equals("0")){
                            mHomeHotWords = FastJsonUtil.fromJsonToList(appResultData, String.class);
                            mView.getHomeHotWords(mHomeHotWords);
                        }
                    }

                    @Override
                    public void loadError(String errorMessage) {
                        mView.getHomeHotWords(mHomeHotWords);
                    }

                    @Override
                    public void loadComplete() {

                    }
                });
    }

    /**
     * A restored connection reloads the whole page, including the hot words.
     */
    @Override
    public void networkConnected() {
        getData();
    }
}
