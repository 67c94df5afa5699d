/*
 * Lets the user scan a QR code either from the live camera, handled by the base capture activity,
 * or from one picked gallery image. Tapping the album view opens the picture selector; its result
 * arrives in onActivityResult, which sets albumScanning and decodes the image off the main thread.
 * Decoding first tries a QR-only reader on RGB pixels, then a multi-format reader on a luminance
 * buffer built by getYUV420sp and encodeYUV420SP. Found text goes back to the caller under the
 * "SCAN_RESULT" extra and the activity finishes; otherwise a toast is shown and albumScanning is
 * cleared so another image can be picked.
 */
package com.qualatix.measuring.ui.activitys.tools;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.base.library.utils.StatusBarUtil;
import com.base.library.utils.app.GlideEngine;
import com.base.library.utils.app.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.king.zxing.CaptureActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qualatix.measuring.R;
import com.qualatix.measuring.utils.FormatUtils;
import com.qualatix.measuring.utils.others.ScreenUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;

/**
 * 易碎标签 扫码设置
 **/
public class FragileLabelCaptureActivity extends CaptureActivity {

    private View ivAlbum;
    /**
     * True from a successful gallery pick until decoding ends without a result or with an error;
     * it blocks reopening the gallery and is reported through onResultCallback.
     */
    private boolean albumScanning;

    @Override
    public int getLayoutId() {
        return R.layout.activity_fragile_label_capture;
    }


    /**
     * Wires the album and back views, stretches the viewfinder frame to the whole screen and
     * pushes the back and torch icons below the status bar, all before super.initUI() runs.
     */
    @Override
    public void initUI() {
        ivAlbum = findViewById(getIvAlbumId());
        ivAlbum.setOnClickListener((v) -> {
            openAlbumChoose();
        });

        View ivBack = findViewById(getIvBackId());
        setTransparentTopMargin(ivBack);
        ivBack.setOnClickListener((v) -> {
            onBackPressed();
        });

        View viewfinderView = findViewById(getViewfinderViewId());
        // The frame size is written into the viewfinder's private fields, so it equals the display
        // size in pixels, e.g. 1080 by 2340; if the view class lacks these fields the failure is
        // only logged.
        setFieldByReflect(viewfinderView, "frameWidth", getResources().getDisplayMetrics().widthPixels);
        setFieldByReflect(viewfinderView, "frameHeight", getResources().getDisplayMetrics().heightPixels);

        setTransparentTopMargin(findViewById(getIvTorchId()));
        super.initUI();
    }

