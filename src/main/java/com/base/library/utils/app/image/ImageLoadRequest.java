/*
 * Builds and runs a Glide image load from a chain of calls. A static factory records where the
 * image comes from and fills exactly one of the source fields; chainable option methods then set
 * flags. Each into, intoBitmap or intoDrawable call then runs the same pipeline. loadDrawablePrams
 * picks the load source by origin type and resolves online paths through ImageDomainUtil.
 * initTransform adds the enabled transformations and initHolderImage adds the placeholder and
 * error drawables, before the target receives the result.
 */
package com.base.library.utils.app.image;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.base.library.R;
import com.base.library.utils.glide.GlideApp;
import com.base.library.utils.glide.GlideBlurTransformation;
import com.base.library.utils.glide.GlideCenterCropRoundTransform;
import com.base.library.utils.glide.GlideDynamicUrl;
import com.base.library.utils.glide.GlideRequest;
import com.base.library.utils.glide.RotateTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

public class ImageLoadRequest {

    // -------------------------------------------------- 创建Request --------------------------------------------------

    private Context context;

    /**
     * The path is not resolved here; it is turned into a full URL only when the load runs.
     */
    public static ImageLoadRequest newOnlineRequest(Context context, String urlPath) {
        ImageLoadRequest request = new ImageLoadRequest();
        request.context = context;
        request.urlPath = urlPath;
        request.originType = ImageOriginType.ONLINE;
        return request;
    }

    public static ImageLoadRequest newLocalRequest(Context context, File file) {
        ImageLoadRequest request = new ImageLoadRequest();
        request.context = context;
        request.file = file;
        request.originType = ImageOriginType.LOCAL;
        return request;
    }

    public static ImageLoadRequest newLocalRequest(Context context, String filePathString) {
        // A null, empty or literal "null" path becomes File("./"). A File is therefore always
        // built, because new File(null) would throw a NullPointerException.
        File file = (filePathString == null || filePathString.length() == 0 || "null".equals(filePathString)) ? new File("./") : new File(filePathString);
        return newLocalRequest(context, file);
    }

    public static ImageLoadRequest newResourceRequest(Context context, int resourceId) {
        ImageLoadRequest request = new ImageLoadRequest();
        request.context = context;
        request.image = resourceId;
        request.originType = ImageOriginType.RESOURCE;
        return request;
    }

    /**
     * The string goes to Glide's load(String) unchanged, without domain prefixing.
     */
    public static ImageLoadRequest newUnknownRequest(Context context, String allInType) {
        ImageLoadRequest request = new ImageLoadRequest();
        request.context = context;
        request.unknown = allInType;
        request.originType = ImageOriginType.UNKNOWN;
        return request;
    }


    // -------------------------------------------------- 创建Request --------------------------------------------------


    // -------------------------------------------------- 添加其它参数 --------------------------------------------------

    private ImageLoadRequest() {
    }

    /**
     * Each skip flag stays set until the matching loadingImage or errorImage call clears it.
     */
    private boolean skipLoadingImage;
    private boolean skipErrorImage;
    private boolean skipCache;
    private int loadingImage = R.drawable.ic_pic_loading;
    private int errorImage = R.drawable.ic_pic_error;

    // 圆角
    private boolean roundClip;
    private int roundCornerDp = 2;
    // 圆形
    private boolean circleClip;
    // 模糊
    private boolean blurClip;
    // 旋转
    private boolean rotateImage;
    private float rotateAngle = 90;

    /**
     * The avatar drawable serves as both placeholder and error image, plus a circle crop. Because
     * the setters clear the skip flags, this re-enables both holders even after skipHolderImage.
     */
    public ImageLoadRequest avatar() {
        return loadingImage(R.drawable.me_avater).errorImage(R.drawable.me_avater).circleClip();
    }

    public ImageLoadRequest skipHolderImage() {
        skipLoadingImage = true;
        skipErrorImage = true;
        return this;
    }

