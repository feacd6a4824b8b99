/*
 * Loads the video category tree and paged video lists for the current industry, and reports every
 * result to a VideoListView. getData asks for the main categories; when that list is non-empty it
 * starts a second request for the first category's sub-categories, which reach the view as
 * InformationTab tabs. Video pages come from refreshVideo, which resets to page 1, and
 * getMoreVideo, which advances the page. Both feed the shared videos list that the view reads
 * through getVideos. Every request, whether it succeeds or fails, ends with mView.loadComplete.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.video;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.vellevan.Controller.AppModel;
import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.entity.InformationTab;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.bean.VideoBean;
import com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.bean.VideoCategoryBean;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;

import java.util.ArrayList;
import java.util.List;

public class VideoListPresenter implements IBasePresenter {

    /**
     * Receives every callback. Only the category request is composed with its bindToLife
     * transformer.
     */
    private VideoListView mView;

    public VideoListPresenter(VideoListView view) {
        this.mView = view;
    }

    /**
     * One-based number of the last requested video page. A value of 1 means the next successful
     * response replaces the list instead of appending to it.
     */
    private int currentPage = 1;
    /**
     * Filled only through setCategorys. getSelectedCategory searches it.
     */
    private List<VideoCategoryBean> categorys = new ArrayList<>();
    /**
     * getVideos returns this same reference, so holders of it see each clear and append made here.
     */
    private List<VideoBean> videos = new ArrayList<>();
    private int cateId = 0;
    /**
     * Set to the first main category's name after a non-empty main-category response, or through
     * setCategoryName.
     */
    private String categoryName = "";

    @Override
    public void getData() {
        // isSubCate false means no catgId is sent, so the 0 passed here is ignored.
        getVideoCategory(0, false);
    }

    public void getVideoCategory(final int cateId, final boolean isSubCate) {

        JSONObject param = new JSONObject();

        // industryId is sent in both modes. catgId is added only for the sub-category request.
        param.put("industryId", IndustryCache.getInstance().getIndustryId());
        if (isSubCate) {
            param.put("catgId", cateId);
        }

        DataManager.getData("main/loadIndustryVideoCatgLabel.do", param.toJSONString())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData appResultData) {
                        // The same parsed list is treated as sub-categories or main categories,
                        // depending on isSubCate.
                        List<VideoCategoryBean> list = FastJsonUtil.fromJsonToList(appResultData, VideoCategoryBean.class);
                        if (isSubCate) {
                            // An empty sub-category list is reported as a failure, not as an empty
                            // tab set.
                            if (list.size() > 0) {
                                List<InformationTab> tabList = new ArrayList<>();

                                for (int i = 0; i < list.size(); i++) {
                                    InformationTab informationTab = new InformationTab();
                                    informationTab.setCatgId(list.get(i).getCatgId());
                                    informationTab.setCategoryName(list.get(i).getCatgName());

                                    tabList.add(informationTab);
                                }
                                mView.loadCategorySuccess(tabList);
                            } else {
                                mView.loadCategoryFailed();
                            }

                        } else {
                            // Passed to the view even when empty. The sub-category follow-up runs
                            // only if there is a first entry.
                            mView.loadMainCategoryList(list);

                            // load the sub-categories of the first main category
                            if (list.size() > 0) {
                                // categoryName is assigned right after this request is issued,
                                // before its response arrives.
                                getVideoCategory(list.get(0).getCatgId(), true);
                                categoryName = list.get(0).getCatgName();
                            }
                        }
                    }

                    @Override
                    public void loadError(String msg) {
                        // Failures in both modes go to the same loadCategoryFailed callback.
                        mView.loadCategoryFailed();
                    }

                    @Override
                    public void loadComplete() {
                        mView.loadComplete();
                    }
                });
    }

    /**
     * -1 keeps the current category. For example, after setCateId(5), refreshVideo(-1) reloads
     * page 1 of category 5.
     */
    public void refreshVideo(int cateId) {
        if (cateId != -1) this.cateId = cateId;
        currentPage = 1;
        getVideoList(this.cateId);
    }

    public int getCateId() {
        return cateId;
    }

    public void setCateId(int cateId) {
        this.cateId = cateId;
    }

    /**
     * Advances the page before requesting. The counter stays advanced whatever the response holds;
     * a failed request steps it back.
     */
    public void getMoreVideo() {
        // Example: on page 3 a failed request returns the counter to 2. An empty response leaves
        // it at 3.
        currentPage++;
        getVideoList(cateId);
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * Reads the currentPage field at call time, so callers set the page before calling.
     */
    private void getVideoList(int cateId) {
        RequestParameter parameter = new RequestParameter();

        parameter.setIndustryId(IndustryCache.getInstance().getIndustryId());
        parameter.setCurrentPage(currentPage);
        parameter.setPageSize(AppModel.PageSize);
        // The category goes in the catgId field, alongside the industry, page and page size.
        parameter.catgId = cateId;


        DataManager.getData("main/loadIndustryVideoListByCatgId.do", JSON.toJSONString(parameter))
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData appResultData) {
                        List<VideoBean> list = FastJsonUtil.fromJsonToList(appResultData, VideoBean.class);

                        // Cleared before the emptiness check, so an empty first page leaves the
                        // list empty.
                        if (currentPage == 1) {
                            videos.clear();
                        }

                        // An empty page 1 means there are no videos (loadVideoFailed). An empty
                        // later page means the end of the data (loadVideoComplete).
                        if (list.size() == 0) {
                            if (currentPage == 1) {
                                mView.loadVideoFailed();
                            } else {
                                mView.loadVideoComplete();
                            }
                            return;
                        }

                        videos.addAll(list);
                        mView.loadVideoListSuccess();
                        if (currentPage == 1) {
                            // Only a fresh first page scrolls back to the top. Appended pages keep
                            // the position.
                            mView.scrollToTop();
                        }

                        // a short page means there is nothing more to load
                        if (list.size() < AppModel.PageSize) {
                            mView.loadVideoComplete();
                        }
                    }

                    @Override
                    public void loadError(String msg) {
                        // Page 1 is never decremented, so the counter stays at 1 or above.
                        if (currentPage > 1) currentPage--;
                    }

                    @Override
                    public void loadComplete() {
                        mView.loadComplete();
                    }
                });
    }

    @Override
    public void networkConnected() {
        // Restarts from main categories. Videos are not reloaded here.
        getData();
    }

    public List<VideoCategoryBean> getCategorys() {
        return categorys;
    }

    public VideoCategoryBean getSelectedCategory() {
        // Returns the first bean flagged as selected, or null when none is flagged or the list is
        // empty.
        for (VideoCategoryBean bean : categorys) {
            if (bean.isSelect()) {
                return bean;
            }
        }
        return null;
    }
    public void setCategorys(List<VideoCategoryBean> categorys) {
        this.categorys = categorys;
    }

    public List<VideoBean> getVideos() {
        return videos;
    }

    public void setVideos(List<VideoBean> videos) {
        this.videos = videos;
    }
}
