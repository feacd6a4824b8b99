/*
 * Wraps a fans payload as a single messageList of CommunityNoticeFansBean items, which is null if
 * the key is missing.
 */
package com.vellevan.lky4CustIntegClient.ui.community.model;

import java.util.List;

public class CommunityNoticeFansListBean {
    private List<CommunityNoticeFansBean> messageList;

    public List<CommunityNoticeFansBean> getMessageList() {
        return messageList;
    }

    public void setMessageList(List<CommunityNoticeFansBean> messageList) {
        this.messageList = messageList;
    }
}
