package com.vellevan.laikeyi.util;

import java.io.File;

/**
 * File helpers.
 */
public class FileUtils {

    /**
     * Deletes the file, or the folder with everything in it. A missing path is ignored.
     */
    public static void deleteFileOrDir(String path) {
        if (path == null) {
            return;
        }
        deleteFileOrDir(new File(path));
    }

    private static void deleteFileOrDir(File file) {
        if (!file.exists()) {
            return;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteFileOrDir(child);
                }
            }
        }
        file.delete();
    }
}
