/*
 * Robolectric test of swipe-to-close on a real screen. The helper feeds a full down, move and up
 * gesture into the swipe layout, then draws the window frame by frame so the settle animation
 * after release runs. A short swipe must leave the content back at the left edge and the screen
 * open; a long one must finish it.
 */
package com.vellevan.commonlib.swipeback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.vellevan.lky4CustIntegClient.ActivityAbout;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Screens close when the user swipes them away from the left edge, and stay for a short swipe.
 */
@RunWith(RobolectricTestRunner.class)
public class SwipeBackTest {

    private static void swipe(View view, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        // Half the height keeps the touch mid-screen, away from top and bottom edges.
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0));
        // Ten moves 30 ms apart; from x 2 to 72 on a 720-wide layout each step adds 7.
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 30, MotionEvent.ACTION_MOVE,
                    fromX + (toX - fromX) * i / 10, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, toX, y, 0));
        // the slide after the release runs frame by frame, as the screen is drawn
        View window = view.getRootView();
        // The window is drawn onto an offscreen bitmap only so the layout's per-frame slide code
        // runs.
        Canvas canvas = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        // 60 frames of 16 ms give about one second for the slide to settle.
        for (int frame = 0; frame < 60; frame++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            window.draw(canvas);
        }
    }

    @Test
    public void swipeFromTheLeftEdgeClosesTheScreen() {
        ActivityAbout about = Robolectric.buildActivity(ActivityAbout.class).setup().visible().get();
        SwipeBackLayout layout = about.getSwipeBackLayout();
        int width = layout.getWidth();
        assertTrue(width > 0);

        // Starting at x 2 lands inside the left edge zone; a swipe of a tenth of the width snaps
        // back.
        swipe(layout, 2, width * 0.1f);
        assertFalse(about.isFinishing());
        assertEquals(0, layout.getChildAt(0).getLeft());

        // A swipe to 80% of the width passes the close threshold.
        swipe(layout, 2, width * 0.8f);
        assertTrue(about.isFinishing());
    }
}
