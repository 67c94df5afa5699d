/*
 * Loads images into an ImageView through Glide from one of three sources: a string path or URL, a
 * File, or a drawable resource id. Each source comes in a plain, rounded-corner, circular and
 * blurred form. String inputs go through getNotEmptyUrl and are wrapped in GlideDynamicUrl before
 * loading, so Glide never gets an empty string model. registerHttps swaps the loader Glide uses
 * for GlideUrl to InputStream so those fetches go through OkHttp, and isVideo checks a path's
 * extension against a fixed list.
 */
package com.base.library.utils.glide;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.io.InputStream;

import okhttp3.OkHttpClient;

public class GlideUtils {
    /**
     * Lower-case extensions with their leading dot; isVideo compares them case-sensitively, so
     * ".MP4" is not matched.
     */
    final static String[] videoSuffix = {
            ".avi", ".wmv", ".mpeg", ".mp4", ".mov", ".moov", ".mkv", ".flv", ".f4v", ".m4v", ".rmvb", ".rm", ".3gp", ".dat", ".ts", ".mts", ".vob"
    };

    /**
     * Load Image
     * 加载本地或者网络图片
     */
    public static void loadImage(Context context, String url, ImageView imageView, @DrawableRes int defPlaceHolder, @DrawableRes int errPlaceHolder) {
        // A null or empty url becomes the fixed text "empty url" before Glide sees it.
        final GlideDynamicUrl dynamicUrl = new GlideDynamicUrl(getNotEmptyUrl(url));
        // dontAnimate drops Glide's default transition, so the result replaces the placeholder at
        // once; the other load methods keep that transition.
        GlideApp.with(context)
                .load(dynamicUrl)
                .placeholder(defPlaceHolder)
                .error(errPlaceHolder)
                .dontAnimate()
                .into(imageView);
    }
    public static void loadRoundImage(Context context, String url, ImageView imageView, int radius,@DrawableRes int defPlaceHolder, @DrawableRes int errPlaceHolder) {
        final GlideDynamicUrl dynamicUrl = new GlideDynamicUrl(getNotEmptyUrl(url));
        // bitmapTransform makes GlideCenterCropRoundTransform, built with the given radius, the
        // only bitmap transformation on this request.
        GlideApp.with(context)
                .load(dynamicUrl)
                .apply(RequestOptions.bitmapTransform(new GlideCenterCropRoundTransform(radius)))
                .placeholder(defPlaceHolder)
                .error(errPlaceHolder)
                .into(imageView);
    }
    public static void loadCircleImage(Context context, String url, ImageView imageView, @DrawableRes int defPlaceHolder, @DrawableRes int errPlaceHolder) {
        final GlideDynamicUrl dynamicUrl = new GlideDynamicUrl(getNotEmptyUrl(url));
        // circleCrop clips the decoded bitmap to a circle inscribed in the image.
        GlideApp.with(context)
                .load(dynamicUrl)
                .placeholder(defPlaceHolder)
                .error(errPlaceHolder)
                .circleCrop()
                .into(imageView);
    }

    public static void loadBlurImage(Context context, String url, ImageView imageView, @DrawableRes int defPlaceHolder, @DrawableRes int errPlaceHolder) {
        final GlideDynamicUrl dynamicUrl = new GlideDynamicUrl(getNotEmptyUrl(url));
        // The blur transformation is built per call from the passed context.
        GlideApp.with(context)
                .load(dynamicUrl)
                .apply(RequestOptions.bitmapTransform(new GlideBlurTransformation(context)))
                .placeholder(defPlaceHolder)
                .error(errPlaceHolder)
                .into(imageView);
    }

