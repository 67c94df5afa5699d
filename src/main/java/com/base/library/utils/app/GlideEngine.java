/*
 * Adapts the picture selector's ImageEngine interface to the project's ImageLoadRequest builder.
 * Every loading method starts a request from a context and URL, then either sends it straight into
 * an ImageView or handles the decoded bitmap or drawable in a lambda. The two long-image overloads
 * share one rule: after decoding, they measure the bitmap and show it in either the zoomable
 * SubsamplingScaleImageView or the plain ImageView, hiding the other. One shared instance is
 * handed out by createGlideEngine.
 */
package com.base.library.utils.app;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.base.library.R;
import com.base.library.utils.app.image.ImageLoadRequest;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

public class GlideEngine implements ImageEngine {

    /**
     * Lazily created singleton; stays null until the first createGlideEngine call.
     */
    private static GlideEngine instance;

    /**
     * 加载图片
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        ImageLoadRequest.newUnknownRequest(context,url).into(imageView);
    }

    /**
     * 加载图片列表图片
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        ImageLoadRequest.newUnknownRequest(context,url)
                .intoBitmap(bitmap -> {
                            // onHideLoading runs before the null check, so the loading indicator
                            // is hidden even when the bitmap is null.
                            if (callback != null) {
                                callback.onHideLoading();
                            }
                            if (bitmap != null) {
                                // Only the decoded width and height decide the view:
                                // MediaUtils.isLongImg classifies the image, and the visibility
                                // pair below keeps exactly one of the two views shown.
                                boolean eqLongImg = MediaUtils.isLongImg(bitmap.getWidth(), bitmap.getHeight());
                                longImageView.setVisibility(eqLongImg ? View.VISIBLE : View.GONE);
                                imageView.setVisibility(eqLongImg ? View.GONE : View.VISIBLE);
                                // 加载长图
                                if (eqLongImg) {
                                    // Enables pinch, quick-scale and panning, and sets a 100 ms
                                    // double-tap zoom focused on the center with center-crop as
                                    // the smallest scale, all before the bitmap is set.
                                    longImageView.setQuickScaleEnabled(true);
                                    longImageView.setZoomEnabled(true);
                                    longImageView.setPanEnabled(true);
                                    longImageView.setDoubleTapZoomDuration(100);
                                    longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                                    longImageView.setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
                                    // Starts from an ImageViewState of scale 0, center (0, 0) and
                                    // orientation 0 rather than any earlier state of the view.
                                    longImageView.setImage(ImageSource.bitmap(bitmap),
                                            new ImageViewState(0F, new PointF(0, 0), 0));
                                } else {
                                    imageView.setImageBitmap(bitmap);
                                }
                            }
                        },
                        // 当加载开始时进行一些操作
                        drawable -> {
                            // Paired with onHideLoading in the result lambda; both calls are
                            // skipped when callback is null.
                            if (callback != null) {
                                callback.onShowLoading();
                            }
                        });
    }

    /**
     * 加载图片（区分长图）
     */
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView) {
        // Same long-image split as the callback overload but without loading callbacks; a null
        // bitmap leaves both views' visibility unchanged.
        ImageLoadRequest.newUnknownRequest(context,url)
                .intoBitmap(bitmap -> {
                    if (bitmap != null) {
                        boolean eqLongImg = MediaUtils.isLongImg(bitmap.getWidth(), bitmap.getHeight());
                        longImageView.setVisibility(eqLongImg ? View.VISIBLE : View.GONE);
                        imageView.setVisibility(eqLongImg ? View.GONE : View.VISIBLE);
                        // 加载长图
                        if (eqLongImg) {
                            longImageView.setQuickScaleEnabled(true);
                            longImageView.setZoomEnabled(true);
                            longImageView.setPanEnabled(true);
                            longImageView.setDoubleTapZoomDuration(100);
                            longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                            longImageView.setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
                            longImageView.setImage(ImageSource.bitmap(bitmap),
                                    new ImageViewState(0F, new PointF(0, 0), 0));
                        } else {
                            imageView.setImageBitmap(bitmap);
                        }
                    }
                });
    }

    /**
     * 加载相册目录
     */
    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        ImageLoadRequest.newUnknownRequest(context,url).intoBitmap(bitmap -> {
            // Wraps the bitmap in a RoundedBitmapDrawable with an 8-pixel corner radius, giving
            // folder covers rounded corners.
            RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(),bitmap);
            circularBitmapDrawable.setCornerRadius(8);
            imageView.setImageDrawable(circularBitmapDrawable);
        });
    }

    /**
     * 加载gif图片
     */
    public void loadAsGifImage(Context context, String url, ImageView imageView) {
        ImageLoadRequest.newUnknownRequest(context,url)
                .intoDrawable(drawable -> {
                    // Drawables that are not a GifDrawable are ignored, leaving the ImageView
                    // unchanged; a GIF is set to play once and started after it is attached.
                    if (drawable instanceof GifDrawable){
                        GifDrawable gifDrawable = (GifDrawable) drawable;
                        gifDrawable.setLoopCount(1);
                        imageView.setImageDrawable(drawable);
                        gifDrawable.start();
                    }
                });
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        // Passes picture_image_placeholder to loadingImage before loading the grid image.
        ImageLoadRequest.newUnknownRequest(context,url)
                .loadingImage(R.drawable.picture_image_placeholder)
                .into(imageView);
    }

    /**
     * Private, so instances come only from createGlideEngine.
     */
    private GlideEngine() {

    }

    public static GlideEngine createGlideEngine() {
        // The outer test skips the lock once instance exists; the inner test stops two threads
        // that both passed the outer test from each creating one.
        if (null == instance) {
            synchronized (GlideEngine.class) {
                if (null == instance) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }
}
