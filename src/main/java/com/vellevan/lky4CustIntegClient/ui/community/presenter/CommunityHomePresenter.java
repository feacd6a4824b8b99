package com.vellevan.lky4CustIntegClient.ui.community.presenter;

import com.alibaba.fastjson.JSON;
import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.commonlib.utils.ToastUtils;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.manager.LocationManager;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.ui.community.contract.CommunityHomeView;
import com.vellevan.lky4CustIntegClient.ui.community.model.CommunityModel;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.model.ObjectUserInfo;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;

import io.reactivex.functions.Consumer;

public class CommunityHomePresenter implements IBasePresenter {

    private CommunityHomeView mView;

    public CommunityHomePresenter(CommunityHomeView view) {
        mView = view;
    }


    @Override
    public void getData() {
        RequestParameter requestParameter = new RequestParameter();
        requestParameter.setIndustryId(IndustryCache.getInstance().getIndustryId());
        // The location is sent as a single string, longitude first and then latitude, joined by a
        // comma.
        requestParameter.userLocation = LocationManager.getLongitude() + "," + LocationManager.getLatitude();
        DataManager.getZuulData("community/main/loadMainInfo.do", JSON.toJSONString(requestParameter))
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData body) {
                        // Code 0 is parsed into a CommunityModel, and the view is updated only if
                        // parsing gives a non-null model. Code 130003 shows a toast, and any other
                        // code is ignored here.
                        if(body.getErrorCode().equals("0")){
                            CommunityModel model = FastJsonUtil.fromJson(body,CommunityModel.class);
                            if(model != null) {
                                mView.initData(model);
                            }
                        }else if(body.getErrorCode().equalsIgnoreCase("130003")){
                            ToastUtils.showToast(MyApplication.getContext(),body.getErrorMessage());
                        }
                    }

                    @Override
                    public void loadError(String msg) {
                        // This loadSuccess does not call loadComplete, unlike the list presenters,
                        // so the view's loading state ends only through this method or the
                        // observer's loadComplete.
                        mView.loadComplete();
                    }

                    @Override
                    public void loadComplete() {
                        mView.loadComplete();
                    }
                });
    }

    @Override
    public void networkConnected() {
        // A reconnect reloads the whole home payload.
        getData();
    }


    public void loadUserInfo() {
        // The consumer passes the loaded user info straight to the view.
        UserManager.getInstance().loadUserInfo(new Consumer<ObjectUserInfo>() {
            @Override
            public void accept(ObjectUserInfo objectUserInfo) throws Exception {
                mView.getUserInfo(objectUserInfo);
            }
        });
    }


}
