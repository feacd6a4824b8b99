/*
 * Callbacks for a search screen that fills two lists, a header list of users and a list of post
 * items. Each list has its own end-of-paging signal, and there are follow, favorite and
 * forbidden-message results.
 */
package com.vellevan.lky4CustIntegClient.ui.community.contract;

import com.vellevan.commonlib.base.IBaseView;
import com.vellevan.lky4CustIntegClient.ui.community.model.CommunityItemBean;
import com.vellevan.lky4CustIntegClient.ui.community.model.CommunityUserBean;

import java.util.List;

public interface CommunitySearchView extends IBaseView {

    void initHead(List<CommunityUserBean> data);

    void initData(List<CommunityItemBean> data);

    void emptyView();

    /**
     * Separate vertical and horizontal end signals let each list stop loading on its own.
     */
    void noMoreDataVertical();

    void noMoreDataHorizontal();

    void addFollowSuccess(int position);

    void addFavFailure();

    void showForbidenDialog(String msg);
}
