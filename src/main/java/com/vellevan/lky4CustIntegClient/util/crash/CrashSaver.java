/*
 * Saves each thrown error as a crash log file under the storage log folder. The file is named by
 * the MD5 of its stack trace with every parenthesised part removed, so the same chain of calls
 * raised from different lines shares one file. Each save reads a hit count from the first line of
 * the old file, deletes that file, and writes a fresh snapshot built by CrashSnapshot with the
 * count raised by one. Nothing is written when external storage is missing.
 */
package com.vellevan.lky4CustIntegClient.util.crash;

import android.content.Context;
import android.text.TextUtils;

import com.netease.nim.uikit.common.util.storage.StorageType;
import com.netease.nim.uikit.common.util.storage.StorageUtil;
import com.netease.nim.uikit.common.util.string.MD5;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.LineNumberReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;

class CrashSaver {
    /**
     * 保存错误信息到文件中
     * 保存至logs模块下面
     * @param ex
     * @param uncaught true-运行时崩溃异常; false-主动捕获异常
     */
    public static final void save(Context context, Throwable ex, boolean uncaught) {
        // Without external storage the method returns quietly and the error is not recorded.
        if (!StorageUtil.isExternalStorageExist()) {
            return;
        }
        Writer info = null;
        PrintWriter printWriter = null;
        String stackTrace = "";
        try {
            info = new StringWriter();
            printWriter = new PrintWriter(info);
            ex.printStackTrace(printWriter);

            Throwable cause = ex.getCause();
            // The loop walks the cause chain and appends each cause's trace after the top-level
            // trace.
            while (cause != null) {
                cause.printStackTrace(printWriter);
                cause = cause.getCause();
            }
            stackTrace = info.toString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (info != null) {
                try {
                    info.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (printWriter != null) {
                printWriter.close();
            }
        }

        // The regex strips every "(…)" group that has no nested '('. For example, "at
        // a.B.c(B.java:12)" becomes "at a.B.c", so line numbers do not change the file name.
        String md5 = MD5.getStringMD5(stackTrace.replaceAll("\\([^\\(]*\\)", ""));
        if (TextUtils.isEmpty(md5))
            return;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date();
        String timestamp = sdf.format(date);

        BufferedWriter mBufferedWriter = null;
        try {
            File mFile = new File(StorageUtil.getWritePath(md5 + ".crashlog", StorageType.TYPE_LOG));
            File pFile = mFile.getParentFile();
            if (!pFile.exists()) {
                pFile.mkdirs();
            }

            // A new file starts at count 1. An old file whose first line reads "count: 3" gives 4.
            int count = 1;
            if (mFile.exists()) {
                LineNumberReader lineReader = null;
                try {
                    lineReader = new LineNumberReader(new FileReader(mFile));
                    String line = lineReader.readLine();
                    // In an empty file readLine returns null, so this call throws. The exception
                    // is caught and the count stays 1.
                    if (line.startsWith("count")) {
                        int index = line.indexOf(":");
                        if (index != -1) {
                            String count_str = line.substring(index + 1);
                            if (count_str != null) {
                                count = CommonUtils.parseInt(count_str.trim()) + 1;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (lineReader != null) {
                        try {
                            lineReader.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                // The old file is deleted and written again, so it only ever holds the latest
                // snapshot together with the running count.
                mFile.delete();
            }

            mFile.createNewFile();
            // Append mode has no effect here because the file was just created empty.
            mBufferedWriter = new BufferedWriter(new FileWriter(mFile, true));
            CharSequence snapshot = CrashSnapshot.snapshot(context, uncaught, timestamp, stackTrace, count);
            mBufferedWriter.append(snapshot);
            mBufferedWriter.flush();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (mBufferedWriter != null) {
                try {
                    mBufferedWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
