/*
 * Drives the mall home screen. One call to getData starts three independent requests: the search
 * hot word, regional banner ads and the merged mall columns, and their results reach the view in
 * whatever order they return. The merged response is kept in mallBeanList, and parseData splits it
 * into one view callback per known column. getInfoIdByColumnId later looks up column IDs in that
 * kept list, and goDetail fetches the same merged data again to find the find-goods column for a
 * tapped position.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.mall.presenter;

import com.alibaba.fastjson.JSON;
import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.manager.LocationManager;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.bean.AdBean;
import com.vellevan.lky4CustIntegClient.ui.homepage.mall.bean.BannerBean;
import com.vellevan.lky4CustIntegClient.ui.homepage.mall.bean.BrandBean;
import com.vellevan.lky4CustIntegClient.ui.homepage.mall.bean.MallBean;
import com.vellevan.lky4CustIntegClient.ui.homepage.mall.bean.RecommendBean;
import com.vellevan.lky4CustIntegClient.ui.homepage.mall.view.MallView;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.model.ObjectProduct;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;

import java.util.List;

public class MallPresenter implements IBasePresenter {
    private static final String TAG = "MallPresenter";
    private MallView mView;
    /**
     * Last merged response. It stays null until the first successful getData, and
     * getInfoIdByColumnId depends on that.
     */
    private List<MallBean> mallBeanList;

    /**
     * Column ID sent when asking for region-targeted banner ads. It is a string, unlike the int
     * constants in MallBean.
     */
    public static final String ADD_BANNER_AREA_ADS = "2000001004";

    /**
     * Starts empty and is replaced only when the hot-word request returns at least one word.
     */
    private String hotWord = "";

    public MallPresenter(MallView view) {
        mView = view;
    }

    @Override
    public void getData() {
        loadHotWords();

        loadAreaAds();

        RequestParameter parameter = new RequestParameter();
        // The industry ID is read from IndustryCache at call time, so a changed industry takes
        // effect on the next getData.
        parameter.setIndustryId(IndustryCache.getInstance().getIndustryId());
        DataManager.getData("WxtMallService/loadMallMergeRs.do", JSON.toJSONString(parameter))
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData appResultData) {
                        // A null result leaves both the view and mallBeanList untouched. Both
                        // failure and completion end the view's loading state.
                        if (appResultData.getResult() != null) {
                            mallBeanList = FastJsonUtil.fromJsonToList(appResultData, MallBean.class);
                            parseData(mallBeanList);
                            // initTitle runs after parseData has fired every column callback, and
                            // it receives the full list.
                            mView.initTitle(mallBeanList);
                        }
                    }

                    @Override
                    public void loadComplete() {
                        mView.loadComplete();
                    }

                    @Override
                    public void loadError(String msg) {
                        mView.loadComplete();
                    }
                });
    }

    /**
     * Walks the columns in list order. For each one it parses the raw rs payload into the type its
     * columnId calls for and hands the result to the matching view method. Unknown IDs are
     * ignored, and a repeated ID triggers its callback again.
     */
    private void parseData(List<MallBean> mallBeanList) {
        for (MallBean mallBean : mallBeanList) {
            // rs arrives as an untyped object, so it is turned back into JSON text once here and
            // parsed by the matching branch.
            String data = JSON.toJSONString(mallBean.getRs());
            if (mallBean.getColumnId() == MallBean.BANNER_COLUMN_ID) {
                List<BannerBean> bannerList = JSON.parseArray(data, BannerBean.class);
                mView.initBanner(bannerList);
            } else if (mallBean.getColumnId() == MallBean.SPECIAL_COLUMN_ID) {
                // 特卖
                List<ObjectProduct> specialList = JSON.parseArray(data, ObjectProduct.class);
                mView.initSpecialProd(specialList);
            } else if (mallBean.getColumnId() == MallBean.FIND_GOODS_COLUMN_ID) {
                List<BannerBean> findGoodsList = JSON.parseArray(data, BannerBean.class);
                mView.initFindGoods(findGoodsList);
                //推荐
            } else if (mallBean.getColumnId() == MallBean.BEST_COLUMN_ID) {
                List<ObjectProduct> bestList = JSON.parseArray(data, ObjectProduct.class);
                mView.initBestProd(bestList);
                //精品推荐
            } else if (mallBean.getColumnId() == MallBean.YOUR_COLUMN_ID) {
                RecommendBean recommendBean = JSON.parseObject(data, RecommendBean.class);
                // The column's infoId is copied onto the parsed object, overwriting any value
                // parsed from rs.
                recommendBean.setInfoId(mallBean.getInfoId());
                mView.initRecommend(recommendBean);
                //精品品牌
            } else if (mallBean.getColumnId() == MallBean.BEST_BRAND_ID) {
                List<BrandBean> brandBeanList = JSON.parseArray(data, BrandBean.class);
                // Appends one placeholder of type ITEM_BRAND_MORE, so 3 parsed brands reach the
                // view as 4 items, the last being the "more" row. A null parse is passed on as
                // null.
                if (brandBeanList != null) {
                    BrandBean brandBean = new BrandBean();
                    brandBean.setType(BrandBean.ITEM_BRAND_MORE);
                    brandBeanList.add(brandBean);
                }
                mView.initBestBrand(brandBeanList);
                //找货
            } else if (mallBean.getColumnId() == MallBean.FIND_GOODS_COLUMN_ID_2) {
                // This column is passed whole instead of parsed, so the view reads rs itself.
                mView.initFindGoods2(mallBean);
                //有新增的广告栏目时动态添加banner广告
            } else if (mallBean.getColumnId() == MallBean.ADD_BANNER_COLUMN_ID) {
                List<BannerBean> bannerList = JSON.parseArray(data, BannerBean.class);
                mView.newBanner(bannerList);
            }
        }
    }

    /**
     * Returns the infoId of the first column with the given ID. It returns -1 when no data has
     * loaded yet or when the column is absent.
     */
    public int getInfoIdByColumnId(int columnId) {
        if (mallBeanList != null) {
            for (MallBean mallBean : mallBeanList) {
                if (mallBean.getColumnId() == columnId) {
                    return mallBean.getInfoId();
                }
            }
        }
        return -1;
    }

    /**
     * Requests the merged data again instead of using mallBeanList. It calls the view's goDetail
     * with the tapped pos once for each find-goods-2 column found, and nothing reaches the view if
     * that column is missing.
     */
    public void goDetail(final int pos) {
        RequestParameter parameter = new RequestParameter();
        parameter.setIndustryId(IndustryCache.getInstance().getIndustryId());
        DataManager.getData("WxtMallService/loadMallMergeRs.do", JSON.toJSONString(parameter))
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData appResultData) {
                        if (appResultData.getResult() != null) {
                            List<MallBean> list = FastJsonUtil.fromJsonToList(appResultData, MallBean.class);
                            for (MallBean mallBean : list) {
                                if (mallBean.getColumnId() == MallBean.FIND_GOODS_COLUMN_ID_2) {
                                    mView.goDetail(mallBean, pos);
                                }
                            }
                        }
                    }

                    @Override
                    public void loadComplete() {
                        mView.loadComplete();
                    }

                    @Override
                    public void loadError(String msg) {
                        mView.loadComplete();
                    }
                });
    }

    /**
     * 获取首页热词
     */
    public void loadHotWords() {
        RequestParameter parameter = new RequestParameter();
        parameter.setIndustryId(IndustryCache.getInstance().getIndustryId());
        parameter.ty = "2";
        DataManager.getData("SearchService/loadHotWords.do", JSON.toJSONString(parameter))
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData appResultData) {
                        if (appResultData.getErrorCode().equals("0")) {
                            List<String> homeWords = FastJsonUtil.fromJsonToList(appResultData, String.class);
                            // Only the first word is kept and shown; an empty or missing list
                            // leaves hotWord as it was.
                            if (homeWords != null && homeWords.size() > 0) {
                                hotWord = homeWords.get(0);
                                mView.getHomeWord(hotWord);
                            }
                        }
                    }

                    @Override
                    public void loadComplete() {

                    }

                    // Neither completion nor failure informs the view, so hotWord keeps its
                    // previous value.
                    @Override
                    public void loadError(String msg) {

                    }
                });
    }

    public void loadAreaAds() {
        RequestParameter parameter = new RequestParameter();
        parameter.setIndustryId(IndustryCache.getInstance().getIndustryId());
        parameter.queryType = "ad";
        parameter.columnId = ADD_BANNER_AREA_ADS;
        // Province, city and country are read from LocationManager at call time and sent with the
        // request.
        parameter.coverageProvince = LocationManager.getProvince();
        parameter.coverageCity = LocationManager.getCity();
        parameter.coverageCountry = LocationManager.getCountry();

        DataManager.getData("mainpage/loadShopGuideColumnInfo.do", JSON.toJSONString(parameter))
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData appResultData) {
                        if (appResultData.getErrorCode().equals("0")) {
                            List<AdBean> list = FastJsonUtil.fromJsonToList(appResultData, AdBean.class);
                            // A non-"0" error code and a failed request both end in
                            // updateAreaBanner(null), so the view gets a call either way.
                            mView.updateAreaBanner(list);
                        } else {
                            mView.updateAreaBanner(null);
                        }
                    }

                    @Override
                    public void loadComplete() {

                    }

                    @Override
                    public void loadError(String msg) {
                        mView.updateAreaBanner(null);
                    }
                });
    }

    /**
     * Returns "" until a hot-word response with at least one word has arrived.
     */
    public String getHotWord() {
        return hotWord;
    }

    /**
     * Reconnecting repeats the full getData, including hot words and area ads.
     */
    @Override
    public void networkConnected() {
        getData();
    }
}
