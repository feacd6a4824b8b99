package com.vellevan.lky4CustIntegClient.ui.community;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.vellevan.Controller.AppModel;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.vellevan.backend.StandInServer;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.util.MD5Utils;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;
import com.vellevan.retrofit.okhttp.OkHttpImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;
import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Shared setup of the screen tests: the backend stand-in with its seeded data, a log-in the
 * way the log-in screen makes it, and waiting for the replies to arrive on the main thread.
 */
public final class ServerSession {

    private ServerSession() {
    }

    /**
     * A fresh stand-in (seeded data), the pig industry chosen, nobody logged in.
     */
    public static void begin() throws Exception {
        StandInServer.start();
        StandInServer.reset();
        IndustryCache.getInstance().saveIndustryId("28");
        // ButterKnife's click debounce is one static flag that a click in an earlier test can leave off
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /**
     * Logs in as the log-in presenter does: PassportService/login.do with the MD5 of the password
     * (the app's observer keeps the reply's token), then the IM log-in with the account it names;
     * the user id and IM account mark the user logged in.
     */
    public static void login(String phone, String password) throws Exception {
        JSONObject request = new JSONObject();
        request.put("name", phone);
        request.put("passwd", MD5Utils.encode(password));
        request.put("userOrAccount", "user");
        final AppResultData[] reply = new AppResultData[1];
        DataManager.getData("PassportService/login.do", request.toJSONString()).subscribe(new BaseObserver() {
            @Override
            public void loadSuccess(AppResultData data) {
                reply[0] = data;
            }

            @Override
            public void loadComplete() {
            }

            @Override
            public void loadError(String msg) {
            }
        });
        await("log-in", () -> reply[0] != null);
        final LoginInfo im = new LoginInfo(FastJsonUtil.GetJsonString(reply[0], "imUserId"), FastJsonUtil.GetJsonString(reply[0], "imToken"));
        final boolean[] imDone = new boolean[1];
        NIMClient.getService(AuthService.class).login(im).setCallback(new RequestCallbackWrapper() {
            @Override
            public void onResult(int code, Object result, Throwable exception) {
                imDone[0] = true;
            }
        });
        await("IM log-in", () -> imDone[0]);
        UserManager.setAccount(im.getAccount());
        UserManager.setToken(im.getToken());
        UserManager.setUserId(FastJsonUtil.GetJsonString(reply[0], "userId"));
    }

    /**
     * Runs the main looper until cond holds (the stand-in answers on other threads).
     */
    public static void await(String what, BooleanSupplier cond) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            if (cond.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /**
     * Runs the main looper until the screens' background tasks have ended. A company page's task
     * waits for Glide, which hands it the logo on the main looper; left waiting when a test ends,
     * it would hold up every later AsyncTask of the run.
     */
    public static void finishBackgroundTasks() throws InterruptedException {
        AtomicBoolean reached = new AtomicBoolean();
        AsyncTask.SERIAL_EXECUTOR.execute(() -> reached.set(true));
        await("the background tasks", reached::get);
    }

    /**
     * Runs the main looper until no request of the app is on its way and each reply is handled,
     * so that a late reply cannot change a list between a check and the next step.
     */
    public static void settle() {
        long end = System.currentTimeMillis() + 15000;
        for (int quiet = 0; quiet < 3; ) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            boolean idle = OkHttpImpl.get().getClient().dispatcher().runningCallsCount() == 0 && ShadowLooper.shadowMainLooper().isIdle();
            quiet = idle ? quiet + 1 : 0;
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the replies on their way");
            }
        }
    }

    /**
     * Opens the screen that an intent started (as the system would) and shows it.
     */
    public static <T extends Activity> T open(Intent started, Class<T> type) {
        assertNotNull("no screen was started", started);
        assertNotNull(started.getComponent());
        if (!type.getName().equals(started.getComponent().getClassName())) {
            throw new AssertionError("started " + started.getComponent().getClassName() + ", not " + type.getName());
        }
        return Robolectric.buildActivity(type, started).setup().visible().get();
    }

    /**
     * A plain screen standing for the one that opens the screen under test.
     */
    public static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Lays the list out and taps (touches down and up on) the row at the given adapter position.
     */
    public static void tapRow(RecyclerView list, int position) {
        settle();
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, row);
        float x = row.itemView.getLeft() + row.itemView.getWidth() / 2f;
        float y = row.itemView.getTop() + row.itemView.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        list.dispatchTouchEvent(down);
        list.dispatchTouchEvent(up);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Lays the list out and taps the given view of the row at an adapter position.
     */
    public static void tapChild(RecyclerView list, int position, int viewId) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, row);
        row.itemView.findViewById(viewId).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * What the photo picker hands back when a photo of the device is chosen; the upload addresses
     * set as the start screen takes them from the server's config.
     */
    public static ImageMultipleResultEvent pickedPhoto() throws Exception {
        AppModel.app_file_upload_url = System.getProperty(StandInServer.PROPERTY) + "/lky_6_0/laikeyi-yhd/common/uploadFile.do";
        AppModel.app_file_zuul_upload_url = System.getProperty(StandInServer.PROPERTY) + "/lky_6_0/zuul/common/uploadFile.do";
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pen.png");
        Bitmap pixels = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        pixels.eraseColor(0xFF16A085);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            pixels.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return new ImageMultipleResultEvent(Collections.singletonList(new MediaBean(1, photo.getPath(), "image/png", 1)));
    }
}
