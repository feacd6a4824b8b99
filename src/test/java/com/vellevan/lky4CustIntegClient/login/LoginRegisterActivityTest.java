package com.vellevan.lky4CustIntegClient.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ScreensRootTesting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Register: a taken phone number is refused; a right SMS code leads to setting the password
 * for that number.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginRegisterActivityTest {

    @Test
    public void aRightCodeLeadsToThePasswordStep() throws Exception {
        ScreensRootTesting.clicksEnabled();
        LoginRegisterActivity register = Robolectric.buildActivity(LoginRegisterActivity.class).setup().get();
        ((EditText) register.findViewById(R.id.register_tel)).setText("13800000002");
        register.findViewById(R.id.register_require).performClick();
        register.mHandler.handleMessage(ScreensRootTesting.reply(2120, "100004", null));
        assertEquals("该用户已经被注册了", ShadowToast.getTextOfLatestToast());

        ((EditText) register.findViewById(R.id.register_edit_verify)).setText("123456");
        ShadowLooper.idleMainLooper();
        register.findViewById(R.id.register_next).performClick();
        register.mHandler.handleMessage(ScreensRootTesting.reply(2123, "100001", null));
        assertEquals(null, shadowOf(register).getNextStartedActivity());

        register.mHandler.handleMessage(ScreensRootTesting.reply(2123, "0", null));
        Intent next = shadowOf(register).getNextStartedActivity();
        assertEquals(LoginConfirmPasswdActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13800000002", next.getStringExtra("data"));
    }
}