    public ImageLoadRequest skipLoadingImage() {
        skipLoadingImage = true;
        return this;
    }

    public ImageLoadRequest skipErrorImage() {
        skipErrorImage = true;
        return this;
    }

    public ImageLoadRequest skipCache() {
        skipCache = true;
        return this;
    }

    /**
     * Clearing the skip flag makes the last call win: loadingImage(x).skipLoadingImage() shows no
     * placeholder, while the reverse order shows x.
     */
    public ImageLoadRequest loadingImage(int loadingImage) {
        skipLoadingImage = false;
        this.loadingImage = loadingImage;
        return this;
    }

    public ImageLoadRequest errorImage(int errorImage) {
        skipErrorImage = false;
        this.errorImage = errorImage;
        return this;
    }

    /**
     * @param roundCornerDp dp
     */
    public ImageLoadRequest roundClipDp(int roundCornerDp) {
        roundClip = true;
        this.roundCornerDp = roundCornerDp;
        return this;
    }

    /**
     * @param angle 图片旋转角度
     */
    public ImageLoadRequest rotateAngle(float angle) {
        rotateImage = true;
        this.rotateAngle = angle;
        return this;
    }

    /**
     * @param roundCornerRes 尺寸资源id
     */
    public ImageLoadRequest roundClipRes(int roundCornerRes) {
        roundClip = true;
        // The dimension is read in pixels and converted back to dp with the system density. For
        // example, 24px at density 3.0 gives (int)(8 + 0.5) = 8.
        this.roundCornerDp = px2dp(context.getResources().getDimensionPixelSize(roundCornerRes));
        return this;
    }

    public ImageLoadRequest circleClip() {
        circleClip = true;
        return this;
    }

    public ImageLoadRequest blurClip() {
        blurClip = true;
        return this;
    }

    // -------------------------------------------------- 添加其它参数 --------------------------------------------------


    // -------------------------------------------------- 展示图片 --------------------------------------------------

    public void into(ImageView target) {
        into(false, target);
    }

    /**
     * Loads as a Drawable straight into the view. The flag only controls Glide's memory cache for
     * this one load.
     */
    public void into(boolean skipMemoryCache, ImageView target) {
        initHolderImage(initTransform(loadDrawablePrams(GlideApp.with(context).asDrawable())))
                .skipMemoryCache(skipMemoryCache)
                .into(target);
    }

    private <T> GlideRequest<T> initHolderImage(GlideRequest<T> holderPrams) {
        // The placeholder is shown while the load runs and the error drawable on failure; each is
        // added only when its skip flag is false.
        GlideRequest<T> loadingPrams = skipLoadingImage ? holderPrams : holderPrams.placeholder(loadingImage);
        GlideRequest<T> errorPrams = skipErrorImage ? loadingPrams : holderPrams.error(errorImage);
        return errorPrams;
    }


    public void intoBitmap(Consumer<Bitmap> success) {
        intoBitmap(false, success);
    }

    public void intoBitmap(boolean skipMemoryCache, Consumer<Bitmap> success) {
        intoBitmap(skipMemoryCache, success, null);
    }

    public void intoBitmap(Consumer<Bitmap> success, Consumer<Drawable> fail) {
        intoBitmap(false, success, fail);
    }

