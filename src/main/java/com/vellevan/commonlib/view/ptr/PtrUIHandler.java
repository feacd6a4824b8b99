/*
 * Callbacks a pull-to-refresh frame gives its UI at reset, prepare, begin and complete, and on
 * position changes.
 */
package com.vellevan.commonlib.view.ptr;

public interface PtrUIHandler {

    void onUIReset(PtrFrameLayout frame);

    void onUIRefreshPrepare(PtrFrameLayout frame);

    void onUIRefreshBegin(PtrFrameLayout frame);

    void onUIRefreshComplete(PtrFrameLayout frame);

    void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator);
}
