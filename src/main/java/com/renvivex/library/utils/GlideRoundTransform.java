/*
 * Crops the bitmap to the requested size first, then rounds the corners of the crop, using Glide's
 * bitmap pool for both steps. equals, hashCode and the disk cache key all depend only on the
 * radius, so transforms with the same radius share cached results and transforms with different
 * radii do not.
 */
package com.renvivex.library.utils;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation that centre-crops and rounds the corners by the given radius in pixels.
 */
public class GlideRoundTransform extends BitmapTransformation {

    private static final String ID = "com.renvivex.library.utils.GlideRoundTransform";
    private final int radius;

    public GlideRoundTransform(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping first means the corners are rounded at the final output size rather than on the
        // source bitmap.
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        // For radius 8 this is the ID's hash plus 8, so equal transforms hash the same, as equals
        // requires.
        return ID.hashCode() + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key bytes are the ID text followed by the radius digits, such as ID + "8".
        messageDigest.update((ID + radius).getBytes(StandardCharsets.UTF_8));
    }
}
