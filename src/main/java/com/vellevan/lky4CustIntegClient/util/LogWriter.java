package com.vellevan.lky4CustIntegClient.util;

import com.vellevan.laikeyi.application.MyApplication;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Appends lines, each with its time, to the log file log/app.log in the app's files folder.
 */
public class LogWriter {

    public static synchronized void print(String text) throws IOException {
        File dir = new File(MyApplication.getContext().getFilesDir(), "log");
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        try (FileWriter writer = new FileWriter(new File(dir, "app.log"), true)) {
            writer.write(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date()));
            writer.write(" ");
            writer.write(String.valueOf(text));
            writer.write("\n");
        }
    }
}
