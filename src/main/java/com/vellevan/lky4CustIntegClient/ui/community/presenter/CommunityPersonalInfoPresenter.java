package com.vellevan.lky4CustIntegClient.ui.community.presenter;

import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.lky4CustIntegClient.ui.community.contract.CommunityPersonalView;

/**
 * getData loads nothing here.
 */
public class CommunityPersonalInfoPresenter implements IBasePresenter {

    private CommunityPersonalView mView;

    public CommunityPersonalInfoPresenter(CommunityPersonalView view) {
        mView = view;
    }


    @Override
    public void getData() {

    }

    /**
     * On reconnect the view reloads the personal info itself.
     */
    @Override
    public void networkConnected() {
        mView.loadPersonalInfo();
    }

}
