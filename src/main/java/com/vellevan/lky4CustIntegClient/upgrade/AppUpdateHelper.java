/*
 * Drives the in-app upgrade from the UI side: it binds to the update service, receives its
 * callbacks, and turns them into dialogs and an install prompt. startUpdateVersion binds, and once
 * the service connects, updateAppType picks either a version check or a direct download of
 * downloadAppUrl. A check that finds an update opens a prompt, which can open the store page,
 * install an earlier download, or start a new download. Download callbacks are posted to mHandler,
 * which builds the progress dialog and then offers retry or install. The finished file path is
 * shared with the service through the UPDATE_APK_PATH preference.
 */
package com.vellevan.lky4CustIntegClient.upgrade;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.meituan.android.walle.WalleChannelReader;
import com.vellevan.Controller.AppModel;
import com.vellevan.commonlib.utils.Toasts;
import com.vellevan.commonlib.utils.Utils;
import com.vellevan.lky4CustIntegClient.CustomDialog;
import com.vellevan.lky4CustIntegClient.PreferenceUtils;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.util.CustomToast;
import com.vellevan.lky4CustIntegClient.util.UIUtils;
import com.vellevan.model.ObjectAppUpdate;

import java.io.File;

@SuppressLint("HandlerLeak")
public class AppUpdateHelper implements ServiceConnection, AppUpdateCallback {
    private AppUpdateService mService;
    private ObjectAppUpdate mAppUpdate;
    private Context mContext;
    private ProgressBar mProgressBar;
    private TextView mTitle,mTextInstall;
    private Dialog mProgressDialog;
    private CustomDialog customDialog;
    /**
     * Preference key: the service writes the finished file path under it, and this class reads it
     * back to install the file or to reuse an earlier download.
     */
    public static final String UPDATE_APK_PATH = "update_apk_path";//下载apk路径
    private String downloadAppUrl;
    public AppUpdateHelper(Context context) {
        this.mContext = context;
    }

    /**
     * 0 means check for updates first; any other value skips the check and downloads
     * downloadAppUrl at once.
     */
    private int updateAppType = 0;

    /**
     * @param updateAppType  0：检查更新；其他：直接下载
     */
    public AppUpdateHelper(Context context, int updateAppType,String downloadAppUrl) {
        this.mContext = context;
        this.updateAppType = updateAppType;
        this.downloadAppUrl = downloadAppUrl;
    }

