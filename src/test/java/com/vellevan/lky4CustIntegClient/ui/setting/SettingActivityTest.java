package com.vellevan.lky4CustIntegClient.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.support.v7.widget.RecyclerView;

import com.vellevan.lky4CustIntegClient.PreferenceUtils;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.setting.feedback.FeedBackActivity;

import java.util.HashMap;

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
 * Settings as "my page" opens them, and the feedback form they lead to.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Before
    public void enableClicks() throws Exception {
        // ButterKnife's click debounce is one static flag; a click at the end of an earlier test
        // can leave it off.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }


    @Test
    public void loggedOutSettingsHideTheAccountRowsAndLeadToFeedback() {
        Application app = RuntimeEnvironment.getApplication();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class,
                new Intent(app, SettingActivity.class)).setup().get();
        assertEquals(View.GONE, settings.findViewById(R.id.layout_person).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.layout_edit_pw).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.tv_logout).getVisibility());

        ShadowLooper.idleMainLooper();
        settings.findViewById(R.id.layout_feedback).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(FeedBackActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void feedbackNeedsATypeAndAText() {
        Application app = RuntimeEnvironment.getApplication();
        HashMap<String, Object> config = new HashMap<>();
        config.put("app_feedback_settings", "{\"items\":[{\"id\":1,\"name\":\"Bug\"},{\"id\":2,\"name\":\"Idea\"}]}");
        PreferenceUtils.saveObject(app, "config", config);
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class,
                new Intent(app, FeedBackActivity.class)).setup().visible().get();
        RecyclerView tags = feedback.findViewById(R.id.flow_recycler_view);
        assertEquals(2, tags.getAdapter().getItemCount());

        ShadowLooper.idleMainLooper();
        ((EditText) feedback.findViewById(R.id.et_content)).setText("The price list does not load");
        feedback.findViewById(R.id.tv_publish).performClick();
        assertEquals("请选择问题类型", ShadowToast.getTextOfLatestToast());

        ShadowLooper.idleMainLooper();
        tags.getChildAt(1).performClick();
        ((EditText) feedback.findViewById(R.id.et_content)).setText("   ");
        ShadowLooper.idleMainLooper();
        feedback.findViewById(R.id.tv_publish).performClick();
        assertEquals("请输入遇到的问题或建议", ShadowToast.getTextOfLatestToast());
    }
}
