/*
 * Walks the add-address flow from start to end. It opens the address list, starts the add form
 * from it, checks the form's validation toasts in turn, picks a region through the three-level
 * picker, saves, and hands the form's result back to the list so the list reloads. Each activity
 * is built by hand from the intent the one before it fired, and each result is passed back with
 * receiveResult. The helpers row and shows find a list row by its visible text.
 */
package com.vellevan.lky4CustIntegClient;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.swipemenulistview.SwipeMenuLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Add an address from the address list: the form needs a name, a valid number and a region from
 * the region picker; a saved address closes the form with result 16, and the list reloads with it.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityAddressAddTest {

    @Test
    public void anAddressAddedFromTheListIsSavedAndListed() throws Exception {
        ScreenTesting.loggedIn("13800000001", "abc12345");
        ActivityAddressMgr list = Robolectric.buildActivity(ActivityAddressMgr.class, new Intent().putExtra("id", "1")).setup().visible().get();
        PullToRefreshSwipeMenuListView rows = (PullToRefreshSwipeMenuListView) list.findViewById(R.id.listView);
        // The adapter count includes a refresh header and a footer, so 2 + 2 means two addresses.
        ScreenTesting.await("the address list", () -> rows.getAdapter().getCount() == 2 + 2);
        list.findViewById(R.id.btn_add).performClick();
        Intent open = shadowOf(list).getNextStartedActivityForResult().intent;
        ActivityAddressAdd form = Robolectric.buildActivity(ActivityAddressAdd.class, open).setup().get();
        ((EditText) form.findViewById(R.id.edittextName)).setText("李雷");
        ((EditText) form.findViewById(R.id.edittexttel)).setText("1380000");
        form.findViewById(R.id.btn_save).performClick();
        // The phone and the region both fail here, yet the phone toast is the one shown, so the
        // phone check comes before the region check.
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.edittexttel)).setText("13900000009");
        form.findViewById(R.id.btn_save).performClick();
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());

        // The picker is opened by dispatching a raw ACTION_DOWN at (1, 1) rather than by
        // performClick.
        form.findViewById(R.id.linearselectaddress).dispatchTouchEvent(
                MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        Intent picker = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(ActivityAddAddressSJX.class.getName(), picker.getComponent().getClassName());
        // the region picker lists the stand-in's provinces, then the cities, then the counties
        ActivityAddAddressSJX regions = Robolectric.buildActivity(ActivityAddAddressSJX.class, picker).setup().visible().get();
        PullToRefreshSwipeMenuListView levels = (PullToRefreshSwipeMenuListView) regions.findViewById(R.id.listView);
        for (String name : new String[]{"河南省", "新乡市", "原阳县"}) {
            int[] at = new int[1];
            // row returns -1 until the level's rows are on screen, so the wait ends once the name
            // shows. at is a one-element array so the lambda can store the position it found.
            ScreenTesting.await(name, () -> (at[0] = row(levels, name)) > 0);
            // getChildAt takes an index among the visible children, so the first visible position
            // is subtracted from the list position.
            levels.performItemClick(levels.getChildAt(at[0] - levels.getFirstVisiblePosition()), at[0], at[0]);
        }
        // The picker's result code and intent are handed to the form by hand, and the form then
        // shows the three region names joined.
        shadowOf(form).receiveResult(picker, shadowOf(regions).getResultCode(), shadowOf(regions).getResultIntent());
        assertEquals("河南省  新乡市  原阳县",
                ((TextView) form.findViewById(R.id.edittextaddressssx)).getText().toString());

        ((EditText) form.findViewById(R.id.edittextaddress)).setText("养殖园区9号");
        form.findViewById(R.id.btn_save).performClick();
        ScreenTesting.await("the saved address", form::isFinishing);
        assertEquals(16, shadowOf(form).getResultCode());
        shadowOf(list).receiveResult(open, shadowOf(form).getResultCode(), null);
        ScreenTesting.await("the new address listed", () -> rows.getAdapter().getCount() == 3 + 2);
        // Position 2, the second address row after the header, holds the new address.
        View added = ((SwipeMenuLayout) rows.getChildAt(2 - rows.getFirstVisiblePosition())).getContentView();
        assertEquals("李雷 河南省新乡市原阳县养殖园区9号", ((TextView) added.findViewById(R.id.textview_name)).getText()
                + " " + ((TextView) added.findViewById(R.id.vision)).getText());
    }

    /** The list position of the row that shows the name, or -1. */
    private static int row(PullToRefreshSwipeMenuListView list, String name) {
        // Idling first lets rows posted by the last load be laid out before the scan. Only visible
        // children are searched.
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), name)) return list.getFirstVisiblePosition() + i;
        }
        return -1;
    }

    /**
     * Searches depth-first for a TextView whose whole text equals the given text; a partial match
     * does not count.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView) return ((TextView) view).getText().toString().equals(text);
        if (!(view instanceof android.view.ViewGroup)) return false;
        for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }
}
