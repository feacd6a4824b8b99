package cn.finalteam.rxgalleryfinal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;
import cn.finalteam.rxgalleryfinal.ui.activity.MediaActivity;

/** Publishing screens re-open the picker with the photos chosen so far and upload what it returns. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RxGalleryFinalApiTest {

    private final List<List<MediaBean>> received = new ArrayList<>();

    private Intent open(Activity caller, List<MediaBean> selected) {
        RxGalleryFinalApi.getInstance(caller).selected(selected).setType(801, 2)
                .setImageMultipleResultEvent(new RxBusResultDisposable<ImageMultipleResultEvent>() {
                    @Override
                    protected void onEvent(ImageMultipleResultEvent event) {
                        received.add(event.getResult());
                    }
                }).open();
        return shadowOf(caller).getNextStartedActivity();
    }

    @Test
    public void confirmReturnsTheChosenPhotosToTheLastOpenerOnlyAndCancelReturnsNothing() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        MediaBean a = new MediaBean(1, "/sdcard/a.jpg", "image/jpeg", 1);

        Intent first = open(caller, Arrays.asList(a));
        Robolectric.buildActivity(MediaActivity.class, first).setup().get().finish();
        Intent second = open(caller, Arrays.asList(a));
        MediaActivity picker = Robolectric.buildActivity(MediaActivity.class, second).setup().get();
        ShadowLooper.idleMainLooper();
        clickText(picker, "完成(1/9)");

        assertEquals(1, received.size());
        assertEquals(Arrays.asList(new MediaBean(0, "/sdcard/a.jpg", null, 0)), received.get(0));
    }

    private static void clickText(Activity activity, String text) {
        ArrayList<android.view.View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        found.get(0).performClick();
    }
}
