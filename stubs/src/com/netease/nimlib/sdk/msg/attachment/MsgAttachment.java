/*
 * Stand-in for the NetEase IM SDK (NIM; not served by a registry): the payload of a non-text message.
 */
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachment extends Serializable {
    /** send: the form sent to the other party (without local-only fields). */
    String toJson(boolean send);
}
