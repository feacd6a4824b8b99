/*
 * Loads and pages the community feed for one of two modes, a recommended post list or a nearby
 * post list, and in nearby mode also a separate list of nearby users. setType picks the mode,
 * getData starts a refresh from page one, and loadMore or loadMoreUser fetch the next page. Each
 * request is built from the current page counter and posted through DataManager. Its observer then
 * either merges the page into a list this presenter owns and hands that whole list to the view, or
 * tells the view the list is empty or finished. addFollow is a separate one-shot request whose
 * result goes back to the view with the row position it was given.
 */
package com.vellevan.lky4CustIntegClient.ui.community.presenter;

import com.alibaba.fastjson.JSON;
import com.vellevan.Controller.AppModel;
import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.commonlib.utils.ToastUtils;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.manager.LocationManager;
import com.vellevan.lky4CustIntegClient.ui.community.contract.CommunityView;
import com.vellevan.lky4CustIntegClient.ui.community.model.CommunityItemBean;
import com.vellevan.lky4CustIntegClient.ui.community.model.CommunityUserBean;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;

import java.util.ArrayList;
import java.util.List;

public class CommunityPresenter implements IBasePresenter {
    private CommunityView mView;
    /**
     * One-based page number of the post list. Both modes share it, because only the mode set by
     * setType is ever requested.
     */
    private Integer currentPage = 1;
    /**
     * One-based page number of the nearby-user list. It is kept apart from currentPage so users
     * and posts can page on their own.
     */
    private Integer currentUserPage = 1;
    /**
     * Mode switch read by getData and loadMore. 0 is the recommended list and 1 is the nearby
     * list. Any other value makes both of those methods send nothing.
     */
    private int type;
    /**
     * Posts gathered across pages for the active mode. The view's initData always receives this
     * same list object, now holding every page loaded so far.
     */
    private List<CommunityItemBean> beans = new ArrayList<>();
    /**
     * Nearby users gathered across pages, passed whole to initHeader.
     */
    private List<CommunityUserBean> userBeans = new ArrayList<>();

    public CommunityPresenter(CommunityView view) {
        this.mView = view;
    }

    @Override
    public void networkConnected() {

    }

    @Override
    public void getData() {
        // The page is reset before the switch because the request methods read currentPage when
        // they build the request.
        currentPage = 1;
        switch (type) {
            case 0:
                //推荐页
                getRecommendList();
                break;
            case 1:
                //附近
                getNearList();
                // This is reset just before getNearUserList for the same reason. A refresh in
                // nearby mode therefore restarts both the post list and the user list at page one.
                currentUserPage = 1;
                getNearUserList();
                break;
        }
    }

    public void loadMore() {
        // The counter moves before the request because the request reads currentPage when it is
        // built. It is moved back if the request fails.
        currentPage++;
        switch (type) {
            case 0:
                //推荐页
                getRecommendList();
                break;
            case 1:
                //附近
                getNearList();
                break;
        }
    }

    /**
     * Pages only the user list. It has no mode check, so it sends the nearby-user request even
     * when type is 0.
     */
    public void loadMoreUser() {
        currentUserPage++;
        getNearUserList();
    }

    private void getRecommendList(){
        RequestParameter requestParameter=new RequestParameter();
        requestParameter.setIndustryId(IndustryCache.getInstance().getIndustryId());
        // Location goes out as one "longitude,latitude" string, with longitude first.
        requestParameter.userLocation=LocationManager.getLongitude()+","+LocationManager.getLatitude();
        requestParameter.setPageSize(AppModel.PageSize);
        requestParameter.setCurrentPage(currentPage);
        DataManager.getZuulData("community/main/loadRecommendPost.do",JSON.toJSONString(requestParameter))
                .compose(mView.<AppResultData>bindToLife())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData value) {
                        // The loading indicator is stopped first, whatever error code comes back.
                        mView.loadComplete();
                        if(value.getErrorCode().equals("0")) {
                            List<CommunityItemBean> tmp = FastJsonUtil.fromJsonToList(value, CommunityItemBean.class);
                            if (tmp != null && tmp.size() > 0){
                                // On a refresh the old posts are dropped, so page one replaces the
                                // list instead of adding to it. For example, after pages 1 and 2 a
                                // new getData clears both before adding the fresh page 1.
                                if(currentPage == 1){
                                    beans.clear();
                                }
                                beans.addAll(tmp);
                                mView.initData(beans);
                            }else{
                                // An empty but successful page means there are no posts at all on
                                // page one, and the end of the list on any later page.
                                if(currentPage == 1){
                                    mView.emptyView();
                                }else{
                                    mView.noMoreData();
                                }
                            }
                        }else if(value.getErrorCode().equalsIgnoreCase("100006")) {
                            if (currentPage == 1) {
                                mView.emptyView();
                            } else {
                                mView.noMoreData();
                            }
                        }else  if(value.getErrorCode().equalsIgnoreCase("130003")) {
                            ToastUtils.showToast(MyApplication.getContext(), value.getErrorMessage());
                        }

                    }

                    @Override
                    public void loadError(String errorCode) {
                        // A transport failure stops the loading indicator and steps the page
                        // counter back, so the next load asks for the same page again. The lists
                        // are left as they are.
                        mView.loadComplete();
                        if (currentPage > 1) {
                            currentPage--;
                        }
                    }

