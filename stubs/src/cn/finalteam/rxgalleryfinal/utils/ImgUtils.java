/*
 * Stand-in for RxGalleryFinal (not served by a registry): puts an image file into the device's
 * photo gallery.
 */
package cn.finalteam.rxgalleryfinal.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

public class ImgUtils {

    /** True when the gallery took the image. */
    public static boolean saveImageToGallery(Context context, File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        try {
            String uri = MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    file.getAbsolutePath(), file.getName(), null);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            return uri != null;
        } catch (Exception e) {
            return false;
        }
    }
}
