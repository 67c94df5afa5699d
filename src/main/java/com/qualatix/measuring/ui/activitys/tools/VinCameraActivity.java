/*
 * Runs a full-screen portrait camera screen. The user takes one photo or picks an image from the
 * gallery, and the screen hands the resulting file path back to the caller. The static start
 * methods pack the launch options into Intent extras. onCreate copies them into the needCrop and
 * aspect-ratio fields, which the capture and gallery callbacks then read. A captured photo is
 * saved as a JPEG in the cache and is either returned at once or sent to a UCrop crop step.
 * Gallery picks (request 1001) and crop results (UCrop.REQUEST_CROP) both come back through
 * onActivityResult, and every successful path ends in resultImageBack.
 */
package com.qualatix.measuring.ui.activitys.tools;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.base.library.utils.app.GlideEngine;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cjt2325.cameralibrary.JCameraView;
import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.luck.picture.lib.tools.AttrsUtils;
import com.luck.picture.lib.tools.DateUtils;
import com.luck.picture.lib.tools.DoubleUtils;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.yalantis.ucrop.UCrop;
import com.qualatix.measuring.R;
import com.qualatix.measuring.utils.OpenDocumentsUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VinCameraActivity extends AppCompatActivity {

    /**
     * Extra key under which resultImageBack stores the image path. recordSuccess stores its path
     * under the plain key "path" instead.
     */
    public static final String IMAGE_RESULT = "image_path";

    /**
     * @param activity
     * @param selectCode
     * @param showGallery 是否显示相册按钮
     * @param frontFacing 是否打开就是前置摄像机
     */
    public static void start(AppCompatActivity activity, int selectCode, boolean showGallery, boolean frontFacing) {
        // This variant sends no aspect-ratio extras, so onCreate falls back to 1:1. That 1:1 ratio
        // is still passed to the gallery builder's withAspectRatio, even though cropping is off.
        Intent intent = new Intent(activity, VinCameraActivity.class);
        intent.putExtra("needCrop", false);
        intent.putExtra("showGallery", showGallery);
        intent.putExtra("frontFacing", frontFacing);
        activity.startActivityForResult(intent, selectCode);
    }

    public static void start(AppCompatActivity activity, int selectCode, int aspectRatioX, int aspectRatioY, boolean showGallery, boolean frontFacing) {
        // The ratio is checked before any Intent is built, so a zero or negative side throws and
        // nothing is launched.
        if (aspectRatioX <= 0 || aspectRatioY <= 0) {
            throw new IllegalArgumentException("aspectRatioX 或 aspectRatioX 不能为0");
        }

        Intent intent = new Intent(activity, VinCameraActivity.class);
        intent.putExtra("needCrop", true);
        intent.putExtra("aspectRatioX", aspectRatioX);
        intent.putExtra("aspectRatioY", aspectRatioY);
        intent.putExtra("showGallery", showGallery);
        intent.putExtra("frontFacing", frontFacing);
        activity.startActivityForResult(intent, selectCode);
    }

    public static void start(Fragment fragment, int selectCode, int aspectRatioX, int aspectRatioY, boolean showGallery, boolean frontFacing) {
        if (aspectRatioX <= 0 || aspectRatioY <= 0) {
            throw new IllegalArgumentException("aspectRatioX 或 aspectRatioX 不能为0");
        }

        Context context = fragment.getContext();
        // A fragment that is not attached has no context. In that case the method returns
        // silently, so no activity starts and the fragment receives no result callback.
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, VinCameraActivity.class);
        intent.putExtra("needCrop", true);
        intent.putExtra("aspectRatioX", aspectRatioX);
        intent.putExtra("aspectRatioY", aspectRatioY);
        intent.putExtra("showGallery", showGallery);
        intent.putExtra("frontFacing", frontFacing);
        // Launching through the fragment routes the result to the fragment's onActivityResult
        // rather than to its host activity's.
        fragment.startActivityForResult(intent, selectCode);
    }

    /**
     * Camera widget from the layout; onResume and onPause forward lifecycle calls to it.
     */
    private JCameraView jCameraView;
    /**
     * Set once in onCreate from the launch extras. captureSuccess reads it to choose between
     * cropping and an immediate return, and the gallery button reads it to enable cropping inside
     * the picker.
     */
    private boolean needCrop;
    private int aspectRatioX;
    private int aspectRatioY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //设置全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //设置竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_vin_camera);

        // If an extra is missing, the defaults are: no crop, a 1:1 ratio, the gallery button shown
        // and the back camera.
        needCrop = getIntent().getBooleanExtra("needCrop", false);
        aspectRatioX = getIntent().getIntExtra("aspectRatioX", 1);
        aspectRatioY = getIntent().getIntExtra("aspectRatioY", 1);
        boolean showGallery = getIntent().getBooleanExtra("showGallery", true);
        boolean frontFacing = getIntent().getBooleanExtra("frontFacing", false);


        // The view must be fetched after setContentView, because every configuration call below
        // goes through it.
        jCameraView = (JCameraView) findViewById(R.id.jcameraview);
        //设置视频保存路径
        jCameraView.setSaveVideoPath(getExternalCacheDir() + File.separator + "JCamera");
        //设置只能录像或只能拍照或两种都可以
        jCameraView.setFeatures(JCameraView.BUTTON_STATE_ONLY_CAPTURE);
        jCameraView.setTip("轻触拍照");
        //设置视频质量
        jCameraView.setMediaQuality(1600000);
        // 不显示相册按钮
        if (!showGallery) {
            jCameraView.setIconRight(0);
        }

        if (frontFacing) {
            // Only applied when the caller asked for the front camera; otherwise the widget's
            // default camera is used.
            jCameraView.setInitFront();
        }

        //JCameraView监听
        jCameraView.setErrorLisenter(new ErrorListener() {
            @Override
            public void onError() {
                //错误监听
                Log.i("CJT", "camera error");
                ToastUtils.showShort("camera error");
                // Result code 103 is neither RESULT_OK nor RESULT_CANCELED, so the caller can tell
                // a camera failure apart from the user backing out. The Intent carries no extras.
                Intent intent = new Intent();
                setResult(103, intent);
                finish();
            }

            @Override
            public void AudioPermissionError() {
                // Only a toast is shown here; the activity stays open and sets no result.
                ToastUtils.showShort("没有录音权限！");
            }
        });
        //JCameraView监听
        jCameraView.setJCameraLisenter(new JCameraListener() {
            @Override
            public void captureSuccess(Bitmap bitmap) {
                //获取图片bitmap
                String path = getCacheDir().getPath() + File.separator + "JCamera" + File.separator + System.currentTimeMillis() + ".jpg";
                boolean save = ImageUtils.save(bitmap, path, Bitmap.CompressFormat.JPEG);
                // If the save fails, nothing further happens: there is no toast and no result, and
                // the user stays on the camera.
                if (save) {
                    if (needCrop) {
                        // getConfig builds a single-selection config with the launch ratio. The
                        // crop result comes back later in onActivityResult as UCrop.REQUEST_CROP.
                        startCrop(getConfig(aspectRatioX, aspectRatioY, PictureConfig.SINGLE), path);
                    } else {
                        resultImageBack(path);
                    }
                }
            }

            @Override
            public void recordSuccess(String url, Bitmap firstFrame) {
                // Saves the first frame as a JPEG and returns that image's path under "path". The
                // video URL is only logged, and the save result is not checked before returning.
                String path = getCacheDir().getPath() + File.separator + "JCamera" + File.separator + System.currentTimeMillis() + ".jpg";
                ImageUtils.save(firstFrame, path, Bitmap.CompressFormat.JPEG);
                //获取视频路径
                Log.i("CJT", "url = " + url + ", Bitmap = " + path);
                Intent intent = new Intent();
                intent.putExtra("path",path);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        //左边按钮点击事件
        jCameraView.setLeftClickListener(() -> {
            // Finishing without setResult delivers RESULT_CANCELED to the caller.
            finish();
        });
        //右边按钮点击事件
        jCameraView.setRightClickListener(() -> {
            // Request code 1001 must match the case in onActivityResult. When needCrop is true,
            // cropping happens inside the picker, so its result already carries a cut path.
            openAlbumChoose(1001, needCrop, aspectRatioX, aspectRatioY, PictureConfig.SINGLE);
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Immersive sticky mode exists from API 19 onward; older versions only get the plain
        // fullscreen flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View decorView = getWindow().getDecorView();
            //Hide the status bar.
            int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            // Applied in onStart so the bars are hidden again each time the screen becomes
            // visible, for example after returning from the picker or the cropper.
            decorView.setSystemUiVisibility(uiOptions);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera is resumed and paused together with the activity, so it is released while
        // another screen is in front.
        jCameraView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        jCameraView.onPause();
    }

    /**
     * 返回拍到的图片路径
     */
    private void resultImageBack(String imagePath) {
        // This is the common exit for the capture, gallery and crop paths. It always reports
        // RESULT_OK, even when imagePath is an empty string.
        Intent intent = new Intent();
        intent.putExtra(IMAGE_RESULT, imagePath);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Opens the picture library's image gallery for a result. selectImageMode comes from the
     * caller; the only call passes SINGLE, so one image is expected despite maxSelectNum 10.
     * Compression is on, so the chosen item may carry a compressed path. These settings mirror
     * getConfig so gallery crops and camera crops behave alike.
     */
    public void openAlbumChoose(int reTakeRequestCode, boolean isCrop, int aspectRatioX, int aspectRatioY, int selectImageMode) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .isCamera(false)
                .maxSelectNum(10)
                .minSelectNum(1)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .imageSpanCount(4)
                .selectionMode(selectImageMode)
                .previewImage(true)//是否可预览图片
                .imageFormat(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ? ".jpeg" : "image/png")
                .isZoomAnim(true)//动画
                .enableCrop(isCrop)
                .withAspectRatio(aspectRatioX, aspectRatioY)
                .compress(true)
                .isDragFrame(true)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .isMultipleSkipCrop(false)
                .rotateEnabled(false)
                .scaleEnabled(true)
                .cutOutQuality(90)
                .openClickSound(false)
                .previewEggs(true)
                .cropCompressQuality(90)
                .minimumCompressSize(100)
                .synOrAsy(true)
                .forResult(reTakeRequestCode);
    }


    protected void startCrop(PictureSelectionConfig config, String originalPath) {
        // A second call inside the library's fast-click window returns here. The photo has already
        // been saved, but it is neither cropped nor returned.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        // An empty path shows the library's "no crop data" message and leaves the user on the
        // camera.
        if (TextUtils.isEmpty(originalPath)) {
            com.luck.picture.lib.tools.ToastUtils.s(this, getString(R.string.picture_not_crop_data));
            return;
        }
        final UCrop.Options options = basicOptions(config);
        // cachePath is passed as null, so the source URI is built from originalPath.
        startSingleCropActivity(config, originalPath, null, options);
    }

    private void startSingleCropActivity(PictureSelectionConfig config, String originalPath,
                                         String cachePath, UCrop.Options options) {
        File file = new File(originalPath);
        // The MIME type is looked up from the file name. The replace call below turns a value such
        // as "image/jpeg" into the suffix ".jpeg".
        String fileName = OpenDocumentsUtils.getInstance().getMimeTypeByFileName(file.getName());
        boolean isHttp = PictureMimeType.isHasHttp(originalPath);
        String suffix = fileName.replace("image/", ".");
        Uri uri;
        if (!TextUtils.isEmpty(cachePath)) {
            uri = Uri.fromFile(new File(cachePath));
        } else {
            uri = isHttp ? Uri.parse(originalPath) : Uri.fromFile(file);
        }
        // The crop output goes to the library's disk cache directory, named IMG_CROP_<generated
        // name><suffix> unless the config supplies renameCropFileName.
        File f = new File(PictureFileUtils.getDiskCacheDir(this),
                TextUtils.isEmpty(config.renameCropFileName) ? DateUtils.getCreateFileName("IMG_CROP_") + suffix : config.renameCropFileName);
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(f));
        uCrop.withOptions(options);
        // The enter animation comes from the static windowAnimationStyle when one is set,
        // otherwise from the library's default crop-enter animation.
        uCrop.startAnimationActivity(this, PictureSelectionConfig.windowAnimationStyle != null
                ? PictureSelectionConfig.windowAnimationStyle.activityCropEnterAnimation : R.anim.picture_anim_enter);
    }

    /**
     * Single-image crops have no list of items, so the data source is null.
     */
    private UCrop.Options basicOptions(PictureSelectionConfig config) {
        return basicOptions(config, null);
    }

    /**
     * Builds a crop config that matches the options in openAlbumChoose, so a camera shot and a
     * gallery pick are cropped with the same ratio and controls.
     */
    private PictureSelectionConfig getConfig(int aspectRatioX, int aspectRatioY, int mode) {
        PictureSelectionConfig config = PictureSelectionConfig.getCleanInstance();
        config.chooseMode = PictureMimeType.ofImage();
        config.isCamera = false;
        config.maxSelectNum = 10;
        config.minSelectNum = 1;
        // imageEngine is a static field, so this assignment applies to the class rather than to
        // this config alone.
        PictureSelectionConfig.imageEngine = GlideEngine.createGlideEngine();
        config.imageSpanCount = 4;
        config.selectionMode = mode;
        // 是否可预览图片
        config.enablePreview = true;
        config.suffixType = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ? ".jpeg" : "image/png";
        config.zoomAnim = true;
        config.enableCrop = true;
        config.aspect_ratio_x = aspectRatioX;
        config.aspect_ratio_y = aspectRatioY;
        config.isCompress = true;
        config.isDragFrame = true;
        config.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        config.isMultipleSkipCrop = false;
        config.rotateEnabled = false;
        config.scaleEnabled = true;
        config.openClickSound = false;
        config.previewEggs = true;
        config.cropCompressQuality = 90;
        config.minimumCompressSize = 100;
        config.synOrAsy = true;

        return config;
    }

    private UCrop.Options basicOptions(PictureSelectionConfig config, ArrayList<LocalMedia> dataSource) {
        int toolbarColor = 0;
        int statusColor = 0;
        int titleColor = 0;
        boolean isChangeStatusBarFontColor;
        // A global cropStyle, when present, supplies all the colours, and the theme attributes are
        // not consulted.
        if (PictureSelectionConfig.cropStyle != null) {
            // 裁剪主题
            toolbarColor = PictureSelectionConfig.cropStyle.cropTitleBarBackgroundColor != 0
                    ? PictureSelectionConfig.cropStyle.cropTitleBarBackgroundColor : 0;
            statusColor = PictureSelectionConfig.cropStyle.cropStatusBarColorPrimaryDark != 0
                    ? PictureSelectionConfig.cropStyle.cropStatusBarColorPrimaryDark : 0;
            titleColor = PictureSelectionConfig.cropStyle.cropTitleColor != 0
                    ? PictureSelectionConfig.cropStyle.cropTitleColor : 0;
            isChangeStatusBarFontColor = PictureSelectionConfig.cropStyle.isChangeStatusBarFontColor;
        } else {
            // 头部标题栏
            toolbarColor = config.cropTitleBarBackgroundColor != 0
                    ? config.cropTitleBarBackgroundColor : AttrsUtils.getTypeValueColor(this, R.attr.picture_crop_toolbar_bg);
            // 状态栏
            statusColor = config.cropStatusBarColorPrimaryDark != 0
                    ? config.cropStatusBarColorPrimaryDark : AttrsUtils.getTypeValueColor(this, R.attr.picture_crop_status_color);

            // 头部标题文字颜色
            titleColor = config.cropTitleColor != 0
                    ? config.cropTitleColor : AttrsUtils.getTypeValueColor(this, R.attr.picture_crop_title_color);
            // 状态栏字体颜色
            isChangeStatusBarFontColor = config.isChangeStatusBarFontColor;
            // A false flag in the config is not final; the theme's picture_statusFontColor boolean
            // decides instead.
            if (!isChangeStatusBarFontColor) {
                isChangeStatusBarFontColor = AttrsUtils.getTypeValueBoolean(this, R.attr.picture_statusFontColor);
            }
        }

        // If the config already holds UCrop options, that same object is modified by every setter
        // below rather than a fresh one.
        UCrop.Options options = config.uCropOptions == null ? new UCrop.Options() : config.uCropOptions;
        options.isOpenWhiteStatusBar(isChangeStatusBarFontColor);
        // 设置头部颜色
        options.setToolbarColor(toolbarColor);
        // 设置状态栏颜色
        options.setStatusBarColor(statusColor);
        // 设置标题字体颜色
        options.setToolbarWidgetColor(titleColor);
        // 圆形裁剪
        options.setCircleDimmedLayer(config.circleDimmedLayer);
        // 圆形或正方形样式修改
        options.setDimmedLayerColor(config.circleDimmedColor);
        // 圆形边框颜色修改
        options.setDimmedLayerBorderColor(config.circleDimmedBorderColor);
        // 圆形边框宽度修改
        options.setCircleStrokeWidth(config.circleStrokeWidth);
        // 是否显示裁剪边框
        options.setShowCropFrame(config.showCropFrame);
        // 是否可拖动裁剪框
        options.setDragFrameEnabled(config.isDragFrame);
        // 是否显示裁剪网格
        options.setShowCropGrid(config.showCropGrid);
        // 是否可手动缩放图片
        options.setScaleEnabled(config.scaleEnabled);
        // 是否可手动旋转图片
        options.setRotateEnabled(config.rotateEnabled);
        // 多图裁剪是否支持跳过已裁剪
        options.isMultipleSkipCrop(config.isMultipleSkipCrop);
        // 是否隐藏底部操作栏
        options.setHideBottomControls(config.hideBottomControls);
        // 压缩质量
        options.setCompressionQuality(config.cropCompressQuality);
        options.setRenameCropFileName(config.renameCropFileName);

        options.isCamera(config.camera);
        // For the single-crop path this is null, because no list of media is cropped.
        options.setCutListData(dataSource);
        options.isWithVideoImage(config.isWithVideoImage);
        options.setFreeStyleCropEnabled(config.freeStyleCropEnabled);

        options.setCropExitAnimation(PictureSelectionConfig.windowAnimationStyle != null
                ? PictureSelectionConfig.windowAnimationStyle.activityCropExitAnimation : 0);
        options.setNavBarColor(PictureSelectionConfig.cropStyle != null
                ? PictureSelectionConfig.cropStyle.cropNavBarColor : 0);
        // The ratio comes from the config. For example, start(..., 4, 3, ...) leads getConfig to
        // set 4 and 3, and this call then becomes withAspectRatio(4, 3).
        options.withAspectRatio(config.aspect_ratio_x, config.aspect_ratio_y);
        options.isMultipleRecyclerAnimation(config.isMultipleRecyclerAnimation);
        // A maximum output size is set only when both dimensions are positive; otherwise UCrop
        // keeps its own sizing.
        if (config.cropWidth > 0 && config.cropHeight > 0) {
            options.withMaxResultSize(config.cropWidth, config.cropHeight);
        }
        return options;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results are ignored here, so the user stays on the live camera and
        // can try again.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 1001:
                    // The path is taken in preference order: the cropped file, then the compressed
                    // file, then the original.
                    List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                    String imagePath = "";
                    // If the list is missing or does not hold exactly one item, an empty path is
                    // returned with RESULT_OK.
                    if (list != null && list.size() == 1) {
                        LocalMedia localMedia = list.get(0);
                        imagePath = localMedia.isCut() ? localMedia.getCutPath() : localMedia.isCompressed() ?
                                localMedia.getCompressPath() : localMedia.getPath();
                    }
                    resultImageBack(imagePath);
                    break;
                // Reached after startCrop; its output URI is the cache file chosen in
                // startSingleCropActivity.
                case UCrop.REQUEST_CROP:
                    singleCropHandleResult(data);
                    break;

            }
        }
    }

    private void singleCropHandleResult(Intent result) {
        if (result == null) {
            return;
        }
        // With no output URI, nothing is returned and the activity stays open.
        Uri resultUri = UCrop.getOutput(result);
        if (resultUri == null) {
            return;
        }

        // The output was built with Uri.fromFile, so getPath yields the plain file path handed
        // back to the caller.
        resultImageBack(resultUri.getPath());
    }
}
