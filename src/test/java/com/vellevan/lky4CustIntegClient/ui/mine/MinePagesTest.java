package com.vellevan.lky4CustIntegClient.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.mine.coupon.view.CouponListActivity;
import com.vellevan.lky4CustIntegClient.ui.mine.favorites.FavoritesActivity;
import com.vellevan.lky4CustIntegClient.ui.mine.favorites.product.FavProductFragment;

import java.util.List;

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
 * The pages that "my page" opens: coupons, favourites, my agent.
 */
@RunWith(RobolectricTestRunner.class)
public class MinePagesTest {

    @Before
    public void enableClicks() throws Exception {
        // ButterKnife's click debounce is one static flag; a click at the end of an earlier test
        // can leave it off.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }


    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void couponsOpenOnThePageTheCallerAsksFor() {
        // the new-user gift opens the platform coupons (page 1)
        CouponListActivity coupons = Robolectric.buildActivity(CouponListActivity.class,
                new Intent(app, CouponListActivity.class).putExtra("page", 1)).setup().visible().get();
        ShadowLooper.idleMainLooper();
        assertEquals(app.getString(R.string.me_card_bag), ((TextView) coupons.findViewById(R.id.tv_title)).getText().toString());
        ViewPager pager = coupons.findViewById(R.id.vp_card_bag);
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void favouritesOpenOnTheProductTab() {
        FavoritesActivity favourites = Robolectric.buildActivity(FavoritesActivity.class,
                new Intent(app, FavoritesActivity.class)).setup().visible().get();
        ShadowLooper.idleMainLooper();
        List<Fragment> shown = favourites.getSupportFragmentManager().getFragments();
        assertEquals(1, shown.size());
        assertTrue(shown.get(0) instanceof FavProductFragment);
        assertEquals(favourites.findViewById(R.id.layout_favorites), shown.get(0).getView().getParent());
    }

    @Test
    public void myAgentNeedsTheLoggedInUser() {
        Robolectric.buildActivity(MyAgentActivity.class, new Intent(app, MyAgentActivity.class)).setup();
        assertEquals("用户信息错误", ShadowToast.getTextOfLatestToast());
    }
}
