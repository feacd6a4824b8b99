/*
 * Callbacks for a category screen: the header bean, each page of items, an empty state, the end of
 * paging, and the outcome of adding a favorite.
 */
package com.vellevan.lky4CustIntegClient.ui.community.contract;

import com.vellevan.commonlib.base.IBaseView;
import com.vellevan.lky4CustIntegClient.ui.community.model.CommunityCategoryBean;
import com.vellevan.lky4CustIntegClient.ui.community.model.CommunityItemBean;

import java.util.List;

public interface CommunityCategoryView extends IBaseView {
    void initHead(CommunityCategoryBean model);

    void emptyView();

    void initData(List<CommunityItemBean> data);

    void noMoreData();

    /**
     * The position identifies the list row where the favorite succeeded, so only that row needs
     * updating.
     */
    void addFavSuccess(int position);

    void addFavFailure();

}
