/*
 * Runs the community search for one key: each request fetches one page holding both posts and
 * users, and the results pile up in userBeans and itemBeans before being pushed whole to the view.
 * Both lists share one page counter; loadMoreVertical and loadMoreHorizontal advance it and set
 * vertical so the reply handler knows which list asked, while getData resets it to page one. Each
 * request keeps its own page number, so a reply from before a reset is dropped and a failed
 * load-more rolls the counter back. addFollow is a separate request whose result goes to
 * addFollowSuccess, addFavFailure or showForbidenDialog.
 */
package com.vellevan.lky4CustIntegClient.ui.search;

import com.alibaba.fastjson.JSON;
import com.vellevan.Controller.AppModel;
import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.commonlib.utils.ToastUtils;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.entity.SearchQuestionEntity;
import com.vellevan.lky4CustIntegClient.manager.LocationManager;
import com.vellevan.lky4CustIntegClient.ui.community.contract.CommunitySearchView;
import com.vellevan.lky4CustIntegClient.ui.community.model.CommunityItemBean;
import com.vellevan.lky4CustIntegClient.ui.community.model.CommunitySearchModel;
import com.vellevan.lky4CustIntegClient.ui.community.model.CommunityUserBean;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;

import java.util.ArrayList;
import java.util.List;

public class SearchCommunityPresenter implements IBasePresenter {
    /**
     * Read by the fragment to find the photos of a tapped post.
     */
    public List<SearchQuestionEntity.RsBean.RsListBean> mData = new ArrayList<>();
    private CommunitySearchView mView;
    private String searchValue;
    /**
     * True when the latest load-more came from the post list, false when it came from the user
     * list; getData leaves it as it is.
     */
    private boolean vertical;
    /**
     * One counter for both lists, starting at 1.
     */
    private Integer currentPage = 1;
    /**
     * userBeans and itemBeans accumulate across pages, and the same list objects are handed to the
     * view each time.
     */
    private List<CommunityUserBean> userBeans = new ArrayList<>();
    private List<CommunityItemBean> itemBeans = new ArrayList<>();

    public SearchCommunityPresenter(CommunitySearchView view) {
        this.mView = view;
    }

    public String getSearchValue() {
        return searchValue;
    }

    public void setSearchValue(String searchValue) {
        this.searchValue = searchValue;
    }

    /**
     * Example: after the first page, a post-list scroll moves currentPage from 1 to 2 and requests
     * page 2 with vertical set.
     */
    public void loadMoreVertical() {
        vertical = true;
        currentPage++;
        searchQuestion();
    }

    public void loadMoreHorizontal() {
        vertical = false;
        currentPage++;
        searchQuestion();
    }

