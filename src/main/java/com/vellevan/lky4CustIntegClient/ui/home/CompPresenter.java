/*
 * Handles company-related work for the company info screen: finding the IM user to chat with,
 * recording the user's relationship with the company, and loading the list of customer service
 * contacts. Results go back through CompInfoView, and every view callback first checks that the
 * view is still attached. There are two ways to look up the IM id: loadUserImId asks
 * PackageOwnerManager, and getImUserId calls the server directly. loadCustomServiceInfo falls back
 * to loadUserImId when the server returns error code "100006".
 */
package com.vellevan.lky4CustIntegClient.ui.home;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.vellevan.Controller.AppModel;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.base.BasePresenter;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.manager.PackageOwnerManager;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.model.CustomInfo;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.lky4CustIntegClient.util.CustomToast;
import com.vellevan.lky4CustIntegClient.util.SPUtils;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;
import com.vellevan.retrofit.RequestCallback;
import com.vellevan.retrofit.RequestParams;
import com.vellevan.retrofit.RetrofitController;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CompPresenter extends BasePresenter<HomeContract.CompInfoView> implements HomeContract.CompInfoPresenter {

    public CompPresenter(HomeContract.CompInfoView mView) {
        super.attachView(mView);
    }

    @Override
    public void loadUserImId(String compId) { // 得到客服在
        PackageOwnerManager.getInstance().loadUserImId(compId, new PackageOwnerManager.GetImIdListener() {
            @Override
            public void getImId(String im) {
                if (mView != null) {
                    mView.getUserImId(im);
                }
            }
        });
    }

    /**
     * Nothing is sent for a null or empty packOwner. A successful response without a non-empty
     * imUserId shows a failure toast instead of reaching the view.
     */
    public void getImUserId(String packOwner) { // 从网络获取客服在id
        if (!TextUtils.isEmpty(packOwner)) {
            JSONObject params = new JSONObject();
            try {
                params.put("packageOwnerId", packOwner);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            DataManager.getInstance().getDataFromServer("CompInfoSearchService/loadUserImIdInfos.do",
                    params.toString(), new RequestCallback() {
                        @Override
                        public void onResult(AppResultData MsgPack, int responseCode, String message) {
                            if (mView == null) {
                                return;
                            }
                            if ((responseCode == DataManager.RESULT_OK)) {
                                String userId = RetrofitController.GetJsonString(MsgPack, "imUserId");
                                if (!TextUtils.isEmpty(userId)) {
                                    mView.getUserImId(userId);
                                } else {
                                    CustomToast.showToast("打开会话失败");
                                }
                            } else {
                                CustomToast.showToast(message);
                            }

                        }
                    });
        }

    }

    /**
     * Runs only for a logged-in user. If AppModel.packageOwnerId is set, it is used for
     * saveRelationship, stored as an int in app_packOwner, and then emptied, so later calls take
     * the other branch. Otherwise the cached package owner for compId is removed and fetched
     * again, and the relationship is saved with the fetched value.
     */
    public void openCompanyLogic(final String compId) {
        SPUtils sp_user = SPUtils.with();
        sp_user.getString("localUserIdTy", null);
        // Null when nothing is stored; it is passed to the relationship request as it is.
        final String localUserId = sp_user.getString("localUserId", null);
        final String userid = UserManager.getUserId();
        if (!TextUtils.isEmpty(userid)) {
            if (!TextUtils.isEmpty(AppModel.packageOwnerId)) {
                // 保存和企业关系,APP下载时间记录
                String packOwner = AppModel.packageOwnerId;
                saveRelationship(compId, userid, packOwner, localUserId);
                AppModel.app_packOwner = CommonUtils.parseInt(AppModel.packageOwnerId);
                AppModel.packageOwnerId = "";
            } else {
                // 先删除以前的缓存再更新
                PackageOwnerManager.getInstance().removePackOwner(compId);
                PackageOwnerManager.getInstance().getPackageOwner(new PackageOwnerManager.GetPackOwnerLinstener() {
                    @Override
                    public void getPackOwner(String packOwner) { // 保存和企业关系
                        saveRelationship(compId, userid, packOwner, localUserId);
                    }
                }, compId);
            }
        }
    }

    /**
     * Sends two requests with null callbacks, so their responses are not handled here: one saves
     * the customer relationship, the other records app access with the app version and packOwner.
     */
    private void saveRelationship(String compId,final String userid,String packOwner,final String localUserId){
        final String params = RequestParams.getsaveCustRelationshipParam(compId,userid, packOwner,localUserId);
        DataManager.getInstance().getDataFromServer("CompIntegrateService/saveCustRelationship.do",
                params.toString(), null);
        DataManager.getInstance().getDataFromServer("Company/saveCompAppAccRecord.do",
                RequestParams.saveCompAppAccRecordParam(CommonUtils.getVersion(MyApplication.getContext()),packOwner), null);
    }

    /**
     * Error code "0" delivers the parsed contact list to the view; "100006" switches to
     * loadUserImId for the same company; any other code does nothing here. loadComplete tells the
     * view that IM loading has ended.
     */
    public void loadCustomServiceInfo(final String companyId) {
        RequestParameter parameter = new RequestParameter();
        parameter.companyId = companyId;
        DataManager.getData("CompIntegrationService/loadCustomServiceInfo.do", JSON.toJSONString(parameter))
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData response) {
                        if (response.getErrorCode().equals("0")){
                            List<CustomInfo> userInfoList = FastJsonUtil.fromJsonToList(response, CustomInfo.class);
                            if (mView != null) {
                                mView.loadImList(userInfoList);
                            }
                        } else if (response.getErrorCode().equals("100006")){
                            loadUserImId(companyId);
                        }
                    }

                    @Override
                    public void loadComplete() {
                        if (mView != null) {
                            mView.loadImComplete();
                        }
                    }

                    @Override
                    public void loadError(String message) {
                    }
                });
    }

}
