/*
 * Drives WxtSearchActivity under Robolectric: typing a keyword and tapping tv_right hides the
 * history flow layout and shows seven result pages, which fill from the server asynchronously and
 * are checked by polling the texts on the pager. The search history is read back through
 * PreferenceUtils under the key searchKeyWords. A separate test binds HotFilterAdapter in a
 * hand-laid RecyclerView to check where the #333333 colour span falls. Each test first turns
 * ButterKnife's static click flag back on, because search() clicks.
 */
package com.vellevan.lky4CustIntegClient.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.vellevan.backend.StandInServer;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.PreferenceUtils;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.model.SearchKeyWords;
import com.vellevan.lky4CustIntegClient.ui.chat.AppSession;
import com.vellevan.lky4CustIntegClient.ui.search.adapter.HotFilterAdapter;

import java.lang.reflect.Field;
import java.util.Arrays;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/**
 * The search screen as the home and category pages open it: a search shows the seven result tabs,
 * filled from the server, and keeps the keyword at the front of the history, once.
 */
@RunWith(RobolectricTestRunner.class)
public class WxtSearchActivityTest {

    @Before
    public void enableClicks() throws Exception {
        // ButterKnife's click debounce is one static flag that a click in an earlier test can leave off
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        // The field is private and static, so it is made accessible and set with a null target.
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /**
     * Types the keyword, taps tv_right, and idles the main looper, which runs ButterKnife's posted
     * re-enable and queued UI work before the caller checks anything.
     */
    private static void search(WxtSearchActivity activity, String key) {
        ((EditText) activity.findViewById(R.id.et_search)).setText(key);
        activity.findViewById(R.id.tv_right).performClick();
        ShadowLooper.idleMainLooper();
    }

    @SuppressWarnings("unchecked")
    private static List<SearchKeyWords> history() {
        // The stored object is cast unchecked to the list of SearchKeyWords that the history
        // keeps.
        return (List<SearchKeyWords>) PreferenceUtils.readObject(MyApplication.getContext(), "searchKeyWords");
    }

    /**
     * Searches 猪, 兽药 and 猪 again, checking the result pages and that the history ends up without a
     * duplicate.
     */
    @Test
    public void searchShowsTheResultTabsAndKeepsEachKeywordOnceNewestFirst() throws Exception {
        StandInServer.start();
        // Reset so the results match the server's seeded records whatever earlier tests did.
        StandInServer.reset();
        // Saved before the activity is built, so it is in the cache when the screen starts.
        IndustryCache.getInstance().saveIndustryId("28");
        // setup runs the activity through resume, and visible attaches its window so clicks and
        // layout work.
        WxtSearchActivity activity = Robolectric.buildActivity(WxtSearchActivity.class,
                new Intent().putExtra(WxtSearchActivity.SEARCH_TAB, WxtSearchActivity.SEARCH_TAB_PRODUCT)).setup().visible().get();
        // Before any search the history flow layout is shown.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_flowlayout).getVisibility());

        search(activity, "猪");
        assertEquals(View.GONE, activity.findViewById(R.id.layout_flowlayout).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_result).getVisibility());
        ViewPager pages = (ViewPager) activity.findViewById(R.id.vp_search);
        // Seven result pages after a search, even though the activity was opened on the product
        // tab.
        assertEquals(7, pages.getAdapter().getCount());
        // the tabs list what the server found: products, companies, and news and questions once shown
        AppSession.await("the results", () -> AppSession.texts(pages).containsAll(Arrays.asList("中原 长白种公猪", "中原种猪有限公司")));
        // Further tabs fill once selected, so the news and question tabs are switched to before
        // their texts are awaited.
        pages.setCurrentItem(WxtSearchActivity.SEARCH_TAB_NEWS);
        AppSession.await("the news", () -> AppSession.texts(pages).contains("本周生猪价格小幅上涨"));
        pages.setCurrentItem(WxtSearchActivity.SEARCH_TAB_QUESTION);
        AppSession.await("the questions", () -> AppSession.texts(pages).contains("母猪产后不吃料"));
        // The label 图片 must not appear among the question rows.
        assertFalse(AppSession.texts(pages).contains("图片"));

        search(activity, "兽药");
        AppSession.await("the new results", () -> AppSession.texts(pages).contains("康牧兽药公司"));
        // The new results replace the old ones, so the earlier company is gone once the new one
        // shows.
        assertFalse(AppSession.texts(pages).contains("中原种猪有限公司"));
        search(activity, "猪");
        // Searches were 猪, 兽药, 猪: the repeat moves to the front instead of being added, so the
        // list is 猪 then 兽药, two entries.
        List<SearchKeyWords> words = history();
        assertEquals(2, words.size());
        assertEquals("猪", words.get(0).getName());
        assertEquals("兽药", words.get(1).getName());
    }

    /**
     * The variant opened with fromCommunity lists users or posts, and shows neither 图片 nor 关注企业.
     */
    @Test
    public void communitySearchShowsTheUsersOrPostsFoundAndNoStrayLabels() throws Exception {
        StandInServer.start();
        StandInServer.reset();
        WxtSearchActivity activity = Robolectric.buildActivity(WxtSearchActivity.class,
                new Intent().putExtra("fromCommunity", true)).setup().visible().get();
        search(activity, "养殖");
        View pages = activity.findViewById(R.id.vp_search);
        AppSession.await("the users found", () -> AppSession.texts(pages).contains("张三"));
        assertFalse(AppSession.texts(pages).contains("图片"));
        assertFalse(AppSession.texts(pages).contains("关注企业"));

        // a first page with posts and no users lists the posts
        search(activity, "成活率");
        AppSession.await("the post found", () -> AppSession.texts(pages).contains("分享：产房保温经验"));
    }

    /**
     * Neither key occurs in 饲料, so any #333333 span on it must be empty, with start equal to end.
     */
    @Test
    public void aSuggestionWithoutTheKeywordIsShownWithNoneOfItDarkened() {
        HotFilterAdapter adapter = new HotFilterAdapter(Arrays.asList("饲料", "种猪"));
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        // One key shorter and one longer than 饲料, so neither length may yield a darkened range.
        for (String key : new String[]{"猪", "长白种公猪"}) {   // shorter and longer than "饲料"
            adapter.setSearchKeyWord(key);
            // The adapter is set again after each key so its rows rebind with the new keyword.
            list.setAdapter(adapter);
            // The list is in no window, so it is measured and laid out by hand at 720 by 1000;
            // without that no child rows exist.
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 720, 1000);
            Spanned feed = (Spanned) ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText();
            assertEquals("饲料", feed.toString());
            for (ForegroundColorSpan span : feed.getSpans(0, feed.length(), ForegroundColorSpan.class)) {
                if (span.getForegroundColor() == Color.parseColor("#333333")) {
                    // The key is the failure message; start must equal end.
                    assertEquals(key, feed.getSpanStart(span), feed.getSpanEnd(span));
                }
            }
        }
    }
}
