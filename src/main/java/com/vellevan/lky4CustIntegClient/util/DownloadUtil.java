package com.vellevan.lky4CustIntegClient.util;

import android.support.annotation.NonNull;

import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.retrofit.okhttp.OkHttpImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file into the app's external files (or, without external storage, its files)
 * folder, reporting progress in percent: 0 on the calling thread when the download starts, the
 * rest and the outcome on the download thread.
 */
public class DownloadUtil {
    private static DownloadUtil instance;

    public interface OnDownloadListener {
        void onDownloadSuccess(String path);

        void onDownloading(int progress);

        void onDownloadFailed();
    }

    public static synchronized DownloadUtil get() {
        if (instance == null) {
            instance = new DownloadUtil();
        }
        return instance;
    }

    /**
     * @param url     the file to fetch
     * @param saveDir the sub-folder to store it in, e.g. "apk"
     */
    public void download(final String url, final String saveDir, final OnDownloadListener listener) {
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            listener.onDownloadFailed();
            return;
        }
        // 0 % at once, so the progress shows from the start (also when the download then fails).
        listener.onDownloading(0);
        // The app's shared client, so downloads go where the app's other requests go.
        OkHttpClient client = OkHttpImpl.get().getClient();
        if (client == null) {
            client = OkHttpImpl.get().getBuilder().build();
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                listener.onDownloadFailed();
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    if (body != null) {
                        body.close();
                    }
                    listener.onDownloadFailed();
                    return;
                }
                File file = new File(dir(saveDir), fileName(url));
                long total = body.contentLength();
                long sum = 0;
                int lastProgress = 0;
                byte[] buf = new byte[8192];
                try (InputStream is = body.byteStream(); FileOutputStream fos = new FileOutputStream(file)) {
                    int len;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        if (total > 0) {
                            int progress = (int) (sum * 100 / total);
                            if (progress != lastProgress) {
                                lastProgress = progress;
                                listener.onDownloading(progress);
                            }
                        }
                    }
                    fos.flush();
                } catch (IOException e) {
                    listener.onDownloadFailed();
                    return;
                }
                listener.onDownloadSuccess(file.getAbsolutePath());
            }
        });
    }

    private static File dir(String saveDir) {
        File base = MyApplication.getContext().getExternalFilesDir(null);
        if (base == null) {
            base = MyApplication.getContext().getFilesDir();
        }
        File dir = new File(base, saveDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * The last path segment of url without its query, e.g. "app.apk".
     */
    static String fileName(String url) {
        String path = url;
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        return name.isEmpty() ? "download" : name;
    }
}
