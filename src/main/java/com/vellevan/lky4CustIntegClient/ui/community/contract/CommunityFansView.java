/*
 * Callbacks for a fans list: data loaded, no data, paging end, follow success for a row, and a
 * forbidden message.
 */
package com.vellevan.lky4CustIntegClient.ui.community.contract;

import com.vellevan.commonlib.base.IBaseView;

public interface CommunityFansView extends IBaseView {

    void noData();

    void loadDynamicInfo();

    void noMoreData();

    void addFollowSuccess(int position);

    void showForbidenDialog(String msg);
}
