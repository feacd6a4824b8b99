/*
 * Fetches the current user's agent and the users bound to the current account, handing the results
 * to an IMyAgentView. Both requests post an empty JSON object through
 * DataManager.getDataWithMessage and branch on the reply's error code in a RequestCallback.
 * Neither one calls loadComplete on the view.
 */
package com.vellevan.lky4CustIntegClient.ui.mine.presenter;

import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.lky4CustIntegClient.ui.mine.bean.AgentUserBean;
import com.vellevan.lky4CustIntegClient.ui.mine.view.IMyAgentView;
import com.vellevan.lky4CustIntegClient.util.CustomToast;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.DataManager;
import com.vellevan.retrofit.RequestCallback;

import java.util.List;

public class MyAgentPresenter  implements IBasePresenter {
    private IMyAgentView mView;
    public MyAgentPresenter(IMyAgentView view){
        mView = view;
    };
    @Override
    public void getData() {

    }

    @Override
    public void networkConnected() {

    }

    public void getMyAgent() {

        DataManager.getInstance().getDataWithMessage("agent/getMyAgent.do", "{}", new RequestCallback() {
            @Override
            public void onResult(AppResultData appResultData, int code, String msg) {
                // Error code 0 yields a parsed agent, and NO_DATA only shows a not-found toast;
                // any other code is passed over with no view callback.
                if(appResultData.getErrorCode().equals("0")){
                    AgentUserBean user = FastJsonUtil.fromJson(appResultData, AgentUserBean.class);
                    mView.loadAgentSuccess(user);
                }else if(appResultData.getErrorCode().equals(DataManager.NO_DATA)){
                    CustomToast.showToast("没有找到代理人");
                }


            }
        });
    }

    public void getBindUsers(){
        DataManager.getInstance().getDataWithMessage("agent/getBindUsers.do", "{}", new RequestCallback() {
            @Override
            public void onResult(AppResultData appResultData, int code, String msg) {

                // On any code other than 0 the view is told the count is 0, while the user list it
                // shows stays unchanged.
                if(appResultData.getErrorCode().equals("0")){
                    List<AgentUserBean> list = FastJsonUtil.fromJsonToList(appResultData, AgentUserBean.class);
                    mView.loadUserSuccess(list);
                    mView.getUserNumber(list.size());
                }else{
                    mView.getUserNumber(0);
                }
            }
        });
    }
}
