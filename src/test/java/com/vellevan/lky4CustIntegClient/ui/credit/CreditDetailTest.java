/*
 * Checks the credit page against the seeded server data for two users: one with a balance and two
 * payments, and one with no credit and no history. A third test checks a pull-to-refresh that
 * cannot connect. Each test logs in through ServerSession, starts the page from a plain host
 * screen, and waits on the main looper for the replies before asserting.
 */
package com.vellevan.lky4CustIntegClient.ui.credit;

import static com.vellevan.lky4CustIntegClient.ui.community.ServerSession.await;
import static com.vellevan.lky4CustIntegClient.ui.community.ServerSession.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellevan.backend.StandInServer;
import com.vellevan.commonlib.view.SpringView;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.community.ServerSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Credit: the balance and the history of a user whose order was paid on credit, against the
 * backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CreditDetailTest {

    /**
     * Throws ClassCastException if the id names a view that is not a TextView, and
     * NullPointerException if no view has that id.
     */
    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Logs in and opens the credit page as the mine page's credit entry does. */
    private static View creditPageOf(String phone, String password) throws Exception {
        ServerSession.begin();
        ServerSession.login(phone, password);
        Activity mine = ServerSession.host();
        CreditDetailActivity.start(mine);
        // Returning the decor view lets later lookups search the whole window.
        return open(shadowOf(mine).getNextStartedActivity(), CreditDetailActivity.class).getWindow().getDecorView();
    }

    @Test
    public void theBalanceAndThePaymentsMadeOnCreditAreShown() throws Exception {
        View screen = creditPageOf("13800000001", "abc12345");
        RecyclerView payments = (RecyclerView) screen.findViewById(R.id.rv_pay_list);
        // Waits on both the balance and the row count, since either may arrive last. The seeded
        // figures agree: 5000.00 left plus 336.00 spent gives the 5336.00 asserted next.
        await("the balance and the history", () -> text(screen, R.id.tv_balance).equals("5000.00") && payments.getAdapter().getItemCount() == 2);
        assertEquals("5336.00\n累计信用额", text(screen, R.id.tv_total_credit));
        assertEquals("336.00\n最近支出", text(screen, R.id.tv_recent_expenditure));
        // A measure spec of 0 is UNSPECIFIED with no size. The layout then gives the list 720 by
        // 2000 pixels, so the row at position 0 gets a view holder.
        payments.measure(0, 0);
        payments.layout(0, 0, 720, 2000);
        View row = payments.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("金丰饲料集团", text(row, R.id.tv_title)); // the company paid
        assertEquals("-336.00", text(row, R.id.tv_change_count));
    }

    @Test
    public void aUserWithoutCreditSeesZerosAndNoRecords() throws Exception {
        View screen = creditPageOf("13800000002", "pig888888"); // no credit ("100006") and an empty history
        RecyclerView payments = (RecyclerView) screen.findViewById(R.id.rv_pay_list);
        await("the blank balance and the empty history", () -> text(screen, R.id.tv_balance).equals("0.00")
                && ((BaseQuickAdapter<?, ?>) payments.getAdapter()).getEmptyViewCount() == 1);
        assertEquals("0.00\n累计支出", text(screen, R.id.tv_total_pay));
        // An empty history must not be reported as a failed request.
        assertNotEquals("获取失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRefreshThatCannotReachTheServerEndsWithAMessage() throws Exception {
        View screen = creditPageOf("13800000001", "abc12345");
        // Waiting for the first load keeps its reply from mixing with the refresh that follows.
        await("the history", () -> ((RecyclerView) screen.findViewById(R.id.rv_pay_list)).getAdapter().getItemCount() == 2);
        SpringView refresh = (SpringView) screen.findViewById(R.id.sv_refresh);
        String server = System.getProperty(StandInServer.PROPERTY);
        System.setProperty(StandInServer.PROPERTY, "http://127.0.0.1:1"); // the network is down
        try {
            long t = SystemClock.uptimeMillis(); // the user pulls the list down
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
            // Ten moves 60 pixels apart, 16 ms each, drag the finger from y 100 down to 700. The
            // up event lands there at 200 ms.
            for (int i = 1; i <= 10; i++) {
                refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, 100, 100 + i * 60, 0));
            }
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 100, 700, 0));
            // Passes only once the failure toast is shown and the spring view has stopped
            // refreshing.
            await("the failure", () -> "获取失败".equals(ShadowToast.getTextOfLatestToast()) && !refresh.isRefreshing());
        } finally {
            // Restored even when the wait fails, because the property is global to the run and
            // later tests need the server.
            System.setProperty(StandInServer.PROPERTY, server);
        }
    }
}
