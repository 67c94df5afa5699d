/*
 * Runs a camera screen for photographing a document, or picking one from the gallery, then sends
 * the image to a web recognition service and opens TravelBookInfoActivity with the parsed fields.
 * The camera path is: the TextureView surface becomes available, then openCamera sizes an
 * ImageReader and preview, stateCallback gets the device, and takePreview starts a repeating
 * preview. A capture or gallery pick feeds imageToNoHeaderBase64, which posts work to mHandler.
 * Handler messages 300, 200 and 400 then drive the network request, the parsing of a successful
 * reply, and the fallback. Camera objects, the static surface size, and the two saved file paths
 * are shared fields that these steps read and write in turn.
 */
package com.renvivex.library.common.camera;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;
import android.util.SparseIntArray;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvivex.library.R;
import com.renvivex.library.R2;
import com.renvivex.library.base.ui.BaseActivity;
import com.renvivex.library.base.utils.DialogUtils;
import com.renvivex.library.common.photos.PictureSelectorUtils;
import com.renvivex.library.utils.ActivityUtils;
import com.renvivex.library.utils.MobclickAgentUtils;
import com.renvivex.library.utils.ScreenUtils;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 说明 自定义相机和相册选择
 */
public class Camera2Activity extends BaseActivity {

    /**
     * Bundle key under which the caller's origin is read in initData and passed on again in
     * toRecognitionSure.
     */
    public static String FROM_OCR_KEY = "from";
    /**
     * Origin value that makes onClick log an analytics event for either button.
     */
    public static String FROM_OCR_FROM_VALUATION = "valuation";

    @BindView(R2.id.rl_camera_layout)
    RelativeLayout rlCameraLayout;
    @BindView(R2.id.rl_opera_layout)
    RelativeLayout rlOperaLayout;
    @BindView(R2.id.texture_view)
    TextureView textureView;
    @BindView(R2.id.fl_tips_layout)
    FrameLayout flTipsLayout;
    @BindView(R2.id.tv_photo_select)
    TextView tvPhotoSelect;
    @BindView(R2.id.tv_take_picture)
    TextView tvTakePicture;
    /**
     * The width of this side strip sets the overlay's horizontal margin; onWindowFocusChanged uses
     * it to size trCenter, and onImageAvailable uses it as a crop argument.
     */
    @BindView(R2.id.v_left)
    View vLeft;
    /**
     * Center row of the overlay; its measured width and height are the scale target and the crop
     * size for the captured photo.
     */
    @BindView(R2.id.tr_center)
    TableRow trCenter;
    /**
     * The height of the top strip is passed as the vertical crop argument in onImageAvailable.
     */
    @BindView(R2.id.v_top)
    View vTop;
    /**
     * Both values come from the launching intent's "bundle" extra; they stay null when that extra
     * is absent and are forwarded unchanged to the next screen.
     */
    private String mCarType;
    private String mFrom;

    /**
     * Request code passed to requestPermissions when the camera permission is not yet granted.
     */
    private final int RESULT_CODE_CAMERA = 1;
    /**
     * Camera ID used both to read characteristics and to open the device.
     */
    private String mCameraId = "0";
    /**
     * Static surface size set by onSurfaceTextureAvailable; setCameraCharacteristics reads it for
     * the ImageReader size and the preview-size choice, so it must be set before openCamera runs.
     */
    public static int width;
    public static int height;
    /**
     * Millisecond-based name of the full photo; cutPhotoName is the same name with a "cut_"
     * prefix.
     */
    private String currentPhotoName;
    private String cutPhotoName;

    private Size previewSize;//预览照片尺寸
    private CameraDevice mCameraDevice;
    private CameraCaptureSession mPreviewSession;
    private CaptureRequest.Builder mCaptureRequestBuilder;
    /**
     * Built preview request; after each still capture, onCaptureCompleted resubmits it to restart
     * the preview.
     */
    private CaptureRequest mCaptureRequest;
    /**
     * JPEG reader holding at most two images; it is recreated on every openCamera and is a session
     * output, so stills can target it.
     */
    private ImageReader imageReader;