    /**
     * 开始更新程序
     */
    public void startUpdateVersion() {
        Intent intent = new Intent(mContext, AppUpdateService.class);
        // Binding is asynchronous: mService is only set in onServiceConnected, so nothing here can
        // use it before that callback.
        mContext.bindService(intent, this, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        mService = ((AppUpdateService.LocalBinder) service).getService();
        // The callback is registered before either task starts, because the service reports
        // results only while its callback is non-null.
        mService.setAppUpdateCallback(this);
        if (updateAppType == 0) {
            mService.checkUpdateTask();
        } else {
            mService.doDownloadTask(downloadAppUrl);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // 当绑定的Service退出时，系统自动调用这个方法
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            //防止窗口泄漏(如果存在一个Activity Dialog，解绑service时，若Activity退出了，但是处于绑定状态的service依然存在，
            // 则会导致dialog泄漏,因为window添加了view会进行校验，window关联activity的引用，
            // 导致activity无法正常finish出栈，最后导致内存泄漏)
            mProgressDialog.cancel();
        }
        if (customDialog != null && customDialog.isShowing()) {
            customDialog.cancel();
        }
        // Detach from the service so it stops reporting into this helper. mContext is also
        // cleared, so any dialog or install after this point has no context to use.
        if (mService != null) {
            mService.setAppUpdateCallback(null);
        }
        mService = null;
        mContext = null;
    }

    @Override
    public void needUpdate(ObjectAppUpdate appUpdate) {
        this.mAppUpdate = appUpdate;
        CustomDialog.Builder customBuilders = new CustomDialog.Builder(mContext);
        customBuilders.setTitle("程序更新提示").setMessageType(mAppUpdate.getUpgradeType()).setMessage("版本：V" +
                mAppUpdate.getAppVersion()).setBodymessage(mAppUpdate.getAppRemarks()).setNegativeButton("继续访问",
                (dialog, which) -> {
                }).setPositiveButton("更新程序", (dialog, which) -> {
            // customDialog is assigned after create() below and before show(), so it is already
            // set by the time a button can be pressed.
            customDialog.dismiss();
            if (which == DialogInterface.BUTTON_POSITIVE) {
                // Builds from the "google" channel go to the store listing instead of downloading
                // a package directly.
                if ("google".equals(WalleChannelReader.getChannel(mContext.getApplicationContext()))) {
                    launchAppDetail(mContext, Utils.getApp().getPackageName());
                } else {
                    // Reuse an earlier download when compare accepts it. For example, with
                    // installed versionCode 10 and a cached file whose versionName "2.3" equals
                    // the server's "2.3", from the same package and with versionCode 11, it
                    // installs without downloading again.
                    String historyPath = PreferenceUtils.getPrefString(UPDATE_APK_PATH, "");
                    PackageInfo packageInfo = getApkInfo(mContext, historyPath);
                    if (compare(packageInfo, mContext, mAppUpdate.getAppVersion())) {
                        installApk(mContext, historyPath);
                    } else {
                        // appPath is preferred and appUrl is used only when appPath is empty;
                        // either is appended to the shared prefix. Keeping the result in
                        // downloadAppUrl lets the retry button in mHandler download the same URL.
                        downloadAppUrl = AppModel.app_url_profix + (TextUtils.isEmpty(mAppUpdate.getAppPath()) ?
                                mAppUpdate.getAppUrl() : mAppUpdate.getAppPath());
                        mService.doDownloadTask(downloadAppUrl);
                    }
                }
            }
        });

        customDialog = customBuilders.create();
        Window dialogWindow = customDialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Fixed dialog width of 250dp, converted to pixels and centered.
        p.width = UIUtils.dip2px(250);
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
        // Upgrade type "1" is treated as mandatory: back and outside touches cannot close the
        // prompt, so only its buttons do.
        if (mAppUpdate.getUpgradeType().trim().equals("1")) {
            customDialog.setCanceledOnTouchOutside(false);
            customDialog.setCancelable(false);
        } else {
            customDialog.setCanceledOnTouchOutside(true);
        }
        customDialog.show();
    }

    @Override
    public void noUpdate() {
        // Nothing to show, so the binding is released right away.
        unBindService();
    }

    /**
     * Download callbacks are posted here so the views are touched on this Handler's thread; the
     * no-argument constructor ties it to the looper of the thread that built the helper. what 1 is
     * progress, 2 is failure and 3 is success, matching the three senders below.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1: {
                    int progress = (int) msg.obj;
                    // The progress dialog is built lazily on the first progress message and then
                    // reused. Cases 2 and 3 rely on its views, which stay null if no progress
                    // message arrived first.
                    if (mProgressDialog == null) {
                        mProgressDialog = new Dialog(mContext, android.R.style.Theme_Translucent_NoTitleBar);
                        mProgressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        View view = View.inflate(mContext, R.layout.dialog_update_loading, null);
                        mTitle = (TextView) view.findViewById(R.id.tv_title);
                        mTextInstall=(TextView)view.findViewById(R.id.tv_install);
                        mProgressBar = (ProgressBar) view.findViewById(R.id.pb_loading);
                        mProgressDialog.setContentView(view);
                        mProgressDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

                        mProgressDialog.setCanceledOnTouchOutside(false);
                        // A mandatory upgrade also blocks back-press cancel while downloading.
                        if (mAppUpdate != null && mAppUpdate.getUpgradeType().trim().equals("1")) {
                            mProgressDialog.setCanceledOnTouchOutside(false);
                            mProgressDialog.setCancelable(false);
                        }
                        mProgressDialog.show();
                    }
                    // For example, progress 42 shows "安装包下载中...   42%" and sets the bar to 42; the
                    // bar's range comes from the layout.
                    mTitle.setText("安装包下载中...   " + progress + "%");
                    mProgressBar.setProgress(progress);
                    break;
                }
                case 2:
                    if (mProgressBar != null) {
                        String msgStr = (String) msg.obj;
                        if (!TextUtils.isEmpty(msgStr)) {
                            mTitle.setText(msgStr);
                        }
                    }
                    // Without the progress views there is nothing to switch into the retry state.
                    if (mProgressBar == null || mTextInstall == null) {
                        break;
                    }
                    mTextInstall.setVisibility(View.VISIBLE);
                    mTextInstall.setText("重新下载");
                    mProgressBar.setVisibility(View.GONE);
                    mTextInstall.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Retry reuses downloadAppUrl, which was set either by the constructor
                            // or by the update prompt, and swaps the button back for the bar.
                            mService.doDownloadTask(downloadAppUrl);
                            mTextInstall.setVisibility(View.GONE);
                            mProgressBar.setVisibility(View.VISIBLE);
                        }
                    });
                    break;
                case 3:
                    if (mProgressBar != null) {
                        String msgStr = (String) msg.obj;
                        if (!TextUtils.isEmpty(msgStr)) {
                            mTitle.setText(msgStr);
                        }
                    }
                    mTextInstall.setVisibility(View.VISIBLE);
                    mProgressBar.setVisibility(View.GONE);
                    mTextInstall.setText("立即安装");
                    //下载完成后立即安装
                    mTextInstall.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The path is read again on each tap, so a later download replaces
                            // what gets installed.
                            String downloadpath = PreferenceUtils.getPrefString(UPDATE_APK_PATH, "");
                            installApk(mContext, downloadpath);
                        }
                    });
                    // Install starts at once. The service saves the path before it calls
                    // onDownloadSuccess, so the preference already holds this download.
                    String downloadpath = PreferenceUtils.getPrefString(UPDATE_APK_PATH, "");
                    installApk(mContext, downloadpath);
                    break;
            }
        }
    };

    @Override
    public void onDownloadSuccess() {//下载成功
        Message message = new Message();
        message.what = 3;
        message.obj = "万选通下载成功";
        mHandler.sendMessage(message);
    }

    @Override
    public void onDownloading(int progress) {//下载中
        Message message = new Message();
        message.what = 1;
        message.obj = progress;
        mHandler.sendMessage(message);
    }

    @Override
    public void onDownloadFailed() {//下载失败
        Message message = new Message();
        message.what = 2;
        message.obj = "万选通下载失败";
        mHandler.sendMessage(message);


    }

    /**
     * 安装apk
     **/
    public void installApk(Context appContext, String downloadFileUrl) {
        // An empty path shows a toast instead of starting the installer.
        if (!TextUtils.isEmpty(downloadFileUrl)) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            Uri uri = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//provider授权方式 Android7.0以上
                if (downloadFileUrl.startsWith("file://")) {//去掉file://前缀，得到文件路径
                    downloadFileUrl = downloadFileUrl.replaceFirst("file://", "");
                }
                File apkFile = new File(downloadFileUrl);
                // From N onward a file Uri cannot be handed to another app, so the file is wrapped
                // in a content Uri under this authority, which has to match the app's declared
                // provider.
                uri = FileProvider.getUriForFile(appContext, "com.vellevan.lky4CustIntegClient.fileProvider", apkFile);
                //添加这一句表示对目标应用临时授权该Uri所代表的文件
                i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                //Android7.0以下直接使用文件Uri
                File apkFile = new File(downloadFileUrl);
                uri = Uri.fromFile(apkFile);
            }
            if (uri != null) {
                i.setDataAndType(uri, "application/vnd.android.package-archive");
                // NEW_TASK lets the installer start from a context that is not an Activity.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                appContext.startActivity(i);
            } else {
                Toast.makeText(appContext, "安装失败", Toast.LENGTH_SHORT).show();
            }

        } else {
            CustomToast.showToast("找不到安装包");
        }
    }

    /**
     * 获取apk程序信息[packageName,versionName...]
     *
     * @param context Context
     * @param path    apk path
     */
    private static PackageInfo getApkInfo(Context context, String path) {
        PackageManager pm = context.getPackageManager();
        // Parses the archive at path without installing it. The result is null when no readable
        // package is found there, and compare then returns false, so a fresh download starts.
        PackageInfo info = pm.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES);
        if (info == null) {
            return null;
        }
        return info;
    }


    /**
     * 比较版本大小
     *
     * @param apkInfo        apk file's packageInfo
     * @param context        Context
     * @param currentVersion new version
     */
    private static boolean compare(PackageInfo apkInfo, Context context, String currentVersion) {
        if (apkInfo != null) {
            String localPackage = context.getPackageName();
            // versionName must equal the server version exactly as a string, and the package must
            // be this app's own.
            if (apkInfo.versionName.equals(currentVersion) && apkInfo.packageName.equals(localPackage)) {
                try {
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo(localPackage, 0);
                    // Only a strictly higher versionCode than the installed one counts as
                    // installable. Equal codes fall through to false, and so does a failed lookup.
                    if (apkInfo.versionCode > packageInfo.versionCode) {
                        return true;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    /**
     * 解绑service
     */
    private void unBindService() {
        // Skips the unbind when the context was already cleared by a disconnect or when no service
        // is held.
        if (mContext != null && mService != null) {
            mContext.unbindService(this);
            // Unbound once: a second call (MainActivity's onDestroy after a check found no update)
            // would throw "Service not registered".
            mService = null;
        }
    }

    /**
     * 跳转到应用市场的应用详情页
     */
    private void launchAppDetail(Context ctx, String pkgName) {
        try {
            if (!TextUtils.isEmpty(pkgName)) {
                // The market: URI is pinned to the Play Store app package. If nothing handles it,
                // startActivity throws and the catch shows a toast instead.
                Uri uri = Uri.parse("market://details?id=" + pkgName);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.setPackage("com.android.vending");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ctx.startActivity(intent);
            }
        } catch (Exception e) {
            Toasts.showShort("please check is google play installed ");
        }
    }
}
