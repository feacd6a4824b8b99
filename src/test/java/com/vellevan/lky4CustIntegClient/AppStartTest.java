/*
 * Clears the state a fresh install would not have, grants permissions and binds the update
 * service, then follows the launcher intent hop by hop. Each hop builds the activity named by the
 * last started intent, lets actAsUser act on it, and waits through ServerSession until it starts
 * another screen. The walk stops at MainActivity or after six hops, and the main screen then shows
 * a protocol dialog that is agreed to. texts and findShown look only at views that are shown, and
 * show both prints and draws each screen.
 */
package com.vellevan.lky4CustIntegClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.vellevan.Controller.AppModel;
import com.vellevan.backend.StandInServer;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.login.AppGuideAcitivity;
import com.vellevan.lky4CustIntegClient.ui.IndustrySelectActivity;
import com.vellevan.lky4CustIntegClient.ui.home.MainActivity;
import com.vellevan.lky4CustIntegClient.upgrade.AppUpdateService;
import com.vellevan.lky4CustIntegClient.ui.community.ServerSession;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app as a launcher does, against the backend stand-in (stubs/backend): the Application
 * named in the manifest, the launcher activity, then each screen the app opens. Where a screen waits
 * for the user, it acts as a first-time user would (swipes the guide to its end and taps start,
 * picks the first industry, agrees to the protocol). Prints what each screen shows and saves a PNG
 * of it in target/screenshots/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartTest {

    @BeforeClass
    public static void startBackend() {
        // Starts the server once for the whole class and prints what start returns.
        System.out.println("backend stand-in: " + StandInServer.start());
    }

    @Test
    public void launcherIntentLeadsThroughGuideAndIndustryToTheHomePage() throws Exception {
        // a fresh install: nothing left in this process by screens that earlier tests opened
        StandInServer.reset();
        ScreenTesting.clicksEnabled();
        // Forcing the guide on, clearing the main activity and the industry choice, and logging
        // out make the start run as it would the first time.
        AppModel.SHOW_GUIDE = true;
        AppManager.getInstance().mainActivity = null;
        IndustryCache.getInstance().saveIndustryId(null);
        IndustryCache.getInstance().saveUserFaveIndustry(null);
        UserManager.getInstance().userLogout(true);
        Application app = RuntimeEnvironment.getApplication();
        // what a device gives the app: the permissions the start asks for, the service it binds
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // Binding the update service is answered with the binder of a service built right here, so
        // the bind has something to connect to.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AppUpdateService.class),
                Robolectric.buildService(AppUpdateService.class).create().get().onBind(null));
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher intent must name the welcome screen.
        assertEquals(ActivityWeclome.class.getName(), intent.getComponent().getClassName());

        List<String> screens = new ArrayList<>();
        Activity activity = null;
        // The hop limit bounds the walk if screens keep leading to others without reaching
        // MainActivity.
        for (int hop = 0; intent != null && hop < 6; hop++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, intent).setup().visible().get();
            screens.add(type.getSimpleName());
            // The main screen ends the walk, and nothing is waited for on it inside the loop.
            if (activity instanceof MainActivity) break;
            Activity current = activity;
            Intent[] next = new Intent[1];
            // The user action is repeated on every poll, because what a screen needs, such as the
            // industry rows, may arrive only after a few looper turns.
            await(() -> {
                actAsUser(current);
                next[0] = shadowOf(current).getNextStartedActivity();
                while (next[0] != null && next[0].getComponent() == null) next[0] = shadowOf(current).getNextStartedActivity();
                return next[0] != null;
            });
            show(current, hop);
            intent = next[0];
        }
        Activity main = activity;
        assertTrue(String.valueOf(screens), main instanceof MainActivity);
        // The protocol dialog has to be showing before it can be agreed to.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog protocol = ShadowDialog.getLatestDialog();
        protocol.findViewById(R.id.tv_agree).performClick();
        // More than eight texts on show is taken to mean the home page has loaded its content.
        await(() -> texts(main.getWindow().getDecorView()).size() > 8);
        // The main screen is saved under the last hop index, the same index its loop turn had.
        show(main, screens.size() - 1);
        assertEquals(ActivityWeclome.class.getSimpleName(), screens.get(0));
    }

    /** A first-time user on the guide and the industry choice. */
    private static void actAsUser(Activity activity) {
        if (activity instanceof AppGuideAcitivity) {
            ViewPager pager = activity.findViewById(R.id.app_guide_viewpager);
            // Jumps straight to the last guide page without animation, which is where the start
            // button is shown.
            pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
            ShadowLooper.idleMainLooper();
            View start = findShown(activity.getWindow().getDecorView(), R.id.app_guide_start);
            if (start != null) start.performClick();
        } else if (activity instanceof IndustrySelectActivity) {
            RecyclerView list = activity.findViewById(R.id.rv_industy);
            // The first industry row is tapped with raw touch events rather than with
            // performClick.
            if (list.getChildCount() > 0) tap(list, list.getChildAt(0));
        }
    }

    private static void tap(ViewGroup parent, View child) {
        // Touches the centre of the child in the parent's coordinates: a child at left 0 with
        // width 360 gets x 180. Down and up are 50 ms apart so together they form a tap.
        float x = child.getLeft() + child.getWidth() / 2f, y = child.getTop() + child.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        parent.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        parent.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    private static View findShown(View view, int id) {
        // A hidden view and everything under it are skipped, so only the copy on show is found.
        if (!view.isShown()) return null;
        if (view.getId() == id) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findShown(((ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Runs the main looper while requests travel to the stand-in, until cond holds. */
    private static void await(BooleanSupplier cond) throws InterruptedException {
        ServerSession.await("the next screen", cond);
    }

    private static void show(Activity activity, int hop) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("screen " + hop + ": " + activity.getClass().getName() + " shows " + texts(root));
        // Drawing needs a laid-out decor view, because a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/" + hop + "-" + activity.getClass().getSimpleName() + ".png");
        // Creates target/screenshots on first use, and a file of the same name is overwritten.
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream));
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Empty texts are left out, and a hidden parent hides its whole subtree.
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view.isShown() && view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }
}
