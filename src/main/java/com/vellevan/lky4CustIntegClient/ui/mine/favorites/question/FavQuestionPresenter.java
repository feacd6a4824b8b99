/*
 * Loads the user's favorited questions page by page and removes single favorites, reporting to an
 * IFavQuestionView. Paging is driven by questionId, which holds the favorite id of the last loaded
 * row. At -1 the next reply replaces the list; a positive id is sent as favId and the reply is
 * appended. getData and loadMore only set that cursor and both go through getFavList, and mList is
 * the same list the view's adapter draws from.
 */
package com.vellevan.lky4CustIntegClient.ui.mine.favorites.question;

import com.alibaba.fastjson.JSON;
import com.vellevan.Controller.AppModel;
import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.channel.ChannelUtil;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.model.ObjectHuDong;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;

import java.util.ArrayList;
import java.util.List;

public class FavQuestionPresenter implements IBasePresenter {
    private IFavQuestionView mView;

    /**
     * Paging cursor: zero or below means a first-page request; otherwise it holds the favId of the
     * last row held.
     */
    private int questionId = -1;
    private List<ObjectHuDong> mList = new ArrayList<>();

    public FavQuestionPresenter(IFavQuestionView view){
        mView = view;
    }

    @Override
    public void getData() {
        // Resets the cursor so the next request is a first-page load. The list is replaced when
        // that page arrives, so the shown rows stay in step with it if the request fails.
        questionId = -1;
        getFavList();
    }

    @Override
    public void networkConnected() {
        getData();
    }


    /**
     * Uses the favId of the last row as the cursor; with an empty list the cursor is left
     * unchanged, so the same request is sent again.
     */
    public void loadMore(){
        if(mList.size() > 0) {
            ObjectHuDong ah = mList.get(mList.size() - 1);
            questionId = ah.getFavId();
        }
        getFavList();
    }


    private void getFavList() {


        RequestParameter parameter = new RequestParameter();
        // favId is filled only for a later page, so a first-page request leaves it out.
        if (questionId > 0) {
            parameter.favId = questionId;
        }

        parameter.setPageSize(AppModel.PageSize);
        if(ChannelUtil.checkParamterAddIndustyId()) {
            parameter.setIndustryId(IndustryCache.getInstance().getIndustryId());
        }

        // The cursor this request was sent with, compared against the current one when the reply
        // arrives.
        final int cursor = questionId;
        DataManager.getData("userQuestionService/loadFavQuestionList.do", JSON.toJSONString(parameter))
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData result) {
                        // A late reply sent before the cursor moved (e.g. a load-more before a
                        // refresh) is dropped.
                        if (cursor != questionId) {
                            return;
                        }
                        mView.loadComplete();
                        // A first-page reply replaces the rows instead of adding to them.
                        if (questionId <= 0) {
                            mList.clear();
                        }

                        List<ObjectHuDong> list = FastJsonUtil.fromJsonToList(result, ObjectHuDong.class);

                        if (list.size() > 0) {
                            mList.addAll(list);
                            mView.loadDataSuccess();
                            // A short page marks the end: if the page size is 10 and 7 rows come
                            // back, the rows are shown and load-more is switched off.
                            if (list.size() < AppModel.PageSize) {
                                mView.loadAllData();
                            }

                        } else {
                            // An empty reply shows the empty state only on a first-page load; on a
                            // later page it just ends paging.
                            if (questionId < 0) {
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
                        // Only stops the loading indicators; the rows already held are kept.
                        mView.loadComplete();
                    }
                });
    }

    /**
     * Sends the favorite's question id with infoType fixed to 5. The row at position is removed
     * only when the reply's error code is 0, and a failed request ends the loading state through
     * loadComplete.
     */
    public void deleteFavItem(int id, int position){
        RequestParameter parameter = new RequestParameter();
        parameter.infoId = id;
        parameter.infoType = "5";
        DataManager.getData("stat/removeFavById.do", JSON.toJSONString(parameter))
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData appResultData) {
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

    public List<ObjectHuDong> getmList() {
        return mList;
    }

    public void setmList(List<ObjectHuDong> mList) {
        this.mList = mList;
    }


}
