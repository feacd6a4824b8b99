/*
 * Tests how the main screen starts and switches tabs. The protocol dialog gates the home tab, and
 * the message tab sends a guest to the log-in screen. A launch for a company survives a failed
 * network, a destroyed screen ignores pushes and company requests, and going back from a company
 * page leaves one visible fragment. The helpers find the visible fragments of the content frame.
 * Shared preferences saved before start decide whether the protocol and log-in steps appear.
 */
package com.vellevan.lky4CustIntegClient.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.netease.nimlib.sdk.LocalIm;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.vellevan.backend.StandInServer;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.channel.ChannelUtil;
import com.vellevan.lky4CustIntegClient.manager.UIStateManager;
import com.vellevan.lky4CustIntegClient.ui.community.ServerSession;
import com.vellevan.lky4CustIntegClient.upgrade.AppUpdateService;
import com.vellevan.lky4CustIntegClient.ui.home.dialog.ProtocolDialog;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.HomePageFragment;
import com.vellevan.lky4CustIntegClient.ui.login.view.LoginNewActivity;
import com.vellevan.lky4CustIntegClient.util.SPUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The main screen as the welcome screen opens it: the protocol comes first, then the home tab; the
 * message tab needs a login.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() throws Exception {
        // Starts and resets the server for every test, so data changed by an earlier test does not
        // leak in.
        StandInServer.start();
        StandInServer.reset();
        // ButterKnife's click debounce is one static flag that a click in an earlier test can leave off
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // the main screen's update check binds AppUpdateService
        Application app = RuntimeEnvironment.getApplication();
        // Makes a bindService call for that component connect to the binder of a service built
        // here, so the update check gets a working connection.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AppUpdateService.class),
                Robolectric.buildService(AppUpdateService.class).create().get().onBind(null));
    }

    private MainActivity start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("defaultId", "")).setup().get();
        // Runs what the screen posted while starting, before the test inspects its fragments.
        ShadowLooper.idleMainLooper();
        return main;
    }

    private static Fragment shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Returns the first visible fragment in the content frame. Null means no tab fragment
            // is added, or all are hidden.
            if (f.getId() == R.id.fl_content && !f.isHidden()) return f;
        }
        return null;
    }

    @Test
    public void homeTabLoadsOnlyAfterTheProtocolIsAgreed() {
        MainActivity main = start();
        ProtocolDialog dialog = (ProtocolDialog) main.getSupportFragmentManager().findFragmentByTag(ProtocolDialog.class.getName());
        assertNotNull(dialog);
        // Until the protocol is agreed, no tab fragment is visible.
        assertNull(shown(main));

        dialog.getView().findViewById(R.id.tv_agree).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(SPUtils.with().getBoolean("isAgreeProtocol"));
        assertTrue(shown(main) instanceof HomePageFragment);
    }

    @Test
    public void messageTabSendsAGuestToLoginAndShowsTheMessagesWhenLoggedIn() {
        SPUtils.with().put("isAgreeProtocol", true);
        MainActivity main = start();
        assertTrue(shown(main) instanceof HomePageFragment);

        // No "userid" is saved yet, so the request is refused: the log-in screen is started and
        // the home tab stays.
        main.fragmentVisible(MainActivity.TAB_IM);
        assertEquals(LoginNewActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(shown(main) instanceof HomePageFragment);

        // Saving a user id is what lets the second request for the message tab succeed.
        SPUtils.with().put("userid", "1001");
        main.fragmentVisible(MainActivity.TAB_IM);
        ShadowLooper.idleMainLooper();
        assertTrue(shown(main) instanceof ImListFragment);
    }

    private static List<Fragment> allShown(MainActivity main) {
        List<Fragment> shown = new ArrayList<>();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Collects every visible fragment, so a tab left showing under another makes the count
            // exceed one.
            if (f.getId() == R.id.fl_content && !f.isHidden()) shown.add(f);
        }
        return shown;
    }

    @Test
    public void aCompanyLaunchWithoutNetworkStillBuildsTheHomeTab() throws Exception {
        SPUtils.with().put("isAgreeProtocol", true);
        String server = System.getProperty(StandInServer.PROPERTY);
        System.setProperty(StandInServer.PROPERTY, "http://127.0.0.1:1"); // the network is down
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class,
                    new Intent().putExtra("defaultId", "101")).setup().get();
            // Waits instead of asserting at once, because the failed requests finish on other
            // threads.
            ServerSession.await("the home tab", () -> shown(main) instanceof HomePageFragment);
        } finally {
            // Restored even when the wait fails, because the property is global to the run.
            System.setProperty(StandInServer.PROPERTY, server);
        }
    }

    @Test
    public void aDestroyedMainScreenShowsNoPushAndOpensNoCompany() {
        SPUtils.with().put("isAgreeProtocol", true);
        SPUtils.with().put("userid", "1001");
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("defaultId", "")).setup();
        ShadowLooper.idleMainLooper();
        MainActivity main = screen.get();
        // The screen is destroyed before the push arrives, so everything below checks what a
        // destroyed screen still reacts to.
        screen.pause().stop().destroy();

        CustomNotification push = new CustomNotification();
        push.setContent("{\"title\":\"订单已发货\",\"body\":\"您的订单20250104004已发货\",\"data\":{\"dataType\":\"ORDER_DELIVER\",\"orderId\":\"20250104004\"}}");
        // The push goes through the IM notification path and the company request through the UI
        // state manager, as they would reach a live screen.
        LocalIm.get().deliverNotification(push);
        UIStateManager.getInstance().goToCompany("101");
        ShadowLooper.idleMainLooper();
        NotificationManager bar = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification shown : shadowOf(bar).getAllNotifications()) {
            // If no notification was posted, the loop checks nothing and the test rests on the
            // company flag alone.
            assertNotSame(main, shadowOf(shown.contentIntent).getSavedContext()); // only screens still open show it
        }
        assertFalse(main.showCompanyInfo);
    }

    @Test
    public void backFromTheCompanyPageShowsOnlyTheHomeListUnderTheHomeLabel() {
        SPUtils.with().put("isAgreeProtocol", true);
        MainActivity main = start();
        main.changeToCompany("101");
        ShadowLooper.idleMainLooper();
        main.onBackPressed();
        ShadowLooper.idleMainLooper();

        List<Fragment> shown = allShown(main);
        // Exactly one visible fragment rules out the company page staying shown under the home
        // list.
        assertEquals(1, shown.size());
        assertTrue(shown.get(0) instanceof HomePageFragment);
        // After leaving the company page, the tab label must be the channel's home title again.
        assertEquals(ChannelUtil.getHomePageBotton(),
                ((TextView) main.tablayout_common.findViewById(R.id.tv_tab_title)).getText().toString());
    }
}
