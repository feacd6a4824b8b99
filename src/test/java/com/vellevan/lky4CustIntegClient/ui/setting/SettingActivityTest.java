/*
 * Drives the settings screen under Robolectric, mostly as a logged-in user reaches it from
 * MainActivity's mine page through the AccountTesting helpers, and the feedback form it leads to.
 * Each test begins with ButterKnife's static click flag forced back on and any user logged out, so
 * no click or login carries over from an earlier test. The log-out tests go through the confirm
 * dialog, one of them with the server property pointed at an unreachable address and put back in
 * finally. The password test changes the pay password, then the login password, which logs the
 * user out before the new one is used.
 */
package com.vellevan.lky4CustIntegClient.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.support.v7.widget.RecyclerView;

import android.widget.TextView;

import com.vellevan.backend.StandInServer;
import com.vellevan.laikeyi.view.ClearEditTextView;
import com.vellevan.lky4CustIntegClient.ActivityEditPassword;
import com.vellevan.lky4CustIntegClient.PreferenceUtils;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ScreenTesting;
import com.vellevan.lky4CustIntegClient.login.AccountTesting;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.ui.home.MainActivity;
import com.vellevan.lky4CustIntegClient.ui.setting.feedback.FeedBackActivity;

import java.util.HashMap;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Settings as "my page" opens them: the account rows, log-out, the login and pay passwords, and the
 * feedback form they lead to.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Before
    public void enableClicks() throws Exception {
        // ButterKnife's click debounce is one static flag; a click at the end of an earlier test
        // can leave it off.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // Logs out any user an earlier test left logged in; the logged-out settings test depends
        // on this.
        UserManager.getInstance().userLogout(true);
    }

    /** The settings as the logged-in user opens them from the mine page, once the bindings are in. */
    private static SettingActivity settings(MainActivity main) throws Exception {
        // fragmentVisible(4) shows the page holding tv_setting, and the await waits until that
        // view is on screen.
        main.fragmentVisible(4);
        ScreenTesting.await("the mine page", () -> AccountTesting.shown(main.getWindow().getDecorView(), R.id.tv_setting) != null);
        AccountTesting.click(AccountTesting.shown(main.getWindow().getDecorView(), R.id.tv_setting));
        // next returns the screen the click started, as the type the caller assigns it to.
        SettingActivity settings = AccountTesting.next(main);
        // 修改支付密码 shows only once the account's bindings have loaded, so the screen is returned
        // ready for the tests' clicks.
        ScreenTesting.await("the bindings", () -> AccountTesting.texts(settings).contains("修改支付密码"));
        return settings;
    }

    @Test
    public void loggedInSettingsShowTheAccountRowsAndLogOut() throws Exception {
        MainActivity main = AccountTesting.mainScreen();
        AccountTesting.logIn("13800000001", "abc12345");
        SettingActivity settings = settings(main);
        // Logged in, the personal rows show and the password row reads as the
        // modify-login-password text.
        assertEquals(View.VISIBLE, settings.findViewById(R.id.layout_person).getVisibility());
        assertEquals(settings.getString(R.string.modify_login_password), ((TextView) settings.findViewById(R.id.password)).getText().toString());

        AccountTesting.click(settings, R.id.tv_logout);
        // Confirming in the dialog sends the log-out; success finishes settings and leaves no user
        // logged in.
        AccountTesting.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        ScreenTesting.await("the log-out", settings::isFinishing);
        assertFalse(UserManager.checkUserLogin());
    }

    @Test
    public void aCancelledLogOutKeepsThePayPasswordRowAndAFailedOneEndsItsDialog() throws Exception {
        MainActivity main = AccountTesting.mainScreen();
        AccountTesting.logIn("13800000001", "abc12345");
        SettingActivity settings = settings(main);
        AccountTesting.click(settings, R.id.tv_logout);
        // Cancelling keeps the user logged in and settings open, so the pay password row still
        // starts EditPayPasswordActivity.
        AccountTesting.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel));
        AccountTesting.click(settings, R.id.tv_set_pay_password);
        assertTrue(AccountTesting.next(settings) instanceof EditPayPasswordActivity);

        // The current address is kept so finally can restore it for later tests.
        String server = System.getProperty(StandInServer.PROPERTY);
        System.setProperty(StandInServer.PROPERTY, "http://127.0.0.1:1"); // the network is down
        try {
            AccountTesting.click(settings, R.id.tv_logout);
            AccountTesting.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
            // After confirming, the latest dialog is the request's progress dialog, which closes
            // once the request fails.
            Dialog progress = ShadowDialog.getLatestDialog();
            ScreenTesting.await("the failed log-out request", () -> !progress.isShowing());
        } finally {
            System.setProperty(StandInServer.PROPERTY, server);
        }
        // Even though the request failed, the user ends logged out.
        assertFalse(UserManager.checkUserLogin());
    }

    @Test
    public void payAndLoginPasswordsAreChanged() throws Exception {
        MainActivity main = AccountTesting.mainScreen();
        AccountTesting.logIn("13800000001", "abc12345");
        SettingActivity settings = settings(main);
        AccountTesting.click(settings, R.id.tv_set_pay_password);
        EditPayPasswordActivity pay = AccountTesting.next(settings);
        // The masked phone in the hint shows the account has loaded before the code is requested.
        ScreenTesting.await("the phone", () -> AccountTesting.texts(pay).contains("验证码将发送至138****0001"));
        AccountTesting.click(pay, R.id.ctv_get_code);
        // AccountTesting.code supplies the verification code sent to the number that ctv_get_code
        // just requested.
        AccountTesting.type(pay, R.id.et_code, AccountTesting.code("13800000001"));
        AccountTesting.type(pay, R.id.et_password, "654321");
        AccountTesting.type(pay, R.id.et_password_confirm, "654321");
        AccountTesting.click(pay, R.id.ctv_confirm);
        // A successful change finishes the pay password screen.
        ScreenTesting.await("the new pay password", pay::isFinishing);

        AccountTesting.click(settings, R.id.layout_edit_pw);
        ActivityEditPassword edit = AccountTesting.next(settings);
        ((ClearEditTextView) edit.findViewById(R.id.edittext_pwd1)).setText("abc99999");
        ((ClearEditTextView) edit.findViewById(R.id.edittext_pwd2)).setText("xyz12345");
        ((ClearEditTextView) edit.findViewById(R.id.edittext_pwd3)).setText("xyz12345");
        AccountTesting.click(edit, R.id.btn_updatepwd);
        // A wrong current password is refused with a toast, and the screen stays open for another
        // try.
        ScreenTesting.await("the wrong current password", () -> "当前密码错误".equals(ShadowToast.getTextOfLatestToast()));
        ((ClearEditTextView) edit.findViewById(R.id.edittext_pwd1)).setText("abc12345");
        AccountTesting.click(edit, R.id.btn_updatepwd);
        // With the right current password the change succeeds, and the user is logged out.
        ScreenTesting.await("the log-out", () -> !UserManager.checkUserLogin());
        // Logging in with the new password works, as the user id 1 shows.
        AccountTesting.logIn("13800000001", "xyz12345");
        assertEquals("1", UserManager.getUserId());
    }


    /**
     * Without a login, the account rows and log-out are hidden, while feedback is still reachable.
     */
    @Test
    public void loggedOutSettingsHideTheAccountRowsAndLeadToFeedback() {
        Application app = RuntimeEnvironment.getApplication();
        // Built straight rather than from MainActivity, so it opens logged out after setUp.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class,
                new Intent(app, SettingActivity.class)).setup().get();
        assertEquals(View.GONE, settings.findViewById(R.id.layout_person).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.layout_edit_pw).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.tv_logout).getVisibility());

        // Idled so the debounced click is accepted, and again after it so the start is recorded.
        ShadowLooper.idleMainLooper();
        settings.findViewById(R.id.layout_feedback).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(FeedBackActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void feedbackNeedsATypeAndATextAndIsSent() throws Exception {
        StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        HashMap<String, Object> config = new HashMap<>();
        // The feedback types come from the app_feedback_settings entry of the stored config map;
        // two are saved before the form opens, so the tag list shows two items.
        config.put("app_feedback_settings", "{\"items\":[{\"id\":1,\"name\":\"Bug\"},{\"id\":2,\"name\":\"Idea\"}]}");
        PreferenceUtils.saveObject(app, "config", config);
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class,
                new Intent(app, FeedBackActivity.class)).setup().visible().get();
        RecyclerView tags = feedback.findViewById(R.id.flow_recycler_view);
        assertEquals(2, tags.getAdapter().getItemCount());

        ShadowLooper.idleMainLooper();
        ((EditText) feedback.findViewById(R.id.et_content)).setText("The price list does not load");
        feedback.findViewById(R.id.tv_publish).performClick();
        // Text without a ticked type is refused.
        assertEquals("请选择问题类型", ShadowToast.getTextOfLatestToast());

        ShadowLooper.idleMainLooper();
        // Ticks the second type.
        tags.getChildAt(1).performClick();
        ((EditText) feedback.findViewById(R.id.et_content)).setText("   ");
        ShadowLooper.idleMainLooper();
        feedback.findViewById(R.id.tv_publish).performClick();
        // Text of spaces only counts as no text.
        assertEquals("请输入遇到的问题或建议", ShadowToast.getTextOfLatestToast());

        ((EditText) feedback.findViewById(R.id.et_content)).setText("The price list does not load");
        ShadowLooper.idleMainLooper();
        feedback.findViewById(R.id.tv_publish).performClick();
        // With a type and real text, the form is sent and finishes itself.
        ScreenTesting.await("the sending", feedback::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }
}
