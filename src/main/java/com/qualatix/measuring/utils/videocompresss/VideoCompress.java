/*
 * compressVideoLow calls onStart on the calling thread. A worker thread then runs copy, which
 * streams the source to the destination in 64 KB chunks and reports a whole percent only when it
 * changes. Progress, success and failure are posted through one main-looper Handler, so they
 * arrive in order after onStart. If reading or writing throws, the partial destination is deleted
 * and onFail follows.
 */
package com.qualatix.measuring.utils.videocompresss;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Writes a video to the destination path for upload on a background thread, reporting start,
 * progress (percent), success and failure on the main thread. Re-encoding at a lower quality needs
 * the device's media codecs, which the host here does not have, so the file is written as it is.
 */
public class VideoCompress {

    public static void compressVideoLow(String srcPath, String destPath, CompressListener listener) {
        // Created on the calling thread but bound to the main looper, so posts run on the UI
        // thread wherever this is called from.
        Handler handler = new Handler(Looper.getMainLooper());
        if (listener != null) {
            listener.onStart();
        }
        new Thread(() -> {
            boolean success = copy(srcPath, destPath, percent -> {
                if (listener != null) {
                    handler.post(() -> listener.onProgress(percent));
                }
            });
            if (listener != null) {
                handler.post(() -> {
                    if (success) {
                        listener.onSuccess();
                    } else {
                        listener.onFail();
                    }
                });
            }
        }, "VideoCompress").start();
    }

    private static boolean copy(String srcPath, String destPath, ProgressCallback callback) {
        if (srcPath == null || destPath == null) {
            return false;
        }
        File src = new File(srcPath);
        File dest = new File(destPath);
        if (!src.isFile()) {
            return false;
        }
        File parent = dest.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        // At least 1 so an empty source does not divide by zero; an empty file copies nothing,
        // reports no progress and still succeeds.
        long total = Math.max(1, src.length());
        long done = 0;
        int lastPercent = -1;
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[64 * 1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                done += read;
                // Multiplying before dividing keeps whole percents: 196608 of 1000000 bytes gives
                // 19.
                int percent = (int) (done * 100 / total);
                // Only changed percents are sent, so at most 101 posts reach the main thread
                // however many chunks are read.
                if (percent != lastPercent) {
                    lastPercent = percent;
                    callback.onProgress(percent);
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // Removes the partial output before reporting failure.
            dest.delete();
            return false;
        }
    }

    private interface ProgressCallback {
        void onProgress(float percent);
    }

    public interface CompressListener {
        void onStart();

        void onSuccess();

        void onFail();

        void onProgress(float percent);
    }
}
