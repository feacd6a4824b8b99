/*
 * Drives the news list screen and an article screen under Robolectric, with a session begun and a
 * user logged in before each test. The list is opened with the extras the home page button uses. A
 * sub-category tab is then chosen and its articles are read straight from the list's adapter.
 * Tapping a row starts the article screen, whose comments are read the same way. Each step waits
 * on a condition rather than a fixed delay, and the second test replays the fragment's reconnect
 * callback by reflection after opening the list with no active network.
 */
package com.vellevan.lky4CustIntegClient.ui.news;

import static com.vellevan.lky4CustIntegClient.ui.community.ServerSession.await;
import static com.vellevan.lky4CustIntegClient.ui.community.ServerSession.open;
import static com.vellevan.lky4CustIntegClient.ui.community.ServerSession.tapRow;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellevan.commonlib.base.BaseFragment;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.model.CommentBean;
import com.vellevan.lky4CustIntegClient.model.NewsModel;
import com.vellevan.lky4CustIntegClient.ui.community.ServerSession;
import com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.SecondaryPageActivity;

import java.lang.reflect.Method;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The news list with its category tabs, and an article with its comments, against the backend
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsCommentTest {

    @Before
    public void setUp() throws Exception {
        // Every test begins a session and logs in with the same phone number and password before
        // any screen is opened.
        ServerSession.begin();
        ServerSession.login("13800000001", "abc12345");
    }

    /**
     * Reads the comments from the adapter's data rather than from drawn rows, so the count does
     * not depend on layout; the casts expect recycler_view to exist and to hold a
     * BaseQuickAdapter.
     */
    private static List<?> comments(NewsCommentWebViewActivity news) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) news.findViewById(R.id.recycler_view)).getAdapter()).getData();
    }

    @Test
    public void anArticleFromTheNewsListShowsItsCommentsAndTakesANewOne() throws Exception {
        // as the home page's 行业资讯 button opens the news list
        SecondaryPageActivity list = open(new Intent(RuntimeEnvironment.getApplication(), SecondaryPageActivity.class)
                .putExtra("btn_type", 101002006).putExtra("title", "行业资讯"), SecondaryPageActivity.class);
        TabLayout sub = (TabLayout) list.findViewById(R.id.tl_sub_category);
        await("the sub-categories of 行业资讯", () -> sub.getTabCount() == 3); // 全部, 猪价分析, 养殖技术
        // Index 1 is the second of the three tabs, 猪价分析; the wait that follows expects that
        // category's articles once it is selected.
        sub.getTabAt(1).select();
        // Checking the id at index 1 as well as the size makes the wait end only on the 猪价分析 list,
        // not on some earlier list that also has three rows.
        await("the 猪价分析 articles", () -> articles(list).size() == 3 && articles(list).get(1).getInfoId().equals("2001"));
        assertEquals("2003", articles(list).get(2).getInfoId()); // the banner comes first

        // Position 1 is the first article after the banner, so the activity this tap starts is the
        // page of article 2001.
        tapRow((RecyclerView) list.findViewById(R.id.recyclerView_news), 1);
        // The intent the tap fired is taken from the list's shadow and handed to open, which
        // builds the article screen from it.
        NewsCommentWebViewActivity news = open(shadowOf(list).getNextStartedActivity(), NewsCommentWebViewActivity.class);
        WebView page = news.findViewById(R.id.mWebView);
        // Robolectric's WebView loads nothing, so the page's chrome client is told by hand that
        // progress reached 100; the comments are awaited only after this call.
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 100); // the article has loaded
        // The article already carries one comment before the new one is written.
        await("the article's comment", () -> comments(news).size() == 1);

        // The comment button opens a popup window, which is fetched as the application's latest
        // popup.
        news.findViewById(R.id.tv_comment).performClick();
        PopupWindow write = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) write.getContentView().findViewById(R.id.et_content)).setText("行情分析很到位。");
        write.getContentView().findViewById(R.id.tv_publish).performClick();
        await("the new comment", () -> comments(news).size() == 2);
        // The new comment is at index 0 and the earlier one at index 1, so the list is expected
        // newest first.
        assertEquals("行情分析很到位。", ((CommentBean) comments(news).get(0)).getContent());
        assertEquals("价格终于回暖了。", ((CommentBean) comments(news).get(1)).getContent());
    }

    @Test
    public void aNewsListOpenedOfflineLoadsItsTabsWhenTheNetworkComesBack() throws Exception {
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        // The connectivity shadow removes the active network while the list opens, and the
        // previous network info is kept to restore later.
        shadowOf(network).setActiveNetworkInfo(null);
        SecondaryPageActivity list = open(new Intent(RuntimeEnvironment.getApplication(), SecondaryPageActivity.class)
                .putExtra("btn_type", 101002006).putExtra("title", "行业资讯"), SecondaryPageActivity.class);
        // The network is restored before the callback runs, so any reload it starts finds a
        // connection.
        shadowOf(network).setActiveNetworkInfo(online);
        // what the fragment is told once the network is back
        Method connected = BaseFragment.class.getDeclaredMethod("networkConnected");
        connected.setAccessible(true);
        connected.invoke(list.getSupportFragmentManager().findFragmentById(R.id.layout_container));
        TabLayout sub = (TabLayout) list.findViewById(R.id.tl_sub_category);
        await("the sub-categories of 行业资讯", () -> sub.getTabCount() == 3);
        sub.getTabAt(1).select();
        await("the 猪价分析 articles", () -> articles(list).size() == 3);
    }

    @SuppressWarnings("unchecked")
    private static List<NewsModel> articles(SecondaryPageActivity list) {
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.recyclerView_news);
        // Returns an empty list while recyclerView_news is not yet in the layout, so the await
        // conditions can be polled before the tab's content exists without a null dereference.
        return rows == null ? java.util.Collections.emptyList() : ((BaseQuickAdapter<NewsModel, ?>) rows.getAdapter()).getData();
    }
}
