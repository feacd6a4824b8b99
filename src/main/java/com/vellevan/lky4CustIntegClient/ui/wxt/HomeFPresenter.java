/*
 * Builds the home screen's flat row list homeDatas from one main-page response keyed by section
 * code, then refreshes parts of it in place. loadMainPageInfo stores the response map in data and
 * calls initData. initData rebuilds the list in order: the header (ads, news, live flag) is passed
 * to the view, then the activity, brand, video and interleaved recommendation rows follow, and a
 * footer row comes last. brandPostion and videoPosition record where the brand and video cells
 * begin, so changeBrand, changeVideo and requestBrand can overwrite those cells and notify the
 * adapter by index. The public adapter field must be set before initData or these methods run,
 * because they call it directly.
 */
package com.vellevan.lky4CustIntegClient.ui.wxt;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.vellevan.lky4CustIntegClient.Adapter.AdapterHome;
import com.vellevan.lky4CustIntegClient.base.BasePresenter;
import com.vellevan.lky4CustIntegClient.model.HomeData;
import com.vellevan.lky4CustIntegClient.model.MainPageInfo;
import com.vellevan.lky4CustIntegClient.model.NewsModel;
import com.vellevan.lky4CustIntegClient.model.Recommend;
import com.vellevan.lky4CustIntegClient.model.RecommendBrand;
import com.vellevan.lky4CustIntegClient.model.Video;
import com.vellevan.lky4CustIntegClient.util.CustomToast;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.model.ObjectAdList;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.DataManager;
import com.vellevan.retrofit.RequestCallback;
import com.vellevan.retrofit.RequestParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HomeFPresenter extends BasePresenter<WxtContract.HomeFView> {
    //广告
    private static final String AD_LIST = "6";
    //新闻
    private static final String NEWS_LIST = "7";
    //活动列表
    private static final String ACTIVITIES_LIST = "8";
    //品牌
    private static final String BRAND_LIST = "9";
    //视频
    private static final String VIDEO_LIST = "10";
    //商品列表
    private static final String PRODUCT_LIST = "11";
    //公司列表
    private static final String COMPANY_LIST = "12";
    //直播状态
    private static final String LIVE_VIDEO = "15";

    /**
     * A section is used only when its status equals this value.
     */
    private static final String STATUS_OPEN="1";

    /**
     * Sets the number of video cells and video page size. It is also passed as the second HomeData
     * argument for title, recommendation and footer rows.
     */
    public static final int VIDEO_SIZE = 4;
    private List<RecommendBrand> brandList;
    /**
     * Index in homeDatas of the first brand cell, set by initData.
     */
    private int brandPostion = 0;
    private int brandPage = 1;
    /**
     * Index in brandList of the next brand changeBrand will show. It wraps to 0 at the end of the
     * list.
     */
    private int currentBrandPos = 0;

    private int videoPosition = 0;
    /**
     * Page that the next changeVideo call requests. It is reset to 1 on every main-page load and
     * advanced after each reply that parses to a list.
     */
    private int videoPage = 1;

    public static final int BRAND_SIZE = 4;
    public AdapterHome adapter;
    /**
     * Maps each section code to its raw content. It stays null until the first good reply and is
     * kept when a later call fails, so initData then rebuilds from the previous response.
     */
    private Map<String, Object> data;

    public HomeFPresenter(WxtContract.HomeFView view) {
        attachView(view);

    }

    public void init() {
        loadMainPageInfo();

    }

    public void loadMainPageInfo() {
        brandPage = 1;
        videoPage = 1;
        DataManager.getInstance().getDataFromServer("mainpage/loadMainPageInfo.do", RequestParams.GetProductList(0, 0, ""), new RequestCallback() {
            @Override
            public void onResult(AppResultData result, int code, String msg) {
                if (code == DataManager.RESULT_OK) {
                    if (result != null) {
                        // data is replaced only on a RESULT_OK reply with a body.
                        data = FastJsonUtil.Json2Map(result);
                    }
                } else {
                    CustomToast.showToast(msg);
                }
                // initData runs even after a failed call, as long as a view is attached.
                if (mView != null) {
                    initData();
                }
            }
        });
    }

    private void initData() {

        // Clears the header views, the rows and the brand cursor first, so a reload does not
        // duplicate rows.
        adapter.removeAllHeaderView();
        homeDatas.clear();
        currentBrandPos = 0;
        List<ObjectAdList> adList = parseData(AD_LIST, ObjectAdList.class);
        boolean hasLive=false;
        if (data != null) {
            if (data.containsKey(LIVE_VIDEO)) {
                MainPageInfo mainPageInfo = JSON.parseObject(JSON.toJSONString(data.get(LIVE_VIDEO)), MainPageInfo.class);
                //是否有直播
                if(mainPageInfo != null && STATUS_OPEN.equals(mainPageInfo.getStatus())){
                    hasLive=true;
                }
            }
        }

        List<NewsModel> newsModels = parseData(NEWS_LIST, NewsModel.class);
        // The header is loaded when either ads or news are present. The missing one is passed as
        // null.
        if (newsModels != null || adList != null) {
            mView.loadHeader(adList, newsModels,hasLive);
        }

        List<NewsModel> activities = parseData(ACTIVITIES_LIST, NewsModel.class);
        if (activities != null) {
            HomeData act_t = new HomeData(HomeData.ACTIVITIES_TITLE, 4);
            homeDatas.add(act_t);

            HomeData act = new HomeData(HomeData.ACTIVITIES, VIDEO_SIZE);
            act.setActivities(activities);
            homeDatas.add(act);

        }

        brandList = parseData(BRAND_LIST, RecommendBrand.class);
        if (brandList != null) {
            HomeData brand_t = new HomeData(HomeData.BRAND_TITLE, BRAND_SIZE);
            homeDatas.add(brand_t);
            // Read after the title row is added, so this is the index of the first brand cell.
            brandPostion = homeDatas.size();
            // Always adds exactly BRAND_SIZE cells. For example, with 2 brands this adds 2 BRAND
            // cells and 2 EMPTY cells, and currentBrandPos ends at 2.
            for (int i = 0; i < BRAND_SIZE; i++) {
                                HomeData homeData;
                    if (i < brandList.size()) {
                         homeData = new HomeData(HomeData.BRAND, 1);
                        homeData.setBrandList(brandList.get(i));
                        homeData.setPosition(i);
                        homeDatas.add(homeData);
                        currentBrandPos++;

                    }else{
                        // empty placeholder cell
                        homeData  = new HomeData(HomeData.EMPTY, 1);
                        homeData.setPosition(i);
                        homeDatas.add(homeData);


                    }
            }

        }

        List<Video> videoList = parseData(VIDEO_LIST, Video.class);
        if (videoList != null) {
            HomeData video_t = new HomeData(HomeData.VIDEO_TITLE, VIDEO_SIZE);
            homeDatas.add(video_t);
            // Index of the first of the four video placeholder cells that follow.
            videoPosition = homeDatas.size();
            // placeholders, filled in by changeVideo()
            for (int i = 0; i < VIDEO_SIZE; i++) {
                HomeData homeData = new HomeData(HomeData.EMPTY, 2);
                homeData.setPosition(i % 2 == 0 ? 0 : 3);
                homeDatas.add(homeData);
            }
            // The video cells stay EMPTY until this asynchronous request for page 1 returns.
            changeVideo();
        }

        List<Recommend> products = parseData(PRODUCT_LIST, Recommend.class);
        List<Recommend> companys = parseData(COMPANY_LIST, Recommend.class);
        if (products != null || companys != null) {
            HomeData recommend_t = new HomeData(HomeData.RECOMMEND_TITLE, VIDEO_SIZE);
            homeDatas.add(recommend_t);
            // size is the longer of the two lists. Either list may be null.
            int size = 0;
            if (products != null) {
                size = products.size();
            }
            if (companys != null) {
                if (size < companys.size()) {
                    size = companys.size();
                }
            }
            // interleave products and companies
            for (int i = 0; i < size; i++) {
                if (products != null) {
                    if (i < products.size()) {
                        Recommend product = products.get(i);
                        product.setItemType(1);
                        HomeData homeData = new HomeData(HomeData.RECOMMEND_PRODUCT, VIDEO_SIZE);
                        homeData.setProducts(product);
                        homeDatas.add(homeData);
                    }
                }
                if (companys != null) {
                    if (i < companys.size()) {
                        Recommend company = companys.get(i);
                        company.setItemType(2);
                        HomeData homeData = new HomeData(HomeData.RECOMMEND_COMPANY, VIDEO_SIZE);
                        homeData.setCompanys(company);
                        homeDatas.add(homeData);
                    }
                }
            }
        }
        // The footer row is added even when no section was present.
        HomeData footer = new HomeData(HomeData.LOAD_FINISH, VIDEO_SIZE);
        homeDatas.add(footer);

        // Called after the rows are built. The video cells may still be empty while the request
        // from changeVideo is pending.
        mView.loadComplete();
    }


    public List<HomeData> homeDatas = new ArrayList<>();

    /**
     * Returns null when data is null or the section's status is not "1" or it has no content.
     * Otherwise it parses the content into a list of clazz by round-tripping through a JSON
     * string.
     */
    private <T> List<T> parseData(String key, Class<T> clazz) {
        List<T> objList = null;
        if (data != null) {
            MainPageInfo mainPageInfo = JSON.parseObject(JSON.toJSONString(data.get(key)), MainPageInfo.class);
            if (mainPageInfo != null && mainPageInfo.getStatus().equals(STATUS_OPEN) && mainPageInfo.getContent() != null) {
                objList = JSON.parseArray(JSON.toJSONString(mainPageInfo.getContent()), clazz);
                mainPageInfo.setId(key);
            }
            Log.i("HomePagePresenter" + key, "parseData: " + JSON.toJSONString(objList));
        }
        return objList;
    }

    /**
     * Rotates through the brands already loaded and does nothing unless there are more than
     * BRAND_SIZE. For example, with 6 brands and currentBrandPos at 4 after initData, the cells
     * show brands 4, 5, 0, 1 and the cursor ends at 2. The row after the block is notified too.
     */
    public void changeBrand() {
        if (brandList.size() > BRAND_SIZE) {
            for (int i = 0; i < BRAND_SIZE; i++) {
                if (currentBrandPos >= brandList.size()) {
                    currentBrandPos = 0;
                }
                homeDatas.get(brandPostion + i).setItemType(HomeData.BRAND);
                homeDatas.get(brandPostion + i).setBrandList(brandList.get(currentBrandPos));
                currentBrandPos++;
                adapter.notifyItemChanged(brandPostion + i);
            }
            adapter.notifyItemChanged(brandPostion + BRAND_SIZE);
        }
    }

    public void changeVideo() {
        // Fills the four video cells from page videoPage, and cells past the returned count become
        // EMPTY. When the reply parses to no list, the cells and videoPage stay unchanged.
        DataManager.getInstance().getDataFromServer("videoService/loadVideoList.do", RequestParams.GetProductList(videoPage, VIDEO_SIZE, ""), new RequestCallback() {
            @Override
            public void onResult(AppResultData result, int code, String msg) {
                if (code == DataManager.RESULT_OK) {
                    if (result != null) {
                        List<Video> videoList = FastJsonUtil.fromJsonToList(result, Video.class);
                        if (videoList != null) {
                            for (int i = 0; i < VIDEO_SIZE; i++) {
                                if (i < videoList.size()) {
                                    homeDatas.get(videoPosition + i).setItemType(HomeData.VIDEO);
                                    homeDatas.get(videoPosition + i).setVideoList(videoList.get(i));
                                } else {
                                    homeDatas.get(videoPosition + i).setItemType(HomeData.EMPTY);
                                }
                                adapter.notifyItemChanged(videoPosition + i);
                            }
                            videoPage++;
                            adapter.notifyItemChanged(videoPosition + VIDEO_SIZE);
                        }
                    }
                } else {
                    CustomToast.showToast(msg);
                }
            }
        });
    }

    /**
     * Rotates brands by server page instead of the list held locally. It writes each brand into
     * the cell at brandPostion + i and turns the unused cells into EMPTY.
     */
    public void requestBrand() {
        DataManager.getInstance().getDataFromServer("Company/loadRecommendBrand.do", RequestParams.GetProductList(brandPage, BRAND_SIZE, ""), new RequestCallback() {
            @Override
            public void onResult(AppResultData result, int code, String msg) {
                if (code == DataManager.RESULT_OK) {
                    if (result != null) {
                        // past the last page: start again from page 1
                        if (result.getErrorCode().equals(DataManager.NO_DATA)) {
                            // A NO_DATA reply on a later page restarts at page 1 and asks again. A
                            // NO_DATA reply on page 1 stops here, so the retry cannot loop.
                            if (brandPage != 1) {
                                brandPage = 1;
                                requestBrand();
                            }
                        } else {
                            List<RecommendBrand> brands = FastJsonUtil.fromJsonToList(result, RecommendBrand.class);
                            if (brands != null) {
                                for (int i = 0; i < BRAND_SIZE; i++) {
                                    if (i < brands.size()) {
                                        homeDatas.get(brandPostion + i).setItemType(HomeData.BRAND);
                                        homeDatas.get(brandPostion + i).setBrandList(brands.get(i));
                                    } else {
                                        homeDatas.get(brandPostion + i).setItemType(HomeData.EMPTY);
                                    }
                                    adapter.notifyItemChanged(brandPostion + i + 1);
                                }
                                brandPage++;
                            }
                        }
                    }
                } else {
                    CustomToast.showToast(msg);
                }
            }
        });
    }

    @Override
    protected void networtConnected() {
        loadMainPageInfo();
    }


}
