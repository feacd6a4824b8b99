/*
 * Fetches one IM user's profile for the contact screen. getImUserInfo wraps the net id in a JSON
 * object and posts it to the loadUserInfo service through DataManager. It then hands the
 * IMUserInfoBean parsed from the reply to the attached view.
 */
package com.vellevan.lky4CustIntegClient.ui.chat;

import com.vellevan.laikeyi.appendplug.im.bean.IMUserInfoBean;
import com.vellevan.lky4CustIntegClient.base.BasePresenter;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.DataManager;
import com.vellevan.retrofit.RequestCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatPresenter extends BasePresenter<ChatContract.View> implements ChatContract.Presenter {
    /**
     * The view is attached at construction, so the request callback has a target from the start.
     */
    public ChatPresenter(ChatContract.View view) {
        attachView(view);
    }
    @Override
    public void getImUserInfo(String netId) {
        JSONObject param = new JSONObject();
        try {
            param.put("netId",netId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String params = param.toString();
        DataManager.getInstance().getDataFromServer("UserService/loadUserInfo.do",params, new RequestCallback() {
            @Override
            public void onResult(AppResultData resultData, int code, String msg) {
                // The result is delivered only while a view is attached. The code and msg
                // arguments are not checked, so a failed request still reaches the view with
                // whatever fromJson makes of the result.
                if(mView!=null){
                    mView.getImUserInfo(FastJsonUtil.fromJson(resultData,IMUserInfoBean.class));
                }
            }
        });
    }
}
