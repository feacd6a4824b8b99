package com.vellevan.lky4CustIntegClient.ui.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.vellevan.lky4CustIntegClient.EventBus.OrderRefreshMessageEvent;
import com.vellevan.lky4CustIntegClient.R;

import org.greenrobot.eventbus.EventBus;
import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * A refund as the order detail starts it: choose "refund only" or "goods and money", then the
 * reason screen, which refuses to apply without a reason.
 */
@RunWith(RobolectricTestRunner.class)
public class RefundFlowTest {

    @Before
    public void enableClicks() throws Exception {
        // ButterKnife's click debounce is one static flag that a click in an earlier test can leave off
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    private static Intent fromOrder() {
        return new Intent().putExtra("orderId", "5001").putExtra("totalPrice", "88.00")
                .putExtra("logisticsPrice", "8.00").putExtra("isDeliver", true);
    }

    @Test
    public void eachChoiceOpensTheReasonScreenWithItsRefundType() {
        RefundSelectActivity select = Robolectric.buildActivity(RefundSelectActivity.class, fromOrder()).setup().get();
        select.findViewById(R.id.layout_refund_goods).performClick();
        Intent reason = shadowOf(select).getNextStartedActivity();
        assertEquals(RefundReasonActivity.class.getName(), reason.getComponent().getClassName());
        assertEquals(2, reason.getIntExtra("refundType", 0));
        assertEquals("5001", reason.getStringExtra("orderId"));
        assertEquals("88.00", reason.getStringExtra("totalPrice"));
        ShadowLooper.idleMainLooper();

        select.findViewById(R.id.layout_refund_money).performClick();
        assertEquals(1, shadowOf(select).getNextStartedActivity().getIntExtra("refundType", 0));
    }

    @Test
    public void applyingWithoutAReasonOnlyAsksForOneAndARefundDoneClosesTheChoice() {
        Intent intent = fromOrder().putExtra("refundType", 1);
        RefundReasonActivity reason = Robolectric.buildActivity(RefundReasonActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        reason.findViewById(R.id.tv_commit_apply).performClick();
        assertEquals("请选择退款原因", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(reason).getNextStartedActivity());

        ActivityController<RefundSelectActivity> select = Robolectric.buildActivity(RefundSelectActivity.class, fromOrder()).setup();
        EventBus.getDefault().post(new OrderRefreshMessageEvent("50"));
        assertTrue(select.get().isFinishing());
    }
}
