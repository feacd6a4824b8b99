/*
 * Runs the update work for a bound client: it asks the server whether a newer version exists and
 * downloads the package while keeping a status-bar progress notification. A client binds, gets
 * this instance through LocalBinder, sets an AppUpdateCallback, and then calls checkUpdateTask or
 * doDownloadTask. Results go back through that callback only while it is non-null. Progress,
 * success and failure all update one notification under NOTIFY_ID, and on success the file path is
 * saved to a shared preference before the callback fires.
 */
package com.vellevan.lky4CustIntegClient.upgrade;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.vellevan.lky4CustIntegClient.PreferenceUtils;
import com.vellevan.lky4CustIntegClient.channel.ChannelUtil;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.lky4CustIntegClient.util.DownloadUtil;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.model.ObjectAppUpdate;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;
import com.vellevan.retrofit.RequestParams;

import java.io.File;

public class AppUpdateService extends Service {
    private LocalBinder mBinder = new LocalBinder();
    private AppUpdateCallback mAppUpdateCallback;
    /**
     * A fixed id makes each notify call replace the same single notification instead of adding new
     * ones.
     */
    private static final int NOTIFY_ID = 0;
    private NotificationManager mNotificationManager;
    private Notification mNotification;//消息通知;

    /**
     * Built by setNotification and used by the download listener, so setNotification has to run
     * before a download starts.
     */
    private Notification.Builder mBuilder;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    /**
     * Activity 与 service 进行绑定用binder
     */
    public class LocalBinder extends Binder {

        /**
         * Returns the service object itself so the client can call its methods directly; this
         * works only for a client in the same process.
         */
        public AppUpdateService getService() {
            return AppUpdateService.this;
        }
    }

    public void setAppUpdateCallback(AppUpdateCallback appUpdateCallback) {
        this.mAppUpdateCallback = appUpdateCallback;
    }

    /**
     * 检查版本
     */

    public void checkUpdateTask() {
        // The installed version is sent with the request, so whether an update exists is decided
        // from that version.
        String version = CommonUtils.getVersion(this);
        DataManager.getUpdateData(ChannelUtil.getUpdateApi(),
                RequestParams.GetCheckApkUpdate(version))
                .subscribe(new BaseObserver("loadLky4custIntegLastestAppVersion") {

                    @Override
                    public void loadSuccess(AppResultData appResultData) {
                        ObjectAppUpdate appUpdate = null;
                        // Only error code "0" with a body that parses counts as an update. A null
                        // parse result or any other code reports noUpdate.
                        if(appResultData != null && appResultData.getErrorCode() != null
                                && appResultData.getErrorCode().equals("0")) {
                            appUpdate = FastJsonUtil.fromJson(appResultData, ObjectAppUpdate.class);
                            if (mAppUpdateCallback != null) {
                                if (appUpdate != null) {
                                    mAppUpdateCallback.needUpdate(appUpdate);
                                } else {
                                    mAppUpdateCallback.noUpdate();
                                }
                            }
                        }else{
                            if (mAppUpdateCallback != null) {
                                mAppUpdateCallback.noUpdate();
                            }
                        }
                    }

                    @Override
                    public void loadError(String e) {

                    }

                    @Override
                    public void loadComplete() {

                    }
                });
    }

    /**
     * 下载更新
     *
     * @param downloadUrl 下载链接
     */

