package com.vellevan.lky4CustIntegClient.manager;

import android.util.Log;

import com.netease.nimlib.sdk.NIMClient;
import com.vellevan.lky4CustIntegClient.PreferenceUtils;
import com.vellevan.laikeyi.application.MyApplication;

/**
 * The user's choice to receive push notifications (setting "receive_Message", on by default) and
 * its effect on the chat service's status bar notifications.
 */
public class NotificationManager {
    private static final String KEY_RECEIVE_MESSAGE = "receive_Message";
    private static NotificationManager instance;

    public static synchronized NotificationManager getInstance() {
        if (instance == null) {
            instance = new NotificationManager();
        }
        return instance;
    }

    public boolean getNotificationState() {
        return PreferenceUtils.getPrefBoolean(MyApplication.getContext(), KEY_RECEIVE_MESSAGE, true);
    }

    public void setNotificationState(boolean on) {
        PreferenceUtils.setPrefBoolean(MyApplication.getContext(), KEY_RECEIVE_MESSAGE, on);
    }

    /**
     * Turns the chat service's status bar notifications on or off.
     */
    public void toggleNotification(boolean on) {
        try {
            NIMClient.toggleNotification(on);
        } catch (Exception e) {
            Log.w("NotificationManager", "cannot toggle notifications", e);
        }
    }

    /**
     * Applies the stored choice (at start).
     */
    public void setNotification() {
        toggleNotification(getNotificationState());
    }
}
