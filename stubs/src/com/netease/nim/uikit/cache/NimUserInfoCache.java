/*
 * Stand-in for the NetEase IM UIKit (not served by a registry): the names of IM users known on this device (the
 * account itself when the name is not known).
 */
package com.netease.nim.uikit.cache;

import java.util.HashMap;
import java.util.Map;

public class NimUserInfoCache {

    private static final NimUserInfoCache INSTANCE = new NimUserInfoCache();

    private final Map<String, String> names = new HashMap<>();
    private final Map<String, String> icons = new HashMap<>();

    public static NimUserInfoCache getInstance() {
        return INSTANCE;
    }

    public synchronized void put(String account, String name, String iconUrl) {
        names.put(account, name);
        icons.put(account, iconUrl);
    }

    public synchronized String getUserName(String account) {
        String name = names.get(account);
        return name != null ? name : account;
    }

    public synchronized String getIconUrl(String account) {
        return icons.get(account);
    }
}