    /**
     * File sources skip getNotEmptyUrl and GlideDynamicUrl, so the file goes to Glide unchanged.
     */
    public static void loadLocalImage(Context context, File file, ImageView imageView, @DrawableRes int defPlaceHolder, @DrawableRes int errPlaceHolder) {
        GlideApp.with(context)
                .load(file)
                .placeholder(defPlaceHolder)
                .error(errPlaceHolder)
                .dontAnimate()
                .into(imageView);
    }
    public static void loadLocalRoundImage(Context context, File file, ImageView imageView, int radius,@DrawableRes int defPlaceHolder, @DrawableRes int errPlaceHolder) {
        GlideApp.with(context)
                .load(file)
                .apply(RequestOptions.bitmapTransform(new GlideCenterCropRoundTransform(radius)))
                .placeholder(defPlaceHolder)
                .error(errPlaceHolder)
                .into(imageView);
    }
    public static void loadLocalCircleImage(Context context, File file, ImageView imageView, @DrawableRes int defPlaceHolder, @DrawableRes int errPlaceHolder) {
        GlideApp.with(context)
                .load(file)
                .placeholder(defPlaceHolder)
                .error(errPlaceHolder)
                .circleCrop()
                .into(imageView);
    }

    public static void loadLocalBlurImage(Context context, File file, ImageView imageView, @DrawableRes int defPlaceHolder, @DrawableRes int errPlaceHolder) {
        GlideApp.with(context)
                .load(file)
                .apply(RequestOptions.bitmapTransform(new GlideBlurTransformation(context)))
                .placeholder(defPlaceHolder)
                .error(errPlaceHolder)
                .into(imageView);
    }
    public static void loadResourceImage(Context context, int resourceId, ImageView imageView, @DrawableRes int defPlaceHolder, @DrawableRes int errPlaceHolder) {
        // Resource loads set only the error drawable, so nothing is shown in the view while the
        // resource decodes.
        GlideApp.with(context)
                .load(resourceId)
                .error(errPlaceHolder)
                .into(imageView);
    }
    public static void loadResourceRoundImage(Context context, int resourceId, ImageView imageView, int radius,@DrawableRes int defPlaceHolder, @DrawableRes int errPlaceHolder) {
        GlideApp.with(context)
                .load(resourceId)
                .apply(RequestOptions.bitmapTransform(new GlideCenterCropRoundTransform(radius)))
                .error(errPlaceHolder)
                .into(imageView);
    }
    public static void loadResourceCircleImage(Context context, int resourceId, ImageView imageView, @DrawableRes int defPlaceHolder, @DrawableRes int errPlaceHolder) {
        GlideApp.with(context)
                .load(resourceId)
                .error(errPlaceHolder)
                .circleCrop()
                .into(imageView);
    }

    public static void loadResourceBlurImage(Context context, int resourceId, ImageView imageView, @DrawableRes int defPlaceHolder, @DrawableRes int errPlaceHolder) {
        GlideApp.with(context)
                .load(resourceId)
                .apply(RequestOptions.bitmapTransform(new GlideBlurTransformation(context)))
                .error(errPlaceHolder)
                .into(imageView);
    }

    /**
     * Lets Glide load network images through the given OkHttp client.
     */
    public static void registerHttps(Context context, OkHttpClient client) {
        // With a null client, the no-argument OkHttpUrlLoader.Factory is used. replace drops any
        // loaders already registered for GlideUrl to InputStream, so the change affects only
        // requests started after this call.
        GlideApp.get(context)
                .getRegistry()
                .replace(GlideUrl.class, InputStream.class,
                        client == null ? new OkHttpUrlLoader.Factory() : new OkHttpUrlLoader.Factory(client));
    }
    /**
     * 判断该路径是否为视频
     * 支持本地和网络
     */
    public static boolean isVideo(String path) {
        // Null, empty or dot-less paths are never treated as video.
        if (TextUtils.isEmpty(path) || !path.contains(".")) return false;
        // Takes everything from the last dot onward. For example, "clip.mp4" gives ".mp4", a
        // match, while "v.mp4?t=1" gives ".mp4?t=1", which is no match.
        String suffixStr = path.substring(path.lastIndexOf("."));
        if (TextUtils.isEmpty(suffixStr)) return false;
        for (String s : videoSuffix) {
            if (TextUtils.equals(s, suffixStr)) return true;
        }
        return false;
    }

    /**
     * Returns url unchanged unless it is null or empty.
     */
    public static String getNotEmptyUrl(String url){
        if (TextUtils.isEmpty(url)){
            return "empty url";
        }
        return url;
    }
}
