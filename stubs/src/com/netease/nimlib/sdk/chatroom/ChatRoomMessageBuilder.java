/*
 * Stand-in for the NetEase IM SDK (NIM; not served by a registry): makes chat-room messages.
 */
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.LocalIm;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

public class ChatRoomMessageBuilder {
    public static ChatRoomMessage createChatRoomTextMessage(String roomId, String text) {
        return LocalIm.get().newRoomMessage(roomId, text);
    }
}
