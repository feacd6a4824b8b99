/*
 * Holds three unread-message counts, one each for community, system and push messages, as
 * package-visible int fields with getters and setters. Each count is 0 until it is set.
 */
package com.vellevan.lky4CustIntegClient.ui.notification.model;

/**
 * 未读消息数量
 */

public class UnReadMessageNumBean {
    int unReadCommunityNum;
    int unReadSystemMsgNum;
    int unReadPushMsgNum;

    public int getUnReadCommunityNum() {
        return unReadCommunityNum;
    }

    public void setUnReadCommunityNum(int unReadCommunityNum) {
        this.unReadCommunityNum = unReadCommunityNum;
    }

    public int getUnReadSystemMsgNum() {
        return unReadSystemMsgNum;
    }

    public void setUnReadSystemMsgNum(int unReadSystemMsgNum) {
        this.unReadSystemMsgNum = unReadSystemMsgNum;
    }

    public int getUnReadPushMsgNum() {
        return unReadPushMsgNum;
    }

    public void setUnReadPushMsgNum(int unReadPushMsgNum) {
        this.unReadPushMsgNum = unReadPushMsgNum;
    }
}
