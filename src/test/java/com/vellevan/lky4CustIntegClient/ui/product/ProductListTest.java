/*
 * Opens the product list of category 2 under Robolectric after a session has begun, with no login.
 * Product names are read in order from the list adapter's data, so each of the price tab's two
 * sort directions shows as a different first product. The second test puts a hand-made product at
 * the head of the adapter data, lays the list out in list layout and reads the price text off that
 * first row.
 */
package com.vellevan.lky4CustIntegClient.ui.product;

import static com.vellevan.lky4CustIntegClient.ui.community.ServerSession.await;
import static com.vellevan.lky4CustIntegClient.ui.community.ServerSession.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellevan.lky4CustIntegClient.Adapter.AdapterProduct;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.community.ServerSession;
import com.vellevan.model.ObjectProduct;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * A category's product list against the backend stand-in, and its price sort.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductListTest {

    @Before
    public void setUp() throws Exception {
        // Only a session is begun here; no user logs in for the product list.
        ServerSession.begin();
    }

    private static List<String> names(ProductListActivity screen) {
        List<String> names = new ArrayList<>();
        // Every row is cast to ObjectProduct, and the adapter's order is the display order that
        // the sort checks compare.
        for (Object row : ((BaseQuickAdapter<?, ?>) ((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter()).getData()) {
            names.add(((ObjectProduct) row).getProductName());
        }
        return names;
    }

    @Test
    public void aCategorysProductsAreListedAndThePriceTabSortsThemBothWays() throws Exception {
        // as a tap on a sub-category of the category page opens it
        ProductListActivity products = open(new Intent(RuntimeEnvironment.getApplication(), ProductListActivity.class)
                .putExtra("title", "饲料").putExtra("categoryId", 2), ProductListActivity.class);
        // The title shown is the one passed in the intent extra.
        assertEquals("饲料", ((TextView) products.findViewById(R.id.tv_title)).getText().toString());
        await("the category's products", () -> names(products).size() == 2);

        // The first tap on the price tab orders the two products so that 育肥猪浓缩料 comes first; the
        // size check keeps the wait from passing on a list being reloaded.
        products.findViewById(R.id.layout_price).performClick();
        await("a price order", () -> names(products).size() == 2 && names(products).get(0).equals("育肥猪浓缩料"));
        // The main looper is drained between the taps, so the first sort's work is done before the
        // second tap reverses the order and puts 乳猪预混料4% first.
        ShadowLooper.idleMainLooper();
        products.findViewById(R.id.layout_price).performClick();
        await("the other price order", () -> names(products).size() == 2 && names(products).get(0).equals("乳猪预混料4%"));
    }

    @Test
    public void aProductOfActivity0WithoutARealPriceIsListedAtItsListPrice() throws Exception {
        ProductListActivity products = open(new Intent(RuntimeEnvironment.getApplication(), ProductListActivity.class)
                .putExtra("title", "饲料").putExtra("categoryId", 2), ProductListActivity.class);
        await("the category's products", () -> names(products).size() == 2);
        // After the toggle, the list's adapter is expected to be AdapterProduct, which the
        // instanceof check confirms before any row is read.
        products.findViewById(R.id.iv_layout_change).performClick();   // the list layout
        // a product of the single activity "0" whose reply carries no real price
        ObjectProduct product = new ObjectProduct();
        product.setProductName("仔猪教槽料");
        product.setProductPrice("88.00");
        // The activity list is exactly "0" and no real price is set, so the list price 88.00 is
        // expected as the shown price, with no struck-out original price.
        product.setProductActivity(Collections.singletonList("0"));
        RecyclerView list = (RecyclerView) products.findViewById(R.id.recyclerView);
        assertTrue(list.getAdapter() instanceof AdapterProduct);
        ((BaseQuickAdapter<ObjectProduct, ?>) list.getAdapter()).getData().add(0, product);
        products.loadDataSuccess();
        // A recycler view binds rows only once measured and laid out, so it gets an exact 720 by
        // 4000 area before the holder at position 0 is looked up.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // The price keeps its two decimals as given, so 88.00 shows as ¥88.00, and the
        // original-price view is not shown.
        assertEquals("¥88.00", ((TextView) row.findViewById(R.id.tv_product_price)).getText().toString());
        assertFalse(row.findViewById(R.id.tv_price_original).isShown());
    }
}
