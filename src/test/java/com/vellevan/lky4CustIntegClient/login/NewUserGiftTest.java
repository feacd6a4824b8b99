/*
 * Checks the new-user gift from registration to the card bag, using ServerSession and ShopSession
 * to set up the server and open screens. Registration is sent through AppController.RegisterUser,
 * and its reply arrives on the main looper as msg.obj. The log-in screen is then opened with a
 * UserRegisterBean extra, so it logs in by itself and starts the gift page. The gift page leads to
 * the coupon list, whose platform page must load exactly the one new coupon.
 */
package com.vellevan.lky4CustIntegClient.login;

import static com.vellevan.lky4CustIntegClient.ui.community.ServerSession.await;
import static com.vellevan.lky4CustIntegClient.ui.community.ServerSession.open;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellevan.Controller.AppController;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.login.bean.UserRegisterBean;
import com.vellevan.lky4CustIntegClient.ui.business.ShopSession;
import com.vellevan.lky4CustIntegClient.ui.community.ServerSession;
import com.vellevan.lky4CustIntegClient.ui.login.view.LoginNewActivity;
import com.vellevan.lky4CustIntegClient.ui.mine.coupon.bean.CouponInfo;
import com.vellevan.lky4CustIntegClient.ui.mine.coupon.view.CouponListActivity;
import com.vellevan.lky4CustIntegClient.ui.mine.coupon.view.ShoppingListFragment;
import com.vellevan.lky4CustIntegClient.util.MD5Utils;
import com.vellevan.retrofit.AppResultData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The new-user gift: the first log-in after registering hands out the gift bag, whose coupon then
 * sits in the card bag's platform coupons.
 */
@RunWith(RobolectricTestRunner.class)
public class NewUserGiftTest {

    @Test
    public void theFirstLogInAfterRegisteringShowsTheGiftWhoseCouponIsThenInTheCardBag() throws Exception {
        ServerSession.begin();
        ShopSession.main();
        // registration's last step, as LoginRegisterInfoActivity sends it
        AppResultData[] registered = new AppResultData[1];
        // The handler runs on the main looper, so the await below must run that looper for the
        // reply to arrive.
        AppController.RegisterUser(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                registered[0] = (AppResultData) msg.obj;
            }
        }, "13900000009", MD5Utils.encode("new12345"), null, "新用户", null, null, null, null);
        await("registration", () -> registered[0] != null);
        // The test expects "0" as the error code of a successful registration.
        assertEquals("0", registered[0].getErrorCode());

        // Carries the new account's name and its plain password for the log-in screen to use.
        UserRegisterBean bean = new UserRegisterBean();
        bean.setName("13900000009");
        bean.setOriginalPwd("new12345");
        LoginNewActivity login = open(new Intent(RuntimeEnvironment.getApplication(), LoginNewActivity.class).putExtra("REGISTER_BEAN", bean), LoginNewActivity.class);
        // ShopSession.started waits for the log-in screen to start the gift page, which open then
        // builds.
        NewUserGiftActivity giftPage = open(ShopSession.started(login, NewUserGiftActivity.class), NewUserGiftActivity.class);
        assertEquals("新人礼包", ((TextView) giftPage.findViewById(R.id.tv_gift_desc)).getText().toString());
        // The gift bag holds one coupon.
        assertEquals(1, ((RecyclerView) giftPage.findViewById(R.id.rv_gift_coupon)).getAdapter().getItemCount());

        giftPage.findViewById(R.id.tv_my_coupon).performClick();
        CouponListActivity bag = open(ShopSession.started(giftPage, CouponListActivity.class), CouponListActivity.class);
        ((ViewPager) bag.findViewById(R.id.vp_card_bag)).setCurrentItem(1);
        RecyclerView[] platform = new RecyclerView[1];
        // Among the coupon list's fragments, the ShoppingListFragment holds the platform coupons.
        for (Fragment page : bag.getSupportFragmentManager().getFragments()) {
            if (page instanceof ShoppingListFragment) platform[0] = page.getView().findViewById(R.id.rcv_coupon);
        }
        // The coupons load from the server after the page is shown, so the test waits until the
        // list holds exactly one.
        await("the platform coupons", () -> ((BaseQuickAdapter<?, ?>) platform[0].getAdapter()).getData().size() == 1);
        CouponInfo coupon = (CouponInfo) ((BaseQuickAdapter<?, ?>) platform[0].getAdapter()).getData().get(0);
        assertEquals("平台新人券满100减10", coupon.getCoupon_name());
        // The test expects the new coupon's state to be 0.
        assertEquals(0, coupon.getState());
    }
}
