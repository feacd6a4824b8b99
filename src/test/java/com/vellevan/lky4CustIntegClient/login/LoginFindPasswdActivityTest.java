package com.vellevan.lky4CustIntegClient.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.vellevan.laikeyi.view.ClearEditTextView;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ScreensRootTesting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/**
 * Find password: the account must be a phone or an e-mail; an existing account that has a
 * password goes on to the SMS verification with the account and its user id.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginFindPasswdActivityTest {

    @Test
    public void aRegisteredAccountWithPasswordGoesOnToVerification() throws Exception {
        ScreensRootTesting.clicksEnabled();
        LoginFindPasswdActivity activity = Robolectric.buildActivity(LoginFindPasswdActivity.class).setup().get();
        ClearEditTextView account = (ClearEditTextView) activity.findViewById(R.id.find_passwd_edit);

        account.setText("12345");
        activity.findViewById(R.id.find_passwd_next).performClick();
        assertEquals(activity.getString(R.string.please_input_correct_number), ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();

        account.setText("13800000001");
        activity.findViewById(R.id.find_passwd_next).performClick();
        Map<String, Object> user = new HashMap<>();
        user.put("userId", "77");
        activity.mHandler.handleMessage(ScreensRootTesting.reply(2120, "100004", user));
        Map<String, Object> binding = new HashMap<>();
        binding.put("havePass", "N");
        activity.mHandler.handleMessage(ScreensRootTesting.reply(3223, "0", binding));
        assertNull(shadowOf(activity).getNextStartedActivity());

        binding.put("havePass", "y");
        activity.mHandler.handleMessage(ScreensRootTesting.reply(3223, "0", binding));
        ShadowLooper.idleMainLooper();
        Intent verify = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginVerifyActivity.class.getName(), verify.getComponent().getClassName());
        assertEquals("13800000001", verify.getStringExtra("data"));
        assertEquals("77", verify.getStringExtra(LoginFindPasswdActivity.USERID));
    }
}
