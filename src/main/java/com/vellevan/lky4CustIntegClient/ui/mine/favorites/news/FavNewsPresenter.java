/*
 * Loads one type of favourites from the server a page at a time and removes single favourites,
 * keeping the list that the fragment's adapter displays. getData restarts at page 1 and loadMore
 * moves to the next page; both send the same request. On each reply the list is cleared only for
 * page 1, new items are appended and the view is told whether rows came, paging ended or nothing
 * exists. A failed page is rolled back so the next load-more asks for it again.
 */
package com.vellevan.lky4CustIntegClient.ui.mine.favorites.news;

import com.alibaba.fastjson.JSON;
import com.vellevan.Controller.AppModel;
import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.channel.ChannelUtil;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;

import java.util.ArrayList;
import java.util.List;

public class FavNewsPresenter implements IBasePresenter {

    private IFavNewsView mView;

    /**
     * 1-based page number of the latest request; loadError steps it back after a failed later
     * page.
     */
    private int currentPage = 1;
    /**
     * The fragment's adapter shows this same list object, so the reply handlers change it in
     * place.
     */
    private List<FavBean> mList = new ArrayList<>();

    private int infoType;
    private String emptyString;

    public FavNewsPresenter(IFavNewsView view) {
        mView = view;
    }

    @Override
    public void getData() {
      currentPage = 1;
      getFavList();
    }

    public void loadMore() {
        currentPage += 1;
        getFavList();
    }

    private void getFavList() {
        RequestParameter parameter = new RequestParameter();
        parameter.infoType =(infoType + "");
        parameter.setCurrentPage(currentPage);
        parameter.setPageSize(AppModel.PageSize);
        if (ChannelUtil.checkParamterAddIndustyId()) {
            parameter.setIndustryId(IndustryCache.getInstance().getIndustryId());
        }

        // Captures the page this request is for, so its reply can be compared with currentPage
        // after a refresh has reset it.
        final int page = currentPage;
        DataManager.getData("stat/getFavInfoList.do", JSON.toJSONString(parameter)).
                compose(mView.bindToLife()).
                subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData appResultData) {
                        // A late reply for a page past the current one (sent before a refresh)
                        // is dropped.
                        if (page > currentPage) {
                            return;
                        }
                        mView.loadComplete();

                        // The list is cleared when the first page's reply arrives, not when it is
                        // requested, so old rows stay on screen until then.
                        if (currentPage == 1) {
                            mList.clear();
                        }

                        List<FavBean> tempList = FastJsonUtil.fromJsonToList(appResultData, FavBean.class);
                        if (tempList.size() > 0) {
                            mList.addAll(tempList);
                            mView.loadDataSuccess();

                            // A page shorter than the page size is the last one; with a page size
                            // of 10, a reply of 7 items ends paging.
                            if (tempList.size() < AppModel.PageSize) {
                                mView.loadAllData();
                            }
                        } else {
                            if (currentPage == 1) {
                                mView.noData();
                            } else {
                                mView.loadAllData();
                            }
                        }
                    }

                    @Override
                    public void loadComplete() {

                    }

                    @Override
                    public void loadError(String msg) {
                        mView.loadComplete();
                        // Undoes loadMore's increment so the same page is asked for again; a
                        // failure on page 3 leaves currentPage at 2, and the next loadMore
                        // requests 3.
                        if (currentPage > 1) {
                            currentPage -= 1;
                        }
                    }
                });
    }

    /**
     * Removes one favourite by id and type; position is handed back to the view unchanged, so it
     * must still index the same row when the reply arrives.
     */
    public void deleteFavItem(int infoId, int position) {
        RequestParameter parameter = new RequestParameter();
        parameter.infoId = (infoId);
        parameter.infoType = (infoType + "");

        DataManager.getData("stat/removeFavById.do", JSON.toJSONString(parameter)).
                compose(mView.bindToLife()).
                subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData appResultData) {
                        mView.loadComplete();

                        // Only an error code of "0" counts as success; any other code just closes
                        // the dialog and leaves the row in place.
                        if(appResultData.getErrorCode().equals("0")){
                            mView.deleteItem(position);
                        }
                    }

                    @Override
                    public void loadComplete() {

                    }

                    @Override
                    public void loadError(String msg) {
                        mView.loadComplete();
                    }
                });

    }


    /**
     * A type code other than the three known ones leaves emptyString unchanged.
     */
    private void setEmptyString() {
        if (infoType == FavNewsFragment.FAV_NEWS) {
            emptyString = "您还未收藏任何资讯";
        } else if (infoType == FavNewsFragment.FAV_ACTIVITIES) {
            emptyString = "您还未收藏任何活动";
        } else if (infoType == FavNewsFragment.FAV_VIDEO) {
            emptyString = "您还未收藏任何视频";
        }
    }

    @Override
    public void networkConnected() {
        getData();
    }

    public int getInfoType() {
        return infoType;
    }

    public void setInfoType(int infoType) {
        this.infoType = infoType;
        setEmptyString();
    }

    public List<FavBean> getmList() {
        return mList;
    }

    public void setmList(List<FavBean> mList) {
        this.mList = mList;
    }

    public String getEmptyString() {
        return emptyString;
    }

    public void setEmptyString(String emptyString) {
        this.emptyString = emptyString;
    }
}
