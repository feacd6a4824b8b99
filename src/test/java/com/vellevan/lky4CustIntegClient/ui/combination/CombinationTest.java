/*
 * Drives CombinationActivity end to end under Robolectric. Each test makes the session a buyer
 * through ShopSession and takes a host activity from ServerSession. It then calls
 * CombinationActivity.start on the host and hands the recorded intent to open, which builds the
 * page. Replies arrive off the main thread, so every check is polled with await instead of being
 * asserted at once. The two failure tests bind a free port, close it and point
 * StandInServer.PROPERTY at it so requests are refused, then call StandInServer.start in finally.
 */
package com.vellevan.lky4CustIntegClient.ui.combination;

import static com.vellevan.lky4CustIntegClient.ui.community.ServerSession.await;
import static com.vellevan.lky4CustIntegClient.ui.community.ServerSession.open;
import static com.vellevan.lky4CustIntegClient.ui.community.ServerSession.tapChild;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellevan.backend.StandInServer;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.business.ShopSession;
import com.vellevan.lky4CustIntegClient.ui.community.ServerSession;
import com.vellevan.lky4CustIntegClient.ui.mine.coupon.view.CouponUseDetailActivity;

import java.net.ServerSocket;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * A combination (custom landing) page, as a home button or an ad opens it: its title, category
 * tabs and coupons; a coupon the buyer has not taken is taken with a tap and then shows where it
 * can be used.
 */
@RunWith(RobolectricTestRunner.class)
public class CombinationTest {

    @Test
    public void theLandingPageShowsItsTabsAndCouponsAndAnUntakenCouponIsTakenOnATap() throws Exception {
        ShopSession.buyer();
        Activity host = ServerSession.host();
        // Under Robolectric, start only records the intent on the host; getNextStartedActivity
        // below takes it back so open can create the page from it.
        CombinationActivity.start(host, "1");
        CombinationActivity page = open(shadowOf(host).getNextStartedActivity(), CombinationActivity.class);
        RecyclerView coupons = page.findViewById(R.id.rv_coupon_list);
        // The adapter null check comes first because the list may have no adapter until the reply
        // is handled; exactly two items is the sign that the page's data is in before the title
        // and tabs are read.
        await("the coupons", () -> coupons.getAdapter() != null && coupons.getAdapter().getItemCount() == 2);
        assertEquals("春季采购节", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        TabLayout tabs = page.findViewById(R.id.tl_tabs);
        assertEquals(2, tabs.getTabCount());
        // Index 1 is the second tab, so this checks the order of the categories as well as their
        // names.
        assertEquals("饲料", tabs.getTabAt(1).getText().toString());

        // 种猪满3000减200 is not taken yet by this buyer
        tapChild(coupons, 0, R.id.iv_use_coupon);
        // A one-element array lets the await lambda store the popup it finds, since a lambda may
        // only capture effectively final locals; the popup is then reused outside the lambda.
        PopupWindow[] taken = new PopupWindow[1];
        await("the coupon taken", () -> (taken[0] = ShopSession.popup()) != null && taken[0].isShowing());
        assertEquals("恭喜您获得200元优惠券", ((TextView) taken[0].getContentView().findViewById(R.id.tv_coupon_name)).getText().toString());
        // The button inside the popup, not the coupon row, is what opens the coupon's usage
        // detail.
        taken[0].getContentView().findViewById(R.id.ctv_use_coupon).performClick();
        Intent detail = ShopSession.started(page, CouponUseDetailActivity.class);
        assertEquals("51", detail.getStringExtra("couponId"));
    }

    @Test
    public void theLoadingDialogGoesAwayWhenThePageCannotReachTheServer() throws Exception {
        ShopSession.buyer();
        Activity host = ServerSession.host();
        int closedPort;
        // Binding port 0 asks the system for a free port, and closing the socket in
        // try-with-resources leaves that port with no listener, so a connection to it is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // Set before the page starts, so the page's very first request already fails.
        System.setProperty(StandInServer.PROPERTY, "http://127.0.0.1:" + closedPort);
        try {
            CombinationActivity.start(host, "1");
            open(shadowOf(host).getNextStartedActivity(), CombinationActivity.class);
            // The dialog must be dismissed even though the request failed; if it stayed up, this
            // wait would time out.
            await("the loading dialog to go away", () -> !ShadowDialog.getLatestDialog().isShowing());
        } finally {
            // In finally, so the server is started again even when the wait above throws.
            StandInServer.start();
        }
    }

    @Test
    public void aNextContentPageThatFailsLeavesTheFooterToAskAgain() throws Exception {
        ShopSession.buyer();
        Activity host = ServerSession.host();
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        try {
            CombinationActivity.start(host, "1");
            CombinationActivity page = open(shadowOf(host).getNextStartedActivity(), CombinationActivity.class);
            // the first page arrives; before the list lays out its footer, the server goes away
            long end = System.currentTimeMillis() + 20000;
            RecyclerView list;
            // The list is null until the tabs have created their pages, and it stays empty until
            // the first content page arrives; the loop leaves as soon as both are true.
            while ((list = page.findViewById(R.id.rv_combination_list)) == null || ((BaseQuickAdapter) list.getAdapter()).getData().isEmpty()) {
                assertTrue("timed out waiting for the first content page", System.currentTimeMillis() < end);
                // Advancing the clock by 100 ms runs delayed tasks, which the tab pages need
                // before they exist.
                if (list == null) ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // lets the tabs make their pages
                else ShadowLooper.idleMainLooper(); // handles the reply, draws no frame
                // The real sleep gives the network thread time to deliver the reply between idles.
                Thread.sleep(20);
            }
            // Switched only after the first page is shown, so only the following page request
            // fails.
            System.setProperty(StandInServer.PROPERTY, "http://127.0.0.1:" + closedPort);
            // Scrolling to the last item brings the load-more footer into view, which asks for the
            // next page.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            // String.valueOf turns a missing toast into "null", so the check is false instead of
            // throwing while no toast has appeared yet.
            await("the next page to fail", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Failed to connect"));
            // isLoading false means the footer has left its loading state after the failure, so a
            // further scroll can ask for the page again.
            assertFalse("the footer still shows the page loading", ((BaseQuickAdapter) list.getAdapter()).isLoading());
        } finally {
            StandInServer.start();
        }
    }
}
