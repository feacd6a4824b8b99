package com.vellevan.lky4CustIntegClient.ui.news;

import static com.vellevan.lky4CustIntegClient.ui.community.ServerSession.await;
import static com.vellevan.lky4CustIntegClient.ui.community.ServerSession.open;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.manager.OpenActivityManager;
import com.vellevan.lky4CustIntegClient.model.CommentBean;
import com.vellevan.lky4CustIntegClient.ui.community.ServerSession;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A news article with its comments, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsCommentTest {

    @Before
    public void setUp() throws Exception {
        ServerSession.begin();
        ServerSession.login("13800000001", "abc12345");
    }

    private static List<?> comments(NewsCommentWebViewActivity news) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) news.findViewById(R.id.recycler_view)).getAdapter()).getData();
    }

    @Test
    public void aCommentWrittenUnderAnArticleIsListedThere() throws Exception {
        // as a tap on a news row opens it
        Activity list = ServerSession.host();
        OpenActivityManager.NewsDetail(list, 1, "2001", "28");
        NewsCommentWebViewActivity news = open(shadowOf(list).getNextStartedActivity(), NewsCommentWebViewActivity.class);

        news.findViewById(R.id.tv_comment).performClick();
        PopupWindow write = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) write.getContentView().findViewById(R.id.et_content)).setText("行情分析很到位。");
        write.getContentView().findViewById(R.id.tv_publish).performClick();
        await("the new comment", () -> comments(news).size() == 2);
        assertEquals("行情分析很到位。", ((CommentBean) comments(news).get(0)).getContent());
        assertEquals("价格终于回暖了。", ((CommentBean) comments(news).get(1)).getContent());
    }
}
