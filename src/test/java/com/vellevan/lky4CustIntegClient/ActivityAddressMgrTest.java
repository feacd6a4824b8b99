package com.vellevan.lky4CustIntegClient;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.swipemenulistview.SwipeMenuLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The address list of a logged-in user: the server's addresses, each row with a swipe menu
 * ("set default" and "delete" for a non-default address); delete asks first, then the list
 * reloads without the address.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityAddressMgrTest {

    @Test
    public void deletesAnAddressFromItsSwipeMenu() throws Exception {
        ScreensRootTesting.loggedIn("13800000001", "abc12345");
        ActivityAddressMgr screen = Robolectric.buildActivity(ActivityAddressMgr.class).setup().visible().get();
        PullToRefreshSwipeMenuListView list = (PullToRefreshSwipeMenuListView) screen.findViewById(R.id.listView);
        // the refresh header and the footer are rows too
        ScreensRootTesting.await("the address list", () -> list.getAdapter().getCount() == 2 + 2);
        ShadowLooper.idleMainLooper();

        SwipeMenuLayout second = (SwipeMenuLayout) list.getChildAt(2 - list.getFirstVisiblePosition());
        assertEquals("张三(猪场)", ((TextView) second.getContentView().findViewById(R.id.textview_name)).getText().toString());
        second.smoothOpenMenu();
        ViewGroup menu = second.getMenuView();
        assertEquals(2, menu.getChildCount());
        menu.getChildAt(1).performClick();

        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_confirm).performClick();
        ScreensRootTesting.await("the reloaded list", () -> list.getAdapter().getCount() == 1 + 2);
        ShadowLooper.idleMainLooper();
        View first = ((SwipeMenuLayout) list.getChildAt(1 - list.getFirstVisiblePosition())).getContentView();
        assertEquals("张三", ((TextView) first.findViewById(R.id.textview_name)).getText().toString());
    }
}
