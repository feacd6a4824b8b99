/*
 * Robolectric tests of the mall reached from the home page's 商城 button as a buyer from
 * ShopSession. mall() finds the button by its text, taps its row, and waits until five best goods
 * are listed. follow re-enables clicks, taps a link and opens the screen it starts, and rows
 * counts an adapter's data, returning -1 while the list or its adapter is missing. The tests check
 * the "more" pages, the recommend grid's answer to the scroll layout, a recommend page that loads
 * after being made offline and shown while the server is unreachable, and the category page down
 * to a product list intent.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.mall;

import static com.vellevan.lky4CustIntegClient.ui.community.ServerSession.await;
import static com.vellevan.lky4CustIntegClient.ui.community.ServerSession.open;
import static com.vellevan.lky4CustIntegClient.ui.community.ServerSession.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellevan.backend.StandInServer;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ScreenTesting;
import com.vellevan.lky4CustIntegClient.ui.business.ShopSession;
import com.vellevan.lky4CustIntegClient.ui.chat.AppSession;
import com.vellevan.lky4CustIntegClient.ui.community.ServerSession;
import com.vellevan.lky4CustIntegClient.ui.home.MainActivity;
import com.vellevan.lky4CustIntegClient.ui.homepage.mall.view.activity.MallActivity;
import com.vellevan.lky4CustIntegClient.ui.homepage.mall.view.activity.MallCompanyActivity;
import com.vellevan.lky4CustIntegClient.ui.homepage.mall.view.activity.MallProdListActivity;
import com.vellevan.lky4CustIntegClient.ui.homepage.mall.view.activity.MallPromotionActivity;
import com.vellevan.lky4CustIntegClient.ui.homepage.mall.bean.RecommendBean;
import com.vellevan.lky4CustIntegClient.ui.homepage.mall.view.fragment.MallFragment;
import com.vellevan.lky4CustIntegClient.ui.homepage.mall.view.fragment.MallRecommendFragment;
import com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.SecondaryPageActivity;
import com.vellevan.lky4CustIntegClient.ui.product.ProductListActivity;
import com.vellevan.lky4CustIntegClient.widget.scrollview.SideLayoutManager;
import com.vellevan.model.ObjectProduct;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The mall, as the home page's 商城 button opens it: its sections and their "more" pages, and its
 * category page down to a category's products.
 */
@RunWith(RobolectricTestRunner.class)
public class MallTest {

    @Before
    public void setUp() throws Exception {
        // Each test starts as a logged-in buyer from ShopSession.
        ShopSession.buyer();
    }

    /**
     * -1 means the view or its adapter is not there yet, which no await condition here accepts;
     * otherwise the count comes from the adapter's data, not from attached rows.
     */
    private static int rows(Activity screen, int id) {
        View list = screen.findViewById(id);
        BaseQuickAdapter<?, ?> adapter = list == null ? null : (BaseQuickAdapter<?, ?>) ((RecyclerView) list).getAdapter();
        return adapter == null ? -1 : adapter.getData().size();
    }

