/*
 * Checks once, on a worker thread started in onCreate, whether an app update is described, then
 * polls until one of two screens of this package is on top and hands it the parsed ObjectAppUpdate
 * through MessageHandler. The volatile flag booleanUpdate is shared by both threads: onCreate sets
 * it, onDestroy clears it, and run clears it after delivering the update. run ends as soon as
 * there is no update with remarks. isForeground looks only at the top activity of the top running
 * task. getClientVersion builds a version string from the installed package's versionCode.
 */
package com.vellevan.lky4CustIntegClient;

import android.app.ActivityManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.vellevan.Controller.AppController;
import com.vellevan.Controller.Factory;
import com.vellevan.Controller.MessageHandler;
import com.vellevan.model.ObjectAppUpdate;

import java.util.List;

/**
 * 功能：启动apk版本更新服务
 */
public class UpdateApkServices extends Service implements Runnable {
    /**
     * Read by the worker loop and written by both onDestroy and run, so it is volatile; while it
     * is true the loop keeps polling.
     */
    private volatile Boolean booleanUpdate = false;
    private ObjectAppUpdate objectAppUpdate;
    private Boolean needUpdateApk = false;

    @Override
    public void onCreate() {
        super.onCreate();
        booleanUpdate = true;
        Thread t = new Thread(UpdateApkServices.this);
        t.start();
    }

    @Override
    public void onDestroy() {
        booleanUpdate = false;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void run() {
        String code = "" + this.getClientVersion(UpdateApkServices.this);
        Log.d("DDD", "URL56sdf465:");
        String responsesss = "";
        Log.d("DDD", responsesss);
        // A reply starting with "100012" is not parsed, so objectAppUpdate stays null and the loop
        // below exits on its first pass.
        if (!responsesss.startsWith("100012")) {
            objectAppUpdate = (ObjectAppUpdate) Factory.CreateInstance(AppController.ServerAPI.GetCheckApkUpdate, responsesss);
        }

        // An update with remarks is retried every 10 seconds until MainActivity or
        // ActivityCompanyList is on top, or until onDestroy clears the flag.
        while (booleanUpdate) {
            if (objectAppUpdate != null && objectAppUpdate.getAppRemarks() != null) {
                // The target name is built from this class's package, so it only matches
                // activities in that same package.
                if (this.isForeground(UpdateApkServices.this, this.getClass().getPackage().getName() + ".MainActivity")) {
                    Log.d("DDD", "当前是:MainActivity");
                    Message mssgaeg = new Message();
                    // MainActivity receives the fixed code 10000, while ActivityCompanyList
                    // receives the ordinal of MessageCode.objectAppUpdate.
                    mssgaeg.what = 10000;
                    mssgaeg.obj = objectAppUpdate;
                    MessageHandler.SendMessage(this.getClass().getPackage().getName() + ".MainActivity", mssgaeg);
                    booleanUpdate = false;
                } else if (booleanUpdate && this.isForeground(UpdateApkServices.this, this.getClass().getPackage().getName() + ".ActivityCompanyList")) {
                    Log.d("DDD", "当前是:ActivityCompanyList");
                    Message msgc = new Message();
                    msgc.what = MessageHandler.MessageCode.objectAppUpdate.ordinal();
                    msgc.obj = objectAppUpdate;
                    MessageHandler.SendMessage(this.getClass().getPackage().getName() + ".ActivityCompanyList", msgc);
                    booleanUpdate = false;
                }
                // This sleep also runs once after a successful send, so the thread ends only after
                // the 10-second pause has elapsed.
                try {
                    Thread.sleep(10000);
                } catch (Exception e) {
                }
            } else {
                booleanUpdate = false;
            }
        }
    }

    private String getClientVersion(Context ctx) {
        String s = "0";
        try {
            PackageInfo pi = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            int versioncodes = pi.versionCode;
            // Drops the last digit of versionCode, so 1203 gives "120". If the lookup fails, the
            // method returns "0".
            s = (versioncodes + "").substring(0, (versioncodes + "").length() - 1);
        } catch (Exception e) {
        }
        return s;
    }

    /**
     * 判断某个界面是否在前台
     *
     * @param context
     * @param className 某个界面名称
     */
    private boolean isForeground(Context context, String className) {
        if (context == null || TextUtils.isEmpty(className))
            return false;

        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Asks only for the single most recent task and compares its top activity's fully
        // qualified class name.
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
        if (list != null && list.size() > 0) {
            ComponentName cpn = list.get(0).topActivity;
            if (className.equals(cpn.getClassName()))
                return true;
        }

        return false;
    }
}
