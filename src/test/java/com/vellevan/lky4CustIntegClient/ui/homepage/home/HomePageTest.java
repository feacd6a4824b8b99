package com.vellevan.lky4CustIntegClient.ui.homepage.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.vellevan.lky4CustIntegClient.ui.chat.AppSession.await;
import static com.vellevan.lky4CustIntegClient.ui.chat.AppSession.open;
import static com.vellevan.lky4CustIntegClient.ui.chat.AppSession.texts;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellevan.backend.StandInServer;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.ActivityWeclome;
import com.vellevan.lky4CustIntegClient.PreferenceUtils;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.manager.WxtClient;
import com.vellevan.lky4CustIntegClient.ui.IndustryActivity;
import com.vellevan.lky4CustIntegClient.ui.combination.CombinationActivity;
import com.vellevan.lky4CustIntegClient.ui.home.MainActivity;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.adapter.AdapterHomePage;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.bean.HomePageBean;
import com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.CompanyActivity;
import com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.SecondaryPageActivity;
import com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.ad.AdDetailActivity;
import com.vellevan.lky4CustIntegClient.ui.login.view.LoginNewActivity;
import com.vellevan.lky4CustIntegClient.ui.news.NewsCommentWebViewActivity;
import com.vellevan.lky4CustIntegClient.upgrade.AppUpdateService;
import com.vellevan.lky4CustIntegClient.util.SPUtils;
import com.vellevan.lky4CustIntegClient.view.activity.home.CommWebViewActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import butterknife.internal.DebouncingOnClickListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The home page of a guest against the backend stand-in: its entries and ads open their screens,
 * the title bar's service, member and share buttons work, and another industry chosen on "my
 * page" reloads it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomePageTest {
    /**
     * The Robolectric application whose shadow records started activities, popups and bound
     * services.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by openHome before each test.
     */
    private MainActivity main;

    @Before
    public void openHome() throws Exception {
        StandInServer.start();
        StandInServer.reset();
        // ButterKnife's static click debounce flag is forced back on, because a click in an
        // earlier test can leave it off.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AppUpdateService.class),
                Robolectric.buildService(AppUpdateService.class).create().get().onBind(null));
        // Logged out, so every test runs as a guest.
        UserManager.getInstance().userLogout(true);
        SPUtils.with().put("isAgreeProtocol", true);
        // The first-open preference is cleared so the main screen does not treat this as a first
        // open.
        PreferenceUtils.setPrefBoolean(MyApplication.getContext(), "firstOpen", false);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // the launcher screen loads the server's settings (image and page addresses) first, as on a
        // process's first start
        com.vellevan.Controller.AppModel.SHOW_GUIDE = true;
        ActivityWeclome welcome = Robolectric.buildActivity(ActivityWeclome.class).setup().get();
        // Waits until the share setting has arrived and the welcome screen has started its next
        // screen; peek leaves that intent recorded for the drain below.
        await("the settings", () -> !WxtClient.getConfig("app_homepage_share").isEmpty() && shadowOf(welcome).peekNextStartedActivity() != null);
        // Industry 28 is the one the member-page and share URLs are checked against.
        IndustryCache.getInstance().saveIndustryId("28");
        // visible() attaches the window so that views are laid out and the width checks in the
        // tests have real sizes.
        main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("defaultId", "")).setup().visible().get();
        // The home list exists only once the home fragment has inflated its view.
        await("the home list", () -> main.findViewById(R.id.rv_homepage_btn) != null);
        // Each call consumes one recorded start, so afterwards started() returns only what a
        // test's own taps open.
        while (started() != null) {
            // what the start itself opened is not part of these tests
        }
    }

    @After
    public void backToTheFirstIndustry() {
        // Undoes the switch to industry 29 made in the industry test, because the stored industry
        // outlives the test.
        IndustryCache.getInstance().saveIndustryId("28");
    }

    /**
     * Consumes and returns the oldest recorded activity start, or null if none is left.
     */
    private Intent started() {
        return shadowOf(app).getNextStartedActivity();
    }

    /** Taps a view of the home page and returns the screen it opened. */
    private Intent tap(int id) throws Exception {
        // The click is followed by polling, because some taps start their screen only after a
        // server reply.
        main.findViewById(id).performClick();
        Intent[] next = new Intent[1];
        await("the screen it opens", () -> (next[0] = started()) != null);
        return next[0];
    }

    /**
     * Scans only the rows the RecyclerView has attached and matches the name text exactly; a title
     * that is absent or scrolled off throws AssertionError.
     */
    private View entry(String title) {
        RecyclerView buttons = main.findViewById(R.id.rv_homepage_btn);
        for (int i = 0; i < buttons.getChildCount(); i++) {
            View row = buttons.getChildAt(i);
            if (title.equals(((TextView) row.findViewById(R.id.tv_btn_name)).getText().toString())) return row;
        }
        throw new AssertionError("no entry " + title);
    }

    @Test
    public void entriesAndAdsOpenTheirScreens() throws Exception {
        // each entry shows its icon and its whole name, as do the bottom tabs
        ImageView icon = entry("行业资讯").findViewById(R.id.iv_home_btn);
        // The icon loads asynchronously, so its drawable is awaited before anything else is
        // checked.
        await("the entry's icon", () -> icon.getDrawable() != null);
        TextView tab = main.findViewById(R.id.tablayout_common).findViewById(R.id.tv_tab_title);
        // The tab is wide enough for its whole measured text, so its title is not cut off.
        assertTrue(tab.getWidth() >= tab.getPaint().measureText(tab.getText().toString()));

        entry("行业资讯").performClick();
        // Taken without waiting, because an entry tap starts its screen at once.
        Intent news = started();
        assertEquals(SecondaryPageActivity.class.getName(), news.getComponent().getClassName());
        // The button-type extra that the news page is opened with.
        assertEquals(101002006, news.getIntExtra(SecondaryPageActivity.BTN_TYPE, 0));
        SecondaryPageActivity newsPage = open(news, SecondaryPageActivity.class);
        await("the news list", () -> texts(newsPage.getWindow().getDecorView()).contains("冬季猪舍保温要点"));
        entry("找供应商").performClick();
        // The supplier entry opens company 101 directly.
        assertEquals("101", started().getStringExtra(CompanyActivity.OLD_KEY_COMPANY_ID));

        // Each tap drains exactly one start, so the three ad checks stay in step.
        assertEquals(NewsCommentWebViewActivity.class.getName(), tap(R.id.ad_text1).getComponent().getClassName());
        // a company ad asks the server for its company first
        assertEquals("101", tap(R.id.iv_cream_one).getStringExtra(CompanyActivity.OLD_KEY_COMPANY_ID));
        // an ad with a detail page lists what the server puts in it
        AdDetailActivity detail = open(tap(R.id.iv_homepage_item), AdDetailActivity.class);
        await("the ad's companies", () -> texts(detail.getWindow().getDecorView()).contains("康牧兽药公司"));
        TextView title = detail.findViewById(R.id.tv_title);
        assertEquals("疫苗专区", title.getText().toString());
        assertTrue(title.getWidth() >= title.getPaint().measureText("疫苗专区"));

        // the banner's third ad (春季采购节) opens its landing page
        ViewPager banner = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner_home)).getChildAt(0);
        // Jumps without animation to the third ad of the current group of three; for example, item
        // 7 gives 7 / 3 * 3 + 2 = 8.
        banner.setCurrentItem(banner.getCurrentItem() / 3 * 3 + 2, false);
        ShadowLooper.idleMainLooper();
        // The page on screen is the child whose left edge equals the pager's scroll offset, and
        // only that one is clicked.
        for (int i = 0; i < banner.getChildCount(); i++) if (banner.getChildAt(i).getLeft() == banner.getScrollX()) banner.getChildAt(i).performClick();
        // The landing page's title is checked only after its data arrives.
        CombinationActivity landing = open(started(), CombinationActivity.class);
        await("the landing page", () -> "春季采购节".equals(((TextView) landing.findViewById(R.id.tv_title)).getText().toString()));
    }

    @Test
    public void titleBarServiceMemberAndShare() throws Exception {
        // A guest tapping customer service is sent to login.
        assertEquals(LoginNewActivity.class.getName(), tap(R.id.iv_customer_service).getComponent().getClassName());
        String member = tap(R.id.iv_count_red_package).getStringExtra(CommWebViewActivity.WEB_URL);
        // The message holds the whole URL, so a failure shows what was actually opened.
        assertTrue(member, member.contains("member.html") && member.contains("industryId=28"));

        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        // A package named com.tencent.mobileqq is registered with the shadow package manager
        // before sharing.
        shadowOf(app.getPackageManager()).installPackage(qq);
        main.findViewById(R.id.iv_share).performClick();
        // The share choices are in the latest popup window that the share button opened.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.imagebtn_shareQQ).performClick();
        ShadowLooper.idleMainLooper();
        // The URL handed to ShareSDK for QQ names the current industry, 28.
        assertTrue(ShareSDK.getPlatform(QQ.NAME).getLastShareParams().getUrl().endsWith("/share/homepage.html?id=28"));
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Reads the adapter's data rather than the attached rows, so items scrolled off screen count
     * too; only items of type 101010 carry a company.
     */
    private List<String> companies() {
        List<String> names = new ArrayList<>();
        for (HomePageBean item : ((AdapterHomePage) ((RecyclerView) main.findViewById(R.id.rv_homepage)).getAdapter()).getData()) {
            if (item.getItemType() == 101010) names.add(item.getCompany().getFullName());
        }
        return names;
    }

    @Test
    public void anotherIndustryChosenOnMyPageReloadsTheHomePage() throws Exception {
        // The industry-28 companies must be loaded first, or the later check for their
        // disappearance would pass trivially.
        await("the companies", () -> companies().contains("中原种猪有限公司"));
        main.fragmentVisible(MainActivity.TAB_MINE);
        ShadowLooper.idleMainLooper();
        RecyclerView tools = main.findViewById(R.id.tool_recycler);
        // The first tool on my page opens the industry chooser.
        tools.findViewHolderForAdapterPosition(0).itemView.performClick();
        IndustryActivity industries = open(started(), IndustryActivity.class);
        RecyclerView list = industries.findViewById(R.id.rv_industy);
        // The chooser is expected to list exactly three industries, with poultry second.
        await("the industries", () -> list.getChildCount() == 3);
        View poultry = list.getChildAt(1);
        assertTrue(texts(poultry).contains("家禽"));
        // the list takes taps as touches
        long t = SystemClock.uptimeMillis();
        // The centre of the poultry row, in the list's coordinates.
        float x = poultry.getLeft() + poultry.getWidth() / 2f, y = poultry.getTop() + poultry.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event lands on the same point 50 ms after the down event, so the list reads a
        // single tap.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));

        // Choosing an industry closes the chooser and stores industry 29.
        assertTrue(industries.isFinishing());
        assertEquals("29", IndustryCache.getInstance().getIndustryId());
        // Waits for the reload by watching a company of industry 28 leave the list.
        await("the home page of the poultry industry", () -> !companies().contains("中原种猪有限公司"));
        assertTrue(companies().contains("金丰饲料集团"));
    }
}