    private void searchQuestion() {
        RequestParameter parameter = new RequestParameter();
        parameter.searchVal = searchValue;
        // Copy of the page for this request, so the callbacks can compare it with currentPage,
        // which may change before the reply arrives.
        final int requestPage = currentPage;
        parameter.setCurrentPage(requestPage);
        parameter.setPageSize(AppModel.PageSize);
        parameter.setIndustryId(IndustryCache.getInstance().getIndustryId());
        // Sent as "longitude,latitude".
        parameter.userLocation = LocationManager.getLongitude() + "," + LocationManager.getLatitude();

        DataManager.getZuulData("community/main/loadSearchContents.do", JSON.toJSONString(parameter)).compose(mView.bindToLife()).subscribe(new BaseObserver() {
            @Override
            public void loadSuccess(AppResultData appResultData) {
                // Runs first on every success, so the dialog and the loading footers are reset
                // whatever the error code is.
                mView.loadComplete();
                // A response for a page past the current one (sent before a refresh) is ignored.
                if (requestPage > currentPage) {
                    return;
                }
                if (appResultData.getErrorCode().equals("0")) {

                    CommunitySearchModel bean = FastJsonUtil.fromJson(appResultData, CommunitySearchModel.class);
                    if (bean != null) {
                        // No posts and no users: on page one the empty view shows; on a later page
                        // both lists are ended, since neither has more.
                        if ((bean.getPostRs() == null || bean.getPostRs().size() == 0) && (bean.getUserRs() == null || bean.getUserRs().size() == 0)) {
                            if (currentPage == 1) {
                                mView.emptyView();
                            } else {
                                mView.noMoreDataHorizontal();
                                mView.noMoreDataVertical();
                            }
                            return;
                        }
                        // On page one the accumulated users are replaced; later pages are
                        // appended. With no users on a horizontal load-more, the user list is
                        // ended and the posts of the page are still added.
                        if (bean.getUserRs() != null && bean.getUserRs().size() > 0) {
                            if (currentPage == 1) {
                                userBeans.clear();
                            }
                            userBeans.addAll(bean.getUserRs());
                        } else if (!vertical && currentPage > 1) {
                            // The page still has posts. The user list is ended after them, as
                            // initHead would reopen it.
                            itemBeans.addAll(bean.getPostRs());
                            mView.initData(itemBeans);
                            mView.noMoreDataHorizontal();
                            return;
                        }
                        // Posts on page one replace the list and later pages append to it; a
                        // vertical load-more with no posts shows the users it has and ends only
                        // the post list.
                        if (bean.getPostRs() != null && bean.getPostRs().size() > 0) {
                            if (currentPage == 1) {
                                itemBeans.clear();
                            }
                            itemBeans.addAll(bean.getPostRs());
                        } else if (vertical && currentPage > 1) {
                            mView.initHead(userBeans);
                            mView.noMoreDataVertical();
                            return;
                        }
                    }
                    // Reached on page one and on pages that brought items for the list that asked;
                    // a null bean also ends here and re-sends the current lists.
                    mView.initHead(userBeans);
                    mView.initData(itemBeans);
                } else if (appResultData.getErrorCode().equals("100006")) {
                    if (currentPage == 1) {
                        mView.emptyView();
                    } else {
                        if (vertical) {
                            mView.noMoreDataVertical();
                        } else {
                            mView.noMoreDataHorizontal();
                        }
                    }
                } else if (appResultData.getErrorCode().equalsIgnoreCase("130003")) {
                    // "130003" shows the server's message as a toast; any other code only gets the
                    // reset done by loadComplete above.
                    ToastUtils.showToast(MyApplication.getContext(), appResultData.getErrorMessage());
                }
            }

            @Override
            public void loadComplete() {

            }

            @Override
            public void loadError(String code) {
                mView.loadComplete();
                // Example: loadMoreVertical sets the page to 2; if that request fails, the page
                // goes back to 1 so the next scroll asks for 2 again. If getData reset it to 1
                // before the failure came, 2 differs from 1 and the counter is left alone; a
                // page-one failure never decrements.
                if (requestPage > 1 && requestPage == currentPage) {
                    currentPage--;
                }
            }
        });
    }

    @Override
    public void getData() {
        // A page-one reply that has items clears the accumulated lists before adding them.
        currentPage = 1;
        searchQuestion();
    }

    @Override
    public void networkConnected() {
        // A restored connection reloads the search from page one.
        getData();
    }

    /**
     * Sends a follow request with status "0" for the target user; position is not sent and only
     * comes back through addFollowSuccess.
     */
    public void addFollow(final String targetUserId, final int position) {
        RequestParameter parameter = new RequestParameter();
        parameter.targetUserId = targetUserId;
        parameter.setStatus("0");
        DataManager.getZuulData("community/person/addFansRequest.do", JSON.toJSONString(parameter)).compose(mView.bindToLife()).subscribe(new BaseObserver() {
            @Override
            public void loadSuccess(AppResultData appResultData) {
                mView.loadComplete();
                // "0" succeeds, "130003" opens the forbidden dialog with the server text, and any
                // other code or a network error shows the failure toast; each path calls
                // loadComplete, which hides the progress dialog.
                if (appResultData.getErrorCode().equals("0")) {
                    mView.addFollowSuccess(position);
                } else if (appResultData.getErrorCode().equalsIgnoreCase("130003")) {
                    mView.showForbidenDialog(appResultData.getErrorMessage());
                } else {
                    mView.addFavFailure();
                }
            }

            @Override
            public void loadComplete() {
                mView.loadComplete();
            }

            @Override
            public void loadError(String code) {
                mView.loadComplete();
                mView.addFavFailure();
            }
        });
    }
}
