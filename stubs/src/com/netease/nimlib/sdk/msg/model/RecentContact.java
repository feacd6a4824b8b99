/*
 * Stand-in for the NetEase IM SDK (NIM; not served by a registry): a conversation in the recent list: the contact, the
 * last message and how many messages are unread.
 */
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public interface RecentContact {
    String getContactId();

    String getFromAccount();

    SessionTypeEnum getSessionType();

    String getRecentMessageId();

    MsgTypeEnum getMsgType();

    String getContent();

    long getTime();

    int getUnreadCount();
}
