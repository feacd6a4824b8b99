package com.vellevan.Controller;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.vellevan.lky4CustIntegClient.BaseMainActivity;
import com.vellevan.lky4CustIntegClient.base.BaseAppCompatActivity;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Delivers messages between screens. A message's what is the ordinal of a MessageCode when it goes
 * to a screen's own mHandler, which turns it back into the code for onMessageReceive. Screens are
 * found by class name among the open ones, which SCREEN_TRACKER (installed by the application)
 * keeps.
 */
public class MessageHandler {

    public enum MessageCode {
        LoginOut,
        DefaultAddress,
        updateSelect,
        noAddress,
        AddAddressSuccess,
        AddAddressSJX,
        EditorderSuccess,
        SearchOrder,
        objectAppUpdate
    }

    /** The open screens by class name (the newest one of a class). */
    private static final Map<String, WeakReference<Activity>> OPEN_SCREENS = new HashMap<>();

    /** Keeps OPEN_SCREENS up to date; the application registers it. */
    public static final Application.ActivityLifecycleCallbacks SCREEN_TRACKER = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            synchronized (OPEN_SCREENS) {
                OPEN_SCREENS.put(activity.getClass().getName(), new WeakReference<>(activity));
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            synchronized (OPEN_SCREENS) {
                WeakReference<Activity> ref = OPEN_SCREENS.get(activity.getClass().getName());
                if (ref != null && ref.get() == activity) {
                    OPEN_SCREENS.remove(activity.getClass().getName());
                }
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    };

    /**
     * Sends the message to the given handler; nothing happens for a null handler.
     */
    public static void SendMessage(Handler handler, Message msg) {
        if (handler != null && msg != null) {
            handler.sendMessage(msg);
        }
    }

    /**
     * Sends the message to the mHandler of the open screen whose class has this name (an inner
     * class name such as "a.B$1" stands for "a.B"). When no such screen is open, the message is
     * dropped.
     */
    public static void SendMessage(String className, Message msg) {
        if (className == null || msg == null) {
            return;
        }
        if (className.contains("$")) {
            className = className.substring(0, className.indexOf("$"));
        }
        Activity activity;
        synchronized (OPEN_SCREENS) {
            WeakReference<Activity> ref = OPEN_SCREENS.get(className);
            activity = ref == null ? null : ref.get();
        }
        if (activity instanceof BaseAppCompatActivity) {
            SendMessage(((BaseAppCompatActivity) activity).mHandler, msg);
        } else if (activity instanceof BaseMainActivity) {
            SendMessage(((BaseMainActivity) activity).mHandler, msg);
        }
    }
}
