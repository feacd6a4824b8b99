/*
 * Pages three user lists from the server and lets the view follow a user. The public type field
 * selects the list: 0 for friends, 1 for people followed, 2 for fans. getData resets that list's
 * page counter to 1 and fetches. loadMore bumps the counter and fetches the next page. Each
 * response either replaces (page 1) or extends the matching list, which the view reads through
 * getList. Each type keeps its own counter, so switching type does not lose the other lists'
 * positions, and a failed request steps the counter back so the same page is asked for again.
 */
package com.vellevan.lky4CustIntegClient.ui.community.presenter;

import com.alibaba.fastjson.JSON;
import com.vellevan.Controller.AppModel;
import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.commonlib.utils.ToastUtils;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.ui.community.contract.CommunityFansView;
import com.vellevan.lky4CustIntegClient.ui.community.model.CommunityFansBean;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;

import java.util.ArrayList;
import java.util.List;

public class CommunityFansPresenter implements IBasePresenter {

    /**
     * Receives every callback from the requests below. It is set once in the constructor and used
     * without a null check, so it must be non-null.
     */
    private CommunityFansView mView;
    /**
     * Page counter for type 0. It starts at 1, is reset by getData and raised by loadMore, and is
     * lowered again on a network error, but never below 1.
     */
    private int mCurrrentPage = 1;
    /**
     * Page counter for type 2, sent as currentPage by loadFansData.
     */
    private int mCurrentFansPage = 1;   //我的粉丝
    /**
     * Page counter for type 1, sent as currentPage by loadFollowData.
     */
    private int mCurrentFollowsPage = 1; //我关注的人

    /**
     * Selects which list getData, loadMore and getList work on. Any value other than 0, 1 or 2
     * makes getData and loadMore do nothing, while getList falls back to mDatas.
     */
    public int type;
    public String userId;
    /**
     * Rows gathered for type 0. The list is cleared only when a page-1 response arrives with rows
     * or with code 100006, so old rows stay in place until a refresh is answered.
     */
    public List<CommunityFansBean> mDatas = new ArrayList<>();
    /**
     * Rows gathered for type 2, filled and cleared by loadFansData under the same page-1 rule as
     * mDatas.
     */
    public List<CommunityFansBean> mFansDatas = new ArrayList<>();
    /**
     * Rows gathered for type 1, filled and cleared by loadFollowData under the same page-1 rule as
     * mDatas.
     */
    public List<CommunityFansBean> mFollowDatas = new ArrayList<>();

    public CommunityFansPresenter(CommunityFansView view) {
        mView = view;
    }

    @Override
    public void getData() {
        // Example: with type 1, only mCurrentFollowsPage is set back to 1 and the followed list's
        // first page is requested; the friends and fans counters keep their values.
        if (type == 0) {
            mCurrrentPage = 1;
            loadFriendsData();
        } else if (type == 1) {
            mCurrentFollowsPage = 1;
            loadFollowData();
        } else if (type == 2) {
            mCurrentFansPage = 1;
            loadFansData();
        }
    }

    public List<CommunityFansBean> getList() {
        // Returns the live list itself, so later addAll and clear calls made by the loaders are
        // seen by whoever holds it. Type 1 maps to mFollowDatas, 2 to mFansDatas, and 0 or
        // anything else to mDatas.
        return type == 0 ? mDatas : type == 1 ? mFollowDatas : type == 2 ? mFansDatas : mDatas;
    }

    @Override
    public void networkConnected() {
        // A reconnect reloads page 1 of the current type, so the user's scrolled position in that
        // list is dropped.
        getData();
    }


	/* **************************
    *  用户的好友
    * **************************/

