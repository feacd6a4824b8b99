package com.vellevan.lky4CustIntegClient.ui.search;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.PreferenceUtils;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.model.SearchKeyWords;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/**
 * The search screen as the home and category pages open it: a search shows the seven result tabs
 * and keeps the keyword at the front of the history, once.
 */
@RunWith(RobolectricTestRunner.class)
public class WxtSearchActivityTest {

    @Before
    public void enableClicks() throws Exception {
        // ButterKnife's click debounce is one static flag that a click in an earlier test can leave off
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    private static void search(WxtSearchActivity activity, String key) {
        ((EditText) activity.findViewById(R.id.et_search)).setText(key);
        activity.findViewById(R.id.tv_right).performClick();
        ShadowLooper.idleMainLooper();
    }

    @SuppressWarnings("unchecked")
    private static List<SearchKeyWords> history() {
        return (List<SearchKeyWords>) PreferenceUtils.readObject(MyApplication.getContext(), "searchKeyWords");
    }

    @Test
    public void searchShowsTheResultTabsAndKeepsEachKeywordOnceNewestFirst() {
        WxtSearchActivity activity = Robolectric.buildActivity(WxtSearchActivity.class,
                new Intent().putExtra(WxtSearchActivity.SEARCH_TAB, WxtSearchActivity.SEARCH_TAB_PRODUCT)).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_flowlayout).getVisibility());

        search(activity, "饲料");
        assertEquals(View.GONE, activity.findViewById(R.id.layout_flowlayout).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_result).getVisibility());
        assertEquals(7, ((ViewPager) activity.findViewById(R.id.vp_search)).getAdapter().getCount());

        search(activity, "兽药");
        search(activity, "饲料");
        List<SearchKeyWords> words = history();
        assertEquals(2, words.size());
        assertEquals("饲料", words.get(0).getName());
        assertEquals("兽药", words.get(1).getName());
    }
}
