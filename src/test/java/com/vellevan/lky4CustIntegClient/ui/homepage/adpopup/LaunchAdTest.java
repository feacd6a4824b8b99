package com.vellevan.lky4CustIntegClient.ui.homepage.adpopup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.vellevan.backend.StandInServer;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.ActivityWeclome;
import com.vellevan.lky4CustIntegClient.ScreenTesting;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.upgrade.AppUpdateService;
import com.vellevan.lky4CustIntegClient.ui.home.MainActivity;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.HomePageFragment;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.bean.AdBean;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.bean.AdBeanDao;
import com.vellevan.lky4CustIntegClient.util.SPUtils;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The launch ad: the main screen fetches the ad and LaunchAdHelper stores it with its image
 * (greenDAO table AD_BEAN); on the next start it shows over the main screen until it is skipped. An
 * expired one does not show.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchAdTest {

    /**
     * The greenDAO access to the AD_BEAN table, emptied in every setUp so each test starts with no
     * stored ad.
     */
    private AdBeanDao dao;

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        StandInServer.reset();
        // ButterKnife's click debounce is one static flag that a click in an earlier test can leave off
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        // The field is private and static, so it is opened by reflection and set on a null
        // instance.
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // The flag is static and outlives a test, so it is cleared here before any MainActivity is
        // built.
        LaunchAdHelper.isShowed = false;
        // the main screen's update check binds AppUpdateService
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric answers bindService for this component with the binder of a really created
        // AppUpdateService, so the bind from the main screen connects.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AppUpdateService.class),
                Robolectric.buildService(AppUpdateService.class).create().get().onBind(null));
        // The stored protocol agreement is set before any screen is built.
        SPUtils.with().put("isAgreeProtocol", true);
        dao = MyApplication.getInstance().getDaoSession().getAdBeanDao();
        dao.deleteAll();
    }

    /**
     * Builds a row with the given id, end time and update time, plus a fixed image path and a
     * three-byte image whose length the last test checks.
     */
    private AdBean ad(int id, long endDate, long lastUpdate) {
        AdBean bean = new AdBean();
        bean.setId(id);
        bean.setEndDate(endDate);
        bean.setLastUpdateDate(lastUpdate);
        bean.setInfo_img_url("ad/launch.png");
        bean.setImage(new byte[]{1, 2, 3});
        return bean;
    }

    /**
     * True only if some fragment of the given type is added and not hidden; a type that is present
     * but hidden counts as not visible.
     */
    private static boolean visible(MainActivity main, Class<?> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded() && !f.isHidden()) return true;
        }
        return false;
    }

    @Test
    public void adFromTheServerCoversTheNextStartUntilSkipped() throws Exception {
        // a device that has seen the guide and chosen its industry starts the app
        com.vellevan.Controller.AppModel.SHOW_GUIDE = true;
        // All storage and location permissions are granted up front.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION);
        SPUtils.with().put("init_guide", "1");
        SPUtils.with().put("isIndustryIdCleared_4_3_0", "Y");
        IndustryCache.getInstance().saveUserFaveIndustry("畜牧");
        Activity welcome = Robolectric.buildActivity(ActivityWeclome.class).setup().get();
        // A one-element array lets the lambda keep the intent once found; the || short-circuit
        // stops it from consuming further started intents on later polls.
        Intent[] start = new Intent[1];
        // the ad's image address needs the settings the welcome screen asks for first
        ScreenTesting.await("the main screen", () -> (start[0] != null || (start[0] = shadowOf(welcome).getNextStartedActivity()) != null)
                && !SPUtils.with().getString("app_url_profix", "").isEmpty());
        // This first main screen fetches the ad from the server and stores it through
        // LaunchAdHelper.
        Robolectric.buildActivity(MainActivity.class, start[0]).setup();
        // Both the row and its image bytes must be present, because the image is stored after the
        // row.
        ScreenTesting.await("the stored ad", () -> LaunchAdHelper.getAdBean() != null && LaunchAdHelper.getAdBean().getImage() != null);
        assertEquals("开屏广告", LaunchAdHelper.getAdBean().getInfo_title());

        // A second MainActivity stands for the next start and reads the ad the first one stored.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, start[0]).setup().get();
        // Idling the main looper runs the fragment transactions that the visibility checks depend
        // on.
        ShadowLooper.idleMainLooper();
        assertTrue(visible(main, SplashFragment.class));
        assertFalse(visible(main, HomePageFragment.class));

        // Only the skip tap is needed to hand the screen to the home page.
        main.findViewById(R.id.tv_skip).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(visible(main, SplashFragment.class));
        assertTrue(visible(main, HomePageFragment.class));
    }

    @Test
    public void expiredAdIsNotShown() {
        // The end time is one second in the past, so the ad has expired; its last-update value of
        // 1 plays no part.
        dao.insertOrReplace(ad(7, System.currentTimeMillis() - 1000L, 1L));
        assertFalse(LaunchAdHelper.ifNeedAd());
        // Built with an empty intent, with no welcome screen first.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        ShadowLooper.idleMainLooper();
        assertFalse(visible(main, SplashFragment.class));
        assertTrue(visible(main, HomePageFragment.class));
    }

    @Test
    public void theSameAdStoredAgainReplacesTheRowAndKeepsItsImage() {
        // Both rows share id 7, so the second insertOrReplace overwrites the first and one row
        // remains, with end time 9 and last update 2.
        dao.insertOrReplace(ad(7, 5L, 1L));
        dao.insertOrReplace(ad(7, 9L, 2L));
        assertEquals(1, dao.loadAll().size());
        assertTrue(LaunchAdHelper.hasAdData(7));
        assertEquals(9L, LaunchAdHelper.getAdBean().getEndDate());
        // Per these two checks, an update time equal to the stored 2 needs no update, while the
        // larger 3 does.
        assertFalse(LaunchAdHelper.ifNeedUpdate(2L));
        assertTrue(LaunchAdHelper.ifNeedUpdate(3L));
        // The image is still the three bytes that ad() gives.
        assertEquals(3, LaunchAdHelper.getAdBean().getImage().length);
    }
}
