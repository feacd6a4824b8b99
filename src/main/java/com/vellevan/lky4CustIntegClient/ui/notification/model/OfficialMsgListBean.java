/*
 * Wraps one message list. The setter keeps the given list itself and the getter returns it; it is
 * null until set.
 */
package com.vellevan.lky4CustIntegClient.ui.notification.model;

import java.util.List;

/**
 * One page of official (system) messages.
 */
public class OfficialMsgListBean {

    private List<OfficialMsgBean> messageList;

    public List<OfficialMsgBean> getMessageList() {
        return messageList;
    }

    public void setMessageList(List<OfficialMsgBean> messageList) {
        this.messageList = messageList;
    }
}