    /**
     * Sets the view's top margin to the status bar height so it is not drawn under the status bar.
     * The layout params must be margin params or the cast throws; a view without params is left
     * untouched.
     */
    private void setTransparentTopMargin(View topView) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) topView.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.topMargin = StatusBarUtil.getStatusBarHeight(this);
            topView.setLayoutParams(layoutParams);
        }
    }

    /**
     * 通过反射设置字段值
     */
    private void setFieldByReflect(View inputView, String textFieldName, Object modifyTextContent) {
        try {
            Class inputClass = inputView.getClass();
            // getDeclaredField looks only at the view's own runtime class, not its superclasses,
            // so the field must be declared there; an Integer value is unboxed when the field is
            // an int.
            Field textField = inputClass.getDeclaredField(textFieldName);
            textField.setAccessible(true);
            textField.set(inputView, modifyTextContent);
        } catch (IllegalAccessException | NoSuchFieldException e) {
            e.printStackTrace();
        }
    }


    private void openAlbumChoose() {
        // Ignores taps while a picked image is still being decoded.
        if (albumScanning) {
            return;
        }
        // Request code CHOOSE_REQUEST must match the check in onActivityResult.
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                .isCamera(false)
                .maxSelectNum(10)
                .minSelectNum(1)
                .imageEngine(GlideEngine.createGlideEngine())
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .isPreviewImage(true)
                .imageFormat(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ? ".jpeg" : "image/png")
                .isZoomAnim(true)
                .isEnableCrop(false)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .isMultipleSkipCrop(false)
                .rotateEnabled(false)
                .scaleEnabled(true)
                .cutOutQuality(90)
                .isOpenClickSound(false)
                .isPreviewEggs(true)
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .synOrAsy(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful gallery result starts decoding; a cancelled pick or any other result
        // clears albumScanning.
        if (RESULT_OK == resultCode && requestCode == PictureConfig.CHOOSE_REQUEST && data != null) {
            albumScanning = true;
            List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
            // The selector runs in single-selection mode, so the helper reduces the list to one
            // path.
            String path = FormatUtils.getSinglePictureResult(localMediaList);
            asyncParseQrCode(path);
        } else {
            albumScanning = false;
        }
    }

    /**
     * 异步解析二维码
     */
    private void asyncParseQrCode(String picturePath) {
        // Reads the file and runs both decode attempts on the IO scheduler, touching the UI only
        // back on the main thread.
        Flowable.just(picturePath)
                .subscribeOn(Schedulers.io())
                .map((path) -> {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(path, options);
                    options.inJustDecodeBounds = false;
                    // Sample size is image height divided by screen width, truncated and at least
                    // 1: a 4000-pixel-tall photo on a 1080-wide screen gives 3.7, so 3, which the
                    // decoder rounds down to a power of two, 2; an 800-pixel image gives 0.74, so
                    // 1.
                    float scale = options.outHeight / (ScreenUtil.getScreenWidth(this) * 1f);
                    options.inSampleSize = Math.max((int) (scale), 1);
                    // If the file cannot be decoded this returns null, which RxJava does not allow
                    // from map, so the chain goes to the error callback and its toast.
                    return BitmapFactory.decodeFile(path, options);
                })
                .map((bitmap) -> {
                    return syncParseQrCode(bitmap);
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe((qrCodeResult) -> {
                    // syncParseQrCode yields an empty string when both attempts find nothing,
                    // which lands in the not-found branch.
                    if (ObjectUtils.isNotEmpty(qrCodeResult)) {
                        Intent intent = new Intent();
                        intent.putExtra("SCAN_RESULT",qrCodeResult);
                        setResult(RESULT_OK,intent);
                        finish();
                    } else {
                        ToastUtils.showShort("未发现二维码");
                        albumScanning = false;
                    }
                }, (error) -> {
                    ToastUtils.showShort("扫描出错");
                    albumScanning = false;
                });
    }

    @Override
    public boolean onResultCallback(String result) {
        // Returns true only while a gallery image is being decoded, telling the base capture flow
        // how to treat a camera result that arrives meanwhile.
        return albumScanning;
    }

    private String syncParseQrCode(Bitmap bitmap) throws Exception {
        // First attempt: a QR-only reader with try-harder on the full-colour pixels.
        Hashtable<DecodeHintType, Object> hints = new Hashtable<DecodeHintType, Object>();
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, BarcodeFormat.QR_CODE);
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        String result = null;
        try {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
            BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
            Result qrResult = new QRCodeReader().decode(binaryBitmap, hints);
            if (ObjectUtils.isNotEmpty(qrResult) && ObjectUtils.isNotEmpty(qrResult.getText())) {
                result = qrResult.getText();
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }

        // Any exception or empty text falls through to backupDecode with the same bitmap.
        return ObjectUtils.isEmpty(result) ? backupDecode(bitmap) : result;
    }

    /**
     * Byte buffer shared by every getYUV420sp call across instances; it only grows, so the
     * returned array may be longer than the size computed for the current bitmap.
     */
    private static byte[] yuvs;

    /**
     * Second attempt: feeds a luminance buffer to MultiFormatReader without a format hint, so it
     * tries its default set of formats. A NotFoundException yields an empty string rather than
     * null.
     */
    public static String backupDecode(Bitmap bitmap) throws Exception {
        String result = "";
        /**
         * 兜底方案，解析
         */
        Hashtable<DecodeHintType, Object> hint = new Hashtable<DecodeHintType, Object>();
        hint.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        hint.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hint.put(DecodeHintType.PURE_BARCODE, Boolean.FALSE);
        try {
            int width = 0;
            int height = 0;
            width = bitmap.getWidth();
            height = bitmap.getHeight();
            byte[] data = getYUV420sp(width, height, bitmap);
            // PlanarYUVLuminanceSource reads only the first width*height bytes as luminance, so
            // the zeroed chroma area does not affect decoding.
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height,
                    false);
            BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
            Result decodeResult = new MultiFormatReader().decode(binaryBitmap, hint);
            if (ObjectUtils.isNotEmpty(decodeResult) && ObjectUtils.isNotEmpty(decodeResult.getText())) {
                result = decodeResult.getText();
            }

        } catch (NotFoundException e) {
        }
        return result;
    }

    //将bitmap的格式转化为YUV格式
    public static byte[] getYUV420sp(int inputWidth, int inputHeight, Bitmap scaled) {
        int[] argb = new int[inputWidth * inputHeight];
        scaled.getPixels(argb, 0, inputWidth, 0, 0, inputWidth, inputHeight);

        //开辟空间存放目的yuv数据
        int yuv420sp_size = (inputWidth % 2 == 0 ? inputWidth : inputWidth + 1) * (inputHeight % 2 == 0 ? inputHeight : inputHeight + 1) * 3 / 2;
        // A large enough buffer is reused after zeroing; otherwise a new, already zeroed one
        // replaces it.
        if (yuvs != null && yuvs.length >= yuv420sp_size) {
            Arrays.fill(yuvs, (byte) 0);
        } else {
            yuvs = new byte[yuv420sp_size];
        }
        encodeYUV420SP(yuvs, argb, inputWidth, inputHeight);
        return yuvs;
    }

    private static void encodeYUV420SP(byte[] yuv420sp, int[] argb, int width, int height) {
        int Y, U, V;
        int yIndex = 0;
        int i = 0, j = 0; //定义循环遍历像素点的两个指针
        int index = 0;
        int r, g, b;
        // 只写入Y分量，UV部分保持为0
        for (j = 0; j < height; j++) {
            for (i = 0; i < width; i++) {

                r = (argb[index] & 0xff0000) >> 16;   //取高两位
                g = (argb[index] & 0xff00) >> 8;     //取中两位
                b = (argb[index] & 0xff);      //取低两位
                // Integer luma clamped to 0..255: white (255,255,255) gives (220*255+128)>>8 =
                // 219, plus 16 = 235; black gives 16.
                Y = Math.max(0, Math.min(((66 * r + 129 * g + 25 * b + 128) >> 8) + 16, 255));
                U = Math.max(0, Math.min(((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128, 255));
                V = Math.max(0, Math.min(((112 * r - 94 * g - 18 * b + 128) >> 8) + 128, 255));
                // yIndex equals the row-major pixel index, so Y values fill the first width*height
                // bytes in the same order as argb.
                yuv420sp[yIndex++] = (byte) Y;
                index++;
            }
        }
    }

    /**
     * Resource id used by initUI to find the back view.
     */
    public int getIvBackId() {
        return com.xcxcar.pdi.R.id.iv_back;
    }

    /**
     * Resource id used by initUI to find the view that opens the gallery.
     */
    public int getIvAlbumId() {
        return R.id.ivAlbum;
    }
}
