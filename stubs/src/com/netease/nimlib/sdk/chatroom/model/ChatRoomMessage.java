/*
 * Stand-in for the NetEase IM SDK (NIM; not served by a registry): a message in a chat room.
 */
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface ChatRoomMessage extends IMMessage {
    ChatRoomMessageExtension getChatRoomMessageExtension();
}
