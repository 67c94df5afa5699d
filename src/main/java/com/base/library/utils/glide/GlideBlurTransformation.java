/*
 * Blurs an image for Glide. The bitmap is shrunk to a quarter of its width and height and copied
 * into a mutable ARGB_8888 bitmap. Its pixels are then averaged by two box-blur passes, one along
 * rows and one along columns, and the small blurred bitmap is returned. Equality, hash and
 * disk-cache key are fixed per class, since radius and sampling are constants.
 */
package com.base.library.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Blurs the image: it is scaled down, box-blurred and scaled back by Glide's target.
 */
public class GlideBlurTransformation extends BitmapTransformation {

    private static final int RADIUS = 8;
    private static final int SAMPLING = 4;

    public GlideBlurTransformation(Context context) {
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Integer division with a floor of 1 keeps tiny images valid: 1000x600 gives 250x150, and
        // a 3 px wide image gives width 1.
        int width = Math.max(1, toTransform.getWidth() / SAMPLING);
        int height = Math.max(1, toTransform.getHeight() / SAMPLING);
        // The copy is mutable so that setPixels below may write into it.
        Bitmap bitmap = Bitmap.createScaledBitmap(toTransform, width, height, true).copy(Bitmap.Config.ARGB_8888, true);
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        boxBlur(pixels, width, height, RADIUS);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * One horizontal and one vertical pass of a box blur over ARGB pixels.
     */
    private static void boxBlur(int[] pixels, int width, int height, int radius) {
        int[] out = new int[pixels.length];
        // The row pass reads pixels and writes out; the column pass reads out and writes back into
        // pixels, so the result ends in the caller's array.
        blurPass(pixels, out, width, height, radius, true);
        blurPass(out, pixels, width, height, radius, false);
    }

    private static void blurPass(int[] in, int[] out, int width, int height, int radius, boolean horizontal) {
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, count = 0;
                // The window is clipped to the line, so edge pixels average fewer samples: with
                // radius 8, i = 0 covers k 0 to 8 (9 samples), while an inner pixel covers 17.
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                    int p = horizontal ? in[line * width + k] : in[k * width + line];
                    // The unsigned shift keeps alpha in 0 to 255; a signed shift would sign-extend
                    // an opaque pixel to a negative sum.
                    a += p >>> 24;
                    r += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    count++;
                }
                int index = horizontal ? line * width + i : i * width + line;
                out[index] = (a / count) << 24 | (r / count) << 16 | (g / count) << 8 | (b / count);
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideBlurTransformation;
    }

    @Override
    public int hashCode() {
        return getClass().getName().hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Radius and sampling are part of the disk key, so cached blurs made with other constants
        // are not reused.
        messageDigest.update((getClass().getName() + RADIUS + SAMPLING).getBytes(StandardCharsets.UTF_8));
    }
}
