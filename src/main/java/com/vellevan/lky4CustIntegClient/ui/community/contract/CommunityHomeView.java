/*
 * Callbacks for the community home screen: its page model and the current user's info.
 */
package com.vellevan.lky4CustIntegClient.ui.community.contract;

import com.vellevan.commonlib.base.IBaseView;
import com.vellevan.lky4CustIntegClient.ui.community.model.CommunityModel;
import com.vellevan.model.ObjectUserInfo;

public interface CommunityHomeView extends IBaseView {


    void initData(CommunityModel model);

    void getUserInfo(ObjectUserInfo userInfo);
}
