package com.vellevan.commonlib.utils;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers for pictures that the user saves from the app.
 */
public class FileUtil {

    private static final String PICTURE_DIR = "lky";

    /**
     * The folder where saved pictures go: a folder of the public Pictures directory.
     */
    public static String getDefaultPath() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), PICTURE_DIR);
        return dir.getAbsolutePath();
    }

    /**
     * Creates the folder and its parents when missing; true when it exists afterwards.
     */
    public static boolean createFileDir(String path) {
        File dir = new File(path);
        return dir.exists() || dir.mkdirs();
    }

    /**
     * A new file path in the default folder, named after the current time, with the given
     * extension (e.g. "png" gives ".../1700000000000.png"). The folder is created when missing.
     */
    public static String getPicName(String extension) {
        createFileDir(getDefaultPath());
        return getDefaultPath() + File.separator + System.currentTimeMillis() + "." + extension;
    }

    /**
     * Copies the content of source into target, replacing what target held.
     */
    public static void copyFile(File source, File target) throws IOException {
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.flush();
        }
    }
}
