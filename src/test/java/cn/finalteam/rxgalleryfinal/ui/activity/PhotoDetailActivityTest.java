package cn.finalteam.rxgalleryfinal.ui.activity;

import static com.vellevan.lky4CustIntegClient.ui.community.ServerSession.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.vellevan.backend.StandInServer;
import com.vellevan.lky4CustIntegClient.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Photo browsing: the pager opens on the tapped photo, the title counts pages, a tap on the
 * photo hides or shows the top bar, Save puts the shown photo into the gallery, and back closes the
 * screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // as the app runs from its start
public class PhotoDetailActivityTest {

    @Test
    public void opensOnTheTappedPhotoCountsPagesAndSaves() throws Exception {
        String server = StandInServer.start();
        ArrayList<String> photos = new ArrayList<>(Arrays.asList(server + "/img/a.png",
                server + "/img/b.png", server + "/img/c.png"));
        // as the question and community screens open it
        Intent intent = new Intent().putStringArrayListExtra("photos", photos).putExtra("position", 1);
        // setup() runs create, start and resume, and visible() attaches the window so views are
        // laid out and clickable.
        PhotoDetailActivity activity = Robolectric.buildActivity(PhotoDetailActivity.class, intent)
                .setup().visible().get();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        TextView title = activity.findViewById(R.id.tv_title);
        // Position 1 is zero-based, so the pager opens on the second photo.
        assertEquals(1, pager.getCurrentItem());
        // The title is one-based: page 2 of 3 for item 1.
        assertEquals(activity.getString(R.string.gallery_page_title, 2, 3), title.getText().toString());

        pager.setCurrentItem(2);
        // Running the main looper lets work posted by the page change finish before the title is
        // read.
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.gallery_page_title, 3, 3), title.getText().toString());

        View bar = activity.findViewById(R.id.rl_top_bar);
        // Two calls in a row prove the tap toggles the bar rather than only hiding it.
        activity.onItemClick(2);
        assertEquals(View.GONE, bar.getVisibility());
        activity.onItemClick(2);
        assertEquals(View.VISIBLE, bar.getVisibility());

        // Saving writes to shared storage, so the permission is granted first.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.findViewById(R.id.tv_save).performClick();
        // Runs the looper while the photo is fetched, until the success toast appears.
        await("the saved photo", () -> "图片已保存".equals(ShadowToast.getTextOfLatestToast()));
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles((dir, name) -> name.endsWith(".jpg"));
        // Exactly one jpg shows a single save wrote a single file, and a non-zero length shows the
        // image bytes arrived.
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);

        activity.findViewById(R.id.iv_back).performClick();
        assertEquals(true, activity.isFinishing());
    }

    @Test
    public void savesAPhotoWhoseUrlHasNoExtension() throws Exception {
        String server = StandInServer.start();
        // No "position" extra here, so the screen opens on its default page.
        Intent intent = new Intent().putStringArrayListExtra("photos", new ArrayList<>(Arrays.asList(server + "/img/a")));
        PhotoDetailActivity activity = Robolectric.buildActivity(PhotoDetailActivity.class, intent)
                .setup().visible().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.findViewById(R.id.tv_save).performClick();
        // Waiting for any toast, then checking its text, turns a failure toast into a clear
        // assertion instead of a timeout.
        await("the save", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("图片已保存", ShadowToast.getTextOfLatestToast());
    }
}
