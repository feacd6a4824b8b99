package com.vellevan.lky4CustIntegClient.ui.login;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.login.view.LoginNewActivity;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The log-in screen that the community screens and deep links open when no one is logged in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginNewActivityTest {

    @Before
    public void enableClicks() throws Exception {
        // ButterKnife's click debounce is one static flag; a click at the end of an earlier test
        // can leave it off.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }


    @Test
    public void passwordLoginChecksTheAccountAndCodeLoginAsksForTheCode() {
        Application app = RuntimeEnvironment.getApplication();
        LoginNewActivity login = Robolectric.buildActivity(LoginNewActivity.class,
                new Intent(app, LoginNewActivity.class)).setup().get();
        EditText user = login.findViewById(R.id.et_login_user);
        EditText password = login.findViewById(R.id.et_login_password);

        login.findViewById(R.id.tv_login).performClick();
        assertEquals("用户名错误", ShadowToast.getTextOfLatestToast());
        user.setText("not-an-account");
        password.setText("secret");
        ShadowLooper.idleMainLooper();
        login.findViewById(R.id.tv_login).performClick();
        assertEquals("请正确输入手机号码或者邮箱账号", ShadowToast.getTextOfLatestToast());

        ShadowLooper.idleMainLooper();
        login.findViewById(R.id.tv_login_by_code).performClick();
        assertEquals("获取验证码", ((TextView) login.findViewById(R.id.tv_forget_password)).getText().toString());
        assertEquals("", password.getText().toString());
        user.setText("13800000000");
        ShadowLooper.idleMainLooper();
        login.findViewById(R.id.tv_login).performClick();
        assertEquals(app.getString(R.string.please_input_otp), ShadowToast.getTextOfLatestToast());
    }
}