    public void loadFriendsData() {
        // The request carries only the page number and page size and is sent as a fastjson string.
        RequestParameter requestParameter = new RequestParameter();
        requestParameter.setCurrentPage(mCurrrentPage);
        requestParameter.setPageSize(AppModel.PageSize);
        // The observable is composed with the view's bindToLife transformer before subscribing.
        DataManager.getZuulData("community/person/listFirends.do", JSON.toJSONString(requestParameter)).
                compose(mView.bindToLife()).
                subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData body) {
                        // Called first on every successful response, whatever the error code, so
                        // the view's loading state ends even for codes that are not handled below.
                        mView.loadComplete();
                        if ("0".equals(body.getErrorCode())) {
                            List<CommunityFansBean> users = FastJsonUtil.fromJsonToList(body, CommunityFansBean.class);
                            // Empty page: page 1 means there is nothing at all, and a later page
                            // means the end was reached; mDatas itself is left as it was.
                            if (users == null
                                    || users.size() == 0) {
                                if (mCurrrentPage == 1) {
                                    mView.noData();

                                } else {
                                    mView.noMoreData();
                                }
                            } else {
                                // Clearing happens only here, once new rows exist, so a refresh
                                // replaces the list instead of appending page 1 twice.
                                if (mCurrrentPage == 1) {
                                    mDatas.clear();
                                }
                                mDatas.addAll(users);
                                mView.loadDynamicInfo();
                                // A short page marks the end. For example, 7 rows against a page
                                // size of 10 are added and shown, then noMoreData is sent.
                                if (users.size() < AppModel.PageSize) { //没有数据了
                                    mView.noMoreData();
                                }

                            }
                        } else if ("100006".equals(body.getErrorCode())) {    //没更多了
                            // Code 100006 is handled like an empty page, except that on page 1 the
                            // list is also cleared before noData.
                            if (mCurrrentPage == 1) {
                                mDatas.clear();
                                mView.noData();
                            } else {
                                mView.noMoreData();
                            }

                        }
                    }

                    @Override
                    public void loadError(String msg) {
                        mView.loadComplete();
                        // loadMore has already raised the counter before the request, so a failure
                        // undoes it. For example, a failed page 3 drops the counter to 2, and the
                        // next loadMore asks for page 3 again.
                        if (mCurrrentPage > 1) {
                            mCurrrentPage--;
                        }
                    }

