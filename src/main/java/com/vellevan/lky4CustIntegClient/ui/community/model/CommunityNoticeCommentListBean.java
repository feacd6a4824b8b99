/*
 * Wraps a comment payload as a single messageList of CommunityNoticeCommentBean items, which is
 * null when the key is absent.
 */
package com.vellevan.lky4CustIntegClient.ui.community.model;

import java.util.List;

public class CommunityNoticeCommentListBean {
    private List<CommunityNoticeCommentBean> messageList;

    public List<CommunityNoticeCommentBean> getMessageList() {
        return messageList;
    }

    public void setMessageList(List<CommunityNoticeCommentBean> messageList) {
        this.messageList = messageList;
    }
}
