/*
 * Unlike the other contracts here, this one does not extend IBaseView.
 */
package com.vellevan.lky4CustIntegClient.ui.community.contract;

public interface CommunityPersonalView  {


    void loadPersonalInfo();


}
