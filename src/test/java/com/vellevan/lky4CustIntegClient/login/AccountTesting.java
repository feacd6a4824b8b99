package com.vellevan.lky4CustIntegClient.login;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.vellevan.backend.StandInServer;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ScreenTesting;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.ui.home.MainActivity;
import com.vellevan.lky4CustIntegClient.ui.login.view.LoginNewActivity;
import com.vellevan.lky4CustIntegClient.upgrade.AppUpdateService;
import com.vellevan.lky4CustIntegClient.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Shared setup of the account and settings tests: the stand-in, the main screen, the log-in. */
public final class AccountTesting {
    private AccountTesting() {
    }

    /**
     * The stand-in with its seeded data, nobody logged in, and the main screen (protocol agreed, no
     * launch ad stored), which the log-in screen needs behind it.
     */
    public static MainActivity mainScreen() throws Exception {
        StandInServer.start();
        StandInServer.reset();
        ScreenTesting.clicksEnabled();
        UserManager.getInstance().userLogout(true);
        SPUtils.with().put("isAgreeProtocol", true);
        MyApplication.getInstance().getDaoSession().getAdBeanDao().deleteAll();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AppUpdateService.class),
                Robolectric.buildService(AppUpdateService.class).create().get().onBind(null));
        return Robolectric.buildActivity(MainActivity.class, new Intent()).setup().visible().get();
    }

    /** Logs in with a password on the log-in screen, as a user does. */
    public static void logIn(String account, String password) throws Exception {
        LoginNewActivity login = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_login_user)).setText(account);
        ((EditText) login.findViewById(R.id.et_login_password)).setText(password);
        click(login, R.id.tv_login);
        ScreenTesting.await("the log-in", login::isFinishing);
    }

    /** Opens the screen that the activity started last, as the system does. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) throws Exception {
        Intent[] intent = new Intent[1];
        ScreenTesting.await("a screen from " + from.getClass().getSimpleName(),
                () -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null);
        Class<T> type = (Class<T>) Class.forName(intent[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, intent[0]).setup().visible().get();
    }

    public static void click(Activity activity, int id) throws Exception {
        click(activity.findViewById(id));
    }

    public static void click(View view) throws Exception {
        ScreenTesting.clicksEnabled();
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The verification code that the stand-in "sent" to the phone or address. */
    public static String code(String to) throws Exception {
        ScreenTesting.await("the code for " + to, () -> StandInServer.lastCode(to) != null);
        return StandInServer.lastCode(to);
    }

    /** The view with that id that the user sees (layouts may hold the id twice). */
    public static View shown(View root, int id) {
        if (!root.isShown()) return null;
        if (root.getId() == id) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = shown(((ViewGroup) root).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    /** The texts the user sees on the screen. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
    }
}
