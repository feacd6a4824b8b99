package com.vellevan.backend;

import static com.vellevan.backend.StandInTesting.await;
import static com.vellevan.backend.StandInTesting.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import com.vellevan.lky4CustIntegClient.ActivityWeclome;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.ui.home.MainActivity;
import com.vellevan.lky4CustIntegClient.ui.login.view.LoginNewActivity;
import com.vellevan.lky4CustIntegClient.util.SPUtils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The app from its launcher screen against the backend stand-in: the home page loads the seeded
 * data, and logging in with a seeded user shows the error for a wrong password and then the
 * logged-in user on the mine page.
 */
@RunWith(RobolectricTestRunner.class)
public class StandInLoginTest {

    @Before
    public void setUp() throws Exception {
        // Each test gets the seed data back and the device permissions and update service rebound,
        // since all tests share one JVM.
        StandInTesting.startServer();
        StandInTesting.device();
    }

    @Test
    public void homeLoadsThenWrongPasswordIsRefusedAndRightOneLogsIn() throws Exception {
        // a device that has seen the guide and chosen its industry before
        SPUtils.with().put("init_guide", "1");
        // Marks the one-off industry reset as done, so the seeded industry below is kept.
        SPUtils.with().put("isIndustryIdCleared_4_3_0", "Y");
        IndustryCache.getInstance().saveUserFaveIndustry("畜牧");
        IndustryCache.getInstance().saveIndustryId("28");

        Activity welcome = Robolectric.buildActivity(ActivityWeclome.class).setup().get();
        Intent[] next = new Intent[1];
        // The array lets the lambda store the started intent for use after the wait.
        await("the main screen", () -> (next[0] = shadowOf(welcome).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());

        // Built from the very intent the welcome screen started, so its extras reach the main
        // screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().visible().get();
        // The protocol dialog must be accepted before the home page loads its data.
        await("the protocol dialog", () -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree).performClick();
        await("the home page", () -> texts(main.getWindow().getDecorView()).contains("本周生猪价格小幅上涨"));

        // Index 1 needs a log-in, so the main screen starts the log-in screen for a result instead
        // of showing the page.
        main.fragmentVisible(1);   // messages need a log-in
        Intent loginIntent = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(LoginNewActivity.class.getName(), loginIntent.getComponent().getClassName());
        Activity login = Robolectric.buildActivity(LoginNewActivity.class, loginIntent).setup().visible().get();
        ((EditText) login.findViewById(R.id.et_login_user)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_login_password)).setText("abc99999");
        // The wrong password gets the error toast and the screen stays open for another try.
        login.findViewById(R.id.tv_login).performClick();
        await("the error", () -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());

        ((EditText) login.findViewById(R.id.et_login_password)).setText("abc12345");
        // The right password closes the screen with LOGIN_WAHT as its result.
        login.findViewById(R.id.tv_login).performClick();
        await("the log-in", login::isFinishing);
        assertEquals(LoginNewActivity.LOGIN_WAHT, shadowOf(login).getResultCode());
        // Robolectric does not deliver activity results on its own, so the log-in result is handed
        // to the main screen here.
        shadowOf(main).receiveResult(loginIntent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());

        // Index 4 shows the mine page, which now has a logged-in user to display.
        main.fragmentVisible(4);
        await("the user on the mine page", () -> texts(main.getWindow().getDecorView()).contains("张三"));
        assertTrue(texts(main.getWindow().getDecorView()).contains("华牧养殖场"));
    }
}
