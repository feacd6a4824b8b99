/*
 * Robolectric tests that build the app's web page activities from the same Intent extras the
 * screens use, then check the result on the views. They cover the title text, title bar
 * visibility, the share button, the URL handed to the WebView, which links the WebViewClient takes
 * over to open app screens, and how back is handled. Each test builds its own activity, and
 * ScreenTesting's click switch is turned on before every test.
 */
package com.vellevan.lky4CustIntegClient.view.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.vellevan.lky4CustIntegClient.PreferenceUtils;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ScreenTesting;
import com.vellevan.lky4CustIntegClient.ui.login.view.LoginNewActivity;
import com.vellevan.lky4CustIntegClient.ui.community.ServerSession;
import com.vellevan.lky4CustIntegClient.ui.mine.coupon.view.CouponListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The web page screens as the lists open them: a news page with its title and share button, a
 * page that draws its own header, and a product page.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    @Before
    public void enableClicks() throws Exception {
        ScreenTesting.clicksEnabled(); // a click at the end of an earlier test can leave them off
    }

    /**
     * The title comes from the "title" extra, the share extras are expected to make the share
     * button visible, and the webUrl extra is what the WebView loads; the back icon then closes
     * the page.
     */
    @Test
    public void newsPageShowsItsTitleLoadsTheAddressAndCanBeShared() {
        // as the news search results open a news page
        Intent intent = new Intent()
                .putExtra("webUrl", "http://127.0.0.1/news/detail?infoId=12")
                .putExtra("title", "资讯详情")
                .putExtra("share_title", "猪价行情")
                .putExtra("share_content", "本周猪价")
                .putExtra("share_url", "http://127.0.0.1/share/12");
        // setup() runs the activity through create, start and resume, so its views and WebView
        // exist when the test reads them.
        CommWebViewActivity page = Robolectric.buildActivity(CommWebViewActivity.class, intent).setup().get();
        // Runs the tasks posted to the main looper during setup, so any work the page defers to a
        // later message is done before the checks.
        ShadowLooper.idleMainLooper();
        assertEquals("资讯详情", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_share).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.title).getVisibility());
        WebView web = (WebView) page.findViewById(R.id.mWebView);
        // The shadow records the argument of the last loadUrl call, which must be the webUrl extra
        // unchanged, query included.
        assertEquals("http://127.0.0.1/news/detail?infoId=12", shadowOf(web).getLastLoadedUrl());

        page.findViewById(R.id.iv_back).performClick();
        // isFinishing() turns true once finish() has been called, so a click on the back icon must
        // finish the activity.
        assertTrue(page.isFinishing());
    }

    @Test
    public void pageWithItsOwnHeaderHidesTheTitleBar() {
        // The title parameter is percent-encoded twice, each % of the first encoding written as
        // %25, and titleBar=0 asks the page to hide its own title bar; there is no title extra, so
        // the title can only come from the address.
        Intent intent = new Intent().putExtra("webUrl", "http://127.0.0.1/act?titleBar=0&title=%25E6%25B4%25BB%25E5%258A%25A8");
        CommWebViewActivity page = Robolectric.buildActivity(CommWebViewActivity.class, intent).setup().get();
        // The title bar view is gone, yet tv_title is still expected to hold the title with both
        // encodings undone.
        assertEquals(View.GONE, page.findViewById(R.id.title).getVisibility());
        assertEquals("活动", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void titleEncodedOnceWithAPercentSignIsShown() {
        // "涨幅5%" encoded once
        Intent intent = new Intent().putExtra("webUrl", "http://127.0.0.1/act?title=%E6%B6%A8%E5%B9%855%25");
        // Here %25 is a real percent sign, so one decoding already gives the final text ending in
        // a bare %; the expected title shows the page must stop there and not read that % as the
        // start of another escape.
        CommWebViewActivity page = Robolectric.buildActivity(CommWebViewActivity.class, intent).setup().get();
        assertEquals("涨幅5%", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void brandPageOpensTheAppsScreensForLinksOfItsOwnSiteOnly() {
        // as the company page opens its brand vote page
        PreferenceUtils.setPrefString(RuntimeEnvironment.getApplication(), "app_inner_url_profix", "http://127.0.0.1/");
        // The page's own site is the host of webUrl, vote.example, not the app_inner_url_profix
        // preference, which is set to a different host here.
        Intent intent = new Intent().putExtra("webUrl", "https://vote.example/brand?native=innerUrl&uid=5").putExtra("title", "品牌评选");
        CommWebViewActivity page = Robolectric.buildActivity(CommWebViewActivity.class, intent).setup().get();
        WebView web = (WebView) page.findViewById(R.id.mWebView);
        WebViewClient client = shadowOf(web).getWebViewClient();
        // A link on the same host with native=platform_voucher is taken over:
        // shouldOverrideUrlLoading returns true and the coupon list screen is started.
        assertTrue(client.shouldOverrideUrlLoading(web, "https://vote.example/brand/list?native=platform_voucher"));
        // getNextStartedActivity removes the intent it returns from the shadow's queue, so the
        // assertNull below only sees activities started after this line.
        assertEquals(CouponListActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // Same host but no native parameter: the call returns false, so the WebView loads the link
        // itself.
        assertFalse(client.shouldOverrideUrlLoading(web, "https://vote.example/brand/item?id=3"));

        // a page of another site opens in the page as before, but none of the app's screens
        assertFalse(client.shouldOverrideUrlLoading(web, "https://other.example/page?native=platform_voucher"));
        // The other-site link carries a native parameter too, yet it must start no screen at all.
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void innerPageRunsTheAppsCommandsForLinksOfItsOwnSiteOnly() {
        PreferenceUtils.setPrefString(RuntimeEnvironment.getApplication(), "app_inner_url_profix", "http://127.0.0.1/");
        Intent intent = new Intent().putExtra("webUrl", "https://vote.example/brand?native=innerUrl").putExtra("title", "品牌评选");
        // The same host rule, checked on WebViewActivity with a native=login link that opens
        // LoginNewActivity.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView web = (WebView) page.findViewById(R.id.mWebView);
        WebViewClient client = shadowOf(web).getWebViewClient();
        assertTrue(client.shouldOverrideUrlLoading(web, "https://vote.example/brand?native=login"));
        assertEquals(LoginNewActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertFalse(client.shouldOverrideUrlLoading(web, "https://other.example/page?native=login"));
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void helpPageOpensWithItsTitle() {
        // A plain page opened with a title extra shows that title with the title bar visible.
        Intent intent = new Intent().putExtra("webUrl", "http://127.0.0.1/help").putExtra("title", "帮助");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("帮助", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.title).getVisibility());
    }

    @Test
    public void pageOpenedWithoutATitleTakesTheOneInItsAddress() {
        // No title extra here, so the title parameter of the address, encoded once, is expected in
        // tv_title.
        Intent intent = new Intent().putExtra("webUrl", "http://127.0.0.1/help?title=%E5%B8%AE%E5%8A%A9");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals("帮助", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void backOnAProductPageGoesToThePreviousPageFirst() throws Exception {
        // ServerSession.begin() is called before the product page is built, and here the inner URL
        // prefix matches the host of webUrl, unlike in the brand page tests.
        ServerSession.begin();
        PreferenceUtils.setPrefString(RuntimeEnvironment.getApplication(), "app_inner_url_profix", "http://127.0.0.1/");
        Intent intent = new Intent().putExtra("webUrl", "http://127.0.0.1/h5/product.html?prodId=3");
        ProductWebViewActivity page = Robolectric.buildActivity(ProductWebViewActivity.class, intent).setup().get();
        WebView web = (WebView) page.findViewById(R.id.mWebView);
        // Makes the shadow WebView report history, so back should step back in the page instead of
        // closing it.
        shadowOf(web).setCanGoBack(true);
        page.onBackPressed();
        // The shadow counts goBack calls; exactly one call, with the activity not finishing, shows
        // back went to the previous page first.
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(page.isFinishing());
    }
}
