/*
 * Stand-in for the NetEase IM SDK (NIM; not served by a registry): which way from the anchor a history query reads.
 */
package com.netease.nimlib.sdk.msg.model;

public enum QueryDirectionEnum {
    QUERY_OLD, QUERY_NEW
}
