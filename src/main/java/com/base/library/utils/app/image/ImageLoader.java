/*
 * Keeps older call signatures working by mapping each one onto an ImageLoadRequest chain that is
 * built and started at once. The singleton holds no state of its own, so every call is independent
 * and the methods can be called in any order.
 */
package com.base.library.utils.app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.base.library.MyInterface.MyConsumer;

import java.io.File;

@Deprecated
public class ImageLoader {

    /**
     * Marked volatile so that a thread which sees a non-null instance also sees it fully
     * constructed.
     */
    private static volatile ImageLoader mImageLoader = null;

    private ImageLoader() {
    }

    /**
     * 双重校验锁获取一个单例
     */
    @Deprecated
    public static ImageLoader getInstance() {
        if (mImageLoader == null) {
            synchronized (ImageLoader.class) {
                if (mImageLoader == null) {
                    mImageLoader = new ImageLoader();
                }
            }
        }
        return mImageLoader;
    }


    @Deprecated
    public void setOnlineImages(Context mContext, ImageView imageView, String filePathString) {
        ImageLoadRequest.newOnlineRequest(mContext, filePathString).into(imageView);
    }

    @Deprecated
    public void setLocalImages(Context mContext, ImageView imageView, String filePathString) {
        ImageLoadRequest.newLocalRequest(mContext, filePathString).into(imageView);
    }

    @Deprecated
    public void setLocalImages(Context mContext, ImageView imageView, File file) {
        ImageLoadRequest.newLocalRequest(mContext, file).into(imageView);
    }

    @Deprecated
    public void setOnlineCornerImages(Context mContext, ImageView imageView, String filePathString, int roundCornerDp) {
        ImageLoadRequest.newOnlineRequest(mContext, filePathString).roundClipDp(roundCornerDp).into(imageView);
    }

    @Deprecated
    public void setLocalCornerImages(Context mContext, ImageView imageView, String filePathString, int roundCornerDp) {
        ImageLoadRequest.newLocalRequest(mContext, filePathString).roundClipDp(roundCornerDp).into(imageView);
    }

    @Deprecated
    public void setLocalCornerImages(Context mContext, ImageView imageView, File file, int roundCornerDp) {
        ImageLoadRequest.newLocalRequest(mContext, file).roundClipDp(roundCornerDp).into(imageView);
    }

    @Deprecated
    public void setResourceImage(Context mContext, ImageView imageView, int imageRes) {
        // Resource images are loaded with no placeholder and no error drawable.
        ImageLoadRequest.newResourceRequest(mContext, imageRes).skipHolderImage().into(imageView);
    }

    @Deprecated
    public void setOnlineAvatarImages(Context mContext, ImageView imageView, String filePathString) {
        ImageLoadRequest.newOnlineRequest(mContext, filePathString).avatar().into(imageView);
    }

    @Deprecated
    public void glideDrawableAndResult(Context mContext, ImageView imageView, String filePathString, final MyConsumer<Bitmap> consumer) {
        // The path is passed to Glide unchanged, without domain prefixing. On success the bitmap
        // is set on the view first and then handed to the consumer. There is no failure callback,
        // so nothing is called when the load fails.
        ImageLoadRequest.newUnknownRequest(mContext, filePathString).skipHolderImage().intoBitmap(false, bitmap -> {
            imageView.setImageBitmap(bitmap);
            consumer.accept(bitmap);
        });
    }

    @Deprecated
    public void glideDrawableAndResult(Context mContext, String filePathString, final MyConsumer<Bitmap> consumer) {
        // The path is resolved as an online URL. The memory cache is skipped, so each call decodes
        // the bitmap again instead of reusing a cached one. The consumer is called only on
        // success.
        ImageLoadRequest.newOnlineRequest(mContext, filePathString).skipHolderImage().intoBitmap(true, bitmap -> {
            consumer.accept(bitmap);
        });
    }

    @Deprecated
    public void glideDrawableAndResult(Context mContext, String filePathString, float angle, final MyConsumer<Bitmap> consumer) {
        // Same as the online variant above, with a rotation by the given angle added to the
        // transformation chain before the bitmap is delivered.
        ImageLoadRequest.newOnlineRequest(mContext, filePathString).rotateAngle(angle).skipHolderImage().intoBitmap(true, bitmap -> {
            consumer.accept(bitmap);
        });
    }
}
