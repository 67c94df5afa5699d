package com.qualatix.measuring.utils;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.base.library.utils.app.ToastUtils;

import java.io.File;
import java.io.OutputStream;
import java.util.UUID;

/**
 * Image names for uploads and saving images to the phone's gallery.
 */
public class ImageUtils {

    /**
     * A new random file name keeping the suffix, e.g. "jpg" gives "3f2a...9c.jpg".
     */
    public static String getRandomImage(String suffix) {
        String name = UUID.randomUUID().toString().replace("-", "");
        return suffix == null || suffix.isEmpty() ? name : name + "." + suffix;
    }

    /**
     * Saves the bitmap as a JPEG in the gallery (Pictures) and tells the user whether it worked.
     */
    public static void savePhoto(Bitmap bitmap, Context context) {
        if (bitmap == null || context == null) {
            ToastUtils.showShort("保存失败");
            return;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, getRandomImage("jpg"));
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        Uri uri = null;
        try {
            uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri != null) {
                try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                    if (out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                        ToastUtils.showShort("已保存到相册");
                        return;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (uri != null) {
            context.getContentResolver().delete(uri, null, null);
        }
        ToastUtils.showShort("保存失败");
    }

    /**
     * Makes a photo file just written to storage show up in the gallery.
     */
    public static void onSuccessful(File file, Context context) {
        if (file == null || context == null) {
            return;
        }
        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{file.getAbsolutePath()},
                new String[]{"image/jpeg"}, null);
    }
}
