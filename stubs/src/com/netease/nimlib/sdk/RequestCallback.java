/*
 * Stand-in for the NetEase IM SDK (NIM; not served by a registry): the answer to an IM request.
 */
package com.netease.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
