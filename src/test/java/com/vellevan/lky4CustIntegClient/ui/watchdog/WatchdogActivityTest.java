/*
 * Checks the farm monitoring screen along two routes: built directly from the intent
 * WatchdogActivity.start produces, and reached from "my page" after a real login. tapMyFarm is the
 * shared entry: it shows the mine tab, waits for the user info and the tool list, and clicks the
 * tool whose texts hold the farm label. Later steps chain activities by hand, taking each started
 * intent from AppSession.started and passing it to Robolectric.buildActivity. The revise screen's
 * result is handed back to the settings screen explicitly.
 */
package com.vellevan.lky4CustIntegClient.ui.watchdog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.ui.chat.AppSession;
import com.vellevan.lky4CustIntegClient.ui.home.MainActivity;
import com.vellevan.lky4CustIntegClient.widgets.MessageDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The farm monitoring screen as "my page" opens it (WatchdogActivity.start): cameras, feed and
 * veterinary drugs, pigs.
 */
@RunWith(RobolectricTestRunner.class)
public class WatchdogActivityTest {

    @Test
    public void threeTabsAndThePigTabListsRecordsInTheirRanges() {
        // "my page" is inside the main activity
        Activity main = Robolectric.setupActivity(Activity.class);
        WatchdogActivity.start(main);
        // start only records an intent on the calling activity; building the activity from that
        // intent checks what start puts into it, not a default intent.
        WatchdogActivity activity = Robolectric.buildActivity(WatchdogActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().visible().get();
        TabLayout tabs = activity.findViewById(R.id.tl_tabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals("生猪管理", tabs.getTabAt(2).getText().toString());

        ((ViewPager) activity.findViewById(R.id.vp_pager)).setCurrentItem(2, false);
        // The page change is made without animation, and idling the looper lets the pig page
        // create its list before the list is read.
        ShadowLooper.idleMainLooper();
        RecyclerView pigs = activity.findViewById(R.id.rv_pig_list);
        assertEquals(10, pigs.getAdapter().getItemCount());
        // A RecyclerView has no child views until it is measured and laid out; the 720x4000 box is
        // tall enough for the first row to exist as child 0.
        pigs.measure(0, 0);
        pigs.layout(0, 0, 720, 4000);
        TextView temperature = pigs.getChildAt(0).findViewById(R.id.tv_temperature);
        double t = Double.parseDouble(temperature.getText().toString());
        assertTrue(t >= 38.5 && t <= 39.5); // 38.5 + nextFloat(), two decimals (39.4999… shows 39.50)
        int weight = Integer.parseInt(((TextView) pigs.getChildAt(0).findViewById(R.id.tv_weight)).getText().toString());
        // The weight shown for the first row must fall between 194 and 213 inclusive.
        assertTrue(weight >= 194 && weight <= 213);
    }

    @After
    public void logOut() {
        // Runs after every test so a login does not carry over; the first test logs nobody in, and
        // the call runs anyway.
        UserManager.getInstance().userLogout(true);
    }

    /** Taps "my farm" among the tools of "my page", once the user's rights are known. */
    private static void tapMyFarm(MainActivity main) throws Exception {
        main.fragmentVisible(MainActivity.TAB_MINE);
        // Both conditions are needed: the tool list depends on the user's rights, and those arrive
        // with the user info.
        AppSession.await("the user's rights", () -> UserManager.getUserInfo() != null && main.findViewById(R.id.tool_recycler) != null);
        RecyclerView tools = main.findViewById(R.id.tool_recycler);
        // Every row is scanned and any row showing the farm label is clicked; if no row matches,
        // nothing is clicked and the caller's assertions reveal it.
        for (int i = 0; i < tools.getAdapter().getItemCount(); i++) {
            View tool = AppSession.row(tools, i);
            if (AppSession.texts(tool).contains("我的养殖场")) tool.performClick();
        }
        // Runs the work the click posted to the main looper before the caller checks what opened.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aUserWithoutTheFarmServiceIsToldWhomToAsk() throws Exception {
        MainActivity main = AppSession.loggedIn("13800000002", "pig888888");
        tapMyFarm(main);
        // For a user without the service no activity starts; instead a MessageDialog is shown.
        assertNull(AppSession.started());
        // The dialog is taken as the last fragment in the support fragment manager, so it must be
        // the most recently added one.
        MessageDialog told = (MessageDialog) main.getSupportFragmentManager().getFragments().get(main.getSupportFragmentManager().getFragments().size() - 1);
        assertTrue(AppSession.texts(told.getView()).contains("好的，我知道了"));
    }

    /**
     * A farm user's cameras from "my page" against the stand-in: an offline camera opens nothing,
     * an online one plays, and a name given in its settings is kept by the server.
     */
    @Test
    public void onlineCameraPlaysAndItsNewNameIsKept() throws Exception {
        tapMyFarm(AppSession.loggedIn("13800000001", "abc12345"));
        WatchdogActivity farm = AppSession.open(AppSession.started(), WatchdogActivity.class);
        RecyclerView cameras = farm.findViewById(R.id.rv_watchdog_list);
        // Two cameras are expected: row 0 is online and row 1 is offline.
        AppSession.await("the cameras", () -> ((BaseQuickAdapter) cameras.getAdapter()).getData().size() == 2);
        AppSession.row(cameras, 1).findViewById(R.id.cl_parent).performClick();   // 分娩舍 is offline
        assertNull(AppSession.started());
        assertTrue(AppSession.texts(AppSession.row(cameras, 0)).contains("育肥舍一号"));
        AppSession.row(cameras, 0).findViewById(R.id.cl_parent).performClick();

        WatchdogDetailActivity detail = Robolectric.buildActivity(WatchdogDetailActivity.class,
                AppSession.started()).setup().visible().get();
        assertEquals("育肥舍一号", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        // The sound button is enabled only once the stream is ready, so it serves as the readiness
        // signal.
        AppSession.await("the stream", () -> detail.findViewById(R.id.iv_watchdog_sound).isEnabled());
        detail.findViewById(R.id.tv_setting).performClick();
        WatchdogSettingActivity settings = Robolectric.buildActivity(WatchdogSettingActivity.class,
                AppSession.started()).setup().get();
        settings.findViewById(R.id.v_name_wrapper_v).performClick();
        Intent toRevise = AppSession.started();
        WatchdogSettingReviseActivity revise = Robolectric.buildActivity(WatchdogSettingReviseActivity.class, toRevise).setup().get();
        ((EditText) revise.findViewById(R.id.et_content)).setText("育肥舍A");
        revise.findViewById(R.id.tv_done).performClick();
        // Robolectric does not deliver activity results on its own; the revise screen's result
        // code and intent are handed to the settings screen by hand, which is what submits the new
        // name.
        shadowOf(settings).receiveResult(toRevise, shadowOf(revise).getResultCode(), shadowOf(revise).getResultIntent());

        // A fresh WatchdogActivity loads the list again, so seeing the new name in it shows the
        // name came back from the server.
        WatchdogActivity again = Robolectric.buildActivity(WatchdogActivity.class).setup().visible().get();
        RecyclerView reloaded = again.findViewById(R.id.rv_watchdog_list);
        AppSession.await("the new name", () -> ((BaseQuickAdapter) reloaded.getAdapter()).getData().size() == 2
                && AppSession.texts(AppSession.row(reloaded, 0)).contains("育肥舍A"));
    }
}
