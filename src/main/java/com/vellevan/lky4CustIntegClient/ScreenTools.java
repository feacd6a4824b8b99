/*
 * Locks an activity's orientation from a device type code: exactly "1025" gives portrait, any
 * other value gives landscape, and a null code throws NullPointerException.
 */
package com.vellevan.lky4CustIntegClient;

import android.app.Activity;
import android.content.pm.ActivityInfo;

public class ScreenTools {

    public static void setScreenOrientationByDeviceTy(String deviceTy, Activity activity){
        if(deviceTy.equals("1025")){
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        else{
            //为了保证提示框部位横向,必须采用的进行校正屏幕的方向
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

}
