package com.vellevan.lky4CustIntegClient.util;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.vellevan.laikeyi.application.MyApplication;

import java.io.File;

/**
 * Takes photos with the system camera into a fixed file (getImgUrl) and names the file that a
 * cropped avatar goes to (getHeadImgUrl).
 */
public class CameraUtils {
    public static final String FILE_PROVIDER = "com.vellevan.lky4CustIntegClient.fileProvider";
    private static CameraUtils instance;

    public static synchronized CameraUtils getInstance() {
        if (instance == null) {
            instance = new CameraUtils();
        }
        return instance;
    }

    /**
     * Opens the camera app; the photo is written to getImgUrl() and requestCode comes back in
     * onActivityResult.
     */
    public void startCameraForResult(Activity activity, int requestCode) {
        File file = getImgUrl();
        Uri uri;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(activity, FILE_PROVIDER, file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (android.content.ActivityNotFoundException e) {
            CustomToast.showToast("未找到相机应用");
        }
    }

    /**
     * The file the last photo was taken into.
     */
    public File getImgUrl() {
        return new File(dir(), "camera.jpg");
    }

    /**
     * The file a cropped avatar is saved to.
     */
    public File getHeadImgUrl() {
        return new File(dir(), "head.jpg");
    }

    /**
     * True when the camera can be opened (it exists and the permission is granted).
     */
    public static boolean isCameraCanUse() {
        Camera camera = null;
        try {
            camera = Camera.open();
            return camera != null;
        } catch (Exception e) {
            return false;
        } finally {
            if (camera != null) {
                camera.release();
            }
        }
    }

    private static File dir() {
        File base = MyApplication.getContext().getExternalFilesDir(null);
        if (base == null) {
            base = MyApplication.getContext().getFilesDir();
        }
        File dir = new File(base, "images");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
