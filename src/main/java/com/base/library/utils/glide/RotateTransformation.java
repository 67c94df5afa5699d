/*
 * Rotates an image by a fixed angle in degrees, clockwise on screen for positive values, through a
 * matrix applied with Bitmap.createBitmap. The angle alone decides equality, hash and disk-cache
 * key.
 */
package com.base.library.utils.glide;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Rotates the image clockwise by the given angle in degrees.
 */
public class RotateTransformation extends BitmapTransformation {

    private final float rotateRotationAngle;

    public RotateTransformation(float rotateRotationAngle) {
        this.rotateRotationAngle = rotateRotationAngle;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Matrix matrix = new Matrix();
        matrix.postRotate(rotateRotationAngle);
        // The output is sized to the rotated bounds: a 400x300 image turned 90 degrees comes back
        // 300x400, and other angles give a box large enough to hold the turned image, filtered for
        // smooth edges.
        return Bitmap.createBitmap(toTransform, 0, 0, toTransform.getWidth(), toTransform.getHeight(), matrix, true);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RotateTransformation && ((RotateTransformation) o).rotateRotationAngle == rotateRotationAngle;
    }

    @Override
    public int hashCode() {
        return getClass().getName().hashCode() * 31 + Float.floatToIntBits(rotateRotationAngle);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The angle is written as its float text, e.g. "90.0", so each angle gets its own cache
        // entry.
        messageDigest.update((getClass().getName() + rotateRotationAngle).getBytes(StandardCharsets.UTF_8));
    }
}
