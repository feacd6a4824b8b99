/*
 * Stand-in for the NetEase IM SDK (NIM; not served by a registry): sending messages and reading conversations.
 */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public interface MsgService {
    /** setChattingAccount: every conversation counts as open (no message is unread). */
    String MSG_CHATTING_ACCOUNT_ALL = "all";
    /** setChattingAccount: no conversation is open. */
    String MSG_CHATTING_ACCOUNT_NONE = null;

    InvocationFuture<Void> sendMessage(IMMessage msg, boolean resend);

    /** The conversation the user has open: its messages count as read. */
    void setChattingAccount(String account, SessionTypeEnum sessionType);

    /** Conversations, the latest first. */
    InvocationFuture<List<RecentContact>> queryRecentContacts();

    /** Up to limit messages of anchor's conversation before (QUERY_OLD) or after it; an anchor with
     * time 0 stands for now. asc: oldest first. */
    InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc);

    void clearChattingHistory(String account, SessionTypeEnum sessionType);

    void clearUnreadCount(String account, SessionTypeEnum sessionType);

    int getTotalUnreadCount();
}
