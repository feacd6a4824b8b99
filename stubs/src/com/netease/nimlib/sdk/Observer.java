/*
 * Stand-in for the NetEase IM SDK (NIM; not served by a registry): a receiver of IM events.
 */
package com.netease.nimlib.sdk;

import java.io.Serializable;

public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
