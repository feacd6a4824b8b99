/*
 * Opens the screens reached from the user's own page: the card bag, favourites, followed companies
 * and the agent page. Some are built directly with Robolectric and some through a logged-in
 * AppSession. Before each test the ButterKnife click flag is turned back on through reflection,
 * and after each one the user is logged out, so this static state does not carry between tests.
 * Favourites tabs are chosen by clicking the tab strip's children by index, and texts collects the
 * text of a whole screen for the checks.
 */
package com.vellevan.lky4CustIntegClient.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.vellevan.lky4CustIntegClient.ui.chat.AppSession.await;
import static com.vellevan.lky4CustIntegClient.ui.chat.AppSession.open;
import static com.vellevan.lky4CustIntegClient.ui.chat.AppSession.started;
import static com.vellevan.lky4CustIntegClient.ui.chat.AppSession.texts;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.mine.coupon.view.CouponListActivity;
import com.vellevan.lky4CustIntegClient.ui.mine.favorites.FavoritesActivity;
import com.vellevan.lky4CustIntegClient.ui.mine.favorites.question.FavQuestionFragment;
import com.vellevan.lky4CustIntegClient.ui.question.view.activity.QuestionActivity;
import com.vellevan.lky4CustIntegClient.widgets.SpringView;
import com.vellevan.backend.StandInServer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellevan.lky4CustIntegClient.ui.chat.AppSession;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.ui.home.MainActivity;

import java.util.Arrays;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The pages that "my page" opens: coupons, favourites, my agent.
 */
@RunWith(RobolectricTestRunner.class)
public class MinePagesTest {

    @Before
    public void enableClicks() throws Exception {
        // ButterKnife's click debounce is one static flag; a click at the end of an earlier test
        // can leave it off.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        // The field is private and static, so setAccessible is needed, and setBoolean takes null
        // as its instance.
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }


    /**
     * Used to build intents for screens that are started directly instead of through the app's own
     * flow.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void couponsOpenOnThePageTheCallerAsksFor() {
        // the new-user gift opens the platform coupons (page 1)
        CouponListActivity coupons = Robolectric.buildActivity(CouponListActivity.class,
                new Intent(app, CouponListActivity.class).putExtra("page", 1)).setup().visible().get();
        ShadowLooper.idleMainLooper();
        assertEquals(app.getString(R.string.me_card_bag), ((TextView) coupons.findViewById(R.id.tv_title)).getText().toString());
        ViewPager pager = coupons.findViewById(R.id.vp_card_bag);
        // Pager items count from zero, so page 1 is the second page. The looper is idled first so
        // that work posted during setup has run before the check.
        assertEquals(1, pager.getCurrentItem());
    }

    /**
     * The favourites from "my page" against the stand-in: the products (one removed), the news and
     * questions tabs, and the followed companies.
     */
    @Test
    public void favouritesListWhatTheUserKeptAndARemovedProductIsGone() throws Exception {
        // loggedIn returns the main screen with this account signed in. Showing the mine tab may
        // build its views later, so they are awaited before use.
        MainActivity main = AppSession.loggedIn("13800000001", "abc12345");
        main.fragmentVisible(MainActivity.TAB_MINE);
        await("my page", () -> main.findViewById(R.id.layout_fav_prod) != null);
        // the count is what the tabs list: a product, a news item, a question and a post
        await("the favourites count", () -> "4".equals(((TextView) main.findViewById(R.id.tv_fav_prod_count)).getText().toString()));
        main.findViewById(R.id.layout_fav_prod).performClick();
        // started() returns the intent the last click started, and open turns it into a running
        // screen.
        FavoritesActivity favourites = open(started(), FavoritesActivity.class);
        RecyclerView products = favourites.findViewById(R.id.rv_fav);
        await("the product", () -> ((BaseQuickAdapter) products.getAdapter()).getData().size() == 1);
        View product = AppSession.row(products, 0);
        assertTrue(texts(product).contains("金丰 乳猪预混料4%"));
        // The delete goes through the server. The test waits until the adapter's data list is
        // empty, not only until the row is gone.
        product.findViewById(R.id.btn_delete).performClick();
        await("the product removed", () -> ((BaseQuickAdapter) products.getAdapter()).getData().isEmpty());

        // The strip's first child holds the tabs themselves. Index 1 is the news tab and index 4
        // the questions tab, as the awaited texts confirm.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) favourites.findViewById(R.id.tab_favorites)).getChildAt(0);
        tabs.getChildAt(1).performClick();
        await("the news", () -> texts(favourites.getWindow().getDecorView()).contains("本周生猪价格小幅上涨"));
        tabs.getChildAt(4).performClick();
        await("the question", () -> texts(favourites.getWindow().getDecorView()).contains("夜间关窗后氨味重，怎么办？"));

        // Back on the main screen, the followed companies open from their own entry. The check
        // needs the company name and its type shown together.
        main.findViewById(R.id.layout_fav_comp).performClick();
        MyFavCompanyActivity companies = open(started(), MyFavCompanyActivity.class);
        await("the company", () -> texts(companies.getWindow().getDecorView()).containsAll(Arrays.asList("中原种猪有限公司", "销售型")));
    }