    public void doDownloadTask(String downloadUrl) {
        // An empty URL does nothing and fires no callback.
        if (!TextUtils.isEmpty(downloadUrl)) {
            setNotification();
            DownloadUtil.get().download(downloadUrl, "apk", new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(String path) {
                    //授予文件访问权限
                    File apkFile = new File(path);
                    // Readable by every app and writable only by the owner, so the package
                    // installer can read the file.
                    apkFile.setReadable(true, false);
                    apkFile.setWritable(false, false);
                    apkFile.setWritable(true, true);
                    // The path is saved before the callback so that the client's install step
                    // reads this download.
                    PreferenceUtils.setPrefString(AppUpdateHelper.UPDATE_APK_PATH, path);
                    Log.i("AppUpdateService", "onDownloadSuccess: ");
                    mBuilder.setContentTitle("下载完成");
                    mBuilder.setContentText("文件已下载完毕");
                    mBuilder.setSmallIcon(ChannelUtil.getAppIcon());
                    mBuilder.setTicker("下载完成");
                    mNotification = mBuilder.build();
                    mNotificationManager.notify(NOTIFY_ID, mNotification);

                    if (mAppUpdateCallback != null) {
                        mAppUpdateCallback.onDownloadSuccess();
                    }
                }

                @Override
                public void onDownloading(int progress) {
                    Log.i("AppUpdateService", "onDownloading: " + progress);
                    if (mAppUpdateCallback != null) {
                        mAppUpdateCallback.onDownloading(progress);
                    }

                    // Progress is drawn against a maximum of 100; for example 37 gives a bar at 37
                    // and the text "37%".
                    mBuilder.setProgress(100, progress, false);
                    mBuilder.setContentText(progress + "%");
                    mNotification = mBuilder.build();
                    mNotificationManager.notify(NOTIFY_ID, mNotification);

                }

                @Override
                public void onDownloadFailed() {
                    if (mAppUpdateCallback != null) {
                        mAppUpdateCallback.onDownloadFailed();
                    }
                    Log.i("AppUpdateService", "onDownloadFailed: ");
                    mBuilder.setContentTitle("下载失败");
                    mBuilder.setContentText("文件下载失败");
                    mBuilder.setSmallIcon(ChannelUtil.getAppIcon());
                    mBuilder.setTicker("下载失败");
                    mNotification = mBuilder.build();
                    // Auto-cancel replaces the ongoing flag that was set while downloading, so the
                    // failure notice goes away when tapped.
                    mNotification.flags = Notification.FLAG_AUTO_CANCEL;
                    mNotificationManager.notify(NOTIFY_ID, mNotification);
                }
            });
        }
    }

    /**
     * 获取到状态栏对象
     */
    private NotificationManager getNotificationManager() {
        // Fetched once and cached; setNotification calls this first, so the field is set before
        // any notify.
        if (mNotificationManager == null) {
            mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return mNotificationManager;
    }

    /**
     * 设置通知栏通知内容
     **/
    private void setNotification() {
        getNotificationManager();
        // From O onward a notification needs a channel. Creating a channel with an existing id
        // does not duplicate it, so this can run on every download.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ID = "update";
            String CHANNEL_NAME = "程序更新";
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_LOW);
            channel.enableLights(true);
            channel.enableVibration(false);
            channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            mNotificationManager.createNotificationChannel(channel);
            mBuilder = new Notification.Builder(AppUpdateService.this, CHANNEL_ID);
        } else {
            mBuilder = new Notification.Builder(AppUpdateService.this);
        }
        CharSequence tickerText = "开始下载";
        PendingIntent contentIntent;
        long when = System.currentTimeMillis();  //创建时间
        Intent notificationIntent = new Intent();
        // The empty intent gives the notification a tap target that opens nothing specific.
        contentIntent = PendingIntent.getActivity(this, 0, notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT); //不绑定事件
        mBuilder.setSmallIcon(ChannelUtil.getAppIcon()); // 必须是图标，其他方法都没效果
        mBuilder.setTicker(tickerText); // 通知时的语句
        mBuilder.setWhen(when);
        mBuilder.setProgress(100, 0, false); //进度条
        mBuilder.setContentIntent(contentIntent);
        mBuilder.setContentTitle("万选通");
        mBuilder.setContentText("0%");
        mNotification = mBuilder.build();
        // Assigning the ongoing flag keeps the user from swiping the notification away during the
        // download; the assignment replaces any flags that build set.
        mNotification.flags = Notification.FLAG_ONGOING_EVENT;
        mNotificationManager.notify(NOTIFY_ID, mNotification);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the callback stops late download results from reaching a client that is gone;
        // cancelAll removes the progress notification.
        setAppUpdateCallback(null);
        if (mNotificationManager != null) {//服务销毁时移除通知
            mNotificationManager.cancelAll();
        }
    }
}