                    // Left empty; the view is told of completion from loadSuccess and loadError
                    // instead.
                    @Override
                    public void loadComplete() {

                    }
                });
    }

	/*
	 * **************************
	 *  我的关注的人
     * **************************
	 */

    private void loadFollowData() {
        // Same flow as loadFriendsData, but driven by mCurrentFollowsPage and filling mFollowDatas
        // from the followed-users endpoint.
        RequestParameter requestParameter = new RequestParameter();
        requestParameter.setCurrentPage(mCurrentFollowsPage);
        requestParameter.setPageSize(AppModel.PageSize);
        DataManager.getZuulData("community/person/listCaringFirendInfo.do", JSON.toJSONString(requestParameter)).
                compose(mView.bindToLife()).
                subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData body) {
                        mView.loadComplete();
                        if ("0".equals(body.getErrorCode())) {
                            List<CommunityFansBean> users =
                                    FastJsonUtil.fromJsonToList(body, CommunityFansBean.class);
                            if (users == null
                                    || users.size() == 0) {
                                if (mCurrentFollowsPage == 1) {
                                    mView.noData();
                                } else {
                                    mView.noMoreData();
                                }
                            } else {
                                // On page 1, mFollowDatas is replaced instead of extended.
                                if (mCurrentFollowsPage == 1) {
                                    mFollowDatas.clear();
                                }
                                mFollowDatas.addAll(users);
                                mView.loadDynamicInfo();
                                if (users.size() < AppModel.PageSize) { //没有数据了
                                    mView.noMoreData();
                                }
                            }
                        } else if ("100006".equals(body.getErrorCode())) {
                            // Code 100006 clears the list on page 1; on later pages it only ends
                            // paging.
                            if (mCurrentFollowsPage == 1) {
                                mFollowDatas.clear();
                                mView.noData();
                            } else {
                                mView.noMoreData();
                            }
                        }
                    }

                    @Override
                    public void loadError(String msg) {
                        mView.loadComplete();
                        // Undoes the increment made by loadMore so the same page is retried.
                        if (mCurrentFollowsPage > 1) {
                            mCurrentFollowsPage--;
                        }
                    }

                    @Override
                    public void loadComplete() {

                    }
                });
    }

    /**
     * Raises the counter of the current type before loading. The loader's loadError undoes this if
     * the request fails.
     */
    public void loadMore() {
        if (type == 0) {
            mCurrrentPage++;
            loadFriendsData();
        } else if (type == 1) {
            mCurrentFollowsPage++;
            loadFollowData();
        } else if (type == 2) {
            mCurrentFansPage++;
            loadFansData();
        }


    }

	/*
	 * **************************
	 *  我的粉丝
     * **************************
	 */

    private void loadFansData() {
        // Same flow as the other two loaders, driven by mCurrentFansPage and filling mFansDatas.
        // This one also shows a toast for code 130003.
        RequestParameter requestParameter = new RequestParameter();
        requestParameter.setCurrentPage(mCurrentFansPage);
        requestParameter.setPageSize(AppModel.PageSize);
        DataManager.getZuulData("community/person/listFansInfo.do", JSON.toJSONString(requestParameter)).
                compose(mView.bindToLife()).
                subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData body) {
                        mView.loadComplete();
                        if ("0".equals(body.getErrorCode())) {
                            List<CommunityFansBean> users =
                                    FastJsonUtil.fromJsonToList(body, CommunityFansBean.class);
                            if (users == null
                                    || users.size() == 0) {
                                if (mCurrentFansPage == 1) {
                                    mView.noData();
                                } else {
                                    mView.noMoreData();
                                }
                            } else {
                                if (mCurrentFansPage == 1) {
                                    mFansDatas.clear();
                                }
                                mFansDatas.addAll(users);
                                mView.loadDynamicInfo();
                                if (users.size() < AppModel.PageSize) { //没有数据了
                                    mView.noMoreData();
                                }
                            }
                        } else if ("100006".equals(body.getErrorCode())) {
                            if (mCurrentFansPage == 1) {
                                mFansDatas.clear();
                                mView.noData();
                            } else {
                                mView.noMoreData();
                            }
                        } else if (body.getErrorCode().equalsIgnoreCase("130003")) {
                            ToastUtils.showToast(MyApplication.getContext(), body.getErrorMessage());
                        }
                    }

                    @Override
                    public void loadError(String msg) {
                        mView.loadComplete();
                        if (mCurrentFansPage > 1) {
                            // Undoes the increment made by loadMore so the same page is retried.
                            mCurrentFansPage--;
                        }
                    }

                    @Override
                    public void loadComplete() {

                    }
                });
    }

    /**
     * Sends the target user id with status "0". Code 0 passes position back through
     * addFollowSuccess, so the view can update that row; none of the lists here are changed. Code
     * 130003 shows the server message in the view's dialog instead of a toast.
     */
    public void addFollow(String id, final int position) { //添加关注
        RequestParameter parameter = new RequestParameter();
        parameter.targetUserId = id;
        parameter.setStatus("0");
        DataManager.getZuulData("community/person/addFansRequest.do", JSON.toJSONString(parameter))
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData body) {
                        mView.loadComplete();
                        if (body.getErrorCode().equals("0")) {
                            mView.addFollowSuccess(position);
                        } else if (body.getErrorCode().equalsIgnoreCase("130003")) {
                            mView.showForbidenDialog(body.getErrorMessage());
                        }
                    }

                    @Override
                    public void loadError(String msg) {
                        mView.loadComplete();
                    }

                    @Override
                    public void loadComplete() {
                        mView.loadComplete();
                    }
                });
    }


}
