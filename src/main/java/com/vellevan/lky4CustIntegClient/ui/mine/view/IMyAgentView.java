/*
 * Callbacks for the agent screen, each with its own result: one agent as an AgentUserBean, a list
 * of AgentUserBean users, or an integer user count.
 */
package com.vellevan.lky4CustIntegClient.ui.mine.view;

import com.vellevan.commonlib.base.IBaseView;
import com.vellevan.lky4CustIntegClient.ui.mine.bean.AgentUserBean;

import java.util.List;

public interface IMyAgentView extends IBaseView {
    void loadAgentSuccess(AgentUserBean agentUserBean);
    void loadUserSuccess(List<AgentUserBean> userBeanList);
    void getUserNumber(int num);
}
