/*
 * Exercises the address list's swipe menu and row taps against the server's two addresses for the
 * logged-in account: deleting the second one, making it the default, and editing it through the
 * edit form. openList logs in, builds the list with an id extra and waits for both rows. row reads
 * the name and address text at a list position. The refresh header is position 0, so addresses
 * start at position 1.
 */
package com.vellevan.lky4CustIntegClient;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.swipemenulistview.SwipeMenuLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The address list of a logged-in user: the server's addresses, each row with a swipe menu
 * ("set default" and "delete" for a non-default address); delete asks first, then the list
 * reloads without the address; "set default" moves the address to the top as the default; a tap
 * on a row edits the address.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityAddressMgrTest {

    @Test
    public void deletesAnAddressFromItsSwipeMenu() throws Exception {
        ScreenTesting.loggedIn("13800000001", "abc12345");
        ActivityAddressMgr screen = Robolectric.buildActivity(ActivityAddressMgr.class).setup().visible().get();
        PullToRefreshSwipeMenuListView list = (PullToRefreshSwipeMenuListView) screen.findViewById(R.id.listView);
        // the refresh header and the footer are rows too
        ScreenTesting.await("the address list", () -> list.getAdapter().getCount() == 2 + 2);
        // Idling lets the rows be laid out so that getChildAt finds them.
        ShadowLooper.idleMainLooper();

        // Position 2 is the second address. The first visible position is subtracted because
        // getChildAt counts only visible children.
        SwipeMenuLayout second = (SwipeMenuLayout) list.getChildAt(2 - list.getFirstVisiblePosition());
        assertEquals("张三(猪场)", ((TextView) second.getContentView().findViewById(R.id.textview_name)).getText().toString());
        second.smoothOpenMenu();
        ViewGroup menu = second.getMenuView();
        // This address is not the default, so its menu has both items: index 0 sets the default
        // and index 1 deletes.
        assertEquals(2, menu.getChildCount());
        menu.getChildAt(1).performClick();

        // Delete first shows a confirmation dialog, and nothing is removed until its confirm
        // button is clicked.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_confirm).performClick();
        // One address remains, plus the header and the footer.
        ScreenTesting.await("the reloaded list", () -> list.getAdapter().getCount() == 1 + 2);
        ShadowLooper.idleMainLooper();
        View first = ((SwipeMenuLayout) list.getChildAt(1 - list.getFirstVisiblePosition())).getContentView();
        assertEquals("张三", ((TextView) first.findViewById(R.id.textview_name)).getText().toString());
    }

    /**
     * Returns the controller rather than the activity, so a test can drive later lifecycle steps,
     * as the edit test does with pause and resume.
     */
    private static ActivityController<ActivityAddressMgr> openList() throws Exception {
        ScreenTesting.loggedIn("13800000001", "abc12345");
        ActivityController<ActivityAddressMgr> controller = Robolectric.buildActivity(ActivityAddressMgr.class, new Intent().putExtra("id", "1")).setup().visible();
        PullToRefreshSwipeMenuListView list = (PullToRefreshSwipeMenuListView) controller.get().findViewById(R.id.listView);
        ScreenTesting.await("the address list", () -> list.getAdapter().getCount() == 2 + 2);
        ShadowLooper.idleMainLooper();
        return controller;
    }

    /**
     * Joins the name and address views of a row with one space, which is the form the assertions
     * compare against.
     */
    private static String row(ActivityAddressMgr screen, int position) {
        PullToRefreshSwipeMenuListView list = (PullToRefreshSwipeMenuListView) screen.findViewById(R.id.listView);
        View content = ((SwipeMenuLayout) list.getChildAt(position - list.getFirstVisiblePosition())).getContentView();
        return ((TextView) content.findViewById(R.id.textview_name)).getText() + " " + ((TextView) content.findViewById(R.id.vision)).getText();
    }

    @Test
    public void setsAnotherAddressAsTheDefault() throws Exception {
        ActivityAddressMgr screen = openList().get();
        PullToRefreshSwipeMenuListView list = (PullToRefreshSwipeMenuListView) screen.findViewById(R.id.listView);
        SwipeMenuLayout second = (SwipeMenuLayout) list.getChildAt(2 - list.getFirstVisiblePosition());
        second.smoothOpenMenu();
        second.getMenuView().getChildAt(0).performClick();   // 设为默认

        // The new default moves to position 1, and the former default shifts to position 2.
        ScreenTesting.await("the new default first", () -> row(screen, 1).startsWith("张三(猪场)"));
        assertEquals("张三 河南省郑州市金水区农业路1号", row(screen, 2));
    }

    @Test
    public void aTappedAddressIsEditedAndSaved() throws Exception {
        ActivityController<ActivityAddressMgr> controller = openList();
        ActivityAddressMgr screen = controller.get();
        PullToRefreshSwipeMenuListView list = (PullToRefreshSwipeMenuListView) screen.findViewById(R.id.listView);
        // Tapping the row itself, rather than its menu, opens the edit form with a plain
        // startActivity.
        list.performItemClick(list.getChildAt(2 - list.getFirstVisiblePosition()), 2, 2);
        Intent edit = shadowOf(screen).getNextStartedActivity();
        ActivityAddressEdit form = Robolectric.buildActivity(ActivityAddressEdit.class, edit).setup().get();
        // The form opens with the row's region already filled in. The region is kept, and only the
        // name and street are changed.
        assertEquals("河南省  新乡市  原阳县", ((TextView) form.findViewById(R.id.edittextaddressssx)).getText().toString());
        ((EditText) form.findViewById(R.id.edittextName)).setText("李雷");
        ((EditText) form.findViewById(R.id.edittextaddress)).setText("养殖园区9号");
        form.findViewById(R.id.btn_save).performClick();
        ScreenTesting.await("the saved address", form::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        // Pausing and resuming the list takes the place of returning to it. The edited row appears
        // only after the reload this triggers.
        controller.pause().resume();   // back on the list, which reloads
        ScreenTesting.await("the edited row", () -> row(screen, 2).equals("李雷 河南省新乡市原阳县养殖园区9号"));
    }
}
