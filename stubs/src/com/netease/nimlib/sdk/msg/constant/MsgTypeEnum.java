/*
 * Stand-in for the NetEase IM SDK (NIM; not served by a registry): kinds of message.
 */
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    undef, text, image, audio, video, location, file, notification, tip, custom
}
