/*
 * Logs each double-tap gesture callback at error level under the tag "me" and returns false every
 * time, so no event is reported as consumed.
 */
package com.vellevan.lky4CustIntegClient.view;

import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class DoubleTabImp implements GestureDetector.OnDoubleTapListener {
    String tag = "me";

    @Override
    public boolean onSingleTapConfirmed(MotionEvent paramMotionEvent) {
        Log.e(tag, "onSingleTapConfirmed");
        return false;
    }
    @Override
    public boolean onDoubleTap(MotionEvent paramMotionEvent) {
        Log.e(tag, "onDoubleTap");
        return false;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent paramMotionEvent) {
        Log.e(tag, "onDoubleTapEvent");
        return false;
    }
}
