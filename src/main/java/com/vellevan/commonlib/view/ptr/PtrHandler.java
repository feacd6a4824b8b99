package com.vellevan.commonlib.view.ptr;

import android.view.View;

/**
 * 下拉刷新接口
 */
public interface PtrHandler {
    /**
     * 如果children里面有view是目标view, 
     * 可以在这里定制
     * 返回true， 如果目标view是能下拉
     *
     * @param frame            ptrframelayout本身
     * @param content         PtrFrameLayout's在xml里的第一个view
     * @param header          PtrFrameLayout's 跟随滑动的header view
     * @return 当返回true, 下拉刷新将开始, 当视图可滚动的时候, 返回false
     */
    boolean checkCanDoRefresh(final PtrFrameLayout frame, final View content, final View header);

    /**
     * Called when a refresh starts, after checkCanDoRefresh returned true for the current pull.
     */
    void onRefreshBegin(final PtrFrameLayout frame);
}
