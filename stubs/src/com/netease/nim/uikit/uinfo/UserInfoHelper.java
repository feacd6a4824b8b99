/*
 * Stand-in for the NetEase IM UIKit (not served by a registry): looks up an IM user's name and icon.
 */
package com.netease.nim.uikit.uinfo;

import com.netease.nim.uikit.cache.NimUserInfoCache;

public class UserInfoHelper {

    public interface UserNameAndIconCallback {
        void getUserNameAndIcon(String uid, String iconUrl, String userName);
    }

    /** Answers (when a callback is given) with what NimUserInfoCache knows of uid. */
    public static void getUserTitleName(String uid, UserNameAndIconCallback callback) {
        if (callback == null || uid == null) {
            return;
        }
        NimUserInfoCache cache = NimUserInfoCache.getInstance();
        callback.getUserNameAndIcon(uid, cache.getIconUrl(uid), cache.getUserName(uid));
    }
}
