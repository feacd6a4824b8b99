/*
 * Callbacks for the main community feed. They cover post pages, a user header list with its own
 * paging end, follow and favorite results by row position, the empty state and a forbidden
 * message.
 */
package com.vellevan.lky4CustIntegClient.ui.community.contract;

import com.vellevan.commonlib.base.IBaseView;
import com.vellevan.lky4CustIntegClient.ui.community.model.CommunityItemBean;
import com.vellevan.lky4CustIntegClient.ui.community.model.CommunityUserBean;

import java.util.List;

public interface CommunityView extends IBaseView {

    void initData(List<CommunityItemBean> data);

    void noMoreData();

    void addFollowSuccess(int position);

    void addFavSuccess(int position);

    void addFavFailure();

    void showForbidenDialog(String msg);

    void emptyView();

    /**
     * The header users page independently and finish through noMoreUserData.
     */
    void initHeader(List<CommunityUserBean> data);

    void noMoreUserData();
}
