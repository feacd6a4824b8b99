/*
 * Stand-in for the NetEase IM SDK (NIM; not served by a registry): a pending IM request; its callback is called on the
 * main thread once the request is answered.
 */
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
