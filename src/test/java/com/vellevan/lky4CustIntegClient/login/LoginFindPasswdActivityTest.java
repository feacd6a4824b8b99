/*
 * Walks the forgot-password screens under Robolectric, starting from the log-in screen with
 * AccountTesting.mainScreen behind it. Each step fills fields, clicks, and uses next() to wait for
 * and open the screen that was started, as the system would. The code for the phone is read from
 * StandInServer. The new password is then checked by a real log-in.
 */
package com.vellevan.lky4CustIntegClient.login;

import static com.vellevan.lky4CustIntegClient.login.AccountTesting.click;
import static com.vellevan.lky4CustIntegClient.login.AccountTesting.code;
import static com.vellevan.lky4CustIntegClient.login.AccountTesting.next;
import static org.junit.Assert.assertEquals;

import com.vellevan.laikeyi.view.ClearEditTextView;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.ui.login.view.LoginNewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Forgot password, from the log-in screen: the account must be a phone or an e-mail; a code sent to
 * the phone lets the user set a new password, which then logs in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginFindPasswdActivityTest {

    @Test
    public void aCodeSentToThePhoneLetsTheUserSetANewPassword() throws Exception {
        // Resets the server data and logs out, so the phone keeps its seeded account.
        AccountTesting.mainScreen();
        LoginNewActivity login = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
        click(login, R.id.tv_forget_password);
        LoginFindPasswdActivity find = next(login);
        ClearEditTextView account = (ClearEditTextView) find.findViewById(R.id.find_passwd_edit);
        // "12345" is neither a phone number nor an e-mail address, so the screen refuses it with a
        // toast.
        account.setText("12345");
        click(find, R.id.find_passwd_next);
        assertEquals(find.getString(R.string.please_input_correct_number), ShadowToast.getTextOfLatestToast());

        account.setText("13800000002");
        click(find, R.id.find_passwd_next);
        LoginVerifyActivity verify = next(find);
        // Asks the server to send a code, which code() then waits for.
        click(verify, R.id.verify_require);
        ((ClearEditTextView) verify.findViewById(R.id.verify_edit)).setText(code("13800000002"));
        click(verify, R.id.verify_next);
        LoginResetPasswdActivity reset = next(verify);
        ((ClearEditTextView) reset.findViewById(R.id.reset_passwd_tel)).setText("newpass99");
        ((ClearEditTextView) reset.findViewById(R.id.reset_passwd_edit)).setText("newpass99");
        click(reset, R.id.reset_passwd_confirm);

        // The reset screen starts the log-in screen; it is opened here and then left.
        next(reset);   // back to the log-in screen
        AccountTesting.logIn("13800000002", "newpass99");
        // A log-in with the new password gives the user id that the seeded account has.
        assertEquals("2", UserManager.getUserId());
    }
}
