/*
 * Walks a refund through its screens under Robolectric, starting each screen from the Intent or
 * extras its opener would give. Tests begin where the app does: the order detail offers the
 * refund, RefundSelectActivity picks the type for shipped orders, and RefundReasonActivity
 * validates and submits. RefundDetailActivity then shows the steps, the withdrawal and the return
 * waybill. Logged-in tests read seed orders from the server and poll with ScreenTesting.await. Two
 * tests use the fixed extras of fromOrder() to reach the choice and reason screens without the
 * server. Because ButterKnife's click debounce is static state, each test first turns it back on.
 */
package com.vellevan.lky4CustIntegClient.ui.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.vellevan.lky4CustIntegClient.ScreenTesting;

import com.vellevan.lky4CustIntegClient.EventBus.OrderRefreshMessageEvent;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.community.ServerSession;

import org.greenrobot.eventbus.EventBus;
import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * A refund as the order detail starts it: for a shipped order choose "refund only" or "goods and
 * money", then the reason screen, which refuses to apply without a reason; then the refund's own
 * page (its steps, withdrawing it, the waybill of returned goods) as the order screens open it.
 */
@RunWith(RobolectricTestRunner.class)
public class RefundFlowTest {

    @Before
    public void enableClicks() throws Exception {
        // ButterKnife's click debounce is one static flag that a click in an earlier test can leave off
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        // The field is private static, so reflection has to open it; null is passed to setBoolean
        // because there is no instance.
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /**
     * Extras as the order detail passes them for a shipped order (isDeliver true); refundType is
     * added by each test that needs one.
     */
    private static Intent fromOrder() {
        return new Intent().putExtra("orderId", "5001").putExtra("totalPrice", "88.00")
                .putExtra("logisticsPrice", "8.00").putExtra("isDeliver", true);
    }

    @Test
    public void aShippedOrdersRefundOffersTheChoiceAndEachOpensTheReasonScreenWithItsType() throws Exception {
        ScreenTesting.loggedIn("13800000001", "abc12345");
        // The order id selects a shipped seed order; on this order the refund button is the first
        // action button.
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, new Intent().putExtra("orderId", "20250104004")).setup().visible().get();
        TextView refund = (TextView) detail.findViewById(R.id.tv_button01);
        // The button's text comes from the order's status in the server reply, so the wait ends
        // once the order has loaded.
        ScreenTesting.await("the shipped order", () -> refund.getText().toString().equals("退款"));
        refund.performClick();
        // OrderTesting.next supplies the screen the detail started, checked to be the
        // refund-choice screen.
        RefundSelectActivity select = OrderTesting.next(detail, RefundSelectActivity.class);
        select.findViewById(R.id.layout_refund_goods).performClick();
        Intent reason = shadowOf(select).getNextStartedActivity();
        assertEquals(RefundReasonActivity.class.getName(), reason.getComponent().getClassName());
        // Choosing goods and money passes refundType 2; the money-only choice below passes 1.
        assertEquals(2, reason.getIntExtra("refundType", 0));
        assertEquals("20250104004", reason.getStringExtra("orderId"));
        // The total comes from the order the detail loaded, "90.00", not from any value the test
        // set.
        assertEquals("90.00", reason.getStringExtra("totalPrice"));
        assertTrue(reason.getBooleanExtra("isDeliver", false));
        // ButterKnife switches clicks back on with a task posted after each click; running the
        // looper runs that task, or the next click would be dropped.
        ShadowLooper.idleMainLooper();

        select.findViewById(R.id.layout_refund_money).performClick();
        assertEquals(1, shadowOf(select).getNextStartedActivity().getIntExtra("refundType", 0));
    }

    @Test
    public void applyingWithoutAReasonOnlyAsksForOneAndARefundDoneClosesTheChoice() {
        Intent intent = fromOrder().putExtra("refundType", 1);
        // No log-in here: the submit is refused before any request, so only the screen's own
        // checks run.
        RefundReasonActivity reason = Robolectric.buildActivity(RefundReasonActivity.class, intent).setup().get();
        // Runs work the screen posted while setting up, so the click below reaches a finished
        // screen.
        ShadowLooper.idleMainLooper();
        reason.findViewById(R.id.tv_commit_apply).performClick();
        assertEquals("请选择退款原因", ShadowToast.getTextOfLatestToast());
        // The refused submit starts no screen.
        assertNull(shadowOf(reason).getNextStartedActivity());

        ActivityController<RefundSelectActivity> select = Robolectric.buildActivity(RefundSelectActivity.class, fromOrder()).setup();
        // The refund-done event closes the choice screen, so going back after a refund does not
        // return to it.
        EventBus.getDefault().post(new OrderRefreshMessageEvent("50"));
        assertTrue(select.get().isFinishing());
    }

    @Test
    public void aShippedOrdersAmountOfALoneDecimalPointIsAskedForAgain() throws Exception {
        ScreenTesting.loggedIn("13800000001", "abc12345");
        // fromOrder marks the order shipped, which makes the amount field the one to check.
        RefundReasonActivity reason = Robolectric.buildActivity(RefundReasonActivity.class, fromOrder().putExtra("refundType", 1)).setup().get();
        RecyclerView reasons = (RecyclerView) reason.findViewById(R.id.rv_refund_reason);
        ScreenTesting.await("the reasons", () -> reasons.getAdapter() != null);
        // layOut gives the reason list its view holders; choosing the first reason passes the
        // reason check, so only the amount can fail.
        OrderTesting.layOut(reasons).findViewHolderForAdapterPosition(0).itemView.performClick();
        ((EditText) reason.findViewById(R.id.et_total_price)).setText(".");
        // A lone "." has no digits, so it counts as no amount and the screen asks for one again.
        reason.findViewById(R.id.tv_commit_apply).performClick();
        assertEquals("请输入退款金额", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(reason).getNextStartedActivity());
    }

