/*
 * Runs registration through the screens: phone, code, password, then name. After this, the
 * automatic log-in and the gift page follow. AccountTesting helpers open each started screen and
 * wait for server replies. A second test drives the QQ web page's WebViewClient and JavaScript
 * bridge by hand to check that Login acts only while the page's own URL is loaded.
 */
package com.vellevan.lky4CustIntegClient.login;

import static com.vellevan.lky4CustIntegClient.login.AccountTesting.click;
import static com.vellevan.lky4CustIntegClient.login.AccountTesting.code;
import static com.vellevan.lky4CustIntegClient.login.AccountTesting.next;
import static com.vellevan.lky4CustIntegClient.login.AccountTesting.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.vellevan.laikeyi.view.ClearEditTextView;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ScreenTesting;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.ui.bouns.BonusDialog;
import com.vellevan.lky4CustIntegClient.ui.login.view.LoginNewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Register from the log-in screen: a taken phone number is refused; a new one gets a code, sets a
 * password and a name, earns the welcome points, is logged in and is offered the new-user gift. The
 * QQ web sign-in page starts the QQ sign-in for its own page only.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginRegisterActivityTest {

    @Test
    public void aNewPhoneRegistersAndIsLoggedIn() throws Exception {
        // Starts from a logged-out state with the seeded users in place.
        AccountTesting.mainScreen();
        LoginNewActivity login = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
        click(login, R.id.tv_register);
        LoginRegisterActivity register = next(login);
        type(register, R.id.register_tel, "13800000002");
        click(register, R.id.register_require);
        // The refusal arrives asynchronously from the server, so the test waits for its toast.
        ScreenTesting.await("the refusal", () -> "该用户已经被注册了".equals(ShadowToast.getTextOfLatestToast()));

        type(register, R.id.register_tel, "13900000088");
        click(register, R.id.register_require);
        // The code for the new number is read once the server has "sent" it.
        type(register, R.id.register_edit_verify, code("13900000088"));
        click(register, R.id.register_next);
        LoginConfirmPasswdActivity password = next(register);
        ((ClearEditTextView) password.findViewById(R.id.confirm_passwd_tel)).setText("pass1234");
        ((ClearEditTextView) password.findViewById(R.id.confirm_passwd_repeat)).setText("pass1234");
        click(password, R.id.confirm_passwd_confirm);
        LoginRegisterInfoActivity info = next(password);
        type(info, R.id.register_info_name, "赵六");
        click(info, R.id.register_info_confirm);
        // Saving the name awards the welcome points, shown in a BonusDialog.
        ScreenTesting.await("the welcome points", () -> ShadowDialog.getLatestDialog() instanceof BonusDialog);
        // Dismissed before the next screen is opened.
        ShadowDialog.getLatestDialog().dismiss();

        // The info screen starts the log-in screen, which logs in by itself and finishes.
        LoginNewActivity autoLogin = next(info);
        ScreenTesting.await("the log-in", autoLogin::isFinishing);
        assertEquals("赵六", UserManager.getUserInfo().getRealName());
        // The first log-in after registering starts the gift page.
        NewUserGiftActivity gift = next(autoLogin);
        assertTrue(AccountTesting.texts(gift).contains("新人礼包"));
    }

    @Test
    public void qqWebSignInStartsOnlyFromTheQQPage() {
        QQWebLoginActivity page = Robolectric.buildActivity(QQWebLoginActivity.class).setup().get();
        WebView web = (WebView) page.findViewById(R.id.webview);
        // Robolectric's shadow hands back the client and the bridge the page installed, so the
        // test can call them directly.
        WebViewClient client = shadowOf(web).getWebViewClient();
        QQWebLoginActivity.AndroidJSInterface bridge =
                (QQWebLoginActivity.AndroidJSInterface) shadowOf(web).getJavascriptInterface("android_js_interface");
        // A started page with another URL makes Login do nothing, so no toast appears.
        client.onPageStarted(web, "https://other.example/page", null);
        bridge.Login();
        ShadowLooper.idleMainLooper();
        assertNull(ShadowToast.getTextOfLatestToast());

        // Reporting the page's own loaded URL as started enables Login.
        client.onPageStarted(web, shadowOf(web).getLastLoadedUrl(), null);
        bridge.Login();
        ShadowLooper.idleMainLooper();
        // QQ is not on this device, so its sign-in fails
        assertEquals("授权失败", ShadowToast.getTextOfLatestToast());
    }
}
