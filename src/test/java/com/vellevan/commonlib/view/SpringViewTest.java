/*
 * Robolectric tests of SpringView pull to refresh, around a ScrollView with very tall content.
 * pageIn builds and lays out that page and counts each refresh callback in a field; drag sends a
 * straight vertical gesture. The tests check that a long pull from the top refreshes once until
 * refreshComplete, and that a short pull or a scrolled page does not.
 */
package com.vellevan.commonlib.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Pull to refresh, as the community, credit and farm-camera lists use it.
 */
@RunWith(RobolectricTestRunner.class)
public class SpringViewTest {

    /**
     * JUnit makes a new instance per test, so the count starts at 0 in each.
     */
    private int refreshes;

    /** A SpringView around a long scrolling page, as the screens put their lists in it. */
    private SpringView pageIn(Activity activity) {
        SpringView springView = new SpringView(activity);
        ScrollView page = new ScrollView(activity);
        View longContent = new View(activity);
        // 20000 px of content makes the page scrollable, so the pull must decide between scrolling
        // and refreshing.
        longContent.setMinimumHeight(20000);
        page.addView(longContent);
        springView.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        springView.setListener(() -> refreshes++);
        activity.setContentView(springView);
        // The activity is never made visible, so measure and layout are done by hand before any
        // touch.
        layOut(springView);
        return springView;
    }

    private static void layOut(ViewGroup view) {
        // A fixed 720 by 1280 frame keeps drag distances the same on any test configuration.
        view.measure(ViewGroup.MeasureSpec.makeMeasureSpec(720, ViewGroup.MeasureSpec.EXACTLY),
                ViewGroup.MeasureSpec.makeMeasureSpec(1280, ViewGroup.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 1280);
    }

    private static void drag(ViewGroup view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        // x stays at 100, so only vertical movement is sent.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves 16 ms apart, one per frame; for 100 to 700 each step adds 60 px.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, 100,
                    fromY + (toY - fromY) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 100, toY, 0));
    }

    @Test
    public void pullingDownRefreshesUntilTheScreenSaysItIsDone() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SpringView springView = pageIn(activity);

        // A 600 px pull from the top passes the refresh threshold.
        drag(springView, 100, 700);
        assertEquals(1, refreshes);
        // It stays refreshing after release until the screen calls refreshComplete.
        assertTrue(springView.isRefreshing());

        springView.refreshComplete();
        // One second lets the header hide and the content slide back.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(springView.isRefreshing());
        // Top 0 shows the content returned fully to its place.
        assertEquals(0, springView.getContentView().getTop());
    }

    @Test
    public void aShortPullOrAScrolledPageDoesNotRefresh() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SpringView springView = pageIn(activity);

        // A 30 px pull stays below the threshold, so the content only springs back.
        drag(springView, 100, 130);
        assertEquals(0, refreshes);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(0, springView.getContentView().getTop());

        // a page scrolled down scrolls back first
        springView.getContentView().scrollTo(0, 10000);
        assertTrue(springView.getContentView().canScrollVertically(-1));
        drag(springView, 100, 700);
        assertEquals(0, refreshes);
    }
}
