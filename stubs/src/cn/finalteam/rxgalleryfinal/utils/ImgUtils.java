/*
 * Stand-in for RxGalleryFinal (not served by a registry): puts an image file into the device's
 * photo gallery.
 */
package cn.finalteam.rxgalleryfinal.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;

public class ImgUtils {

    /**
     * Writes the image as a JPEG of the same name into the public Pictures folder and has the media
     * scanner add it to the gallery; true when the JPEG was written.
     */
    public static boolean saveImageToGallery(Context context, File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (bitmap == null || !(dir.isDirectory() || dir.mkdirs())) {
            return false;
        }
        String name = file.getName();
        File jpeg = new File(dir, (name.lastIndexOf('.') > 0 ? name.substring(0, name.lastIndexOf('.')) : name) + ".jpg");
        try (FileOutputStream out = new FileOutputStream(jpeg)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        MediaScannerConnection.scanFile(context, new String[]{jpeg.getAbsolutePath()}, new String[]{"image/jpeg"}, null);
        return true;
    }
}
