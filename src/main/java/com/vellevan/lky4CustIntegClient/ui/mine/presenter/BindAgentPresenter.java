/*
 * Looks up an agent by promotion code and binds the current user to that agent, passing the
 * results to an IBindAgentView. Both calls send the code as a one-field JSON object through
 * DataManager.getDataWithMessage. Each callback calls the view's loadComplete first, so the
 * loading state ends whatever the outcome.
 */
package com.vellevan.lky4CustIntegClient.ui.mine.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.commonlib.utils.Toasts;
import com.vellevan.lky4CustIntegClient.ui.mine.view.IBindAgentView;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.model.ObjectUserInfo;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.DataManager;

public class BindAgentPresenter implements IBasePresenter {
private IBindAgentView mView;

    public BindAgentPresenter(IBindAgentView view){
        mView = view;
    }

    @Override
    public void getData() {

    }

    @Override
    public void networkConnected() {

    }

    public void getAgentByCode(String promotionCode){
        JSONObject param = new JSONObject();
        param.put("promotionCode",promotionCode);
        // A NO_DATA code becomes noAgent and code 0 becomes the parsed agent; any other code only
        // ends loading.
        DataManager.getInstance().getDataWithMessage("agent/getAgentByPromotionCode.do", JSON.toJSONString(param), (data, code, msg) -> {
            mView.loadComplete();
            if(data.getErrorCode().equals(DataManager.NO_DATA)){
                mView.noAgent();
            }else if(data.getErrorCode().equals("0")){
                ObjectUserInfo agent =
                        FastJsonUtil.fromJson(data, ObjectUserInfo.class);
                mView.getAgentByCode(agent);
            }
        });
    }


    public void getBindAgent(String promotionCode) {
        JSONObject param = new JSONObject();
        param.put("promotionCode",promotionCode);
        // Any error code other than 0 is shown to the user as a short toast saying the bind
        // failed.
        DataManager.getInstance().getDataWithMessage("agent/bindAgent.do", JSON.toJSONString(param), (data, code, msg) -> {
            mView.loadComplete();
            if(data.getErrorCode().equals("0")){
               mView.bindSuccess();
            }else{
                Toasts.showShort("绑定失败");
            }
        });
    }
}
