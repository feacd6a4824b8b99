package com.vellevan.lky4CustIntegClient.ui.visit;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.widget.TextView;

import com.vellevan.lky4CustIntegClient.R;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The visit history ("footprints") as "my page" opens it: products and companies.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    @Before
    public void enableClicks() throws Exception {
        // ButterKnife's click debounce is one static flag; a click at the end of an earlier test
        // can leave it off.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }


    @Test
    public void clearAsksAboutTheListOfTheSelectedTab() {
        Application app = RuntimeEnvironment.getApplication();
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class,
                new Intent(app, HistoryActivity.class)).setup().visible().get();
        TabLayout tabs = (TabLayout) history.findViewById(R.id.tablayout_history);
        assertEquals(2, tabs.getTabCount());
        assertEquals("产品", tabs.getTabAt(0).getText().toString());

        history.findViewById(R.id.tv_clear).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确认清空产品足迹？", ((TextView) dialog.findViewById(R.id.tv_line1)).getText().toString());
        dialog.findViewById(R.id.tv_cancel).performClick();

        tabs.getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        history.findViewById(R.id.tv_clear).performClick();
        dialog = ShadowDialog.getLatestDialog();
        assertEquals("确认清空企业足迹？", ((TextView) dialog.findViewById(R.id.tv_line1)).getText().toString());
    }
}
