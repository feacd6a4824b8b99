/*
 * Turns AppBarLayout offset changes into EXPANDED, COLLAPSED, DOWN and UP states and tells the
 * subclass through onStateChanged. The final onOffsetChanged keeps the state and the last band
 * offset, and reports a state only when it differs from the previous one. An offset in neither
 * band leaves the state as it was.
 */
package com.vellevan.lky4CustIntegClient.ui;

import android.support.design.widget.AppBarLayout;
import android.util.Log;

public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {
    public enum State {
        EXPANDED,//展开
        COLLAPSED,//折叠
        IDLE,//空闲
        UP,//向上滑动
        DOWN//向下滑动
    }

    /**
     * Starts as IDLE, so the first zero offset reports EXPANDED.
     */
    private State mCurrentState = State.IDLE;
    private State mCurrentState2 = State.IDLE;

    /**
     * Last absolute offset seen in the DOWN or UP band; UP needs the new offset to exceed it.
     */
    private int offSet = 0;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        Log.i("AppBarState", "onOffsetChanged: " + verticalOffset);
        if (verticalOffset == 0) {
            if (mCurrentState != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED);
            }
            mCurrentState = State.EXPANDED;
        }else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            if (mCurrentState != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED);
            }
            mCurrentState = State.COLLAPSED;
        } else if (Math.abs(verticalOffset) < appBarLayout.getTotalScrollRange() && Math.abs(verticalOffset) > appBarLayout.getTotalScrollRange() - 40) {
            Log.i("AppBarState", "onOffsetChanged: DOWN" + offSet + " :" + Math.abs(verticalOffset));
            if (mCurrentState != State.DOWN && mCurrentState == State.COLLAPSED) {
                onStateChanged(appBarLayout, State.DOWN);
            }
            offSet = Math.abs(verticalOffset);
            mCurrentState = State.DOWN;
        } else if (Math.abs(verticalOffset) < 30 && Math.abs(verticalOffset) > 0) {
            Log.i("AppBarState", "onOffsetChanged: UP" + offSet + " :" + Math.abs(verticalOffset));
            if (mCurrentState != State.UP && mCurrentState == State.EXPANDED && Math.abs(verticalOffset) > offSet) {
                onStateChanged(appBarLayout, State.UP);
            }
            offSet = Math.abs(verticalOffset);
            mCurrentState = State.UP;
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
