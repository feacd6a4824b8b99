/*
 * Screen contract that receives a user's community personal info as one bean, alongside the base
 * view methods.
 */
package com.vellevan.lky4CustIntegClient.ui.community.contract;

import com.vellevan.commonlib.base.IBaseView;
import com.vellevan.lky4CustIntegClient.ui.community.model.CommunityPersonalInfoBean;

public interface CommunityAuthRequestView extends IBaseView {
    void loadInfo(CommunityPersonalInfoBean communityModel);
}
