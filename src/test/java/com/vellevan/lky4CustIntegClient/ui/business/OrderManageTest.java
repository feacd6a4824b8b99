/*
 * Covers the buyer's actions on orders of the seeded users: cancelling an unpaid order after a
 * confirm dialog, confirming receipt on the detail screen, and delivery info. Depending on the
 * order, delivery info opens the carrier's page built from the configured query url or an in-app
 * delivery screen. Each screen is built directly with the extras the app passes (tab position or
 * order id). OrderTesting then switches tabs, waits for rows and taps row buttons.
 */
package com.vellevan.lky4CustIntegClient.ui.business;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.vellevan.lky4CustIntegClient.PreferenceUtils;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ScreenTesting;

import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * What a buyer does with an order: cancel it before paying, confirm receipt, follow the delivery
 * (on the carrier's page, or in the app when the seller delivers without a waybill).
 */
@RunWith(RobolectricTestRunner.class)
public class OrderManageTest {

    @Before
    public void logIn() throws Exception {
        // Each test starts logged in as this user; the last test logs in again as another user
        // whose orders differ.
        ScreenTesting.loggedIn("13800000001", "abc12345");
    }

    @Test
    public void anUnpaidOrderIsCancelledAfterTheQuestion() throws Exception {
        MyOrderListActivity list = Robolectric.buildActivity(MyOrderListActivity.class, new Intent().putExtra("position", 0)).setup().visible().get();
        // Switching the pager to tab 1 makes that tab's fragment load its orders, whatever
        // position the screen was opened with.
        RecyclerView unpaid = OrderTesting.tab(list, 1);
        OrderTesting.awaitOrders(unpaid, "中原种猪有限公司 待付款");
        OrderTesting.tap(unpaid, 0, R.id.tv_button01);   // Cancel order
        // The cancel button opens a question dialog, and the order is cancelled only after its
        // confirm view is clicked.
        Dialog question = ShadowDialog.getLatestDialog();
        assertEquals("是否取消订单？", ((TextView) question.findViewById(R.id.tv_line1)).getText().toString());
        question.findViewById(R.id.tv_confirm).performClick();

        ScreenTesting.await("the closed order", () -> OrderTesting.orders(unpaid).isEmpty());
        assertEquals("取消订单成功", ShadowToast.getTextOfLatestToast());
        // The cancelled order leaves the unpaid tab and shows as 已关闭 under all orders.
        RecyclerView all = OrderTesting.tab(list, 0);
        ScreenTesting.await("the closed order in all orders", () -> OrderTesting.orders(all).contains("中原种猪有限公司 已关闭"));
    }

    @Test
    public void confirmingReceiptCompletesTheOrder() throws Exception {
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, new Intent().putExtra("orderId", "20250104004")).setup().visible().get();
        TextView button = (TextView) detail.findViewById(R.id.tv_button03);
        // The button text changes to 确认收货 only once the order has loaded in its shipped state, so
        // this wait also waits for the load.
        ScreenTesting.await("the shipped order", () -> button.getText().toString().equals("确认收货"));
        button.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();   // 已收货

        // The status sits inside the detail's RecyclerView, which has to be laid out before its
        // row views exist.
        TextView status = (TextView) OrderTesting.layOut((RecyclerView) detail.findViewById(R.id.recyclerView)).findViewById(R.id.tv_order_status);
        ScreenTesting.await("the completed order", () -> status.getText().toString().equals("已完成"));
        // After confirming receipt, the same button offers the evaluation.
        assertEquals("评价", button.getText().toString());
    }

    @Test
    public void deliveryInfoOpensTheCarriersPageForTheWaybill() throws Exception {
        HashMap<String, Object> config = new HashMap<>();
        // The '@' in the query url is replaced by the order's waybill number, so ZT2000000002 ends
        // up in its place in the assertion below.
        config.put("app_express_query_url", "https://express.example/query?no=@");
        // Stored under "config" before the screen opens, so the list can read the url when the
        // button is tapped.
        PreferenceUtils.saveObject(RuntimeEnvironment.getApplication(), "config", config);
        MyOrderListActivity list = Robolectric.buildActivity(MyOrderListActivity.class, new Intent().putExtra("position", 1)).setup().visible().get();
        RecyclerView shipped = OrderTesting.tab(list, 2);
        OrderTesting.awaitOrders(shipped, "中原种猪有限公司 待发货", "康牧兽药公司 待收货");
        // Row 1 is the 康牧兽药公司 order awaiting receipt, which has a waybill.
        OrderTesting.tap(shipped, 1, R.id.tv_button01);   // Delivery info

        // With a waybill, the tap starts an ACTION_VIEW intent for the carrier's page instead of
        // another app screen.
        Intent page = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://express.example/query?no=ZT2000000002", page.getDataString());
    }

    @Test
    public void aDeliveryWithoutWaybillIsShownInTheApp() throws Exception {
        // This user's 中原种猪有限公司 order awaits receipt and is delivered by the seller, so it has no
        // waybill.
        ScreenTesting.loggedIn("13800000002", "pig888888");
        MyOrderListActivity list = Robolectric.buildActivity(MyOrderListActivity.class, new Intent().putExtra("position", 1)).setup().visible().get();
        RecyclerView shipped = OrderTesting.tab(list, 2);
        OrderTesting.awaitOrders(shipped, "中原种猪有限公司 待收货", "康牧兽药公司 待发货");
        OrderTesting.tap(shipped, 0, R.id.tv_button01);   // Delivery info: the seller delivers himself

        // Without a waybill, the tap opens ExpressInfoActivity instead of a browser intent.
        ExpressInfoActivity page = OrderTesting.next(list, ExpressInfoActivity.class);
        ScreenTesting.await("the delivery", () -> OrderTesting.texts(page.getWindow().getDecorView()).containsAll(
                java.util.Arrays.asList("物流来源：商家自送", "发货时间：2025-02-15 00:00")));
    }
}
