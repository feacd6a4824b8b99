/*
 * Stand-in for the NetEase IM UIKit (not served by a registry): where the app writes files on external storage.
 */
package com.netease.nim.uikit.common.util.storage;

import android.content.Context;
import android.os.Environment;

import com.netease.nim.uikit.NimUIKit;

import java.io.File;

public class StorageUtil {

    public static boolean isExternalStorageExist() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** The path for fileName in the folder of its type (made when missing), or "" without storage. */
    public static String getWritePath(String fileName, StorageType type) {
        Context context = NimUIKit.getContext();
        File root = context != null ? context.getExternalFilesDir(null) : null;
        if (root == null) {
            if (!isExternalStorageExist()) {
                return "";
            }
            root = new File(Environment.getExternalStorageDirectory(), "nim");
        }
        File dir = new File(root, type.getStoragePath());
        if (!dir.exists() && !dir.mkdirs()) {
            return "";
        }
        return new File(dir, fileName).getAbsolutePath();
    }
}
