package com.vellevan.lky4CustIntegClient.ui.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ScreenTesting;
import com.vellevan.lky4CustIntegClient.ui.home.MainActivity;
import com.vellevan.lky4CustIntegClient.upgrade.AppUpdateService;
import com.vellevan.lky4CustIntegClient.util.SPUtils;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * "My orders" as the mine page opens them, for the seeded user whose orders the stand-in holds in
 * every status: the tabs, the detail of an order and the search; and an agent's view of the
 * orders of a user bound to him.
 */
@RunWith(RobolectricTestRunner.class)
public class MyOrdersTest {

    @Before
    public void logIn() throws Exception {
        ScreenTesting.loggedIn("13800000001", "abc12345");
    }

    private static MyOrderListActivity myOrders(int position) {
        return Robolectric.buildActivity(MyOrderListActivity.class, new Intent().putExtra("position", position)).setup().visible().get();
    }

    @Test
    public void minePageShortcutOpensItsTabWithTheOrdersOfThatStatus() throws Exception {
        SPUtils.with().put("isAgreeProtocol", true);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AppUpdateService.class),
                Robolectric.buildService(AppUpdateService.class).create().get().onBind(null));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("defaultId", "")).setup().visible().get();
        main.fragmentVisible(MainActivity.TAB_MINE);
        ShadowLooper.idleMainLooper();
        RecyclerView shortcuts = (RecyclerView) main.findViewById(R.id.order_recycler);
        shortcuts.findViewHolderForAdapterPosition(0).itemView.performClick();   // 待付款

        MyOrderListActivity list = OrderTesting.next(main, MyOrderListActivity.class);
        assertEquals(1, ((ViewPager) list.findViewById(R.id.viewpager)).getCurrentItem());
        RecyclerView unpaid = OrderTesting.tab(list, 1);
        OrderTesting.awaitOrders(unpaid, "中原种猪有限公司 待付款");
        // an unpaid order can be picked for a joint payment, cancelled or paid
        List<String> row = OrderTesting.texts(unpaid.getChildAt(0));
        assertTrue(row.toString(), row.containsAll(java.util.Arrays.asList("¥4000.00", "取消订单", "立即支付")));

        // "待收货" lists the paid orders still to be shipped and the shipped ones
        OrderTesting.awaitOrders(OrderTesting.tab(list, 2), "中原种猪有限公司 待发货", "康牧兽药公司 待收货");
    }

    @Test
    public void anOrderRowOpensItsDetailWhereANoteCanBeLeft() throws Exception {
        MyOrderListActivity list = myOrders(2);   // 待评价
        RecyclerView done = OrderTesting.tab(list, 3);
        OrderTesting.awaitOrders(done, "金丰饲料集团 已完成");
        done.findViewHolderForAdapterPosition(0).itemView.performClick();

        OrderDetailActivity detail = OrderTesting.next(list, OrderDetailActivity.class);
        List<String> expected = java.util.Arrays.asList("订单编号：20250101001", "已完成", "张三", "河南省郑州市金水区农业路1号",
                "金丰 乳猪预混料4%", "x2", "+ ¥10.00", "¥346.00", "请尽快发货");
        RecyclerView order = (RecyclerView) detail.findViewById(R.id.recyclerView);
        ScreenTesting.await("the order " + expected, () -> OrderTesting.texts(OrderTesting.layOut(order)).containsAll(expected));
        // a completed order that is not evaluated yet offers the evaluation
        assertEquals("评价", ((TextView) detail.findViewById(R.id.tv_button03)).getText().toString());

        // a note to the seller joins the order's notes
        ((EditText) order.findViewById(R.id.et_note)).setText("发票请寄到农业路1号");
        order.findViewById(R.id.tv_send_note).performClick();
        ScreenTesting.await("the note", () -> OrderTesting.texts(OrderTesting.layOut(order)).contains("发票请寄到农业路1号"));
    }

    @Test
    public void searchFindsTheOrdersWithTheKeyword() throws Exception {
        MyOrderListActivity list = myOrders(-1);
        list.findViewById(R.id.rl_search).performClick();
        MyOrderSearchActivity search = OrderTesting.next(list, MyOrderSearchActivity.class);
        ((EditText) search.findViewById(R.id.user_name)).setText("猪瘟");
        search.findViewById(R.id.iv_back).performClick();   // the right button reads 搜索 once a keyword is typed
        RecyclerView found = (RecyclerView) search.findViewById(R.id.recyclerView);
        OrderTesting.awaitOrders(found, "康牧兽药公司 待收货");

        ((EditText) search.findViewById(R.id.user_name)).setText("牛奶");
        search.findViewById(R.id.iv_back).performClick();
        ScreenTesting.await("the empty result", () -> OrderTesting.texts(found).contains("没有找到关键字为“牛奶”的订单"));
    }

    @Test
    public void anAgentSeesTheCompletedOrdersOfAUserBoundToHim() throws Exception {
        ScreenTesting.loggedIn("13800000003", "farm2024");   // the agent of 李四 (user 2)
        OrderListActivity orders = Robolectric.buildActivity(OrderListActivity.class, new Intent().putExtra("bindUserId", "2")).setup().visible().get();
        OrderTesting.awaitOrders((RecyclerView) orders.findViewById(R.id.recyclerView), "康牧兽药公司 已完成");
    }
}