    @Test
    public void aPaidOrdersRefundGoesStraightToTheReasonAndCanBeWithdrawn() throws Exception {
        ScreenTesting.loggedIn("13800000001", "abc12345");
        // A paid but unshipped seed order; on it the refund button is the third action button.
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, new Intent().putExtra("orderId", "20250106006")).setup().visible().get();
        TextView refund = (TextView) detail.findViewById(R.id.tv_button03);
        ScreenTesting.await("the paid order", () -> refund.getText().toString().equals("退款"));
        refund.performClick();

        // not shipped yet: refund only, no choice
        RefundReasonActivity reason = OrderTesting.next(detail, RefundReasonActivity.class);
        RecyclerView reasons = (RecyclerView) reason.findViewById(R.id.rv_refund_reason);
        ScreenTesting.await("the reasons", () -> reasons.getAdapter() != null);
        OrderTesting.layOut(reasons).findViewHolderForAdapterPosition(0).itemView.performClick();   // 不想要了
        reason.findViewById(R.id.tv_commit_apply).performClick();

        // A successful submit opens the refund's own page and toasts the success message.
        RefundDetailActivity refunding = OrderTesting.next(reason, RefundDetailActivity.class);
        assertEquals("退款申请成功", ShadowToast.getTextOfLatestToast());
        RecyclerView steps = (RecyclerView) refunding.findViewById(R.id.recyclerView);
        // The first step shows the type, the amount 2610.00 of this order and the reason chosen.
        ScreenTesting.await("the refund step", () -> OrderTesting.texts(steps).containsAll(
                java.util.Arrays.asList("买家发起了退款申请", "服务类型：仅退款", "退款金额：2610.00", "退款原因：不想要了")));
        refunding.findViewById(R.id.tv_cancle_refund).performClick();
        // Withdrawing asks for confirmation in a dialog; only the confirm button sends the
        // request.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // The withdrawal is added as a new step once the server answers.
        ScreenTesting.await("the withdrawal", () -> OrderTesting.texts(steps).contains("买家撤销退款申请"));
        assertEquals("您已撤销退款申请", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void returnedGoodsGoBackWithTheWaybillOfTheChosenCarrier() throws Exception {
        ScreenTesting.loggedIn("13800000001", "abc12345");
        // Opens the order list as a screen that links to it would.
        MyOrderListActivity list = Robolectric.buildActivity(MyOrderListActivity.class, new Intent().putExtra("position", 3)).setup().visible().get();
        RecyclerView refunds = OrderTesting.tab(list, 4);
        // Waits until the list shows both seed refunds; the second, still in progress, is the one
        // whose goods go back.
        OrderTesting.awaitOrders(refunds, "康牧兽药公司 退款成功", "金丰饲料集团 退款中");
        OrderTesting.tap(refunds, 1, R.id.tv_button02);   // Refund in progress: the seller agreed, the goods go back

        RefundDetailActivity refund = OrderTesting.next(list, RefundDetailActivity.class);
        // The waybill form appears only for a refund whose goods are to be returned.
        ScreenTesting.await("the waybill form", () -> refund.findViewById(R.id.tv_commit) != null);
        ServerSession.settle(); // the carriers come in a reply of their own
        refund.findViewById(R.id.tv_express_name).performClick();
        // Tapping the carrier field opens the carrier list for a result.
        Intent choose = shadowOf(refund).getNextStartedActivity();
        ExpressSelectActivity carriers = Robolectric.buildActivity(ExpressSelectActivity.class, choose).setup().get();
        OrderTesting.layOut((RecyclerView) carriers.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(1).itemView.performClick();   // 中通快递
        // The carrier chosen comes back through the result, as the system would deliver it.
        shadowOf(refund).receiveResult(choose, shadowOf(carriers).getResultCode(), shadowOf(carriers).getResultIntent());
        ((EditText) refund.findViewById(R.id.edit_express_number)).setText("ZT300000003");
        refund.findViewById(R.id.tv_commit).performClick();

        RecyclerView steps = (RecyclerView) refund.findViewById(R.id.recyclerView);
        // After the submit the steps show the goods sent back, with the carrier and waybill number
        // entered.
        ScreenTesting.await("the sent goods", () -> OrderTesting.texts(steps).containsAll(java.util.Arrays.asList("买家已寄回商品", "中通快递", "ZT300000003")));
        // Once the goods are sent the form is removed, so it cannot be sent twice.
        assertNull("the form is gone", refund.findViewById(R.id.tv_commit));
    }

    @Test
    public void aRefundedOrderShowsWhereTheMoneyWent() throws Exception {
        ScreenTesting.loggedIn("13800000001", "abc12345");
        MyOrderListActivity list = Robolectric.buildActivity(MyOrderListActivity.class, new Intent().putExtra("position", 3)).setup().visible().get();
        RecyclerView refunds = OrderTesting.tab(list, 4);
        OrderTesting.awaitOrders(refunds, "康牧兽药公司 退款成功", "金丰饲料集团 退款中");
        // The first row is the completed refund.
        OrderTesting.tap(refunds, 0, R.id.tv_button02);   // Refunded

        RefundDetailActivity refund = OrderTesting.next(list, RefundDetailActivity.class);
        RecyclerView steps = (RecyclerView) refund.findViewById(R.id.recyclerView);
        // A completed refund shows the amount, where the money went, and the steps that led there.
        ScreenTesting.await("the refund", () -> OrderTesting.texts(steps).containsAll(
                java.util.Arrays.asList("退款成功", "退款金额：120.00", "退款去向：原路退回", "买家发起了退款申请", "退款原因：不想要了")));
    }
}
