/*
 * Builds the make-order screen from an order parameter made by hand and waits until it shows the
 * account's default address. It then picks the second address on the select screen and checks that
 * the order shows that address. The select screen's result is passed back to the order screen by
 * hand, because each activity is built separately.
 */
package com.vellevan.lky4CustIntegClient;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.vellevan.lky4CustIntegClient.ui.business.bean.RequestOrderCost;
import com.vellevan.lky4CustIntegClient.ui.business.makeorder.MakeOrderActivity;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The address of an order being made: a tap on it lists the user's addresses, and the one picked
 * becomes the order's address.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityAddressSelectTest {

    @Test
    public void thePickedAddressBecomesTheOrdersAddress() throws Exception {
        ScreenTesting.loggedIn("13800000001", "abc12345");
        // what the purchase list hands to the order: one product of one company
        RequestOrderCost.OrdersBean.ProductsBean product = new RequestOrderCost.OrdersBean.ProductsBean();
        product.setProductId("1001");
        product.setCounts(1);
        product.setProductModelId(10011);
        RequestOrderCost.OrdersBean order = new RequestOrderCost.OrdersBean();
        order.setCompanyId("101");
        order.setProducts(Collections.singletonList(product));
        RequestOrderCost param = new RequestOrderCost();
        param.setOrders(Collections.singletonList(order));
        // The order parameter travels as the param extra. The screen loads its default address on
        // start, which the wait below observes.
        MakeOrderActivity making = Robolectric.buildActivity(MakeOrderActivity.class, new Intent().putExtra("param", param)).setup().visible().get();
        TextView name = (TextView) making.findViewById(R.id.textview_name);
        ScreenTesting.await("the default address", () -> name.getText().toString().equals("张三"));

        making.findViewById(R.id.relativeaddress).performClick();
        // The address row starts the select screen for a result. Its intent is used both to build
        // that screen and to deliver the result back.
        Intent choose = shadowOf(making).getNextStartedActivityForResult().intent;
        ActivityAddressSelect select = Robolectric.buildActivity(ActivityAddressSelect.class, choose).setup().visible().get();
        PullToRefreshSwipeMenuListView list = (PullToRefreshSwipeMenuListView) select.findViewById(R.id.listView);
        ScreenTesting.await("the addresses", () -> list.getAdapter().getCount() == 2 + 2);
        // Position 2 is the second address row, after the header at 0 and the first address at 1.
        list.performItemClick(list.getChildAt(2 - list.getFirstVisiblePosition()), 2, 2);
        shadowOf(making).receiveResult(choose, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());

        assertEquals("张三(猪场)", name.getText().toString());
        assertEquals("河南省新乡市原阳县养殖园区8号", ((TextView) making.findViewById(R.id.textview_address)).getText().toString());
    }
}
