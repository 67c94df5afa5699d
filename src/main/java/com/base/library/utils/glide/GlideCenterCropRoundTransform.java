/*
 * Center-crops an image to Glide's target size and rounds its corners with a radius fixed in
 * pixels when the transform is made. Two transforms are equal, hash alike and share a disk key
 * only when their pixel radius matches.
 */
package com.base.library.utils.glide;

import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Center crop, then round corners.
 */
public class GlideCenterCropRoundTransform extends BitmapTransformation {

    private final int radiusPx;

    /**
     * @param radiusDp corner radius in dp
     */
    public GlideCenterCropRoundTransform(int radiusDp) {
        // Converted once with the system density and rounded half up: 5 dp at density 2.75 is
        // 13.75, plus 0.5 gives 14.
        radiusPx = (int) (Resources.getSystem().getDisplayMetrics().density * radiusDp + 0.5f);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // The radius never goes below 1 px, so a 0 dp radius still gets 1 px corners.
        return TransformationUtils.roundedCorners(pool, cropped, Math.max(radiusPx, 1));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideCenterCropRoundTransform && ((GlideCenterCropRoundTransform) o).radiusPx == radiusPx;
    }

    @Override
    public int hashCode() {
        return getClass().getName().hashCode() * 31 + radiusPx;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((getClass().getName() + radiusPx).getBytes(StandardCharsets.UTF_8));
    }
}
