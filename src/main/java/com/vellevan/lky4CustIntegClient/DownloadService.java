/*
 * Downloads an APK from a URL passed in the start intent, shows its progress in one notification,
 * and opens the package installer once the file is complete. onStartCommand posts the first
 * notification and then hands off, through an extra thread, to a worker thread that streams the
 * response into a fixed file under the upgrade path. The worker never touches the UI. It posts
 * numbered messages to mHandler: 1 for progress, 0 for install and 3 for failure. The builder and
 * mNotification fields carry the notification state from setUpNotification into the later
 * progress, done and failure messages.
 */
package com.vellevan.lky4CustIntegClient;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;

import com.vellevan.Controller.AppModel;
import com.vellevan.lky4CustIntegClient.EventBus.DownloadMessageEvent;
import com.vellevan.lky4CustIntegClient.channel.ChannelUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.greenrobot.eventbus.EventBus;

public class DownloadService extends Service {
    public static final String INTENT_URL = "url";
    /**
     * Every notification this service posts uses this one id, so each notify replaces the previous
     * one and a single cancel clears it.
     */
    private static final int NOTIFY_ID = 0;
    private Context mContext=this;
    private NotificationManagerCompat mNotificationManager;
    Notification mNotification;
    private String apkUrl;
    /**
     * Resolved once when the class loads. saveFileName appends "lky.apk" with no separator added
     * here, so each download writes the same file.
     */
    private static final String savePath = Function_Utility.getUpgradePath();
    private static final String saveFileName = savePath + "lky.apk";
    /**
     * Last computed percentage, written by the download thread.
     */
    private int progress;
    /**
     * The download loop checks this after each write and stops when it is true. The loop also sets
     * it to true once the stream is exhausted.
     */
    boolean canceled;
    private Thread downLoadThread;
    /**
     * Created with no explicit Looper, so it binds to the thread that constructs the service,
     * which on Android is the main thread. All notification and install work therefore runs there,
     * not on the download thread.
     */
    private Handler mHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    mNotificationManager.cancel(NOTIFY_ID);
                    installApk();
                    break;
                case 1:
                    int rate = msg.arg1;
                    // Only 1 to 99 count as in progress. A value of 100 rebuilds the builder as a
                    // completion notice, posts a DownloadMessageEvent and stops the service, and
                    // so does the forced 100 sent when the length is unknown.
                    if (rate<100 && rate >0){
                        builder.setProgress(100, rate, false);
                        builder.setContentText(rate + "%");
                        mNotification=builder.build();

                    }else{
                        builder = new NotificationCompat.Builder(DownloadService.this);
                        builder.setContentTitle("下载完成");
                        builder.setContentText("文件已下载完毕");
                        builder.setSmallIcon(ChannelUtil.getAppIcon());
                        builder.setTicker("下载完成");
                        mNotification = builder.build();
                        EventBus.getDefault().post(new DownloadMessageEvent());
                        stopSelf();//停止服务
                    }
                    mNotificationManager.notify(NOTIFY_ID, mNotification); // 通过通知管理器来发起通知。如果id不同，则每click，在statu那里增加一个提示
                    break;
                case 2:
                    // Clears the notification and does nothing else.
                    mNotificationManager.cancel(NOTIFY_ID);
                    break;
                case 3:
                    // A fresh builder drops the progress bar, and the newly built notification no
                    // longer carries the ongoing flag set in setUpNotification.
                    builder = new NotificationCompat.Builder(DownloadService.this);
                    builder.setContentTitle("下载失败");
                    builder.setContentText("文件下载失败");
                    builder.setSmallIcon(ChannelUtil.getAppIcon());
                    builder.setTicker("下载失败");
                    mNotification = builder.build();
                    // 设置 FLAG_AUTO_CANCEL 点击通知,自动取消
                    mNotification.flags = Notification.FLAG_AUTO_CANCEL;
                    mNotificationManager.notify(NOTIFY_ID, mNotification); // 通过通知管理器来发起通知。如果id不同，则每click，在statu那里增加一个提示
                    // The service ends after the failure notice is posted, and the notice remains
                    // after the service stops.
                    stopSelf();
                    break;
            }

        }
    };

    public DownloadService() {
        super();
    }
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // Obtained in onCreate so that it exists before onStartCommand posts the first
        // notification.
        mNotificationManager = NotificationManagerCompat
                .from(this);
    }
     /**
      * Highest percentage already reported. A progress message is sent only when progress rises at
      * least 1 above it, which limits updates to about one per percent.
      */
     private int lastRate=0;
    /**
     * Held as fields so the finally block can close whichever streams were opened before a
     * failure.
     */
    private InputStream is=null;
    private FileOutputStream fos=null;
    private Runnable mdownApkRunnable=new Runnable() {
        @Override
        public void run() {
            try {
                // Runs on the worker thread. Any exception from connecting, creating the
                // directory, reading or writing goes to the catch, which posts message 3.
                URL url = new URL(apkUrl);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.connect();
                // getContentLength returns -1 when the server reports no length. That case is
                // handled after the stream ends.
                int length = conn.getContentLength();
                is = conn.getInputStream();
                // Creates the upgrade directory, with any missing parents, before the output file
                // is opened.
                File file = new File(savePath);
                if (!file.exists()) {
                    file.mkdirs();
                }
                String apkFile = saveFileName;
                File ApkFile = new File(apkFile);
                // Opening a FileOutputStream truncates any earlier lky.apk.
                fos = new FileOutputStream(ApkFile);
                int count = 0;
                byte[] buf = new byte[1024];

                while (true) {
                    int numread = is.read(buf);
                    count += numread;
                    //更新进度
                    progress = (int) (((float) count / length) * 100);
                    Message msg = mHandler.obtainMessage();
                    msg.what = 1;
                    msg.arg1 = progress;
                    if (progress >= lastRate + 1) {
                        mHandler.sendMessage(msg);
                        lastRate = progress;
                    }
                    // A read of -1 or 0 ends the download. When the length is not positive, the
                    // computed percentage is not a usable 1 to 99 value, so 100 is sent explicitly
                    // to drive the completion branch before message 0 starts the install.
                    if (numread <= 0) {
                        if (length <= 0) {
                            mHandler.sendMessage(mHandler.obtainMessage(1, 100, 0));
                        }
                        //下载完成通知安装
                        mHandler.sendEmptyMessage(0);
                        canceled = true;
                        break;
                    }
                    fos.write(buf, 0, numread);
                    if (canceled) {
                        break;
                    }

                }//end while
                Log.i("DownloadService----------canceled",""+canceled);
                // Closed here on success. The finally block closes them too and only prints
                // anything that throws.
                fos.close();
                is.close();
            } catch (Exception e) {
                Message msg = mHandler.obtainMessage();
                msg.what = 3;
                mHandler.sendMessage(msg);
                e.printStackTrace();
            }finally {
                try {
                    if (fos != null) {
                        fos.close();
                    }
                    is.close();
                    if(is!=null){
                        is.close();
                    }
                } catch(Exception e) {
                    e.printStackTrace();

                }
            }
        }
    };
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent starts nothing, leaves the notification untouched and returns 0.
        if(intent == null){
           return 0;
        }
        if(intent.hasExtra(INTENT_URL)){
            // The extra is appended to AppModel.app_url_profix. Without the extra, apkUrl keeps
            // whatever value it already had.
            apkUrl= AppModel.app_url_profix+(String)intent.getExtras().get(INTENT_URL);
        }
        progress = 0;
        setUpNotification();
        // startDownload starts the real download thread itself, so this outer thread only hands
        // off and ends.
        new Thread() {
            @Override
            public void run() {
                startDownload();
            }
        }.start();
        // START_NOT_STICKY: if the process is killed, the system does not recreate the service to
        // resume the download.
        return START_NOT_STICKY;
    }

    /**
     * 开始下载
     */
    private void startDownload() {
        // Reset so that a true value left from an earlier run does not end the new loop at once.
        canceled = false;
        downloadApk();
    }

    /**
     * 安装下载后的apk文件
     */
    private void installApk() {
        File apkfile = new File(saveFileName);
        // Nothing to install if the download left no file.
        if (!apkfile.exists()) {
            return;
        }
        Intent i = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= 24) { //判断版本是否在7.0及以上
            // FLAG_ACTIVITY_NEW_TASK is required because the installer is started from a service
            // context, not an activity.
            i.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            // The authority string must match the provider declared for this app.
            Uri contentUri = FileProvider.getUriForFile(mContext, "com.vellevan.lky4CustIntegClient.fileProvider", apkfile);
            i.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            i.setDataAndType(Uri.parse("file://" + apkfile.toString()), "application/vnd.android.package-archive");
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        mContext.startActivity(i);
    }

    /**
     * Shared between setUpNotification and the handler. Progress updates change it in place, and
     * the done and failure paths replace it.
     */
    private NotificationCompat.Builder builder;
    /**
     * 设置通知栏
     */
    private void setUpNotification() {
        CharSequence tickerText = "开始下载";
        long when = System.currentTimeMillis();

        // Wraps an empty Intent, so the notification has a content intent that names no target
        // activity.
        Intent notificationIntent = new Intent();
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
                notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder = new NotificationCompat.Builder(this);
        builder.setSmallIcon(ChannelUtil.getAppIcon());
        builder.setTicker(tickerText);
        builder.setWhen(when);
        builder.setProgress(100, 0, false);
        builder.setContentIntent(contentIntent);
        builder.setContentTitle("万选通");
        builder.setContentText("0%");
        mNotification=builder.build();
        // Assigning rather than OR-ing leaves FLAG_ONGOING_EVENT as the only flag, which keeps the
        // progress notice from being swiped away.
        mNotification.flags = Notification.FLAG_ONGOING_EVENT;
        mNotificationManager.notify(NOTIFY_ID, mNotification); // 通过通知管理器来发起通知。如果id不同，则每click，在statu那里增加一个提示
    }

    /**
     * 下载apk
     */
    private void downloadApk() {
        // Each call starts a new thread on the same runnable and shared fields, and only the
        // latest thread is kept in downLoadThread.
        downLoadThread = new Thread(mdownApkRunnable);
        downLoadThread.start();
    }
}
