/*
 * Drives the log-in screen by SMS code and by QQ, using AccountTesting helpers to click, type,
 * read the code sent to a phone and open the next started screen. The code test opens the screen
 * as the main screen does, by showing a tab that needs a log-in. It then checks the result the
 * screen returns and the user it stores in UserManager. The QQ test follows the new account
 * through binding a phone and setting a password. It then logs out and back in with that phone and
 * password, and expects the same user id.
 */
package com.vellevan.lky4CustIntegClient.ui.login;

import static com.vellevan.lky4CustIntegClient.login.AccountTesting.click;
import static com.vellevan.lky4CustIntegClient.login.AccountTesting.code;
import static com.vellevan.lky4CustIntegClient.login.AccountTesting.next;
import static com.vellevan.lky4CustIntegClient.login.AccountTesting.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.vellevan.laikeyi.view.ClearEditTextView;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ScreenTesting;
import com.vellevan.lky4CustIntegClient.login.AccountTesting;
import com.vellevan.lky4CustIntegClient.login.BindingTelActivity;
import com.vellevan.lky4CustIntegClient.login.LoginSetPasswdActivity;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.ui.home.MainActivity;
import com.vellevan.lky4CustIntegClient.ui.login.view.LoginNewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The log-in screen as the main screen opens it (password log-in: StandInLoginTest): by an SMS code,
 * which also opens an account for a new phone, and through QQ (the sign-in stand-in), whose new
 * account is asked to bind a phone and set a password, with which it then logs in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginNewActivityTest {

    @Test
    public void aCodeSentToThePhoneLogsInAndOpensTheAccount() throws Exception {
        MainActivity main = AccountTesting.mainScreen();
        main.fragmentVisible(1);   // messages need a log-in
        // The main screen starts the log-in for a result. Its intent is built into a
        // LoginNewActivity so the returned code and intent can be read from the shadow later.
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        LoginNewActivity login = Robolectric.buildActivity(LoginNewActivity.class, intent).setup().get();
        click(login, R.id.tv_login_by_code);
        type(login, R.id.et_login_user, "13900000077");
        // With only a phone typed and no code, the log-in is refused with the please_input_otp
        // toast.
        click(login, R.id.tv_login);
        assertEquals(login.getString(R.string.please_input_otp), ShadowToast.getTextOfLatestToast());

        click(login, R.id.tv_forget_password);   // now "get the code"
        // code reads the SMS code for this phone, and it is read only after the request click
        // above.
        type(login, R.id.et_login_password, code("13900000077"));
        click(login, R.id.tv_login);
        ScreenTesting.await("the log-in", login::isFinishing);
        // On success the screen sets LOGIN_WAHT as its result code and puts the stored user id in
        // the userId extra. A phone new to the server gets its number as real name.
        assertEquals(LoginNewActivity.LOGIN_WAHT, shadowOf(login).getResultCode());
        assertEquals(UserManager.getUserId(), shadowOf(login).getResultIntent().getStringExtra("userId"));
        assertEquals("13900000077", UserManager.getUserInfo().getRealName());
    }

    @Test
    public void aPhoneBegunInCodeModeLeavesForgetPasswordOpenBackInAccountMode() throws Exception {
        AccountTesting.mainScreen();
        LoginNewActivity login = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
        click(login, R.id.tv_login_by_code);
        type(login, R.id.et_login_user, "1390");   // not a whole number yet
        click(login, R.id.tv_login_by_code);       // back to the password log-in
        // In code mode tv_forget_password serves as the get-the-code button. After switching back
        // it must be enabled, whatever the partial number did to it.
        assertTrue(login.findViewById(R.id.tv_forget_password).isEnabled());
    }

    @Test
    public void aQqSignInOpensAnAccountThatBindsAPhoneAndSetsAPassword() throws Exception {
        AccountTesting.mainScreen();
        LoginNewActivity login = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
        // The QQ sign-in finishes the screen by itself. The new user's id is kept to compare with
        // the later password log-in.
        click(login, R.id.iv_login_qq);
        ScreenTesting.await("the log-in", login::isFinishing);
        String qqUser = UserManager.getUserId();
        assertEquals("QQ用户", UserManager.getUserInfo().getRealName());

        BindingTelActivity bind = next(login);   // the account has no phone yet
        ((ClearEditTextView) bind.findViewById(R.id.register_tel)).setText("13900000066");
        // register_require asks for a code to 13900000066, which code() then reads back for the
        // verify field.
        click(bind, R.id.register_require);
        ((ClearEditTextView) bind.findViewById(R.id.register_edit_verify)).setText(code("13900000066"));
        click(bind, R.id.register_next);
        Intent[] set = new Intent[1];   // (the log-in opens the bind screen twice: skip the second)
        // Each poll moves the next started intent into set[0]. An intent for any other screen is
        // consumed and skipped, and the wait ends on the first one for LoginSetPasswdActivity.
        ScreenTesting.await("the password screen", () -> (set[0] = shadowOf(bind).getNextStartedActivity()) != null
                && set[0].getComponent().getClassName().equals(LoginSetPasswdActivity.class.getName()));
        LoginSetPasswdActivity password = Robolectric.buildActivity(LoginSetPasswdActivity.class, set[0]).setup().get();
        ((ClearEditTextView) password.findViewById(R.id.confirm_passwd_tel)).setText("qqpass12");
        ((ClearEditTextView) password.findViewById(R.id.confirm_passwd_repeat)).setText("qqpass12");
        click(password, R.id.confirm_passwd_confirm);
        ScreenTesting.await("the password", password::isFinishing);

        // The user is logged out first, so the log-in below has to find the QQ account by the
        // bound phone and new password alone.
        UserManager.getInstance().userLogout(true);
        AccountTesting.logIn("13900000066", "qqpass12");
        assertEquals(qqUser, UserManager.getUserId());
    }
}
