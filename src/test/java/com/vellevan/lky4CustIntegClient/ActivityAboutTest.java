package com.vellevan.lky4CustIntegClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;

/**
 * About: shows the company name, version and phone that the server sends; the phone number
 * opens the dialer, and the agreement link opens the web page.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityAboutTest {

    @Test
    public void showsTheCompanyAndDialsItsPhone() throws Exception {
        ScreensRootTesting.clicksEnabled();
        ActivityAbout about = Robolectric.buildActivity(ActivityAbout.class).setup().visible().get();
        Map<String, Object> us = new HashMap<>();
        us.put("name", "Demo Livestock Co.");
        us.put("tel", "010-1234");
        about.mHandler.handleMessage(ScreensRootTesting.reply(2118, "0", us));

        assertEquals("Demo Livestock Co.", ((TextView) about.findViewById(R.id.tv_name)).getText().toString());
        assertTrue(((TextView) about.findViewById(R.id.tv_phone)).getText().toString().endsWith("010-1234"));
        about.findViewById(R.id.tv_phone).performClick();
        Intent dial = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:010-1234", dial.getDataString());

        ShadowLooper.idleMainLooper();
        about.findViewById(R.id.tv_agreement).performClick();
        Intent web = shadowOf(about).getNextStartedActivity();
        assertEquals("com.vellevan.lky4CustIntegClient.view.activity.home.CommWebViewActivity",
                web.getComponent().getClassName());
    }
}
