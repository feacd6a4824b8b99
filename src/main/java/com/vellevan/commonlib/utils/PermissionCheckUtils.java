package com.vellevan.commonlib.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission checks. Each check returns true when everything asked for is granted;
 * otherwise it asks the user for what is missing (the answer arrives in the activity's
 * onRequestPermissionsResult with the given request code) and returns false. A non-empty tips text
 * is shown when the user has already refused once.
 */
public class PermissionCheckUtils {

    public static boolean checkPermissions(Activity activity, String[] permissions, int requestCode) {
        return check(activity, permissions, null, requestCode);
    }

    public static boolean checkPermission(Activity activity, String permission, String tips, int requestCode) {
        return check(activity, new String[]{permission}, tips, requestCode);
    }

    public static boolean checkCameraPermission(Activity activity, String tips, int requestCode) {
        return check(activity, new String[]{Manifest.permission.CAMERA}, tips, requestCode);
    }

    public static boolean checkWriteExternalPermission(Activity activity, String tips, int requestCode) {
        return check(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, tips, requestCode);
    }

    public static boolean checkReadExternalPermission(Activity activity, String tips, int requestCode) {
        return check(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, tips, requestCode);
    }

    public static boolean checkFineLocationPermission(Activity activity, String tips, int requestCode) {
        return check(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, tips, requestCode);
    }

    private static boolean check(Activity activity, String[] permissions, String tips, int requestCode) {
        List<String> missing = new ArrayList<>();
        boolean refusedBefore = false;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
                refusedBefore |= ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        if (refusedBefore && !TextUtils.isEmpty(tips)) {
            Toasts.showLong(tips);
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
        return false;
    }
}