    @Override
    protected int getLayoutResID() {
        return R.layout.module_act_camera_license;
    }

    @Override
    protected void init() {
        // Hands this activity to the ActivityUtils singleton before the views and intent data are
        // set up.
        ActivityUtils.getInstance().addActivity(this);
        initView();
        initData();
    }

    private void initView() {
        int screenWidth = ScreenUtils.getScreenWidth(mContext);
        // The camera area is 3:4 portrait, and the division comes first, so widths not divisible
        // by 3 are truncated, e.g. 1081 / 3 = 360, times 4 gives 1440.
        int screenHeight = screenWidth / 3 * 4;
        rlCameraLayout.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, screenHeight));
        // Opening the camera waits for this listener's onSurfaceTextureAvailable, because the
        // preview needs the texture's surface.
        textureView.setSurfaceTextureListener(surfaceTextureListener);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs here because view widths are only measured after layout, e.g. a screen of 1080 with
        // a 60 px strip gives 1080 - 120 = 960.
        int centerWidth = ScreenUtils.getScreenWidth(mContext) - vLeft.getWidth() * 2;
        // The frame is 4:3 landscape inside the 3:4 preview, e.g. 960 / 4 = 240, times 3 gives a
        // 720 px tall row.
        int centerHeight = centerWidth / 4 * 3;
        trCenter.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, centerHeight));
        // The frame and tips are shown only after their size is set, which avoids drawing them at
        // their layout default.
        trCenter.setVisibility(View.VISIBLE);
        flTipsLayout.setVisibility(View.VISIBLE);
    }

    private void initData() {
        Intent intent = getIntent();
        // A missing "bundle" extra leaves mCarType and mFrom null; later code treats null mFrom as
        // "not from valuation".
        Bundle bId = intent.getBundleExtra("bundle");
        if (bId != null) {
            mCarType = bId.getString("carType");
            mFrom = bId.getString(Camera2Activity.FROM_OCR_KEY);
        }
    }

    private TextureView.SurfaceTextureListener surfaceTextureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width1, int height1) {
            // Stores the surface size in the static fields before openCamera reads them.
            width = width1;
            height = height1;
            openCamera();
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            stopCamera();
            // Returning true lets the TextureView release the SurfaceTexture itself once the
            // camera is closed.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {

        }
    };

    /**
     * Called from onResume; it opens the camera only if the surface already exists and no device
     * is open, otherwise it re-attaches the listener so the camera opens when the surface appears.
     */
    private void startCamera() {
        if (textureView.isAvailable()) {
            if (mCameraDevice == null) {
                openCamera();
            }
        } else {
            textureView.setSurfaceTextureListener(surfaceTextureListener);
        }
    }

    private CameraDevice.StateCallback stateCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(CameraDevice camera) {
            // The device must be stored before takePreview, which builds requests and the session
            // from mCameraDevice.
            mCameraDevice = camera;
            takePreview();
        }

        @Override
        public void onDisconnected(CameraDevice camera) {
            // Disconnection and errors both close the device and clear the session, so
            // takePicture's null check turns later taps into no-ops.
            stopCamera();
        }

        @Override
        public void onError(CameraDevice camera, int error) {
            stopCamera();
        }
    };

    /**
     * setCameraCharacteristics runs before the permission check, so the ImageReader and
     * previewSize exist by the time onOpened calls takePreview.
     */
    private void openCamera() {
        //获取摄像头管理对象
        CameraManager cameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        //从相机管理对象中获取到指定摄像头的属性对象
        setCameraCharacteristics(cameraManager);
        try {
            // 校验是否已经有了权限
            if (ActivityCompat.checkSelfPermission(Camera2Activity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // Only requests the permission here; the camera is not opened in this branch.
                ActivityCompat.requestPermissions(Camera2Activity.this, new String[]{Manifest.permission.CAMERA}, RESULT_CODE_CAMERA);
            } else {
                //打开相机
                cameraManager.openCamera(mCameraId, stateCallback, null);
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    private void setCameraCharacteristics(CameraManager cameraManager) {
        try {
            //从相机管理对象中获取到指定摄像头的属性对象
            CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(mCameraId);
            //描述指定摄像头支持的输出格式和输出尺寸
            StreamConfigurationMap streamConfigurationMap = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);

            // Largest JPEG output by area; it is passed to chooseOptimalSize as its last argument.
            Size largest = Collections.max(Arrays.asList(streamConfigurationMap.getOutputSizes(ImageFormat.JPEG)), new CompareSizesByArea());
            //创建图像读取器对象,用于获取JPEG格式的静态照片
            if (imageReader != null) {
                // Any previous reader is closed first, because each openCamera call creates a new
                // one.
                imageReader.close();
            }
            // The reader is sized to the texture size from the static fields, not to the largest
            // JPEG size, and holds two images.
            imageReader = ImageReader.newInstance(width, height, ImageFormat.JPEG, 2);
            imageReader.setOnImageAvailableListener(imageAvailableListener, null);
            // The preview size is picked from the sizes the camera supports for SurfaceTexture
            // output.
            previewSize = chooseOptimalSize(streamConfigurationMap.getOutputSizes(SurfaceTexture.class), width, height, largest);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
        }
    }

    /**
     * Returns the first choice whose sides are exactly (height, width); otherwise the
     * smallest-area choice that meets the ratio test below; otherwise choices[0].
     */
    private static Size chooseOptimalSize(Size[] choices, int width, int height, Size aspectRatio) {
        // 收集宽高比与预览Surface（旋转后）一致的分辨率
        List<Size> bigEnough = new ArrayList<>();
        int w = aspectRatio.getWidth();
        int h = aspectRatio.getHeight();
        Size optionSize = null;
        for (Size option : choices) {
            // Cross-multiplied ratio test: with width 1080 and height 1440, 1440x1080 passes
            // (1440*1080 equals 1080*1440), and so does 1280x960 (both sides give 1382400).
            if (option.getWidth() * width == option.getHeight() * height) {
                // A size whose sides are the surface's sides swapped, e.g. 1440x1080 for a
                // 1080x1440 surface, ends the search at once.
                if (option.getWidth() == height && option.getHeight() == width) {
                    optionSize = option;
                    break;
                } else {
                    bigEnough.add(option);
                }
            }
        }

        if (optionSize != null) {
            return optionSize;
        }

        // 如果找到多个预览尺寸，获取其中面积最小的。
        if (bigEnough.size() > 0) {
            return Collections.min(bigEnough, new CompareSizesByArea());
        } else {
            // With no size passing the ratio test, the first size the camera lists is used.
            return choices[0];
        }
    }


    static class CompareSizesByArea implements Comparator<Size> {

        @Override
        public int compare(Size lhs, Size rhs) {
            // The products are taken as long so large sizes cannot overflow int; signum turns the
            // difference into -1, 0 or 1, e.g. 12000000 against 2073600 gives 1.
            return Long.signum(
                    (long) lhs.getWidth() * lhs.getHeight() - (long) rhs.getWidth() * rhs.getHeight());
        }

    }

    private void takePreview() {
        // The texture's buffer is set to previewSize so the camera's frames match the chosen
        // output size.
        SurfaceTexture surfaceTexture = textureView.getSurfaceTexture();
        //设置TextureView的缓冲区大小
        surfaceTexture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());
        //获取Surface显示预览数据
        Surface previewSurface = new Surface(surfaceTexture);

        try {
            //创建预览请求
            mCaptureRequestBuilder = mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            //自动对焦

            mCaptureRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            //设置Surface作为预览数据的显示界面
            mCaptureRequestBuilder.addTarget(previewSurface);

            //创建相机捕获会话，第一个参数是捕获数据的输出Surface列表，第二个参数是CameraCaptureSession的状态回调接口，当它创建好后会回调onConfigured方法，第三个参数用来确定Callback在哪个线程执行，为null的话就在当前线程执行
            mCameraDevice.createCaptureSession(Arrays.asList(previewSurface, imageReader.getSurface()), new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(@NonNull CameraCaptureSession session) {
                    try {
                        //创建捕获请求
                        mCaptureRequest = mCaptureRequestBuilder.build();
                        mPreviewSession = session;

                        //设置反复捕获数据的请求，这样预览界面就会一直有画面显示
                        mPreviewSession.setRepeatingRequest(mCaptureRequest, null, null);
                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onConfigureFailed(@NonNull CameraCaptureSession session) {

                }
            }, null);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    private static final SparseIntArray ORIENTATIONS = new SparseIntArray();

    static {
        // Maps display rotation to a JPEG orientation in degrees; takePicture looks up the current
        // rotation, e.g. ROTATION_0 gives 90.
        ORIENTATIONS.append(Surface.ROTATION_0, 90);
        ORIENTATIONS.append(Surface.ROTATION_90, 0); // 保证拍摄后处理后的图片是正向，相反的方向
        ORIENTATIONS.append(Surface.ROTATION_180, 270);
        ORIENTATIONS.append(Surface.ROTATION_270, 180);
    }

    private void stopCamera() {
        // Closing the device also ends its capture session, so the session reference is only
        // cleared here, and nothing runs when no device is open.
        if (mCameraDevice != null) {
            mCameraDevice.close();
            mCameraDevice = null;
            mPreviewSession = null;
        }
    }

    /**
     * Still-capture builder shared between takePicture and captureCallback.
     */
    private CaptureRequest.Builder captureRequestBuilder;
    private CameraCaptureSession.CaptureCallback captureCallback = new CameraCaptureSession.CaptureCallback() {
        @Override
        public void onCaptureCompleted(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull TotalCaptureResult result) {
            //拍照完成后，取消对焦触发，避免影响到下次预览
            captureRequestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_CANCEL);
            captureRequestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH);
            try {
                // If the device was closed during the capture, for example by onPause, the camera
                // is reopened and the preview starts through stateCallback instead.
                if (mCameraDevice == null) {
                    openCamera();
                    return;
                }
                //重新打开预览界面
                mPreviewSession.setRepeatingRequest(mCaptureRequest, null, null);
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onCaptureFailed(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull CaptureFailure failure) {
            super.onCaptureFailed(session, request, failure);
        }
    };

    private void takePicture() {
        try {
            // Taps before the preview session is configured, or after the camera has stopped, do
            // nothing.
            if (mCameraDevice == null || mPreviewSession == null) {
                return;
            }

            //创建拍照请求
            captureRequestBuilder = mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            //自动对焦
            captureRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            //将imageReader的surface作为CaptureRequest.Builder的目标
            captureRequestBuilder.addTarget(imageReader.getSurface());
            //获取手机方向
            int rotation = getWindowManager().getDefaultDisplay().getRotation();
            //根据设备方向计算照片的方向
            captureRequestBuilder.set(CaptureRequest.JPEG_ORIENTATION, ORIENTATIONS.get(rotation));

            //停止预览
            mPreviewSession.stopRepeating();
            //开始拍照，然后回调上面的接口重启预览，因为captureRequestBuilder设置ImageReader作为target，所以会自动回调ImageReader的onImageAvailable()方法保存图片
            CaptureRequest mCaptureRequest = captureRequestBuilder.build();
            mPreviewSession.capture(mCaptureRequest, captureCallback, null);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    private String filePath;

    /**
     * Saves the full photo, then a copy scaled and cropped to the overlay frame, and starts
     * recognition on the cropped file.
     */
    private ImageReader.OnImageAvailableListener imageAvailableListener = new ImageReader.OnImageAvailableListener() {
        @Override
        public void onImageAvailable(ImageReader imageReader) {
            // When storage is not mounted the image is left unacquired in the reader and no
            // recognition starts.
            if (!Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)) {// 检查sd卡是否可用
                Toast.makeText(getApplicationContext(), "你的sd卡不可用。", Toast.LENGTH_SHORT).show();
                return;
            } else {
                // 获得照片数据
                Image image = imageReader.acquireNextImage();
                // A JPEG image has one plane, whose buffer holds the whole compressed file.
                ByteBuffer buffer = image.getPlanes()[0].getBuffer();
                byte[] bytes = new byte[buffer.remaining()];
                buffer.get(bytes);
                //保存图片至SD（以拍摄时间来命名图片）
                currentPhotoName = System.currentTimeMillis() + ".jpg";
                String path = getExternalFilesDir(null) + "/license/" + currentPhotoName;

                cutPhotoName = "cut_" + currentPhotoName;
                String cutPath = getExternalFilesDir(null) + "/license/" + cutPhotoName;

                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                //判断是否有手机方向设置，部分手机由于方向锁定导致拍出的照片可能为屏幕初始方向即横向，故拍照后需要根据方向来旋转图片
                if (BitmapUtils.getNaturalOrientation(bytes) != 0) {
                    bitmap = BitmapUtils.rotaingImageView(BitmapUtils.getNaturalOrientation(bytes), bitmap);
                }
                // The full-size photo is saved before any scaling, and its path becomes filePath.
                BitmapUtils.saveJPGE_After(getApplicationContext(), bitmap, path, 100);
                int bitmapWidth = bitmap.getWidth();
                int bitmapHeight = bitmap.getHeight();
                int centerWidth = trCenter.getWidth();
                Log.e("carmera2", "width===" + bitmapWidth + "newWidth===" + centerWidth);
                if (bitmapWidth != centerWidth) {
                    //缩放比例
                    float scaleWidth = (((float) centerWidth) / bitmapWidth);
                    //矩阵对象
                    Matrix matrix = new Matrix();
                    matrix.postScale(scaleWidth, scaleWidth);

                    //创建一个新的位图
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, true);
                }
                int vTopHeight = vTop.getHeight();
                int vLeftWidth = vLeft.getWidth();
                int trCenterHeight = trCenter.getHeight();
                // After scaling, the strip and row sizes are in the same pixel units as the
                // bitmap, so they are passed as the crop geometry.
                Bitmap cutBitmap = BitmapUtils.cropBitmapCustom(bitmap, vLeftWidth, vTopHeight, trCenter.getWidth(), trCenterHeight);
                BitmapUtils.saveJPGE_After(getApplicationContext(), cutBitmap, cutPath, 100);

                if (!cutBitmap.isRecycled()) {
                    cutBitmap.recycle();
                }
                // Releases the reader slot; with only two slots, unreleased images would stop
                // further captures.
                image.close();//一定要关闭不然不能接着获取下一张图片
                filePath = path;
                // Recognition gets the cropped file, while filePath keeps the full photo for the
                // result entity.
                imageToNoHeaderBase64(cutPath);
            }
        }

    };

    @Override
    protected void onPause() {
        super.onPause();
        // Closing the camera here is also triggered directly by imageToNoHeaderBase64 to free the
        // device while recognition runs.
        if (mCameraDevice != null) {
            stopCamera();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        startCamera();
    }

    private void choicePhoto() {
        PictureSelectorUtils.INSTANCE.selectPhoto(this, (imageList) -> {
            //调用工具类，将图片转化成Base64位字符串
            imageToNoHeaderBase64(filePath = imageList.get(0).getCompatiblePath());
            return null;
        });
    }

    @OnClick({R2.id.tv_photo_select, R2.id.tv_take_picture})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.tv_photo_select) {
            choicePhoto();
            // isEmpty guards against a null mFrom before the comparison, so the event is logged
            // only for the valuation origin.
            if (!TextUtils.isEmpty(mFrom) && mFrom.equals(FROM_OCR_FROM_VALUATION)) {
                MobclickAgentUtils.onEvent(mContext, "Valuation_UploadDrivingBook_Uploadphoto");
            }
        } else if (i == R.id.tv_take_picture) {
            takePicture();
            if (!TextUtils.isEmpty(mFrom) && mFrom.equals(FROM_OCR_FROM_VALUATION)) {
                MobclickAgentUtils.onEvent(mContext, "Valuation_UploadDrivingBook_DrivingBook_discriminate");
            }
        }
    }

    private String fileCutPath;

    /**
     * 将图片转换成Base64编码的字符串并交给识别处理
     */
    private void imageToNoHeaderBase64(String imgUrl) {
        // Stops the camera while recognition runs; dismissing the loading dialog calls onResume,
        // which starts it again.
        onPause();
        DialogUtils.showFullScreenDialogLoading(mContext, "识别中，请稍后", new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                onResume();
            }
        });
        // Stored so both the 200 and 400 handler cases can put the recognized file's path into the
        // entity.
        fileCutPath = imgUrl;
        // mHandler is bound to the main thread's looper, so the encoding runs there after the
        // current work and passes its result on as message 300.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    String base64 = ImageUtils.imageToBase64(imgUrl);
                    if (base64 != null) {
                        String noHeaderBase64 = ImageUtils.base64ToNoHeaderBase64(base64);
                        //将结果发送给Handler进行识别
                        Message msg = Message.obtain();
                        msg.what = 300;
                        msg.obj = noHeaderBase64;
                        mHandler.sendMessage(msg);
                    } else {
                        //识别失败的处理方法
                        mHandler.sendEmptyMessage(400);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mHandler.sendEmptyMessage(400);
                }
            }
        });
    }

    /**
     * 请求行驶证识别接口并校验返回的json字符串
     */
    private void drivingLicenseRecognition(String noHeaderBase64) {
        // An empty payload skips the network request and goes straight to the 400 case.
        if (TextUtils.isEmpty(noHeaderBase64)) {
            mHandler.sendEmptyMessage(400);
            return;
        }
        //请求形式为formbody,参数名为image
        FormBody formBody = new okhttp3.FormBody.Builder().add("image", noHeaderBase64).build();
        OkHttpClient okHttpClient;
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Read, write and connect each time out after 15 seconds, and a timeout ends in onFailure,
        // which sends 400.
        builder.readTimeout(15000, TimeUnit.MILLISECONDS);
        builder.writeTimeout(15000, TimeUnit.MILLISECONDS);
        builder.connectTimeout(15000, TimeUnit.MILLISECONDS);
        okHttpClient = builder.build();
        Request request = new Request.Builder()
                //该地址为阿里云的市场接口地址
                .url("http://xingshizh.market.alicloudapi.com/doecs")
                .addHeader("Authorization", "APPCODE " + "YOUR_ALIYUN_APPCODE")
                .addHeader("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
                .post(formBody)
                .build();
        // enqueue runs the call off the main thread; the callbacks only send handler messages, so
        // UI work stays on the main thread.
        okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mHandler.sendEmptyMessage(400);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The reply body is read fully into memory and decoded with the platform default
                // charset.
                byte[] responseBytes = response.body().bytes();
                String resultResponse = new String(responseBytes);
                try {
                    JSONObject json = new JSONObject(resultResponse);

                    // Outcome rules: an error_code key, a missing words_result, a words_result_num
                    // of 0, or unparsable JSON all send 400; only a words_result without a zero
                    // count sends 200 with the raw reply.
                    if (json.has("error_code")) {
                        mHandler.sendEmptyMessage(400);
                    } else if (json.has("words_result")) {
                        if (json.has("words_result_num") && json.getInt("words_result_num") == 0) {
                            mHandler.sendEmptyMessage(400);
                        } else {
                            //从子线程中发送Message到主线程中
                            Message msg = Message.obtain();
                            msg.what = 200;
                            msg.obj = resultResponse;
                            mHandler.sendMessage(msg);
                        }
                    } else {
                        mHandler.sendEmptyMessage(400);
                    }
                } catch (JSONException e) {
                    mHandler.sendEmptyMessage(400);
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Handles 300 (Base64 ready, start the request), 200 (reply ready, parse and continue) and 400
     * (failure, continue with paths only); other codes are ignored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            Bundle bundle = new Bundle();
            String resultBase64;
            switch (msg.what) {
                case 200:
                    resultBase64 = (String) msg.obj;
                    try {
                        JSONObject json = new JSONObject(resultBase64);
                        // words_result must be a JSON object; if it is not, the JSONException is
                        // only logged and toRecognitionSure is not reached on this path.
                        JSONObject words_result = json.getJSONObject("words_result");
                        String vin = null, firstRegDate = null,
                                carNo = null, engineNo = null,
                                useName = null, issueDate = null,
                                useType = null;
                        // For each of the seven keyed entries that is present, its "words" string
                        // goes into the matching variable; absent keys leave it null.
                        if (words_result.has("车辆识别代号")) {
                            JSONObject vinJson = words_result.getJSONObject("车辆识别代号");
                            vin = vinJson.getString("words");
                        }
                        if (words_result.has("注册日期")) {
                            JSONObject firstRegDateJson = words_result.getJSONObject("注册日期");
                            firstRegDate = firstRegDateJson.getString("words");
                        }
                        if (words_result.has("号牌号码")) {
                            JSONObject carNoJson = words_result.getJSONObject("号牌号码");
                            carNo = carNoJson.getString("words");
                        }
                        if (words_result.has("发动机号码")) {
                            JSONObject engineNoJson = words_result.getJSONObject("发动机号码");
                            engineNo = engineNoJson.getString("words");
                        }
                        if (words_result.has("所有人")) {
                            JSONObject useNameJson = words_result.getJSONObject("所有人");
                            useName = useNameJson.getString("words");
                        }
                        if (words_result.has("发证日期")) {
                            JSONObject issueDateJson = words_result.getJSONObject("发证日期");
                            issueDate = issueDateJson.getString("words");
                        }
                        if (words_result.has("使用性质")) {
                            JSONObject useTypeJson = words_result.getJSONObject("使用性质");
                            useType = useTypeJson.getString("words");
                        }
                        // Besides the recognized fields, the entity carries both the recognized
                        // file's path and the full photo's path.
                        LicenseEntity obj = new LicenseEntity();
                        obj.setPath(fileCutPath);
                        obj.setFilepath(filePath);
                        obj.setVin(vin);
                        obj.setCarNo(carNo);
                        obj.setEngineNo(engineNo);
                        obj.setFirstRegDate(firstRegDate);
                        obj.setIssueDate(issueDate);
                        obj.setUseName(useName);
                        obj.setOperation(useType);
                        bundle.putParcelable("license", obj);
                        toRecognitionSure(bundle);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 300:
                    resultBase64 = (String) msg.obj;
                    drivingLicenseRecognition(resultBase64);
                    break;
                case 400:
                    // The failure entity holds only the two paths, so the next screen gets no
                    // recognized fields.
                    LicenseEntity obj1 = new LicenseEntity();
                    obj1.setPath(fileCutPath);
                    obj1.setFilepath(filePath);
                    bundle.putParcelable("license", obj1);
                    toRecognitionSure(bundle);
                    break;
                default:
                    break;
            }
        }
    };

    private void toRecognitionSure(Bundle bundle) {
        // Hides the loading dialog opened by imageToNoHeaderBase64 before moving on, and forwards
        // the caller's car type and origin.
        DialogUtils.hideFullScreenDialogLoading();
        bundle.putString("carType", mCarType);
        bundle.putString(Camera2Activity.FROM_OCR_KEY, mFrom);
        actionStart(mContext, TravelBookInfoActivity.class, bundle);
    }

    @Override
    protected CharSequence getToolbarTitle() {
        return "上传行驶证";
    }

}
