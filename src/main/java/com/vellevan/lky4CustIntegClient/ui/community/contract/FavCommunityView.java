/*
 * Callbacks for a favorites list: load states, paging end and a successful post deletion.
 */
package com.vellevan.lky4CustIntegClient.ui.community.contract;

import com.vellevan.commonlib.base.IBaseView;

public interface FavCommunityView extends IBaseView {

    void noData();

    void loadDynamicInfo();

    void noMoreData();

    void deletePostSuccess();

}
