/*
 * Shows a full-screen portrait camera for taking one still photo and returns an image path to the
 * caller that started it for a result. The two static start helpers put the crop aspect ratio into
 * the intent, and onCreate reads it back and sets up JCameraView. A capture is saved as a JPEG in
 * the cache and returned directly. The right camera button instead opens the PictureSelector
 * gallery with cropping at that ratio under request code 1001, and onActivityResult turns the
 * picked item into a path for resultImageBack. startCrop, startSingleCropActivity and the
 * basicOptions pair build UCrop options from a PictureSelectionConfig and launch UCrop, whose
 * result comes back as UCrop.REQUEST_CROP.
 */
package com.qualatix.measuring.ui.activitys.tools;

import android.app.Activity;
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

public class CurrentCameraActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate and used again by onResume and onPause, so the layout must contain a
     * view with id jcameraview or those lifecycle calls fail.
     */
    private JCameraView jCameraView;
    /**
     * Read once from the launching intent in onCreate and later captured by the right-button
     * lambda for the gallery crop ratio; both default to 1, giving a square 1:1 crop.
     */
    private int aspectRatioX;
    private int aspectRatioY;
    /**
     * Extra key under which resultImageBack returns gallery and crop paths; a camera capture
     * instead returns its path under the "path" key.
     */
    public static final String IMAGE_RESULT = "image_path";

    /**
     * The extra keys must match the getIntExtra keys in onCreate, and the result is delivered to
     * this activity's onActivityResult with the given requestCode.
     */
    public static void start(AppCompatActivity activity, int requestCode, int aspectRatioX, int aspectRatioY) {
        Intent intent = new Intent(activity, CurrentCameraActivity.class);
        intent.putExtra("aspectRatioX", aspectRatioX);
        intent.putExtra("aspectRatioY", aspectRatioY);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void start(Fragment fragment, int requestCode, int aspectRatioX, int aspectRatioY) {
        Context context = fragment.getContext();
        // A fragment that is not attached has no context, so nothing is launched and the caller
        // never gets a result for this requestCode.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, CurrentCameraActivity.class);
        intent.putExtra("aspectRatioX", aspectRatioX);
        intent.putExtra("aspectRatioY", aspectRatioY);
        fragment.startActivityForResult(intent, requestCode);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hides the status bar from the first frame; onStart then adds the immersive
        // navigation-hiding flags on top.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);//隐藏状态栏
        //强制为竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_vin_camera);

        // Without the extras, for example when launched without these helpers, both sides fall
        // back to 1 and the gallery crop is square.
        aspectRatioX = getIntent().getIntExtra("aspectRatioX", 1);
        aspectRatioY = getIntent().getIntExtra("aspectRatioY", 1);

        jCameraView = findViewById(R.id.jcameraview);
        //设置视频保存路径
        jCameraView.setSaveVideoPath(getExternalCacheDir() + File.separator + "JCamera");

        //设置只能拍照
        jCameraView.setFeatures(JCameraView.BUTTON_STATE_ONLY_CAPTURE);
        jCameraView.setTip("轻触拍照");
        jCameraView.setMediaQuality(1600 * 1000);

        //JCameraView监听
        jCameraView.setErrorLisenter(new ErrorListener() {
            @Override
            public void onError() {
                //打开Camera失败回调
                Log.i("CJT", "camera error");
                ToastUtils.showShort("camera error");
                // Ends the screen with result code 103 and an empty intent, so callers tell a
                // camera failure apart from RESULT_OK and a plain cancel by this code.
                Intent intent = new Intent();
                setResult(103, intent);
                finish();
            }

            @Override
            public void AudioPermissionError() {
                // Only warns; the activity stays open because still capture does not need audio.
                ToastUtils.showShort("没有录音权限！");
            }
        });
        jCameraView.setJCameraLisenter(new JCameraListener() {
            @Override
            public void captureSuccess(Bitmap bitmap) {
                //获取图片bitmap
                String savePath = getCacheDir().getPath() + File.separator + "JCamera" + File.separator + System.currentTimeMillis() + ".jpg";

                // Only a successful save returns a result; if ImageUtils.save returns false
                // nothing happens and the camera stays on screen for another try.
                if (ImageUtils.save(bitmap, savePath, Bitmap.CompressFormat.JPEG)) {
                    Intent intent = new Intent();
                    intent.putExtra("path", savePath);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }

            @Override
            public void recordSuccess(String url, Bitmap firstFrame) {
            }
        });

        // Finishes without setResult, so the caller sees Android's default RESULT_CANCELED with no
        // data.
        jCameraView.setLeftClickListener(() -> {
            finish();

        });
        jCameraView.setRightClickListener(() -> {
            // Request code 1001 must match the case handled in onActivityResult. Selection mode SINGLE
            // is passed through unchanged.
            openAlbumChoose(1001, aspectRatioX, aspectRatioY, PictureConfig.SINGLE);
        });


    }


    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, so the immersive sticky and hidden-navigation flags are set again
        // each time the activity becomes visible.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |

                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |//隐藏虚拟键
                            View.SYSTEM_UI_FLAG_FULLSCREEN |//隐藏状态栏
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY); // 黏性沉浸模式
        } else {
            // Older systems get only the fullscreen flag.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Forwards the lifecycle to the camera view so it follows this activity's resume and
        // pause.
        jCameraView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        jCameraView.onPause();
    }


    /**
     * Shared exit for gallery and crop results: always RESULT_OK, even when path is the empty
     * string passed in by the 1001 branch.
     */
    private void resultImageBack(String path) {
        Intent intent = new Intent();
        intent.putExtra(IMAGE_RESULT, path);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Opens an images-only gallery with no camera tile, with crop and compression on, at the given
     * aspect ratio; the chosen result returns to onActivityResult under requestCode. With SINGLE
     * selection the maxSelectNum of 10 has no effect.
     */
    public void openAlbumChoose(int requestCode, int aspectRatioX, int aspectRatioY, int selectionModel) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .isCamera(false)
                .maxSelectNum(10)
                .minSelectNum(1)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .imageSpanCount(4)
                .selectionMode(selectionModel)
                .previewImage(true)///是否可预览图片
                .imageFormat(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ? ".jpeg" : "image/png")// 拍照保存图片格式后缀
                .isZoomAnim(true)// 图片选择缩放动画 Activity启动动画是否和瀑布流相同
                .enableCrop(true)//是否裁剪
                .withAspectRatio(aspectRatioX, aspectRatioY)
                .compress(true)///是否压缩
                .isDragFrame(true)//是否可拖动裁剪框(固定)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .isMultipleSkipCrop(false)//多选不执行裁剪
                .rotateEnabled(false) // 裁剪是否可旋转图片
                .scaleEnabled(true)   // 裁剪是否可放大缩小图片
                .cutOutQuality(90)//裁剪压缩质量
                .openClickSound(false)///是否开启点击声音
                .previewEggs(true)
                .cropCompressQuality(90)
                .minimumCompressSize(100)
                .synOrAsy(true)//同步true或异步false 压缩
                .forResult(requestCode);
    }


    protected void startCrop(PictureSelectionConfig config, String originalPath) {
        // A second tap within the double-click window is dropped silently; an empty path shows a
        // toast and launches nothing.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        if (TextUtils.isEmpty(originalPath)) {
            com.luck.picture.lib.tools.ToastUtils.s(this, getString(R.string.picture_not_crop_data));
            return;
        }
        UCrop.Options options = basicOptions(config);
        // No cache path is given, so startSingleCropActivity crops from originalPath itself.
        startSingleCropActivity(config, originalPath, null, options);
    }


    /**
     * 启动单个裁剪页面
     *
     * @param originalPath 原图
     */
    private void startSingleCropActivity(PictureSelectionConfig config,
                                         String originalPath, String cachePath, UCrop.Options options) {
        File originalFile = new File(originalPath);
        // The output suffix comes from the source file's MIME type: "image/jpeg" becomes ".jpeg"
        // and "image/png" becomes ".png".
        String mimeType = OpenDocumentsUtils.getInstance().getMimeTypeByFileName(originalFile.getName());
        boolean isHttp = PictureMimeType.isHasHttp(originalPath);
        //声明输出格式
        String suffix = mimeType.replace("image/", ".");
        //裁剪后路径
        Uri uri;
        Uri inputUri;
        // A non-empty cachePath takes priority as the crop input; otherwise an http path is parsed
        // as a URI as it stands and a local path is wrapped as a file URI.
        if (!TextUtils.isEmpty(cachePath)) {
            inputUri = Uri.fromFile(new File(cachePath));
        } else {
            inputUri = isHttp ? Uri.parse(originalPath) : Uri.fromFile(originalFile);
        }
        // Written to the picture library's disk cache dir, named config.renameCropFileName if set,
        // else a generated "IMG_CROP_" name plus the suffix above.
        File cropFile = new File(PictureFileUtils.getDiskCacheDir(this),
                TextUtils.isEmpty(config.renameCropFileName) ? DateUtils.getCreateFileName("IMG_CROP_") + suffix : config.renameCropFileName);
        uri = Uri.fromFile(cropFile);
        // The enter animation comes from the global windowAnimationStyle when one is set, else
        // R.anim.picture_anim_enter; UCrop's result returns here as UCrop.REQUEST_CROP.
        UCrop.of(inputUri, uri)
                .withOptions(options)
                .startAnimationActivity(this,
                        PictureSelectionConfig.windowAnimationStyle != null
                                ? PictureSelectionConfig.windowAnimationStyle.activityCropEnterAnimation
                                : R.anim.picture_anim_enter);

    }

    /**
     * 配制UCrop
     */
    private UCrop.Options basicOptions(PictureSelectionConfig config) {

        // Single-image crop, so no list of selected items is passed.
        return basicOptions(config, null);
    }

    /**
     * Builds a PictureSelectionConfig with the same values that openAlbumChoose sets through the
     * builder, with the ratio and selection mode from the arguments.
     */
    private PictureSelectionConfig getConfig(int aspectRatioX, int aspectRatioY, int selectionModel) {
        // 全局相册参数配置
        PictureSelectionConfig picture = PictureSelectionConfig.getCleanInstance();
        picture.chooseMode = PictureMimeType.ofImage();
        picture.isCamera = false;
        picture.maxSelectNum = 10;
        picture.minSelectNum = 1;
        picture.imageEngine = GlideEngine.createGlideEngine();
        picture.imageSpanCount = 4;
        picture.selectionMode = selectionModel;
        picture.enablePreview = true;
        picture.suffixType = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ? ".jpeg" : "image/png";
        picture.zoomAnim = true;
        picture.enableCrop = true;
        picture.aspect_ratio_x = aspectRatioX;
        picture.aspect_ratio_y = aspectRatioY;
        picture.isCompress = true;
        picture.isDragFrame = true;
        picture.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        picture.isMultipleSkipCrop = false; //多选不执行裁剪
        picture.rotateEnabled = false; // 矩形裁剪是否可旋转图片
        picture.scaleEnabled = true;   // 矩形裁剪是否可放大缩小图片
        picture.cropCompressQuality = 90;
        picture.camera = picture.camera;
        picture.openClickSound = false;
        picture.previewEggs = true;
        picture.cropCompressQuality = 90;
        picture.minimumCompressSize = 100;
        picture.synOrAsy = true;
        return picture;
    }


    /**
     * 获取裁剪参数
     */
    private UCrop.Options basicOptions(PictureSelectionConfig config, ArrayList<LocalMedia> allSelectedCutResult) {
        //获取裁剪头部栏和状态栏
        int toolbarColor;
        int statusColor;
        int toolbarWidgetColor;
        boolean isChangeStatusBarFontColor;
        // A global cropStyle takes all colors from itself; a zero color stays 0 and is not
        // replaced by a theme value.
        if (PictureSelectionConfig.cropStyle != null) {
            toolbarColor = PictureSelectionConfig.cropStyle.cropTitleBarBackgroundColor != 0
                    ? PictureSelectionConfig.cropStyle.cropTitleBarBackgroundColor
                    : 0;
            statusColor = PictureSelectionConfig.cropStyle.cropStatusBarColorPrimaryDark != 0
                    ? PictureSelectionConfig.cropStyle.cropStatusBarColorPrimaryDark
                    : 0;
            toolbarWidgetColor = PictureSelectionConfig.cropStyle.cropTitleColor != 0
                    ? PictureSelectionConfig.cropStyle.cropTitleColor
                    : 0;
            isChangeStatusBarFontColor = PictureSelectionConfig.cropStyle.isChangeStatusBarFontColor;
        } else {
            // Without a global cropStyle, each zero color in config falls back to the matching
            // theme attribute, for example a config cropTitleColor of 0 reads
            // R.attr.picture_crop_title_color.
            toolbarColor = config.cropTitleBarBackgroundColor != 0
                    ? config.cropTitleBarBackgroundColor
                    : AttrsUtils.getTypeValueColor(this, R.attr.picture_crop_toolbar_bg);
            statusColor = config.cropStatusBarColorPrimaryDark != 0
                    ? config.cropStatusBarColorPrimaryDark
                    : AttrsUtils.getTypeValueColor(this, R.attr.picture_crop_status_color);
            toolbarWidgetColor = config.cropTitleColor != 0
                    ? config.cropTitleColor
                    : AttrsUtils.getTypeValueColor(this, R.attr.picture_crop_title_color);
            isChangeStatusBarFontColor = config.isChangeStatusBarFontColor;
            // A true config flag wins; only false is overridden by the theme's
            // picture_statusFontColor.
            if (!isChangeStatusBarFontColor) {
                isChangeStatusBarFontColor = AttrsUtils.getTypeValueBoolean(this, R.attr.picture_statusFontColor);
            }
        }


        UCrop.Options options;
        // An existing config.uCropOptions object is reused, so every setter below writes into that
        // shared object.
        if (config.uCropOptions != null) {
            options = config.uCropOptions;
        } else {
            options = new UCrop.Options();
        }


        options.isOpenWhiteStatusBar(isChangeStatusBarFontColor);
        options.setToolbarColor(toolbarColor);
        options.setStatusBarColor(statusColor);
        options.setToolbarWidgetColor(toolbarWidgetColor);

        // 圆形裁剪框配置
        options.setCircleDimmedLayer(config.circleDimmedLayer);
        options.setDimmedLayerColor(config.circleDimmedColor);
        options.setDimmedLayerBorderColor(config.circleDimmedBorderColor);
        options.setCircleStrokeWidth(config.circleStrokeWidth);

        // 裁剪框配置
        options.setShowCropFrame(config.showCropFrame);
        options.setDragFrameEnabled(config.isDragFrame);
        options.setShowCropGrid(config.showCropGrid);
        options.setScaleEnabled(config.scaleEnabled);
        options.setRotateEnabled(config.rotateEnabled);
        options.isMultipleSkipCrop(config.isMultipleSkipCrop);
        options.setHideBottomControls(config.hideBottomControls);

        options.setCompressionQuality(config.cropCompressQuality);
        options.setRenameCropFileName(config.renameCropFileName);
        options.isCamera(config.camera);
        // Null for single crops coming from basicOptions(config).
        options.setCutListData(allSelectedCutResult);
        options.isWithVideoImage(config.isWithVideoImage);
        options.setFreeStyleCropEnabled(config.freeStyleCropEnabled);
        // Zero means no custom exit animation when no window style is set.
        options.setCropExitAnimation(PictureSelectionConfig.windowAnimationStyle != null
                ? PictureSelectionConfig.windowAnimationStyle.activityCropExitAnimation : 0);
        options.setNavBarColor(PictureSelectionConfig.cropStyle != null ? PictureSelectionConfig.cropStyle.cropNavBarColor : 0);
        // The crop ratio comes from config, so startCrop crops at whatever ratio its config holds,
        // such as 4:3.
        options.withAspectRatio(config.aspect_ratio_x, config.aspect_ratio_y);
        options.isMultipleRecyclerAnimation(config.isMultipleRecyclerAnimation);
        // A maximum output size is set only when both sides are positive; cropWidth 800 with
        // cropHeight 0 leaves the size unlimited.
        if (config.cropWidth > 0 && config.cropHeight > 0) {
            options.withMaxResultSize(config.cropWidth, config.cropHeight);
        }
        return options;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are ignored and the camera stays open.
        if (data == null) {
            return;
        }
        // Any code other than RESULT_OK leaves the activity open.
        if (resultCode == RESULT_OK) {
            String resultImagePath = "";
            switch (requestCode) {
                case UCrop.REQUEST_CROP:
                    //单独裁剪结果处理
                    singleCropHandleResult(data);
                    break;
                // Request code of the gallery picker opened by the right camera button.
                case 1001:
                    List<com.luck.picture.lib.entity.LocalMedia> mSelectList = PictureSelector.obtainMultipleResult(data);
                    // Exactly one item must come back; otherwise resultImagePath stays "" and is
                    // still returned with RESULT_OK.
                    if (mSelectList != null && mSelectList.size() == 1) {
                        //获取图片资源
                        com.luck.picture.lib.entity.LocalMedia localMedia = mSelectList.get(0);
                        // The cropped path wins, then the compressed path, then the original, so
                        // an item both cut and compressed returns its cut path.
                        resultImagePath = localMedia.isCut()
                                ? localMedia.getCutPath() : (localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath());
                    }
                    resultImageBack(resultImagePath);
                    break;
            }

        }
    }


    /**
     * 处理单独裁剪回调
     *
     * @param data
     */
    private void singleCropHandleResult(Intent data) {
        if (data == null) {
            return;
        }
        // A missing output URI ends quietly with no result; otherwise the file URI built in
        // startSingleCropActivity yields a plain file path via getPath.
        Uri resultUri = UCrop.getOutput(data);
        if (resultUri == null) {
            return;
        }
        resultImageBack(resultUri.getPath());
    }
}
