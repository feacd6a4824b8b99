package com.vellevan.laikeyi.appendplug.im;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

/**
 * The chat background service; screens bind to it to reach it through MyBinder.
 */
public class MainService extends Service {

    private final MyBinder mBinder = new MyBinder();

    public class MyBinder extends Binder {
        public MainService getService() {
            return MainService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }
}