    @Test
    public void recreatedFavouritesShowOneTabOnly() {
        ActivityController<FavoritesActivity> screen = Robolectric.buildActivity(FavoritesActivity.class,
                new Intent(app, FavoritesActivity.class)).setup().visible();
        // recreate rebuilds the activity as a configuration change would. The fragment manager
        // then holds the restored tab fragments plus any the new activity adds, and only one of
        // those in layout_favorites may be visible.
        screen.recreate();
        ShadowLooper.idleMainLooper();
        int shown = 0;
        for (Fragment tab : screen.get().getSupportFragmentManager().getFragments()) {
            if (tab.getId() == R.id.layout_favorites && !tab.isHidden()) {
                shown++;
            }
        }
        assertEquals(1, shown);
    }

    @Test
    public void aFavouriteQuestionsRefreshThatCannotReachTheServerEndsAndKeepsTheRows() throws Exception {
        MainActivity main = AppSession.loggedIn("13800000001", "abc12345");
        main.fragmentVisible(MainActivity.TAB_MINE);
        await("my page", () -> main.findViewById(R.id.layout_fav_prod) != null);
        main.findViewById(R.id.layout_fav_prod).performClick();
        FavoritesActivity favourites = open(started(), FavoritesActivity.class);
        ((ViewGroup) ((ViewGroup) favourites.findViewById(R.id.tab_favorites)).getChildAt(0)).getChildAt(4).performClick();
        await("the question", () -> texts(favourites.getWindow().getDecorView()).contains("夜间关窗后氨味重，怎么办？"));
        // questions stays null if no FavQuestionFragment is found, and the lookups below would
        // then throw. The tab click above is what brings that fragment up.
        View questions = null;
        for (Fragment tab : favourites.getSupportFragmentManager().getFragments()) {
            if (tab instanceof FavQuestionFragment) {
                questions = tab.getView();
            }
        }
        SpringView refresh = questions.findViewById(R.id.sv_fav);
        RecyclerView rows = questions.findViewById(R.id.rv_fav);
        // The old address is kept so the finally block can restore it even if the wait fails. Port
        // 1 on the loopback address has nothing listening, so the refresh cannot connect.
        String server = System.getProperty(StandInServer.PROPERTY);
        System.setProperty(StandInServer.PROPERTY, "http://127.0.0.1:1"); // the network is down
        try {
            refresh.callFresh();
            await("the refresh ended", () -> !refresh.isRefreshing());
        } finally {
            System.setProperty(StandInServer.PROPERTY, server);
        }
        // The row loaded before the failure is still there and still opens the question screen, so
        // the failed refresh left the data in place.
        AppSession.row(rows, 0).findViewById(R.id.item_view).performClick();
        assertEquals(QuestionActivity.class.getName(), started().getComponent().getClassName());
    }

    @After
    public void logOut() {
        // Runs after every test, including those that never logged in, so the next test starts
        // with no user.
        UserManager.getInstance().userLogout(true);
    }

    @Test
    public void myAgentNeedsTheLoggedInUser() {
        Robolectric.buildActivity(MyAgentActivity.class, new Intent(app, MyAgentActivity.class)).setup();
        // With no logged-in user, the screen shows this toast during setup.
        assertEquals("用户信息错误", ShadowToast.getTextOfLatestToast());
    }
}