    /**
     * success is called directly and must not be null. fail may be null, in which case a failure
     * only runs the base SimpleTarget handling.
     */
    public void intoBitmap(boolean skipMemoryCache, Consumer<Bitmap> success, Consumer<Drawable> fail) {
        initHolderImage(initTransform(loadDrawablePrams(GlideApp.with(context).asBitmap())))
                .skipMemoryCache(skipMemoryCache)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        success.accept(resource);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // The base handling runs first, and the optional callback then receives
                        // Glide's error drawable.
                        super.onLoadFailed(errorDrawable);
                        if (fail != null) {
                            fail.accept(errorDrawable);
                        }
                    }
                });
    }


    public void intoDrawable(Consumer<Drawable> success) {
        intoDrawable(false, success);
    }

    public void intoDrawable(boolean skipMemoryCache, Consumer<Drawable> success) {
        intoDrawable(skipMemoryCache, success, null);
    }

    public void intoDrawable(Consumer<Drawable> success, Consumer<Drawable> fail) {
        intoDrawable(false, success, fail);
    }

    /**
     * Same pipeline as intoBitmap, but the result is delivered as a Drawable instead of a decoded
     * Bitmap.
     */
    public void intoDrawable(boolean skipMemoryCache, Consumer<Drawable> success, Consumer<Drawable> fail) {
        initHolderImage(initTransform(loadDrawablePrams(GlideApp.with(context).asDrawable())))
                .skipMemoryCache(skipMemoryCache)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        success.accept(resource);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        if (fail != null) {
                            fail.accept(errorDrawable);
                        }
                    }
                });
    }

    // -------------------------------------------------- 展示图片 --------------------------------------------------

    // -------------------------------------------------- 私有方法 --------------------------------------------------

    private <T> GlideRequest<T> initTransform(GlideRequest<T> transformPrams) {
        // Transformations are added in a fixed order: rounded corners, circle crop, blur, then
        // rotation, each only when its flag is set. For example, avatar().blurClip() crops to a
        // circle first and blurs afterwards.
        GlideRequest<T> roundCorner = roundClip ? transformPrams.apply(RequestOptions.bitmapTransform(new GlideCenterCropRoundTransform(roundCornerDp))) : transformPrams;
        GlideRequest<T> circle = circleClip ? roundCorner.circleCrop() : roundCorner;
        GlideRequest<T> blur = blurClip ? circle.apply(RequestOptions.bitmapTransform(new GlideBlurTransformation(context))) : circle;
        GlideRequest<T> rotateTramsform = rotateImage ? blur.apply(RequestOptions.bitmapTransform(new RotateTransformation(rotateAngle))) : blur;
        return rotateTramsform;
    }

    private ImageOriginType originType;

    public enum ImageOriginType {
        ONLINE,
        LOCAL,
        RESOURCE,
        UNKNOWN,
    }

    private String urlPath;
    private File file;
    private int image;
    private String unknown;

    private <T> GlideRequest<T> loadDrawablePrams(GlideRequest<T> loadPrams) {
        GlideRequest<T> load;
        // Every factory sets one of the four values, so requests built through them never reach
        // the default branch.
        switch (originType) {
            case LOCAL:
                load = loadPrams.load(file);
                break;
            case ONLINE:
                // A null path yields null from getWholeUrl, which becomes "empty url", so
                // GlideDynamicUrl never receives a null or empty string.
                load = loadPrams.load(new GlideDynamicUrl(getNotEmptyUrl(ImageDomainUtil.getInstance().getWholeUrl(urlPath))));
                break;
            case RESOURCE:
                load = loadPrams.load(image);
                break;
            case UNKNOWN:
                load = loadPrams.load(unknown);
                break;
            default:
                load = loadPrams.load("");
        }
        return initTransform(load);
    }

    // -------------------------------------------------- 私有方法 --------------------------------------------------


    // -------------------------------------------------- 额外方法 --------------------------------------------------

    // px 转换为 dp
    private int px2dp(float pxValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest integer: 25px at
        // density 3.0 gives 8.33 + 0.5 = 8.83, then 8.
        return (int) (pxValue / scale + 0.5f);
    }

    @Deprecated
    public static String getDomainUrlForce(String url) {
        return ImageDomainUtil.getInstance().getDomainUrlForce(url);
    }

    /**
     * Null or empty input becomes the fixed text "empty url"; any other string is returned as is.
     */
    public static String getNotEmptyUrl(String url) {
        return TextUtils.isEmpty(url) ? "empty url" : url;
    }

    /**
     * A one-method callback type, so success and failure handlers can be passed as lambdas.
     */
    @FunctionalInterface
    public interface Consumer<T> {

        void accept(T t);
    }

}
