package com.vellevan.commonlib.view.ptr;

/**
 * Where a pull-to-refresh frame is: how far the content is pulled down (posY) and how far it must
 * be pulled for a refresh (the header height times the ratio).
 */
public class PtrIndicator {

    public static final int POS_START = 0;

    private int mCurrentPos = 0;
    private int mLastPos = 0;
    private int mHeaderHeight;
    private float mRatioOfHeaderHeightToRefresh = 1.2f;
    private boolean mIsUnderTouch = false;

    public void setHeaderHeight(int height) {
        mHeaderHeight = height;
    }

    public int getHeaderHeight() {
        return mHeaderHeight;
    }

    public void setRatioOfHeaderHeightToRefresh(float ratio) {
        mRatioOfHeaderHeightToRefresh = ratio;
    }

    public int getOffsetToRefresh() {
        return (int) (mHeaderHeight * mRatioOfHeaderHeightToRefresh);
    }

    /** Where the content rests while it refreshes: the header fully shown. */
    public int getOffsetToKeepHeaderWhileLoading() {
        return mHeaderHeight;
    }

    public void setCurrentPos(int current) {
        mLastPos = mCurrentPos;
        mCurrentPos = current;
    }

    public int getCurrentPosY() {
        return mCurrentPos;
    }

    public int getLastPosY() {
        return mLastPos;
    }

    public boolean isInStartPosition() {
        return mCurrentPos == POS_START;
    }

    public boolean hasLeftStartPosition() {
        return mCurrentPos > POS_START;
    }

    public boolean isOverOffsetToRefresh() {
        return mCurrentPos >= getOffsetToRefresh();
    }

    public void onPressDown() {
        mIsUnderTouch = true;
    }

    public void onRelease() {
        mIsUnderTouch = false;
    }

    public boolean isUnderTouch() {
        return mIsUnderTouch;
    }

    /** Part of the refresh distance that is pulled (1 means a release starts the refresh). */
    public float getCurrentPercent() {
        return mHeaderHeight == 0 ? 0 : mCurrentPos * 1f / mHeaderHeight;
    }
}