                    @Override
                    public void loadComplete() {
                    }
                });
    }

    /**
     * Same flow as getRecommendList against the nearby-post endpoint. It fills the same beans
     * list, so the two modes must not be mixed on one presenter.
     */
    private void getNearList(){
        RequestParameter requestParameter=new RequestParameter();
        requestParameter.setIndustryId(IndustryCache.getInstance().getIndustryId());
        requestParameter.userLocation=LocationManager.getLongitude()+","+LocationManager.getLatitude();
        requestParameter.setPageSize(AppModel.PageSize);
        requestParameter.setCurrentPage(currentPage);
        DataManager.getZuulData("community/main/loadNearByPost.do",JSON.toJSONString(requestParameter))
                .compose(mView.<AppResultData>bindToLife())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData value) {
                        mView.loadComplete();
                        if(value.getErrorCode().equals("0")) {
                            List<CommunityItemBean> tmp = FastJsonUtil.fromJsonToList(value, CommunityItemBean.class);
                            if (tmp != null && tmp.size() > 0){
                                if(currentPage == 1){
                                    beans.clear();
                                }
                                beans.addAll(tmp);
                                mView.initData(beans);
                            }else{
                                if(currentPage == 1){
                                    mView.emptyView();
                                }else{
                                    mView.noMoreData();
                                }
                            }
                        }else if(value.getErrorCode().equalsIgnoreCase("100006")) {
                            if (currentPage == 1) {
                                mView.emptyView();
                            } else {
                                mView.noMoreData();
                            }
                        }else  if(value.getErrorCode().equalsIgnoreCase("130003")) {
                            ToastUtils.showToast(MyApplication.getContext(), value.getErrorMessage());
                        }


                    }

                    @Override
                    public void loadError(String errorCode) {
                        // Mirrors the recommend list: stop loading and step back one page, never
                        // below 1.
                        mView.loadComplete();
                        if (currentPage > 1) {
                            currentPage--;
                        }
                    }

                    @Override
                    public void loadComplete() {
                    }
                });
    }

    private void getNearUserList() {
        RequestParameter requestParameter=new RequestParameter();
        requestParameter.setIndustryId(IndustryCache.getInstance().getIndustryId());
        requestParameter.userLocation=LocationManager.getLongitude()+","+LocationManager.getLatitude();
        // The user list always asks for 50 entries per page instead of AppModel.PageSize.
        requestParameter.setPageSize(50);
        requestParameter.setCurrentPage(currentUserPage);
        DataManager.getZuulData("community/main/loadNearByUser.do",JSON.toJSONString(requestParameter))
                .compose(mView.<AppResultData>bindToLife())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData value) {
                        mView.loadComplete();
                        if(value.getErrorCode().equals("0")) {
                            List<CommunityUserBean> tmp = FastJsonUtil.fromJsonToList(value, CommunityUserBean.class);
                            // Page one clears userBeans before the new users are added, as with
                            // the post list.
                            if (tmp != null && tmp.size() > 0){
                                if(currentUserPage == 1){
                                    userBeans.clear();
                                }
                                userBeans.addAll(tmp);
                                mView.initHeader(userBeans);
                            }else{
                                // An empty user page reports noMoreUserData even on page one. This
                                // list has no separate empty-view state.
                                mView.noMoreUserData();
                            }
                        } else if(value.getErrorCode().equalsIgnoreCase("100006")){
                            mView.noMoreUserData();
                        }

                    }

                    @Override
                    public void loadError(String errorCode) {
                        mView.loadComplete();
                        // A failed user request steps currentUserPage back so the next
                        // loadMoreUser asks for the same page again.
                        if (currentUserPage > 1) {
                            currentUserPage--;
                        }
                    }

                    @Override
                    public void loadComplete() {
                    }
                });
    }

    /**
     * Only stores the mode. Call it before getData, because nothing is requested until then.
     */
    public void setType(int type) {
        this.type = type;
    }


    /**
     * Sends a follow request for targetUserId. position is only carried back to the view so it can
     * update that row.
     */
    public  void addFollow(String targetUserId, final int position) {
        RequestParameter requestParameter=new RequestParameter();
        requestParameter.targetUserId=targetUserId;
        requestParameter.setStatus("0");
        DataManager.getZuulData("community/person/addFansRequest.do", JSON.toJSONString(requestParameter)
        )
                .compose(mView.<AppResultData>bindToLife())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData value) {
                        mView.loadComplete();
                        if(value.getErrorCode().equals("0")) {
                            mView.addFollowSuccess(position);
                        }
                        else if(value.getErrorCode().equalsIgnoreCase("130003")) {
                            // For code 130003 the server's message is shown in a dialog instead of
                            // being reported as a plain failure.
                            mView.showForbidenDialog(value.getErrorMessage());
                        } else {
                            // Every other non-zero code is treated as a failed follow.
                            mView.addFavFailure();
                        }
                    }

                    @Override
                    public void loadError(String errorCode) {
                        mView.loadComplete();
                        mView.addFavFailure();
                    }

                    @Override
                    public void loadComplete() {
                        mView.loadComplete();
                    }
                });
    }

}
