/*
 * Reaches the About screen the way a user does: the server is started and reset, the settings
 * screen is built, and its about-us row is clicked. The test waits for the company data to arrive,
 * then checks the dial intent that the phone row fires and the activity that the agreement row
 * opens. Started intents are read from the about activity's shadow in the order they were fired.
 */
package com.vellevan.lky4CustIntegClient;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.vellevan.backend.StandInServer;
import com.vellevan.lky4CustIntegClient.login.AccountTesting;
import com.vellevan.lky4CustIntegClient.ui.setting.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;


/**
 * About, as the settings open it: shows the company name and phone that the server sends; the phone
 * number opens the dialer, and the agreement link opens the web page.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityAboutTest {

    @Test
    public void showsTheCompanyAndDialsItsPhone() throws Exception {
        StandInServer.start();
        StandInServer.reset();
        ScreenTesting.clicksEnabled();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        AccountTesting.click(settings, R.id.layout_about_us);
        ActivityAbout about = AccountTesting.next(settings);
        TextView phone = (TextView) about.findViewById(R.id.tv_phone);
        // The phone text only has to end with the number, so a label may come before it. The wait
        // ends once the response has been bound to the view.
        ScreenTesting.await("the company", () -> phone.getText().toString().endsWith("400-000-0000"));
        assertEquals("畜牧交易", ((TextView) about.findViewById(R.id.tv_name)).getText().toString());
        about.findViewById(R.id.tv_phone).performClick();
        Intent dial = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());

        // Pending main-looper tasks are run before the second click, so anything the first click
        // posted has run by then.
        ShadowLooper.idleMainLooper();
        about.findViewById(R.id.tv_agreement).performClick();
        Intent web = shadowOf(about).getNextStartedActivity();
        assertEquals("com.vellevan.lky4CustIntegClient.view.activity.home.CommWebViewActivity",
                web.getComponent().getClassName());
    }
}
