package com.vellevan.lky4CustIntegClient.ui.business;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.PopupWindow;

import com.vellevan.lky4CustIntegClient.PreferenceUtils;
import com.vellevan.lky4CustIntegClient.ui.community.ServerSession;
import com.vellevan.lky4CustIntegClient.ui.home.MainActivity;
import com.vellevan.lky4CustIntegClient.upgrade.AppUpdateService;
import com.vellevan.lky4CustIntegClient.util.SPUtils;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.DataManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Shared setup of the shopping tests (cart, order, payment, mall, coupons): the stand-in with its
 * seed, a logged-in buyer, the client configuration as the welcome screen stores it, and the main
 * screen the app runs under.
 */
public final class ShopSession {
    private ShopSession() {
    }

    /** The seed data, user 张三 logged in and the configuration the welcome screen loads. */
    public static void buyer() throws Exception {
        ServerSession.begin();
        ServerSession.login("13800000001", "abc12345");
        // the cart keeps its ticks for the life of the process
        com.vellevan.lky4CustIntegClient.ui.business.purchaselist.PurchaseListPresenter.selectMap.clear();
        AppResultData[] config = new AppResultData[1];
        DataManager.getInstance().getDataFromServer("Config/loadConfigForClient.do", "{}", (r, code, msg) -> config[0] = r);
        ServerSession.await("configuration", () -> config[0] != null);
        PreferenceUtils.saveObject(RuntimeEnvironment.getApplication(), "config", FastJsonUtil.Json2Map(config[0]));
    }

    /** The main screen past the protocol, as the welcome screen opens it. */
    public static MainActivity main() {
        Application app = RuntimeEnvironment.getApplication();
        SPUtils.with().put("isAgreeProtocol", true);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AppUpdateService.class),
                Robolectric.buildService(AppUpdateService.class).create().get().onBind(null));
        return Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("defaultId", "")).setup().visible().get();
    }

    /**
     * The next screen of the given kind that a screen started, skipping others it opened on the
     * way (pop-up ads, which may come before or after it); null if none came within the wait.
     */
    public static Intent started(Activity from, Class<? extends Activity> kind) {
        Intent[] found = new Intent[1];
        try {
            ServerSession.await(kind.getSimpleName(), () -> {
                for (Intent next; (next = shadowOf(from).getNextStartedActivity()) != null; ) {
                    if (next.getComponent() != null && kind.getName().equals(next.getComponent().getClassName())) found[0] = next;
                    if (found[0] != null) return true;
                }
                return false;
            });
        } catch (Exception | AssertionError none) {
            return null;
        }
        return found[0];
    }

    /** The pop-up window shown last. */
    public static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
