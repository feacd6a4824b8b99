/*
 * RecyclerView whose own touch scrolling is gated by an OnChildScrollListener. onTouchEvent
 * handles an event only while isChildScroll returns true; otherwise it returns false, so the event
 * goes back to the parent views. Before each intercept decision, RecyclerView's private scroll
 * state is forced to idle through reflection. With no listener set, the list never scrolls by
 * touch.
 */
package com.vellevan.lky4CustIntegClient.widget.scrollview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import java.lang.reflect.Field;

public class SideTopRecyclerView extends RecyclerView {
    private OnChildScrollListener mAction;
    private String TAG = "SideTopRecyclerView";

    public SideTopRecyclerView(Context context) {
        super(context);
    }

    public SideTopRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SideTopRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        Log.d(TAG, "onTouchEvent: X = " + e.getX() + " Y = " + e.getY());
        Log.d(TAG, "onTouchEvent: getScrollY = " + getScrollY());
        // A false return on ACTION_DOWN stops the rest of that gesture from being delivered here,
        // so the listener's answer at the start of a gesture decides the whole gesture.
        if (mAction != null && mAction.isChildScroll()){
            return super.onTouchEvent(e);
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        Log.d(TAG, "onInterceptTouchEvent: X = " + e.getX() + " Y = " + e.getY());
        try {
            Class<?> clazz = this.getClass().getSuperclass();
            // RecyclerView takes over a new gesture when a fling is still settling. Setting this
            // field to 0 (SCROLL_STATE_IDLE) first lets a touch during a fling reach the child
            // views. Reflection failures are only printed, and the normal intercept still runs.
            Field mScrollState = clazz.getDeclaredField("mScrollState");
            mScrollState.setAccessible(true);
            mScrollState.set(this, 0);
        }catch (Exception E){
            E.printStackTrace();
        }
        return super.onInterceptTouchEvent(e);
    }

    public void setOnChildScrollListener(OnChildScrollListener action){
        this.mAction = action;
    }
}
