/*
 * A Glide bitmap transformation that returns each bitmap unchanged. Its only effect is a disk
 * cache key built from the class name and a frame time, so loads with different times are cached
 * under different keys.
 */
package com.base.library.utils.glide;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class VideoFrameBitmapTransformation extends BitmapTransformation {
    private long timeMillis;

    /**
     * @param timeMillis frame time in milliseconds, part of the disk cache key.
     */
    public VideoFrameBitmapTransformation(long timeMillis) {
        this.timeMillis = timeMillis;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // For timeMillis 1500, the digest gets the UTF-8 bytes of the class name followed by
        // "_VideoTransform_1500".
        messageDigest.update(String.format("%s_VideoTransform_%s", this.getClass().getName(), timeMillis).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Pixels are left as they are; the same bitmap comes back.
        return toTransform;
    }
}
