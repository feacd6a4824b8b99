package com.vellevan.lky4CustIntegClient.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.vellevan.backend.StandInServer;
import com.vellevan.backend.StandInTesting;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.ui.home.MainActivity;
import com.vellevan.lky4CustIntegClient.ui.login.view.LoginNewActivity;
import com.vellevan.lky4CustIntegClient.util.SPUtils;
import com.vellevan.lky4CustIntegClient.ui.community.ServerSession;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;


import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Shared setup of the message, chat, favourite and farm tests: the backend stand-in with its seed
 * data, a device that has agreed to the protocol, and a log-in made on the log-in screen that the
 * message tab opens for a guest.
 */
public final class AppSession {

    private AppSession() {
    }

    /** The stand-in with its seed data and a device that has agreed to the protocol and chosen the industry. */
    public static void freshDevice() throws Exception {
        StandInServer.start();
        StandInServer.reset();
        StandInTesting.device();
        SPUtils.with().put("isAgreeProtocol", true);
        IndustryCache.getInstance().saveIndustryId("28");
    }

    /** The main screen of a user who logged in with the phone and password (nobody else logged in before). */
    public static MainActivity loggedIn(String phone, String password) throws Exception {
        freshDevice();
        UserManager.getInstance().userLogout(true);

        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("defaultId", "")).setup().visible().get();
        ShadowLooper.idleMainLooper();
        main.fragmentVisible(MainActivity.TAB_IM);
        Intent toLogin = shadowOf(main).getNextStartedActivityForResult().intent;
        LoginNewActivity login = open(toLogin, LoginNewActivity.class);
        ((EditText) login.findViewById(R.id.et_login_user)).setText(phone);
        ((EditText) login.findViewById(R.id.et_login_password)).setText(password);
        login.findViewById(R.id.tv_login).performClick();
        await("the log-in", login::isFinishing);
        assertEquals(LoginNewActivity.LOGIN_WAHT, shadowOf(login).getResultCode());
        shadowOf(main).receiveResult(toLogin, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        ShadowLooper.idleMainLooper();
        while (started() != null) {
            // screens the log-in itself asked for are not part of the test
        }
        return main;
    }

    /** Runs the main looper while the requests travel to the stand-in, until cond holds. */
    public static void await(String what, BooleanSupplier cond) throws Exception {
        ServerSession.await(what, cond);
    }

    /** Opens the screen the app started, as the system would, after checking it is the one expected. */
    public static <T extends Activity> T open(Intent started, Class<T> type) {
        assertNotNull("no screen was started", started);
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().visible().get();
    }

    /** The next screen the app started. */
    public static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The row views of a list, laid out on a phone-sized area. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** The texts the user sees in a view. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
