/*
 * Stand-in for RxGalleryFinal (not served by a registry): runtime permission checks. Each returns
 * true when the permission is held; otherwise it asks for it (after showing the tips, when given
 * and the user refused before) and returns false, and the answer comes to the activity's
 * onRequestPermissionsResult with the request code.
 */
package cn.finalteam.rxgalleryfinal.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class PermissionCheckUtils {

    public static boolean checkPermission(Activity activity, String permission, String tips, int requestCode) {
        return checkPermissions(activity, new String[]{permission}, tips, requestCode);
    }

    public static boolean checkPermissions(Activity activity, String[] permissions, int requestCode) {
        return checkPermissions(activity, permissions, null, requestCode);
    }

    private static boolean checkPermissions(final Activity activity, String[] permissions, String tips, final int requestCode) {
        final List<String> missing = new ArrayList<>();
        boolean rationale = false;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
                rationale |= ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        final String[] request = missing.toArray(new String[0]);
        if (rationale && !TextUtils.isEmpty(tips)) {
            new AlertDialog.Builder(activity)
                    .setMessage(tips)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(activity, request, requestCode);
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        } else {
            ActivityCompat.requestPermissions(activity, request, requestCode);
        }
        return false;
    }

    public static boolean checkCameraPermission(Activity activity, String tips, int requestCode) {
        return checkPermission(activity, Manifest.permission.CAMERA, tips, requestCode);
    }

    public static boolean checkReadExternalPermission(Activity activity, String tips, int requestCode) {
        return checkPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE, tips, requestCode);
    }

    public static boolean checkWriteExternalPermission(Activity activity, String tips, int requestCode) {
        return checkPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE, tips, requestCode);
    }

    public static boolean checkFineLocationPermission(Activity activity, String tips, int requestCode) {
        return checkPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION, tips, requestCode);
    }
}
