package cn.finalteam.rxgalleryfinal.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.vellevan.lky4CustIntegClient.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Photo browsing: the pager opens on the tapped photo, the title counts pages, a tap on the
 * photo hides or shows the top bar, and back closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoDetailActivityTest {

    @Test
    public void opensOnTheTappedPhotoAndCountsPages() {
        ArrayList<String> photos = new ArrayList<>(Arrays.asList("http://127.0.0.1:1/a.jpg",
                "http://127.0.0.1:1/b.jpg", "http://127.0.0.1:1/c.jpg"));
        // as the question and community screens open it
        Intent intent = new Intent().putStringArrayListExtra("photos", photos).putExtra("position", 1);
        PhotoDetailActivity activity = Robolectric.buildActivity(PhotoDetailActivity.class, intent)
                .setup().visible().get();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        TextView title = activity.findViewById(R.id.tv_title);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(activity.getString(R.string.gallery_page_title, 2, 3), title.getText().toString());

        pager.setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.gallery_page_title, 3, 3), title.getText().toString());

        View bar = activity.findViewById(R.id.rl_top_bar);
        activity.onItemClick(2);
        assertEquals(View.GONE, bar.getVisibility());
        activity.onItemClick(2);
        assertEquals(View.VISIBLE, bar.getVisibility());

        activity.findViewById(R.id.iv_back).performClick();
        assertEquals(true, activity.isFinishing());
    }
}
