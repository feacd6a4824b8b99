/*
 * Callbacks for the agent-binding screen: a found agent's ObjectUserInfo, an empty lookup, or a
 * completed bind.
 */
package com.vellevan.lky4CustIntegClient.ui.mine.view;

import com.vellevan.commonlib.base.IBaseView;
import com.vellevan.model.ObjectUserInfo;

public interface IBindAgentView extends IBaseView {
    void getAgentByCode(ObjectUserInfo objectUserInfo);
    void noAgent();
    void bindSuccess();
}
