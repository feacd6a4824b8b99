package com.vellevan.lky4CustIntegClient.manager;

import static com.vellevan.lky4CustIntegClient.ui.chat.AppSession.await;
import static com.vellevan.lky4CustIntegClient.ui.chat.AppSession.open;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.vellevan.lky4CustIntegClient.ActivityWeclome;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.ui.chat.AppSession;
import com.vellevan.lky4CustIntegClient.ui.home.MainActivity;
import com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.pig.view.PigPriceActivity;
import com.vellevan.lky4CustIntegClient.util.SPUtils;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The location: the start asks the map SDK for a fix, which it does not get here; the app goes on
 * with the place it saved from an earlier fix.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationTest {

    @After
    public void forgetThePlace() throws Exception {
        // the saved place is also cached in static fields, which outlive this test's preferences
        for (String name : new String[]{"provice", "city", "country"}) {
            Field field = LocationManager.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    @Test
    public void withoutAFixTheStartGoesOnWithTheSavedProvince() throws Exception {
        AppSession.freshDevice();
        // a device that has been started before: guide seen, industry chosen, a fix in 潍坊 saved
        SPUtils.with().put("init_guide", "1");
        SPUtils.with().put("isIndustryIdCleared_4_3_0", "Y");
        IndustryCache.getInstance().saveUserFaveIndustry("畜牧");
        LocationManager.saveProvince("山东省");
        LocationManager.saveCity("潍坊市");

        Activity welcome = Robolectric.buildActivity(ActivityWeclome.class).setup().get();
        Intent[] next = new Intent[1];
        await("the main screen", () -> (next[0] = shadowOf(welcome).getNextStartedActivity()) != null);
        MainActivity main = open(next[0], MainActivity.class);
        await("the home page", () -> main.findViewById(R.id.tv_location) != null && main.findViewById(R.id.tv_location).isShown());
        assertEquals("山东", ((TextView) main.findViewById(R.id.tv_location)).getText().toString());

        // the pig prices, as the home page's 猪价 button opens them, are those of the saved province
        PigPriceActivity prices = open(new Intent(RuntimeEnvironment.getApplication(), PigPriceActivity.class).putExtra("title", "猪价"), PigPriceActivity.class);
        await("山东's prices", () -> "16.90".equals(((TextView) prices.findViewById(R.id.tv_local_price)).getText().toString()));
        assertEquals("山东省", ((TextView) prices.findViewById(R.id.tv_address)).getText().toString());
    }
}
