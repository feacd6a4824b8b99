/*
 * Drives visit history through the app's real screens under Robolectric. A logged-in session opens
 * a company page, which records the company visit; "my page" then opens HistoryActivity, whose two
 * tabs each list one kind of visit. AppSession supplies the login, the queue of started intents
 * and the polling waits. The @After step drains ServerSession's background work before logging
 * out, so one test's requests and login do not carry into the next.
 */
package com.vellevan.lky4CustIntegClient.ui.visit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.community.ServerSession;
import com.vellevan.lky4CustIntegClient.manager.CompanyManager;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.ui.chat.AppSession;
import com.vellevan.lky4CustIntegClient.ui.home.MainActivity;
import com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.CompanyActivity;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The visit history ("footprints") as "my page" opens it: products and companies.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    @After
    public void logOut() throws Exception {
        // Background tasks are finished before the logout, so the logout is the last change this
        // test makes to the session.
        ServerSession.finishBackgroundTasks();
        UserManager.getInstance().userLogout(true);
    }

    /**
     * From "my page" against the stand-in: the visited product and company are listed; clearing
     * asks about the list of the selected tab and empties only that one.
     */
    @Test
    public void visitsAreListedAndClearEmptiesTheListOfTheSelectedTab() throws Exception {
        MainActivity main = AppSession.loggedIn("13800000001", "abc12345");
        // a company page loads its company twice; the company is listed once
        CompanyManager.showCompanyIndex(main, "102", true);
        // Waiting for the company page's tabs shows the page has loaded before "my page" is
        // consulted.
        CompanyActivity page = AppSession.open(AppSession.started(), CompanyActivity.class);
        AppSession.await("the company page", () -> ((TabLayout) page.findViewById(R.id.sliding_tabs)).getTabCount() > 0);
        main.fragmentVisible(MainActivity.TAB_MINE);
        AppSession.await("my page", () -> main.findViewById(R.id.layout_history) != null);
        main.findViewById(R.id.layout_history).performClick();
        HistoryActivity history = AppSession.open(AppSession.started(), HistoryActivity.class);
        TabLayout tabs = (TabLayout) history.findViewById(R.id.tablayout_history);
        assertEquals("产品", tabs.getTabAt(0).getText().toString());
        RecyclerView products = (RecyclerView) history.findViewById(R.id.rv_product_visit);
        // The product list fills asynchronously, so its adapter data is polled rather than read at
        // once; exactly one product is expected.
        AppSession.await("the product", () -> ((BaseQuickAdapter) products.getAdapter()).getData().size() == 1);
        assertTrue(AppSession.texts(AppSession.row(products, 0)).contains("中原 长白种公猪"));

        tabs.getTabAt(1).select();
        AppSession.await("the company", () -> AppSession.texts(history.getWindow().getDecorView()).contains("金丰饲料集团"));
        // Counting occurrences across the whole window checks the double load described above: two
        // loads must still give one listed company.
        assertEquals(1, Collections.frequency(AppSession.texts(history.getWindow().getDecorView()), "金丰饲料集团"));
        history.findViewById(R.id.tv_clear).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确认清空企业足迹？", ((TextView) dialog.findViewById(R.id.tv_line1)).getText().toString());
        dialog.findViewById(R.id.tv_confirm).performClick();
        // The clear is confirmed through the dialog and the list updates asynchronously, hence
        // another poll.
        AppSession.await("the companies cleared", () -> !AppSession.texts(history.getWindow().getDecorView()).contains("金丰饲料集团"));

        tabs.getTabAt(0).select();
        // Idling the main looper lets the product tab finish switching before its data is read; a
        // size of 1 shows the clear emptied only the company list.
        ShadowLooper.idleMainLooper();
        assertEquals(1, ((BaseQuickAdapter) products.getAdapter()).getData().size());
    }
}
