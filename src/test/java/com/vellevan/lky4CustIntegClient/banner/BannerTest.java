/*
 * Tests the two banner views as the news and mall pages set them up, under Robolectric. Each
 * banner is put in a bare Activity. Its items come from setSource, and its listeners and timing
 * are set before startScroll. The main looper clock is then advanced or pages are moved by hand,
 * and the reports or the drawn views are checked. layout() gives the banner a fixed size, and
 * pager() finds its ViewPager among the direct children.
 */
package com.vellevan.lky4CustIntegClient.banner;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.model.NewsModel;
import com.vellevan.lky4CustIntegClient.ui.homepage.mall.bean.BannerBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The ad banners as the news and mall pages set them up: they turn by themselves, loop, report
 * the page on show and the one tapped, and mark the current dot.
 */
@RunWith(RobolectricTestRunner.class)
public class BannerTest {

    /**
     * Measures and lays out at exactly 480 × 240, so the pager has a size and can create and place
     * its pages.
     */
    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(240, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 480, 240);
    }

    /**
     * Looks only at direct children and returns the first ViewPager found.
     */
    private static ViewPager pager(ViewGroup banner) {
        for (int i = 0; i < banner.getChildCount(); i++) {
            if (banner.getChildAt(i) instanceof ViewPager) return (ViewPager) banner.getChildAt(i);
        }
        // Fails the test when the banner holds no ViewPager.
        throw new AssertionError("no pager");
    }

    @Test
    public void newsBannerTurnsByItselfLoopsAndReportsPagesAndTaps() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<NewsModel> news = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            NewsModel model = new NewsModel();
            // Each item gets a one-entry cover list, giving three banner items in all.
            model.setCoverImages(new ArrayList<>(Arrays.asList("")));
            news.add(model);
        }
        final List<Integer> shown = new ArrayList<>();
        final List<Integer> tapped = new ArrayList<>();
        NewsIndexBanner banner = new NewsIndexBanner(activity);
        activity.setContentView(banner);
        banner.setOnCurrentItemChangeListener(shown::add);
        banner.setOnItemClickL(tapped::add);
        // The loop below advances the clock 2 s per step and expects one page turn per step.
        banner.setSource(news).setPeriod(2).setDelay(2).startScroll();
        layout(banner);
        // The page on show is reported once, right after scrolling starts.
        assertEquals(Arrays.asList(0), shown);

        for (int i = 0; i < 3; i++) {
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            // Laying out again after each turn lets the pager place the new page.
            layout(banner);
        }
        // Three turns from 0 go 1, 2 and then back to 0, which shows the banner loops after its
        // last page.
        assertEquals(Arrays.asList(0, 1, 2, 0), shown);

        // a tap on the page on show reports its place in the list
        banner.pauseScroll();
        ViewPager pager = pager(banner);
        // The pager's own index can differ from the list place; moving one page on from list place
        // 0 shows list place 1.
        pager.setCurrentItem(pager.getCurrentItem() + 1, false);
        layout(banner);
        View current = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The page whose left edge equals the pager's scroll offset is the one on screen.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) current = pager.getChildAt(i);
        }
        current.performClick();
        assertEquals(Arrays.asList(1), tapped);

        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        // Four automatic reports plus one for the manual move make 5; any turn during the pause
        // would raise this count.
        assertEquals(5, shown.size());
    }

    @Test
    public void mallBannerWithoutPicturesShowsThePlaceholderAndMarksTheCurrentDot() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Two entries with no picture set.
        List<BannerBean> ads = new ArrayList<>(Arrays.asList(new BannerBean(), new BannerBean()));
        MallBanner banner = new MallBanner(activity);
        activity.setContentView(banner);
        // With automatic turning off, only the manual move below changes the page.
        banner.setAutoScrollEnable(false);
        banner.setSource(ads).setIndicatorSelectorRes(R.drawable.dot_unfoucs, R.drawable.dot_foucs).startScroll();
        layout(banner);

        ViewPager pager = pager(banner);
        ImageView picture = (ImageView) pager.getChildAt(0).findViewById(R.id.iv);
        // A page with no picture shows the bg_jianbian drawable.
        assertEquals(R.drawable.bg_jianbian, org.robolectric.Shadows.shadowOf(picture.getDrawable()).getCreatedFromResId());

        pager.setCurrentItem(pager.getCurrentItem() + 1);
        // Depends on the banner's view order: child 1 is the bar, and the bar's child 1 holds the
        // indicator as its first child.
        ViewGroup bar = (ViewGroup) banner.getChildAt(1);
        ViewGroup indicator = (ViewGroup) ((ViewGroup) bar.getChildAt(1)).getChildAt(0);
        assertEquals(2, indicator.getChildCount());
        assertEquals(R.drawable.dot_unfoucs, org.robolectric.Shadows.shadowOf(((ImageView) indicator.getChildAt(0)).getDrawable()).getCreatedFromResId());
        // After one move forward, the second of the two dots carries the focused drawable and the
        // first the unfocused one.
        assertEquals(R.drawable.dot_foucs, org.robolectric.Shadows.shadowOf(((ImageView) indicator.getChildAt(1)).getDrawable()).getCreatedFromResId());
    }
}
