/*
 * Stand-in for the NetEase IM UIKit (not served by a registry): kinds of file the app writes, each in its folder.
 */
package com.netease.nim.uikit.common.util.storage;

public enum StorageType {
    TYPE_LOG("log/"), TYPE_TEMP("temp/"), TYPE_FILE("file/"), TYPE_IMAGE("image/");

    private final String folder;

    StorageType(String folder) {
        this.folder = folder;
    }

    public String getStoragePath() {
        return folder;
    }
}
