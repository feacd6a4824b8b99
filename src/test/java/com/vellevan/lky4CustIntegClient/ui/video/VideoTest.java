/*
 * Drives the video screens under Robolectric, with a server session begun and a user logged in
 * before each test. The list opens a video whose page loads its detail, play count, favourite
 * state and comments asynchronously, so each check awaits the view or adapter state. A comment is
 * written in the PopupWindow that tv_comment opens, and the comment list is then loaded again.
 */
package com.vellevan.lky4CustIntegClient.ui.video;

import static com.vellevan.lky4CustIntegClient.ui.community.ServerSession.await;
import static com.vellevan.lky4CustIntegClient.ui.community.ServerSession.open;
import static com.vellevan.lky4CustIntegClient.ui.community.ServerSession.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.model.CommentBean;
import com.vellevan.lky4CustIntegClient.ui.community.ServerSession;
import com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.video.VideoListActivity;
import com.vellevan.lky4CustIntegClient.ui.video.view.activity.VideoActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Videos against the backend stand-in: the video list, and a video's page with its detail, counted
 * as watched, the favourite that is stored and taken back, and a comment posted and listed.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    @Before
    public void setUp() throws Exception {
        ServerSession.begin();
        ServerSession.login("13800000001", "abc12345");
    }

    /**
     * Returns whatever list the adapter holds at the call; the last check relies on a reload
     * setting a new list rather than changing this one.
     */
    private static List<?> comments(VideoActivity video) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) video.findViewById(R.id.recycler_view)).getAdapter()).getData();
    }

    @Test
    public void aVideoShowsItsDetailIsFavouredAndTakesAComment() throws Exception {
        // as the home page's 视频 button opens the video list, whose first category is 养殖技术
        VideoListActivity list = open(new Intent(RuntimeEnvironment.getApplication(), VideoListActivity.class).putExtra("title", "视频"), VideoListActivity.class);
        RecyclerView grid = list.findViewById(R.id.rv_video);
        // Two videos: those of the first category and of its sub-category together.
        await("the videos of 养殖技术 and its sub-category", () -> ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData().size() == 2);
        tapRow(grid, 0);
        VideoActivity video = open(shadowOf(list).getNextStartedActivity(), VideoActivity.class);
        TextView title = video.findViewById(R.id.tv_title);
        await("the video's detail", () -> "母猪分娩护理".equals(title.getText().toString()));
        // The play count comes from the loaded detail.
        assertEquals("801次播放", ((TextView) video.findViewById(R.id.tv_watch_num)).getText().toString());

        android.view.View fav = video.findViewById(R.id.iv_video_fav);
        assertFalse(fav.isSelected());
        fav.performClick();
        // The icon turns selected once the favourite is stored.
        await("the favourite", fav::isSelected);
        // Idled between the two clicks so the second is handled as a fresh click.
        ShadowLooper.idleMainLooper();
        fav.performClick();
        await("the favourite taken back", () -> !fav.isSelected());

        await("the video's comment", () -> comments(video).size() == 1);
        // The list holding the one existing comment is kept before posting, for the final check.
        List<?> shown = comments(video);
        video.findViewById(R.id.tv_comment).performClick();
        // The comment editor is the latest PopupWindow the application shadow recorded.
        PopupWindow write = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) write.getContentView().findViewById(R.id.et_content)).setText("学到了，谢谢。");
        write.getContentView().findViewById(R.id.tv_publish).performClick();
        // After posting, the reload lists the new comment first and the earlier one second.
        await("the new comment", () -> comments(video).size() == 2);
        assertEquals("学到了，谢谢。", ((CommentBean) comments(video).get(0)).getContent());
        assertEquals("讲得很实用。", ((CommentBean) comments(video).get(1)).getContent());
        // the list shown while the reload was on its way was not changed under the adapter's feet
        assertEquals(1, shown.size());
    }
}
