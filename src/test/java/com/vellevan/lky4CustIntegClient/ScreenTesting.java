package com.vellevan.lky4CustIntegClient;

import android.os.Message;

import com.vellevan.retrofit.AppResultData;

import com.alibaba.fastjson.JSONObject;
import com.vellevan.backend.StandInServer;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.util.MD5Utils;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;
import com.vellevan.lky4CustIntegClient.ui.community.ServerSession;


import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

/** Shared setup of screen tests. */
public final class ScreenTesting {
    private ScreenTesting() {
    }

    /**
     * ButterKnife's click listeners ignore clicks until a posted runnable runs again; a test that
     * ends before it runs leaves them off for the next test, so each test turns them back on.
     */
    public static void clicksEnabled() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /**
     * The backend stand-in with its seeded data, and a seeded user logged in as the log-in screen
     * does it (the token stays with the app's request layer).
     */
    public static void loggedIn(String phone, String password) throws Exception {
        StandInServer.start();
        StandInServer.reset();
        clicksEnabled();
        JSONObject request = new JSONObject();
        request.put("name", phone);
        request.put("passwd", MD5Utils.encode(password));
        request.put("userOrAccount", "user");
        final String[] userId = new String[1];
        DataManager.getData("PassportService/login.do", request.toJSONString()).subscribe(new BaseObserver() {
            @Override
            public void loadSuccess(AppResultData data) {
                userId[0] = FastJsonUtil.GetJsonString(data, "userId");
            }

            @Override
            public void loadComplete() {
            }

            @Override
            public void loadError(String msg) {
            }
        });
        await("log-in", () -> userId[0] != null);
        UserManager.setUserId(userId[0]);
    }

    /** Runs the main looper while requests travel to the stand-in, until cond holds. */
    public static void await(String what, BooleanSupplier cond) throws Exception {
        ServerSession.await(what, cond);
    }

    /** A server reply as the app's request code delivers it to a screen's handler. */
    public static Message reply(int what, String code, Object result) {
        AppResultData<Object> data = new AppResultData<>();
        data.setErrorCode(code);
        data.setErrorMessage("message " + code);
        data.setResult(result);
        return Message.obtain(null, what, data);
    }
}
