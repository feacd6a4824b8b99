package com.vellevan.lky4CustIntegClient.ui.watchdog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.vellevan.lky4CustIntegClient.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The farm monitoring screen as "my page" opens it (WatchdogActivity.start): cameras, feed and
 * veterinary drugs, pigs.
 */
@RunWith(RobolectricTestRunner.class)
public class WatchdogActivityTest {

    @Test
    public void threeTabsAndThePigTabListsRecordsInTheirRanges() {
        // "my page" is inside the main activity
        Activity main = Robolectric.setupActivity(Activity.class);
        WatchdogActivity.start(main);
        WatchdogActivity activity = Robolectric.buildActivity(WatchdogActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().visible().get();
        TabLayout tabs = activity.findViewById(R.id.tl_tabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals("生猪管理", tabs.getTabAt(2).getText().toString());

        ((ViewPager) activity.findViewById(R.id.vp_pager)).setCurrentItem(2, false);
        ShadowLooper.idleMainLooper();
        RecyclerView pigs = activity.findViewById(R.id.rv_pig_list);
        assertEquals(10, pigs.getAdapter().getItemCount());
        pigs.measure(0, 0);
        pigs.layout(0, 0, 720, 4000);
        TextView temperature = pigs.getChildAt(0).findViewById(R.id.tv_temperature);
        double t = Double.parseDouble(temperature.getText().toString());
        assertTrue(t >= 38.5 && t < 39.5);
        int weight = Integer.parseInt(((TextView) pigs.getChildAt(0).findViewById(R.id.tv_weight)).getText().toString());
        assertTrue(weight >= 194 && weight <= 213);
    }
}
