/*
 * Stand-in for the NetEase IM SDK (NIM; not served by a registry): the codes that requests answer with.
 */
package com.netease.nimlib.sdk;

public final class ResponseCode {
    public static final int RES_SUCCESS = 200;
    /** wrong account or token */
    public static final int RES_EUIDPASS = 302;
    public static final int RES_EXCEPTION = 1000;

    private ResponseCode() {
    }
}
