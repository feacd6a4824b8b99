/*
 * Stand-in for the NetEase IM SDK (NIM; not served by a registry): the entry point. getService() hands out the IM
 * services (AuthService, MsgService, their observers, ChatRoomService), all served by one local,
 * in-memory IM (LocalIm) that keeps the session of this device only: nothing goes over the network.
 */
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;

public class NIMClient {

    /** Starts the IM; with a saved login it logs in again at once. */
    public static void init(Context context, LoginInfo info, Object options) {
        LocalIm.get().init(context);
        if (info != null) {
            LocalIm.get().login(info);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> clazz) {
        LocalIm im = LocalIm.get();
        if (clazz == ChatRoomServiceObserver.class) {
            return (T) im.chatRoomObserver();
        }
        if (clazz.isInstance(im)) {
            return (T) im;
        }
        throw new IllegalArgumentException("no IM service " + clazz.getName());
    }

    /** Whether IM messages may raise status bar notifications. */
    public static void toggleNotification(boolean on) {
        LocalIm.get().setNotificationsOn(on);
    }

    public static StatusCode getStatus() {
        return LocalIm.get().getStatus();
    }
}
