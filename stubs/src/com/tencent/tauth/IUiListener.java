/*
 * Stand-in for the Tencent QQ open SDK (not served by a registry): told how a QQ request ended.
 */
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
