/*
 * Fetches a personal-info record from the community/person/loadAuthRequest.do endpoint when the
 * network connects, and hands it to the CommunityAuthRequestView. The request body is an empty
 * JSON object. The view's loading state is ended on both success and error before any data is
 * shown.
 */
package com.vellevan.lky4CustIntegClient.ui.community.presenter;

import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.lky4CustIntegClient.ui.community.contract.CommunityAuthRequestView;
import com.vellevan.lky4CustIntegClient.ui.community.model.CommunityPersonalInfoBean;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;

public class CommunityAuthRequestPresenter implements IBasePresenter {
    public CommunityAuthRequestView mView;
    public CommunityAuthRequestPresenter(CommunityAuthRequestView view) {
        mView = view;
    }

    @Override
    public void getData() {

    }

    @Override
    public void networkConnected() {
        loadAuthRequest();
    }

    public void addAuthRequest() {

    }


    public void loadAuthRequest(){

        DataManager.getZuulData("community/person/loadAuthRequest.do","{}")
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData appResultData) {
                        mView.loadComplete();
                        // Only error code "0" is parsed into a CommunityPersonalInfoBean and
                        // passed to loadInfo. Any other code ends the loading state and shows
                        // nothing.
                        if ("0".equals(appResultData.getErrorCode())) {
                            CommunityPersonalInfoBean bean = FastJsonUtil.fromJson(appResultData, CommunityPersonalInfoBean.class);
                            mView.loadInfo(bean);
                        }
                    }

                    @Override
                    public void loadComplete() {

                    }

                    @Override
                    public void loadError(String str) {
                        mView.loadComplete();
                    }
                });
    }

}
