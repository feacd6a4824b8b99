/*
 * Tests the start-up path under Robolectric: the guide on a first run, then the welcome screen
 * opening a company. StandInServer is started before each test. The @After puts back the static
 * AppModel fields and the stored favourite industry that the tests change, because these outlive a
 * single test. startWelcome builds ActivityWeclome with a "compid" extra, runs the main looper,
 * and returns whatever activity it started. The stored favourite industry decides the target: an
 * empty value leads to the industry choice, "pig" to the main screen.
 */
package com.vellevan.lky4CustIntegClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.vellevan.Controller.AppModel;
import com.vellevan.backend.StandInServer;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.login.AppGuideAcitivity;
import com.vellevan.lky4CustIntegClient.ui.IndustrySelectActivity;
import com.vellevan.lky4CustIntegClient.ui.home.MainActivity;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.lky4CustIntegClient.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: the guide on a first run, then the welcome screen opening a company (from the
 * shortcut's or guide's "compid") in the industry choice or in the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {

    @Before
    public void server() {
        StandInServer.start();
    }

    @After
    public void reset() {
        // The guide is turned back on for later tests, since the guide test turns it off.
        AppModel.SHOW_GUIDE = true;
        IndustryCache.getInstance().saveUserFaveIndustry(null);
        AppModel.packageOwnerId = "";
        AppModel.app_packOwner = 0;
    }

    /**
     * Returns null when the welcome screen started nothing.
     */
    private Intent startWelcome(String compid) {
        Intent intent = new Intent().putExtra("compid", compid);
        ActivityController<ActivityWeclome> c = Robolectric.buildActivity(ActivityWeclome.class, intent).setup();
        // Runs the tasks queued on the main looper, so a start posted there is recorded before the
        // check.
        ShadowLooper.idleMainLooper();
        return shadowOf(c.get()).getNextStartedActivity();
    }

    @Test
    public void guideLastPageStartsWelcomeWithTheCompanyAndIsNotShownAgain() {
        // visible() attaches the views, so the pager creates its page fragments.
        AppGuideAcitivity guide = Robolectric.buildActivity(AppGuideAcitivity.class,
                new Intent().putExtra("compid", "12")).setup().visible().get();
        android.support.v4.view.ViewPager pager = guide.findViewById(R.id.app_guide_viewpager);
        // The index of the last page, for example 2 when the adapter has 3 pages.
        int last = pager.getAdapter().getCount() - 1;
        // false jumps straight to the page without a smooth scroll.
        pager.setCurrentItem(last, false);
        ShadowLooper.idleMainLooper();
        // only the last page offers the start button
        View start = null;
        // Only fragments the pager has created are checked; each must show the button exactly when
        // its SHOW_BUTTON argument is true.
        for (android.support.v4.app.Fragment page : guide.getSupportFragmentManager().getFragments()) {
            View button = page.getView().findViewById(R.id.app_guide_start);
            boolean isLast = page.getArguments().getBoolean(AppGuideAcitivity.SHOW_BUTTON, false);
            assertEquals(isLast ? View.VISIBLE : View.GONE, button.getVisibility());
            // If no page carried the flag, start stays null and the click throws.
            if (isLast) start = button;
        }
        start.performClick();

        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(ActivityWeclome.class.getName(), next.getComponent().getClassName());
        assertEquals("12", next.getStringExtra("compid"));
        // Going through the guide's last page turns the guide off.
        assertFalse(AppModel.SHOW_GUIDE);
        // the welcome screen reads the guide's mark from the same store
        assertEquals(CommonUtils.getVersion(guide), SPUtils.with().getString("init_guide", null));
    }

    @Test
    public void welcomeOpensTheCompanyInIndustryChoiceOrMainScreen() {
        // Skips the guide, and the empty favourite industry sends the welcome screen to the
        // industry choice.
        AppModel.SHOW_GUIDE = false;
        IndustryCache.getInstance().saveUserFaveIndustry("");
        Intent choice = startWelcome("34");
        assertEquals(IndustrySelectActivity.class.getName(), choice.getComponent().getClassName());
        // The company from the extra is kept in AppModel while the industry is chosen.
        assertEquals("34", AppModel.default_companyId);

        IndustryCache.getInstance().saveUserFaveIndustry("pig");
        // With a favourite industry stored, the company goes to the main screen as its "defaultId"
        // extra.
        Intent main = startWelcome("56");
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("56", main.getStringExtra("defaultId"));
    }

    @Test
    public void aLaunchLinkOpensItsCompanyForItsOwner() {
        AppModel.SHOW_GUIDE = false;
        IndustryCache.getInstance().saveUserFaveIndustry("pig");
        // Both values come from the link's query: compId becomes the main screen's company, and
        // userId becomes AppModel.packageOwnerId.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("lky://open?compId=34&userId=7"));
        ActivityController<ActivityWeclome> c = Robolectric.buildActivity(ActivityWeclome.class, link).setup();
        ShadowLooper.idleMainLooper();
        Intent main = shadowOf(c.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("34", main.getStringExtra("defaultId"));
        assertEquals("7", AppModel.packageOwnerId);
    }
}
