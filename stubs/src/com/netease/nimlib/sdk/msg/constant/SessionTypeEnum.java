/*
 * Stand-in for the NetEase IM SDK (NIM; not served by a registry): kinds of conversation.
 */
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
    None, P2P, Team, System, ChatRoom
}
