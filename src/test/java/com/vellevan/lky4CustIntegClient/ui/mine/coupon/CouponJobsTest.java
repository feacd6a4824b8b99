/*
 * Runs coupon flows as the buyer that ShopSession sets up before each test. One flow goes from my
 * page into the card bag and a coupon's usage detail. The other goes from the purchase cart,
 * through taking a platform coupon, to the fill-up product list. Screens are linked by the intent
 * each click started, and lists are read through their BaseQuickAdapter data rather than their
 * laid-out rows. One step points the server address at a closed port so requests fail, then calls
 * StandInServer.start in a finally block.
 */
package com.vellevan.lky4CustIntegClient.ui.mine.coupon;

import static com.vellevan.lky4CustIntegClient.ui.community.ServerSession.await;
import static com.vellevan.lky4CustIntegClient.ui.community.ServerSession.open;
import static com.vellevan.lky4CustIntegClient.ui.community.ServerSession.tapChild;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellevan.backend.StandInServer;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.business.ShopSession;
import com.vellevan.lky4CustIntegClient.ui.home.MainActivity;
import com.vellevan.lky4CustIntegClient.ui.mine.coupon.bean.CouponInfo;
import com.vellevan.lky4CustIntegClient.ui.mine.coupon.view.CouponListActivity;
import com.vellevan.lky4CustIntegClient.ui.mine.coupon.view.CouponUseDetailActivity;
import com.vellevan.lky4CustIntegClient.ui.mine.coupon.view.ProductSaleReduceActivity;
import com.vellevan.model.ObjectProduct;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Coupons: the card bag from "mine" and where a coupon can be used; a platform coupon taken in
 * the purchase cart, which then offers the products to fill the order up with (凑单).
 */
@RunWith(RobolectricTestRunner.class)
public class CouponJobsTest {

    @Before
    public void setUp() throws Exception {
        // Both tests start from this buyer and then open their screens from ShopSession.main.
        ShopSession.buyer();
    }

    /**
     * Casts each adapter row to ObjectProduct, so it suits only lists whose adapter holds
     * products. An empty list gives an empty result.
     */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) names.add(((ObjectProduct) row).getProductName());
        return names;
    }

    @Test
    public void theCardBagListsTheShopCouponAndItsDetailTheShopsProducts() throws Exception {
        MainActivity main = ShopSession.main();
        main.fragmentVisible(MainActivity.TAB_MINE);
        await("my page", () -> main.findViewById(R.id.layout_card_bag) != null);
        main.findViewById(R.id.layout_card_bag).performClick();
        // ShopSession.started returns the intent main started for CouponListActivity, and open
        // runs that screen.
        CouponListActivity bag = open(ShopSession.started(main, CouponListActivity.class), CouponListActivity.class);
        RecyclerView shopCoupons = bag.findViewById(R.id.rcv_coupon);
        await("the shop coupons", () -> ((BaseQuickAdapter<?, ?>) shopCoupons.getAdapter()).getData().size() == 1);
        CouponInfo coupon = (CouponInfo) ((BaseQuickAdapter<?, ?>) shopCoupons.getAdapter()).getData().get(0);
        assertEquals("金丰饲料集团", coupon.getFull_name());
        assertEquals(0, coupon.getState());

        // tapChild clicks ll_item inside row 0. The detail's intent is then read from the bag's
        // shadow.
        tapChild(shopCoupons, 0, R.id.ll_item);
        CouponUseDetailActivity detail = open(shadowOf(bag).getNextStartedActivity(), CouponUseDetailActivity.class);
        RecyclerView products = detail.findViewById(R.id.rcv_use_coupon);
        await("where it can be used", () -> names(products).size() == 2);
        assertTrue(names(products).contains("育肥猪浓缩料"));

        // opened again while the server cannot be reached, it ends its loading
        int closedPort;
        // Binding port 0 lets the system choose a free port. Closing the socket at the end of the
        // try block leaves nothing listening there, so connections to it are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty(StandInServer.PROPERTY, "http://127.0.0.1:" + closedPort);
        try {
            tapChild(shopCoupons, 0, R.id.ll_item);
            open(shadowOf(bag).getNextStartedActivity(), CouponUseDetailActivity.class);
            // The detail shows a loading dialog while it calls the server. With the request
            // failing, the dialog must still be dismissed.
            await("the loading dialog to go away", () -> !ShadowDialog.getLatestDialog().isShowing());
        } finally {
            // The finally block runs whether or not the wait succeeds, so the server is started
            // again for whatever runs next.
            StandInServer.start();
        }
    }

    @Test
    public void aPlatformCouponTakenInTheCartOffersProductsToFillTheOrderUp() throws Exception {
        MainActivity main = ShopSession.main();
        main.fragmentVisible(MainActivity.TAB_SHOPPING);
        // The cart counts as loaded once its list has more than one item. Row 0 carries a nested
        // rv_products list whose first child holds the coupon button.
        await("the cart", () -> main.findViewById(R.id.rv_purchase) != null
                && ((RecyclerView) main.findViewById(R.id.rv_purchase)).getAdapter().getItemCount() > 1);
        RecyclerView cart = main.findViewById(R.id.rv_purchase);
        RecyclerView feed = cart.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_products);
        // Before any coupon is taken, the first product row's button reads 领券.
        assertEquals("领券", ((TextView) feed.getChildAt(0).findViewById(R.id.tv_select_platform_coupon)).getText().toString());

        tapChild(feed, 0, R.id.tv_select_platform_coupon);
        // The offered coupons appear in a popup. Tapping tv_use on its first row takes that
        // coupon, and the 领取成功 toast confirms it.
        RecyclerView offered = ShopSession.popup().getContentView().findViewById(R.id.rv_coupon_list);
        tapChild(offered, 0, R.id.tv_use);
        await("the coupon taken", () -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        // The cart is refreshed after the coupon is taken, so each poll looks up row 0 again. It
        // returns false while the row's holder or nested list is missing, and ends once the button
        // reads 凑单.
        await("the cart's fill-up offer", () -> {
            RecyclerView row = ((RecyclerView) main.findViewById(R.id.rv_purchase)).findViewHolderForAdapterPosition(0) == null ? null
                    : ((RecyclerView) main.findViewById(R.id.rv_purchase)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_products);
            return row != null && row.getChildCount() > 0
                    && "凑单".equals(((TextView) row.getChildAt(0).findViewById(R.id.tv_select_platform_coupon)).getText().toString());
        });

        // feed is looked up again because the nested list read before the refresh may no longer be
        // the one on screen.
        feed = cart.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_products);
        tapChild(feed, 0, R.id.tv_select_platform_coupon);
        ProductSaleReduceActivity fillUp = open(ShopSession.started(main, ProductSaleReduceActivity.class), ProductSaleReduceActivity.class);
        RecyclerView products = fillUp.findViewById(R.id.rcv_product);
        // The fill-up list loads from the server, so its size is awaited before any names are
        // checked.
        await("the products the coupon applies to", () -> names(products).size() > 2);
        assertTrue(names(products).contains("长白种公猪"));
        assertFalse(names(products).contains("禽流感灭活疫苗"));   // a poultry product, not in the mall
    }
}
