package com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.vellevan.lky4CustIntegClient.ui.chat.AppSession.await;
import static com.vellevan.lky4CustIntegClient.ui.chat.AppSession.open;
import static com.vellevan.lky4CustIntegClient.ui.chat.AppSession.started;
import static com.vellevan.lky4CustIntegClient.ui.chat.AppSession.texts;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;

import com.vellevan.backend.StandInServer;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.community.ServerSession;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.manager.CompanyManager;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.ui.bouns.BonusDialog;
import com.vellevan.lky4CustIntegClient.ui.chat.AppSession;
import com.vellevan.lky4CustIntegClient.ui.home.MainActivity;
import com.vellevan.lky4CustIntegClient.ui.login.view.LoginNewActivity;
import com.vellevan.lky4CustIntegClient.ui.mine.MyFavCompanyActivity;

import java.lang.reflect.Field;
import java.util.List;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * A company's page as the lists open it (CompanyManager.showCompanyIndex), against the backend
 * stand-in: the company, its own products, its certificates, and following it from the "more" menu.
 */
@RunWith(RobolectricTestRunner.class)
public class CompanyPageTest {

    /**
     * The true argument is passed through as the lists pass it; the page counts as ready once its
     * column tabs exist.
     */
    private static CompanyActivity openCompany(Activity from, String companyId) throws Exception {
        CompanyManager.showCompanyIndex(from, companyId, true);
        CompanyActivity page = open(started(), CompanyActivity.class);
        await("the column tabs", () -> ((TabLayout) page.findViewById(R.id.sliding_tabs)).getTabCount() > 0);
        return page;
    }

    /** Opens the "more" menu and taps its follow row. */
    private static void follow(CompanyActivity page) {
        // The popup opened here is the latest one the shadow application records.
        page.findViewById(R.id.iv_more).performClick();
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The row must read 关注企业 before it is tapped.
        assertTrue(texts(menu).contains("关注企业"));
        menu.findViewById(R.id.team_member_layout).performClick();
        // the menu hands the tap on to the page through its handler
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    @After
    public void logOut() throws Exception {
        // Background tasks are finished before logging out, so none of them runs under the next
        // test's user.
        ServerSession.finishBackgroundTasks();
        UserManager.getInstance().userLogout(true);
    }

    @Test
    public void pageShowsTheCompanyItsOwnProductsAndCertificates() throws Exception {
        StandInServer.start();
        StandInServer.reset();
        // The click debounce flag is forced back on by reflection, because an earlier click can
        // leave it off.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // Industry 28 is stored and any user is logged out, so the page is opened by a guest.
        IndustryCache.getInstance().saveIndustryId("28");
        UserManager.getInstance().userLogout(true);
        // A bare Activity is enough to start the company page from.
        CompanyActivity page = openCompany(Robolectric.buildActivity(Activity.class).setup().get(), "101");

        TabLayout tabs = page.findViewById(R.id.sliding_tabs);
        // The certificates column is the third tab.
        assertEquals("证书", tabs.getTabAt(2).getText().toString());
        View decor = page.getWindow().getDecorView();
        await("the products and certificates", () -> texts(decor).containsAll(java.util.Arrays.asList(
                "中原种猪有限公司", "中原 长白种公猪", "中原 大白后备母猪", "资质证书", "荣誉")));
        List<String> shown = texts(decor);
        // A product of another company must not appear; the failure message lists every text
        // shown.
        assertFalse(shown.toString(), shown.contains("金丰 乳猪预混料4%"));

        // a guest who wants to follow is asked to log in first
        follow(page);
        // A guest's follow tap starts the login screen instead.
        assertEquals(LoginNewActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void followingFromTheMoreMenuAddsTheCompanyToMyFavourites() throws Exception {
        // The logged-in user the follow is recorded for.
        MainActivity main = AppSession.loggedIn("13800000002", "pig888888");
        CompanyActivity page = openCompany(main, "102");
        follow(page);
        // the points the follow earned
        await("the follow", () -> ShadowDialog.getLatestDialog() instanceof BonusDialog);

        main.fragmentVisible(MainActivity.TAB_MINE);
        await("my page", () -> main.findViewById(R.id.layout_fav_comp) != null);
        main.findViewById(R.id.layout_fav_comp).performClick();
        MyFavCompanyActivity favourites = open(started(), MyFavCompanyActivity.class);
        // Company 102 is expected in the favourites as 金丰饲料集团 with its type.
        await("the company followed", () -> texts(favourites.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("金丰饲料集团", "生产型+销售型")));
    }

    @Test
    public void aTurnedCompanyPageShowsTheCompanyOnce() throws Exception {
        MainActivity main = AppSession.loggedIn("13800000002", "pig888888");
        CompanyManager.showCompanyIndex(main, "101", true);
        // The controller is built from the started intent by hand and kept, so the activity can be
        // recreated later.
        ActivityController<CompanyActivity> screen = Robolectric.buildActivity(CompanyActivity.class, started()).setup().visible();
        await("the column tabs", () -> ((TabLayout) screen.get().findViewById(R.id.sliding_tabs)).getTabCount() > 0);

        // recreate() replaces the activity, and screen.get() then returns the new instance.
        screen.recreate();   // as turning the phone does
        CompanyActivity page = screen.get();
        await("the column tabs again", () -> ((TabLayout) page.findViewById(R.id.sliding_tabs)).getTabCount() > 0);
        // The container must hold exactly one child after recreation, so the company view is not
        // added a second time.
        assertEquals(1, ((ViewGroup) page.findViewById(R.id.layout_container)).getChildCount());
    }
}
