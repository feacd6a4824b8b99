/*
 * Stand-in for the NetEase IM SDK (NIM; not served by a registry): live-show chat rooms: entering, leaving, sending.
 */
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;

public interface ChatRoomService {
    InvocationFuture<EnterChatRoomResultData> enterChatRoom(EnterChatRoomData data);

    /** Fails unless the room of the message was entered. */
    InvocationFuture<Void> sendMessage(ChatRoomMessage msg, boolean resend);

    void exitChatRoom(String roomId);
}