    /**
     * Depth-first search for the first TextView whose text equals the given text exactly, or null.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static MallActivity mall() throws Exception {
        MainActivity main = ShopSession.main();
        await("the home page's buttons", () -> find(main.getWindow().getDecorView(), "商城") != null);
        View button = find(main.getWindow().getDecorView(), "商城");
        while (!(button.getParent() instanceof RecyclerView)) button = (View) button.getParent();
        button.performClick();
        MallActivity mall = open(ShopSession.started(main, MallActivity.class), MallActivity.class);
        await("the mall's best goods", () -> rows(mall, R.id.good_choice_recycler_view) == 5);
        return mall;
    }

    private static <T extends Activity> T follow(Activity from, int link, Class<T> kind) throws Exception {
        // Called before every tap, because ButterKnife's debounce can otherwise drop a click that
        // follows another one closely.
        ScreenTesting.clicksEnabled();
        from.findViewById(link).performClick();
        return open(ShopSession.started(from, kind), kind);
    }

    @Test
    public void theMallsMoreLinksListItsProductsCompaniesAndPromotions() throws Exception {
        MallActivity mall = mall();
        // a product's own activity tags it: 长白种公猪 is in a 满减 promotion
        TextView tag = AppSession.row((RecyclerView) mall.findViewById(R.id.good_choice_recycler_view), 0).findViewById(R.id.tv_tag1);
        assertEquals(View.VISIBLE, tag.getVisibility());
        assertEquals("满减", tag.getText().toString());
        MallProdListActivity best = follow(mall, R.id.best_goods, MallProdListActivity.class);
        await("the best goods", () -> rows(best, R.id.prod_recycler) == 5);

        MallCompanyActivity brands = follow(mall, R.id.good_brand, MallCompanyActivity.class);
        await("the brands", () -> rows(brands, R.id.recycler_view) == 3);

        MallPromotionActivity promotions = follow(mall, R.id.tv_find_good2_more, MallPromotionActivity.class);
        await("a promotion's products", () -> rows(promotions, R.id.grid_view) > 0);
        // The grid's adapter data holds ObjectProduct items, so the first is read from the data
        // rather than from its view.
        ObjectProduct first = (ObjectProduct) ((BaseQuickAdapter<?, ?>) ((RecyclerView) promotions.findViewById(R.id.grid_view)).getAdapter()).getData().get(0);
        assertEquals("长白种公猪", first.getProductName());
        assertEquals(3, rows(promotions, R.id.grid_view));   // the promotion's own: 长白种公猪, 乳猪预混料4%, 育肥猪浓缩料
    }

    @Test
    public void aDownwardDragAtTheMallsEndAsksTheShownRecommendGrid() throws Exception {
        MallActivity mall = mall();
        // The mall shows its page as the fragment in R.id.container.
        MallFragment page = (MallFragment) mall.getSupportFragmentManager().findFragmentById(R.id.container);
        ViewPager recommend = page.getView().findViewById(R.id.viewpager);
        await("the recommend pages", () -> recommend.getChildCount() == 3);
        // the first tab is shown, and its page was made first
        RecyclerView grid = recommend.getChildAt(0).findViewById(R.id.grid_view);
        await("the first tab's products", () -> grid.getChildCount() > 0);
        // what the mall's scroll layout asks on a downward drag once it is scrolled to its end
        assertEquals(((SideLayoutManager) grid.getLayoutManager()).isChildScrollToEnd(), page.isGroupScroll());
    }

    @Test
    public void aRecommendPageMadeOfflineOrFailingLoadsWhenShownOnceOnline() throws Exception {
        MallActivity mall = mall();
        MallFragment page = (MallFragment) mall.getSupportFragmentManager().findFragmentById(R.id.container);
        ViewPager recommend = page.getView().findViewById(R.id.viewpager);
        await("the recommend pages", () -> recommend.getChildCount() == 3);
        // The loop keeps the last MallRecommendFragment it meets, and only its arguments are
        // needed.
        RecommendBean bean = null;
        for (Fragment shown : mall.getSupportFragmentManager().getFragments()) {
            if (shown instanceof MallRecommendFragment) bean = (RecommendBean) shown.getArguments().getSerializable("RecommendBean");
        }
        ConnectivityManager network = (ConnectivityManager) mall.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        // With no active network info the device reads as offline; the old info is kept so it can
        // be put back.
        shadowOf(network).setActiveNetworkInfo(null);
        // the first tab's page, made while the device has no connection
        Fragment offline = MallRecommendFragment.newInstance(bean, 0);
        // commitNow creates the fragment's view synchronously, while the device is still offline.
        mall.getSupportFragmentManager().beginTransaction().add(android.R.id.content, offline).commitNow();
        shadowOf(network).setActiveNetworkInfo(online);
        // shown first while the server can't be reached, then again once it can
        int closedPort;
        // Port 0 takes a free port, and try-with-resources closes the socket, so nothing listens
        // there and requests fail at once.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty(StandInServer.PROPERTY, "http://127.0.0.1:" + closedPort);
        try {
            // Shown first while unreachable; settle lets that failing request finish before the
            // server comes back.
            offline.setUserVisibleHint(true);
            ServerSession.settle();
        } finally {
            StandInServer.start();
        }
        // Shown again once reachable; the page has to load now even though it was shown before.
        offline.setUserVisibleHint(true);
        await("the page's products", () -> ((RecyclerView) offline.getView().findViewById(R.id.grid_view)).getAdapter() != null);
    }

    @Test
    public void theMallsCategoryPageListsSubCategoriesWhoseProductsOpen() throws Exception {
        // The category link goes to SecondaryPageActivity, not to a mall screen.
        SecondaryPageActivity categories = follow(mall(), R.id.layout_category, SecondaryPageActivity.class);
        RecyclerView tops = (RecyclerView) categories.findViewById(R.id.recycler_category_main);
        RecyclerView subs = (RecyclerView) categories.findViewById(R.id.recycler_category_detail);
        await("the categories", () -> rows(categories, R.id.recycler_category_detail) == 3);   // 品种: 长白猪, 大白猪

        // Top-level row 1 is 饲料.
        tapRow(tops, 1);   // 饲料
        // Rows without a tv_category_name view are skipped; the wait ends once 浓缩料 is among the
        // names shown.
        await("the feed's sub-categories", () -> {
            List<String> names = new ArrayList<>();
            for (int i = 0; i < subs.getChildCount(); i++) {
                TextView name = subs.getChildAt(i).findViewById(R.id.tv_category_name);
                if (name != null) names.add(name.getText().toString());
            }
            return names.contains("浓缩料");
        });
        // Sub-category row 2 is 浓缩料, whose product list must be opened for category 22 and marked
        // as coming from the mall.
        tapRow(subs, 2);   // 浓缩料
        Intent started = ShopSession.started(categories, ProductListActivity.class);
        assertEquals("浓缩料", started.getStringExtra("title"));
        assertEquals(22, started.getIntExtra("categoryId", 0));
        assertTrue(started.getBooleanExtra("fromMall", false));
    }
}
