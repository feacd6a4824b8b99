/*
 * Stacks a content view and its SwipeMenuView in a frame; onLayout puts the menu just past the
 * right edge, and onMeasure makes it as tall as the content. onSwipe turns a touch sequence into a
 * left offset from 0 to the menu width, and swipe applies it as the same negative translation to
 * both children. On release the offset decides between smoothOpenMenu and smoothCloseMenu, which
 * set state and move straight to the end offset. state remembers where the row rests between
 * gestures, so an open row starts a new drag from the full menu width.
 */
package com.swipemenulistview;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A list row: the row's own view with its swipe menu laid just beyond its right edge. Dragging
 * left moves both, uncovering the menu; on release the menu opens fully when more than half of
 * it shows and closes otherwise.
 */
public class SwipeMenuLayout extends FrameLayout {

    private static final int STATE_CLOSE = 0;
    private static final int STATE_OPEN = 1;

    private final View mContentView;
    private final SwipeMenuView mMenuView;
    private int state = STATE_CLOSE;
    /**
     * X of the down event, the origin of every following move.
     */
    private float mDownX;
    /**
     * The offset last applied by swipe, in pixels, always between 0 and the menu width.
     */
    private int mOffset;
    private int position;

    public SwipeMenuLayout(View contentView, SwipeMenuView menuView) {
        super(contentView.getContext());
        mContentView = contentView;
        mMenuView = menuView;
        // Gives the menu view this layout so its clicks can check isOpen.
        mMenuView.setLayout(this);
        LayoutParams contentParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        mContentView.setLayoutParams(contentParams);
        addView(mContentView);
        addView(mMenuView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // AbsListView params, since this layout is handed to the list as a row.
        setLayoutParams(new android.widget.AbsListView.LayoutParams(
                android.widget.AbsListView.LayoutParams.MATCH_PARENT,
                android.widget.AbsListView.LayoutParams.WRAP_CONTENT));
    }

    public Context getMenuContext() {
        return getContext();
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
        mMenuView.setPosition(position);
    }

    public View getContentView() {
        return mContentView;
    }

    public SwipeMenuView getMenuView() {
        return mMenuView;
    }

    public boolean isOpen() {
        return state == STATE_OPEN;
    }

    /**
     * The laid-out width is 0 before the first layout, and then swipe clamps every offset to 0.
     */
    private int menuWidth() {
        return mMenuView.getWidth();
    }

    /**
     * Handles a touch event of the list that falls on this row. Returns true while the row is
     * being dragged.
     */
    public boolean onSwipe(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // A leftward drag gives a positive distance; for example, a down at x=300 followed
                // by a move to 220 gives 80.
                int dis = (int) (mDownX - event.getX());
                // An open row continues from its open offset: with a 200px menu, a 50px drag right
                // gives -50 + 200 = 150.
                if (state == STATE_OPEN) {
                    dis += menuWidth();
                }
                swipe(dis);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // More than half reopens the menu; with a 200px menu an offset of 101 opens it and
                // 100 closes it.
                if (mOffset > menuWidth() / 2) {
                    smoothOpenMenu();
                } else {
                    smoothCloseMenu();
                    // false only when the row ends closed; DOWN, MOVE and an opening release
                    // return true.
                    return false;
                }
                break;
        }
        return true;
    }

    private void swipe(int dis) {
        // Clamps to the range 0 to menu width: with a 200px menu, 260 becomes 200 and -30 becomes
        // 0.
        if (dis > menuWidth()) {
            dis = menuWidth();
        }
        if (dis < 0) {
            dis = 0;
        }
        mOffset = dis;
        // Both children shift by the same amount, so the menu, laid out past the right edge,
        // slides in as the content slides out.
        mContentView.setTranslationX(-dis);
        mMenuView.setTranslationX(-dis);
    }

    public void smoothOpenMenu() {
        state = STATE_OPEN;
        // state is set first, then the end offset is applied at once with no animation.
        swipe(menuWidth());
    }

    public void smoothCloseMenu() {
        state = STATE_CLOSE;
        swipe(0);
    }

    public void closeMenu() {
        smoothCloseMenu();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Measured after super so the content's height is known; the menu's width comes from its
        // buttons, and its height is the content's exact height.
        mMenuView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(mContentView.getMeasuredHeight(), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = getMeasuredWidth();
        // The content fills the layout's width, so the menu starts at x equal to that width,
        // outside the bounds until it is translated.
        mContentView.layout(0, 0, width, mContentView.getMeasuredHeight());
        mMenuView.layout(width, 0, width + mMenuView.getMeasuredWidth(), mContentView.getMeasuredHeight());
    }
}
