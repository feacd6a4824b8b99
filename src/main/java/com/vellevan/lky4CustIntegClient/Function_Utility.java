package com.vellevan.lky4CustIntegClient;

import android.content.Context;

import com.vellevan.laikeyi.application.MyApplication;

import java.io.File;

/**
 * File locations of the app.
 */
public class Function_Utility {

    /**
     * The folder (ending in a separator) that downloaded update packages go to: "upgrade" under
     * the app's external files folder, or under its internal files folder when there is no
     * external storage.
     */
    public static String getUpgradePath() {
        Context context = MyApplication.getContext();
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        return base.getAbsolutePath() + File.separator + "upgrade" + File.separator;
    }
}
