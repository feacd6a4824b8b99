/*
 * Drives the buyer's purchase path through real screens under Robolectric. Each test starts from
 * the logged-in session that setUp builds. It reaches each next screen by taking the Intent the
 * previous screen started and building that activity from it. It polls with await while server
 * replies come back through the main looper. The expected totals, coupon labels and order ids hold
 * only for the server's seed data. cart() must load the cart tab before any selection, and ask()
 * reads server state directly to confirm what the screens changed.
 */
package com.vellevan.lky4CustIntegClient.ui.business;

import static com.vellevan.lky4CustIntegClient.ui.community.ServerSession.await;
import static com.vellevan.lky4CustIntegClient.ui.community.ServerSession.open;
import static com.vellevan.lky4CustIntegClient.ui.community.ServerSession.tapChild;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pingplusplus.android.PaymentActivity;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.manager.OrderManager;
import com.vellevan.lky4CustIntegClient.ui.business.makeorder.MakeOrderActivity;
import com.vellevan.lky4CustIntegClient.ui.community.ServerSession;
import com.vellevan.lky4CustIntegClient.ui.home.MainActivity;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.DataManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Buying, from the purchase cart tab: choosing products, the order the server prices, the coupon
 * it applies, and the payment, whose stand-in never takes the money.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseFlowTest {

    @Before
    public void setUp() throws Exception {
        // buyer() restarts the server session, logs in, clears the process-wide cart ticks in
        // PurchaseListPresenter.selectMap and stores the client configuration, so no selection or
        // config leaks from an earlier test.
        ShopSession.buyer();
    }

    private static String text(Activity screen, int id) {
        // Assumes the id names a TextView on the given screen; any other view type throws
        // ClassCastException.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The cart tab with its company rows loaded. */
    private static RecyclerView cart(MainActivity main) throws Exception {
        // Switching to the cart tab is what triggers the cart load; the await below then polls
        // until the list exists and its adapter holds exactly the two company rows of the seed.
        main.fragmentVisible(MainActivity.TAB_SHOPPING);
        await("the cart", () -> main.findViewById(R.id.rv_purchase) != null
                && ((BaseQuickAdapter<?, ?>) ((RecyclerView) main.findViewById(R.id.rv_purchase)).getAdapter()).getData().size() == 2);
        // the cost of the empty selection, asked as the list loads, lands before the test selects
        Thread.sleep(300);
        // Runs the reply that the sleep let arrive, so a late empty-selection total cannot
        // overwrite the total the test is about to wait for.
        ShadowLooper.idleMainLooper();
        return main.findViewById(R.id.rv_purchase);
    }

    private static AppResultData ask(String method, String parameter) throws Exception {
        // A one-element array carries the callback's result out of the lambda; the code and msg
        // arguments are ignored, so a failed request still ends the wait with whatever result the
        // callback passed.
        AppResultData[] reply = new AppResultData[1];
        DataManager.getInstance().getDataFromServer(method, parameter, (r, code, msg) -> reply[0] = r);
        // Polls until the callback has run; if it never runs, await fails with the method name as
        // its label.
        await(method, () -> reply[0] != null);
        return reply[0];
    }

    @Test
    public void theWholeCartBecomesOneOrderPerCompanyAtTheServersCost() throws Exception {
        MainActivity main = ShopSession.main();
        cart(main);
        // Select-all ticks both companies' products, so the total and the commit label cover the
        // whole cart.
        main.findViewById(R.id.iv_purchase_select_all).performClick();
        await("the cost of everything", () -> text(main, R.id.tv_total_price).equals("¥482.00"));
        // The number in the label is the count of orders to be made, 2, one per company row.
        assertEquals("下订单(2)", text(main, R.id.tv_commit_purchase));

        main.findViewById(R.id.tv_commit_purchase).performClick();
        // started() skips pop-up ads and other screens opened on the way, then open builds the
        // order screen from the Intent found.
        MakeOrderActivity order = open(ShopSession.started(main, MakeOrderActivity.class), MakeOrderActivity.class);
        await("the order's cost", () -> text(order, R.id.tv_price).equals("¥482.00"));
        // The delivery address shown is the logged-in buyer's, read from the server once the order
        // screen loads.
        assertEquals("河南省郑州市金水区农业路1号", text(order, R.id.textview_address));

        order.findViewById(R.id.btn_commit_order).performClick();
        // Committing the order starts the payment screen; null here means it never started within
        // the wait.
        Intent pay = ShopSession.started(order, PayActivity.class);
        assertNotNull(pay);
        // The price extra is the bare amount, "482.00", without the ¥ sign that the screens show.
        assertEquals("482.00", pay.getStringExtra("price"));
        // One order id per company, joined by commas, so two ids for the two company rows.
        assertEquals(2, pay.getStringExtra("orderId").split(",").length);
        // the ordered products have left the cart
        assertEquals(0, FastJsonUtil.GetJsonInt(ask("purchase/loadPurchaseProductCount.do", "{}"), "productCount"));
    }

    @Test
    public void aCountRaisedToTheCouponsMinimumBringsTheShopCouponAndItCanBeDropped() throws Exception {
        MainActivity main = ShopSession.main();
        // The first company row holds its own product list; its view holder exists only because
        // cart() laid the list out.
        RecyclerView feed = cart(main).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_products);
        // 育肥猪浓缩料 2 -> 3 bags: 396.00, enough for the shop's 满300减30
        tapChild(feed, 0, R.id.ib_right_add);
        // Ticks the product whose count was just raised, so only this shop's products are priced.
        tapChild(feed, 0, R.id.iv_product_select);
        await("the shop's cost", () -> text(main, R.id.tv_total_price).equals("¥376.00"));
        // With the coupon the cart total is ¥376.00; the detail line shows the 30.00 taken off.
        assertEquals("优惠减30.00", text(main, R.id.tv_coupon_detail));

        main.findViewById(R.id.tv_commit_purchase).performClick();
        MakeOrderActivity order = open(ShopSession.started(main, MakeOrderActivity.class), MakeOrderActivity.class);
        await("the order's cost", () -> text(order, R.id.tv_price).equals("¥376.00"));
        // The order screen applies the same shop coupon that the cart showed.
        assertEquals("满300减30", text(order, R.id.tv_select_coupon));

        // choosing the applied coupon again drops it
        order.findViewById(R.id.tv_select_coupon).performClick();
        // The coupon list opens in a pop-up; its first row is the coupon already applied, and
        // tapping it again clears the choice.
        tapChild((RecyclerView) ShopSession.popup().getContentView().findViewById(R.id.rv_coupon_list), 0, R.id.ll_item);
        // Without the coupon the price goes back up by 30, from 376.00 to 406.00.
        await("the cost without the coupon", () -> text(order, R.id.tv_price).equals("¥406.00"));
        assertEquals("不使用优惠券", text(order, R.id.tv_select_coupon));
    }

    @Test
    public void aTurnedPaySuccessScreenStaysAndLeavingItOpensTheOrderList() throws Exception {
        // as the payment screen opens it when the payment service answers success
        Activity pay = ServerSession.host();
        // Built directly from the extras PaySuccessActivity is given, so no real payment is needed
        // to reach it.
        ActivityController<PaySuccessActivity> paid = Robolectric.buildActivity(PaySuccessActivity.class, new Intent(pay, PaySuccessActivity.class)
                .putExtra("orderId", "20250102002").putExtra("totalPrice", "4000.00")).setup().visible();
        // The receiver's name loads from the server; the prefix marks that the reply has reached
        // the screen.
        await("the order's receiver", () -> text(paid.get(), R.id.tv_name).startsWith("联系人："));
        Configuration turned = new Configuration(paid.get().getResources().getConfiguration());
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // configurationChange recreates the activity unless it handles the change itself, so
        // paid.get() may return a new instance after this line.
        paid.configurationChange(turned);
        // The recreated screen has to load the receiver again, which shows the rotation rebuilt
        // rather than closed it.
        await("the order's receiver again", () -> text(paid.get(), R.id.tv_name).startsWith("联系人："));
        // Drains every screen started so far; rotating must not have opened the order list, which
        // only leaving should do.
        for (Intent next; (next = shadowOf(pay).getNextStartedActivity()) != null; ) {
            assertNotEquals(MyOrderListActivity.class.getName(), next.getComponent().getClassName());
        }
        assertFalse(paid.get().isFinishing());

        paid.get().findViewById(R.id.iv_back).performClick();
        // Running the rest of the lifecycle after the back click lets any close-time work start
        // its next screen before the check below.
        paid.pause().stop().destroy();
        // Leaving the success screen opens the order list.
        assertNotNull(ShopSession.started(pay, MyOrderListActivity.class));
    }

    @Test
    public void theStandInPaymentAnswersUnpaidAndTheOrderStaysUnpaid() throws Exception {
        // as the order list's "pay" button opens it for the seeded unpaid order
        Activity orders = ServerSession.host();
        // goPay opens the payment screen for the order with the amount given, as the order list's
        // pay button does.
        OrderManager.getInstance().goPay(orders, "20250102002", 0, "4000.00");
        PayActivity pay = open(shadowOf(orders).getNextStartedActivity(), PayActivity.class);
        // Alipay has to be chosen before pay, so the request goes to the payment service.
        pay.findViewById(R.id.rb_ali_pay).performClick();
        pay.findViewById(R.id.tv_pay).performClick();
        // peekNextStartedActivity leaves the Intent in the queue, so the next line can still take
        // it.
        await("the payment service", () -> shadowOf(pay).peekNextStartedActivity() != null);

        Intent charge = shadowOf(pay).getNextStartedActivity();
        // Running the payment activity on the charge Intent gives the result code and data it
        // sets, which are then fed back with receiveResult as the system would.
        PaymentActivity service = Robolectric.buildActivity(PaymentActivity.class, charge).setup().get();
        shadowOf(pay).receiveResult(charge, shadowOf(service).getResultCode(), shadowOf(service).getResultIntent());
        // The result the payment activity returns is read as a failure, so the screen shows the
        // pay_failed text.
        assertEquals(pay.getString(R.string.pay_failed), ShadowToast.getTextOfLatestToast());
        assertNull("no payment success screen", shadowOf(pay).getNextStartedActivity());
        // The server still reports status "10" for the order, the same as before the payment was
        // tried.
        assertEquals("10", FastJsonUtil.GetJsonString(ask("TransOrderService/loadOrderPartInfo.do", "{\"orderId\":\"20250102002\"}"), "status"));
    }
}
