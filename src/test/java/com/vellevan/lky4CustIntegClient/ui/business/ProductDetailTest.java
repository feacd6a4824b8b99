/*
 * Opens the feed product list as a logged-in buyer, taps its first product, and follows the
 * started intent into ProductWebViewActivity. The url the web view loads is checked against the
 * configured prefix, the product id and the user. A purchase-list link is then fed to the page's
 * WebViewClient, which must start ShoppingCarActivity. The cart screen lists two companies and
 * returns result code 10001 on back.
 */
package com.vellevan.lky4CustIntegClient.ui.business;

import static com.vellevan.lky4CustIntegClient.ui.community.ServerSession.await;
import static com.vellevan.lky4CustIntegClient.ui.community.ServerSession.open;
import static com.vellevan.lky4CustIntegClient.ui.community.ServerSession.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellevan.Controller.AppModel;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.manager.WxtClient;
import com.vellevan.lky4CustIntegClient.ui.product.ProductListActivity;
import com.vellevan.lky4CustIntegClient.util.SPUtils;
import com.vellevan.lky4CustIntegClient.view.activity.home.ProductWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A product's detail page, opened from a product list: the server's product page for that product
 * and user, whose purchase-cart link opens the cart screen with the buyer's products.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailTest {

    @Test
    public void aListedProductOpensItsPageWhoseCartLinkShowsTheCart() throws Exception {
        ShopSession.buyer();
        // the welcome screen keeps these of the configuration as settings of their own
        for (String key : new String[]{"app_product_detail_url", "app_phone_url_profix"}) SPUtils.with().put(key, WxtClient.getConfig(key));
        // The static prefix has to be set before the screens open, since both the loaded page url
        // and the cart link below are built on it.
        AppModel.app_url_profix = WxtClient.getConfig("app_url_profix");
        ProductListActivity list = open(new Intent(RuntimeEnvironment.getApplication(), ProductListActivity.class)
                .putExtra("title", "饲料").putExtra("categoryId", 2), ProductListActivity.class);
        RecyclerView products = list.findViewById(R.id.recyclerView);
        // Waits on the adapter's data instead of on views, since the rows come from the server
        // asynchronously.
        await("the products", () -> ((BaseQuickAdapter<?, ?>) products.getAdapter()).getData().size() == 2);
        tapRow(products, 0);
        Intent started = ShopSession.started(list, ProductWebViewActivity.class);
        // The id the list put on the intent is what the page url must carry, so the check below is
        // tied to the tapped product.
        String productId = started.getStringExtra("productId");
        ProductWebViewActivity page = open(started, ProductWebViewActivity.class);
        WebView web = page.findViewById(R.id.mWebView);
        await("the product page", () -> shadowOf(web).getLastLoadedUrl() != null);
        String url = shadowOf(web).getLastLoadedUrl();
        // "userId=1&" ties the url to the buyer ShopSession logged in, and the trailing '&' keeps
        // ids such as 10 or 12 from matching.
        assertTrue(url, url.startsWith(AppModel.app_url_profix) && url.contains("productId=" + productId + "&") && url.contains("userId=1&"));

        // The url is given to the client as if the page had navigated; native=purchaseList is what
        // the client turns into the cart screen.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, AppModel.app_url_profix + "h5/product.html?native=purchaseList");
        ShoppingCarActivity cart = open(ShopSession.started(page, ShoppingCarActivity.class), ShoppingCarActivity.class);
        // Each step is null-checked, because the view and its adapter may not exist yet while the
        // cart loads.
        await("the cart's companies", () -> cart.findViewById(R.id.rv_purchase) != null
                && ((RecyclerView) cart.findViewById(R.id.rv_purchase)).getAdapter() != null
                && ((BaseQuickAdapter<?, ?>) ((RecyclerView) cart.findViewById(R.id.rv_purchase)).getAdapter()).getData().size() == 2);
        cart.onBackPressed();
        // Leaving the cart sets 10001 as its result code.
        assertEquals(10001, shadowOf(cart).getResultCode());
    }
}
