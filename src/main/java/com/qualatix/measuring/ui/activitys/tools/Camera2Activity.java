/*
 * Takes photos through the camera2 API into a caller's list of named slots and hands the changed
 * list back. onResume waits for the texture's surface, then openCamera sizes an ImageReader to the
 * largest JPEG and opens the device. stateCallback then starts a session that holds both the
 * preview and the reader surfaces, and repeatPreview keeps the preview running. A shot stops the
 * preview, captures one still and restarts the preview, while imageAvailableListener writes the
 * JPEG and updateRv stores its path in the selected slot. Every camera callback runs on the main
 * thread through mHandler, so the fields are shared with the UI code without locking, and
 * closeCamera in onPause releases everything.
 */
package com.qualatix.measuring.ui.activitys.tools;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.base.BaseActivity;
import com.base.library.base.BaseLibiaryViewHolder;
import com.base.library.utils.app.FileUtils;
import com.base.library.utils.app.Sharedpreferences_Utils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualatix.measuring.R;
import com.qualatix.measuring.domain.beans.inspection.CameraImageBean;
import com.qualatix.measuring.ui.views.AutoFitTextureView;
import com.qualatix.measuring.ui.views.MaskView;

import java.io.File;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import butterknife.BindView;

/**
 * 连续拍照 with camera2: a preview on the texture, the shutter takes a JPEG still into the selected
 * slot of "CameraImageList" (starting at "chiocePosition"); 完成 returns the list, with image paths,
 * under "ImageList". "Continuous" adds a slot after each shot. "PhotoAlbum" lets the photos go to
 * the phone's album when the 保存图片 setting is on; "IsSaveTransfer" hands the list back after each
 * shot instead of waiting for 完成. iv_change switches between the back and front camera,
 * flash_lamp_close cycles the flash off, on and auto.
 */
public class Camera2Activity extends BaseActivity {

    /**
     * Request code that onRequestPermissionsResult matches to reopen the camera once the
     * permission is granted.
     */
    private static final int REQUEST_CAMERA = 1;

    @BindView(R.id.texture)
    AutoFitTextureView texture;
    @BindView(R.id.ll_top_operate)
    LinearLayout llTopOperate;
    @BindView(R.id.takephoto)
    ImageView takephoto;
    @BindView(com.xcxcar.pdi.R.id.iv_change)
    ImageView mIvChange;
    @BindView(R.id.tv_car_title)
    TextView tv_car_title;
    @BindView(R.id.rv_ImageLayout)
    RecyclerView rv_ImageLayout;
    @BindView(R.id.ll_finish)
    LinearLayout ll_finish;
    @BindView(R.id.flash_lamp_close)
    ImageView flash_lamp_close;
    @BindView(R.id.mv_maskView)
    MaskView mMaskView;

    /**
     * The caller's list, changed in place (selection flags, image paths, extra slots) and returned
     * as is; when it is null or empty the strip is never set up and mAdapter stays null.
     */
    private List<CameraImageBean> mCameraImageBeanList;
    private BaseQuickAdapter<CameraImageBean, BaseLibiaryViewHolder> mAdapter;
    /**
     * Index of the selected slot; when it is at or past the end of the list, initRvAdapter and
     * updateRv do nothing with it.
     */
    private int nPosition;
    private boolean Continuous;
    private boolean mSaveToAlbum;
    private boolean mIsSaveTransfer;
    /**
     * Folder for new photos, picked by FileUtils.getFilePhoto from mSaveToAlbum, so it must be set
     * after that flag.
     */
    private String mSavePath;

    private CameraManager mCameraManager;
    /** Where the camera's callbacks run: the main thread, which also updates the slots. */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private SurfaceTexture mSurfaceTexture;
    private int mLensFacing = CameraCharacteristics.LENS_FACING_BACK;
    /**
     * Set in openCamera and written into each still as JPEG_ORIENTATION.
     */
    private int mSensorOrientation;
    private CameraDevice mCameraDevice;
    private CameraCaptureSession mSession;
    private CaptureRequest.Builder mPreviewBuilder;
    private Surface mPreview;
    /**
     * Created before the device is opened, so a non-null reader marks an open that is running or
     * done; openCamera refuses to start again, and onOpened drops a device whose reader
     * closeCamera has already released.
     */
    private ImageReader mImageReader;
    /** CONTROL_AE_MODE of the flash button's state: ON (flash off), ON_ALWAYS_FLASH or ON_AUTO_FLASH. */
    private int mAeMode = CaptureRequest.CONTROL_AE_MODE_ON;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera2);
        nPosition = getIntent().getIntExtra("chiocePosition", 0);
        mCameraImageBeanList = (List<CameraImageBean>) getIntent().getSerializableExtra("CameraImageList");
        Continuous = getIntent().getBooleanExtra("Continuous", false);
        // Both the intent flag and the stored "saveimage" preference must be true before photos go
        // to the album.
        mSaveToAlbum = getIntent().getBooleanExtra("PhotoAlbum", false)
                && Sharedpreferences_Utils.getInstance(this).getBoolean("saveimage");
        mIsSaveTransfer = getIntent().getBooleanExtra("IsSaveTransfer", false);
        mSavePath = FileUtils.getFilePhoto(this, mSaveToAlbum);
        mCameraManager = (CameraManager) getSystemService(CAMERA_SERVICE);
        // The request is answered asynchronously; until then openCamera returns early, and
        // onRequestPermissionsResult calls it again on a grant.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        }
        initRvAdapter();
        ll_finish.setOnClickListener(v -> returnImages());
        flash_lamp_close.setOnClickListener(v -> switchFlash());
        // closeCamera nulls the device and reader so that openCamera's guard lets it reopen;
        // cameraId falls back to the first camera, so where no camera faces the new way the same
        // camera reopens.
        mIvChange.setOnClickListener(v -> {
            mLensFacing = mLensFacing == CameraCharacteristics.LENS_FACING_BACK
                    ? CameraCharacteristics.LENS_FACING_FRONT : CameraCharacteristics.LENS_FACING_BACK;
            closeCamera();
            openCamera();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera opens once the preview surface exists, and again after each return here.
        if (texture.isAvailable()) {
            mSurfaceTexture = texture.getSurfaceTexture();
            openCamera();
        } else {
            // If the surface is not ready yet, onSurfaceTextureAvailable below opens the camera
            // instead.
            texture.setSurfaceTextureListener(surfaceTextureListener);
        }
    }

    @Override
    protected void onPause() {
        // The device is released every time the activity leaves the foreground, and onResume opens
        // it again.
        closeCamera();
        super.onPause();
    }

    private final TextureView.SurfaceTextureListener surfaceTextureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
            mSurfaceTexture = surface;
            openCamera();
        }

        @Override
        public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
            // The camera is closed before the surface goes, and the null surface keeps openCamera
            // idle until a new one is available.
            closeCamera();
            mSurfaceTexture = null;
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
        }
    };

    private void initRvAdapter() {
        // With no list, or a start position past its end, there is no strip, no title and no
        // adapter.
        if (ObjectUtils.isEmpty(mCameraImageBeanList) || nPosition >= mCameraImageBeanList.size()) {
            return;
        }
        tv_car_title.setText(mCameraImageBeanList.get(nPosition).getValue());
        for (CameraImageBean bean : mCameraImageBeanList) {
            // Only one slot is selected at a time: all flags are cleared before the chosen one is
            // set.
            bean.setChioce(false);
        }
        mCameraImageBeanList.get(nPosition).setChioce(true);
        rv_ImageLayout.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mAdapter = new BaseQuickAdapter<CameraImageBean, BaseLibiaryViewHolder>(R.layout.item_camera_grid, mCameraImageBeanList) {
            @Override
            protected void convert(BaseLibiaryViewHolder helper, CameraImageBean item) {
                helper.setText(R.id.tv_name, item.getValue())
                        .setBackgroundRes(R.id.rv_item, item.isChioce() ? R.drawable.bg_grey_round_corner : R.drawable.bg_white_round_corner2)
                        .setTextColor(R.id.tv_name, getResources().getColor(item.isChioce() ? R.color.white : R.color.white65));
                // A path only counts when its file still exists; otherwise the slot falls back to
                // its URL, or to no thumbnail.
                boolean hasImage = ObjectUtils.isNotEmpty(item.getImagePath()) && FileUtils.isFileExists(item.getImagePath());
                // The thumbnail and the delete icon follow the same test: a local file or a remote
                // URL.
                helper.setGone(R.id.iv_item, hasImage || ObjectUtils.isNotEmpty(item.getImageUrl()));
                helper.setGone(R.id.ic_delete, hasImage || ObjectUtils.isNotEmpty(item.getImageUrl()));
                if (hasImage) {
                    helper.setImagePath(R.id.iv_item, item.getImagePath(), mContext);
                } else if (ObjectUtils.isNotEmpty(item.getImageUrl())) {
                    helper.setImageUrl(R.id.iv_item, item.getImageUrl(), mContext);
                }
                helper.setOnClickListener(R.id.ic_delete, v -> {
                    // A deleted photo leaves its slot empty and selected, ready to be taken again.
                    item.setImagePath("");
                    item.setImageUrl("");
                    // The holder's current position is read at click time, since the list grows
                    // while photos are taken.
                    select(helper.getAdapterPosition());
                    ll_finish.setVisibility(View.VISIBLE);
                });
                helper.setOnClickListener(R.id.rv_item, v -> select(helper.getAdapterPosition()));
            }
        };
        rv_ImageLayout.setAdapter(mAdapter);
        rv_ImageLayout.scrollToPosition(nPosition);
    }

    /**
     * Moves the selection to position, which must be inside the list, updates the title and
     * redraws the whole strip.
     */
    private void select(int position) {
        for (CameraImageBean bean : mCameraImageBeanList) {
            bean.setChioce(false);
        }
        nPosition = position;
        mCameraImageBeanList.get(nPosition).setChioce(true);
        tv_car_title.setText(mCameraImageBeanList.get(nPosition).getValue());
        mAdapter.notifyDataSetChanged();
    }

    /** The id of the camera facing mLensFacing, else the first camera; null when there is none. */
    private String cameraId() throws CameraAccessException {
        String[] ids = mCameraManager.getCameraIdList();
        for (String id : ids) {
            Integer facing = mCameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
            // LENS_FACING may be null, so it is checked before the unboxed compare.
            if (facing != null && facing == mLensFacing) {
                return id;
            }
        }
        return ids.length > 0 ? ids[0] : null;
    }

    private void openCamera() {
        // Without the camera permission (asked for once, on opening) the preview stays dark.
        if (mCameraDevice != null || mImageReader != null || mSurfaceTexture == null
                || ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Returning while a device or reader exists keeps onResume, the surface listener and
            // the permission result from opening the camera twice.
            return;
        }
        try {
            String id = cameraId();
            if (id == null) {
                ToastUtils.showShort("未找到相机");
                return;
            }
            CameraCharacteristics characteristics = mCameraManager.getCameraCharacteristics(id);
            Integer orientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
            // 90 is used when the camera does not report its sensor orientation.
            mSensorOrientation = orientation == null ? 90 : orientation;
            // The still is the largest JPEG the camera offers (the preview's size when it names none).
            StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            Size[] sizes = map == null ? null : map.getOutputSizes(ImageFormat.JPEG);
            // Sizes are compared by area in long, so the product cannot overflow an int; for
            // example 4032x3024 (12,192,768) wins over 1920x1080 (2,073,600). The texture fallback
            // is clamped to at least 1 because the view may not be laid out yet.
            Size still = ObjectUtils.isEmpty(sizes) ? new Size(Math.max(texture.getWidth(), 1), Math.max(texture.getHeight(), 1))
                    : Collections.max(Arrays.asList(sizes), (a, b) -> Long.signum((long) a.getWidth() * a.getHeight() - (long) b.getWidth() * b.getHeight()));
            // The reader queues at most 2 images; the listener closes each one right after copying
            // it.
            mImageReader = ImageReader.newInstance(still.getWidth(), still.getHeight(), ImageFormat.JPEG, 2);
            mImageReader.setOnImageAvailableListener(imageAvailableListener, mHandler);
            mCameraManager.openCamera(id, stateCallback, mHandler);
        } catch (CameraAccessException | SecurityException e) {
            LogUtils.e(e);
            ToastUtils.showShort("相机打开失败");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA) {
            // Only one permission is asked for, so only the first result is read.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else {
                ToastUtils.showShort(R.string.permission_camera);
            }
        }
    }

    private final CameraDevice.StateCallback stateCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(@NonNull CameraDevice camera) {
            // closeCamera ran while the device was opening, so this device is closed at once
            // instead of being kept.
            if (mImageReader == null) {
                camera.close();
                return;
            }
            mCameraDevice = camera;
            startPreview();
        }

        @Override
        public void onDisconnected(@NonNull CameraDevice camera) {
            camera.close();
            mCameraDevice = null;
        }

        @Override
        public void onError(@NonNull CameraDevice camera, int error) {
            camera.close();
            mCameraDevice = null;
            ToastUtils.showShort("相机打开失败");
        }
    };

    private void startPreview() {
        try {
            // The preview buffers take the still's size before the surface is built from them.
            mSurfaceTexture.setDefaultBufferSize(mImageReader.getWidth(), mImageReader.getHeight());
            mPreview = new Surface(mSurfaceTexture);
            mPreviewBuilder = mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            mPreviewBuilder.addTarget(mPreview);
            // A capture request may only target surfaces configured into the session, so the
            // reader surface is added now even though the preview request targets only mPreview.
            mCameraDevice.createCaptureSession(Arrays.asList(mPreview, mImageReader.getSurface()), new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(@NonNull CameraCaptureSession session) {
                    // The device was closed before the session was ready, so the session is not
                    // kept.
                    if (mCameraDevice == null) {
                        return;
                    }
                    mSession = session;
                    repeatPreview();
                }

                @Override
                public void onConfigureFailed(@NonNull CameraCaptureSession session) {
                    ToastUtils.showShort("相机预览失败");
                }
            }, mHandler);
        } catch (CameraAccessException e) {
            LogUtils.e(e);
        }
    }

    /** (Re)starts the preview with continuous focus and the chosen flash mode. */
    private void repeatPreview() {
        try {
            // The same builder is reused after each still and each flash change, so it always
            // picks up the current mAeMode.
            mPreviewBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            mPreviewBuilder.set(CaptureRequest.CONTROL_AE_MODE, mAeMode);
            mSession.setRepeatingRequest(mPreviewBuilder.build(), null, mHandler);
        } catch (CameraAccessException | IllegalStateException e) {
            LogUtils.e(e);
        }
    }

    /**
     * Releases the session, then the device, then the reader and the preview surface, and nulls
     * each field, so repeated calls are harmless and openCamera's guard passes afterwards.
     */
    private void closeCamera() {
        if (mSession != null) {
            mSession.close();
            mSession = null;
        }
        if (mCameraDevice != null) {
            mCameraDevice.close();
            mCameraDevice = null;
        }
        if (mImageReader != null) {
            mImageReader.close();
            mImageReader = null;
        }
        if (mPreview != null) {
            mPreview.release();
            mPreview = null;
        }
    }

    /** 拍照: a still capture into the image reader; the photo is saved when its image arrives. */
    public void onViewClicked() {
        // mSession is set only in onConfigured, so it is null before the preview starts and after
        // closeCamera.
        if (mSession == null) {
            ToastUtils.showShort("相机未就绪");
            return;
        }
        try {
            CaptureRequest.Builder still = mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            still.addTarget(mImageReader.getSurface());
            still.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            still.set(CaptureRequest.CONTROL_AE_MODE, mAeMode);
            // The screen is held in portrait, so the photo is turned by the sensor's orientation.
            still.set(CaptureRequest.JPEG_ORIENTATION, mSensorOrientation);
            // The preview is paused for the still, and onCaptureCompleted restarts it.
            mSession.stopRepeating();
            mSession.capture(still.build(), new CameraCaptureSession.CaptureCallback() {
                @Override
                public void onCaptureCompleted(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request,
                                               @NonNull TotalCaptureResult result) {
                    repeatPreview();
                }
            }, mHandler);
        } catch (CameraAccessException | IllegalStateException e) {
            LogUtils.e(e);
            ToastUtils.showShort("拍照失败");
        }
    }

    private final ImageReader.OnImageAvailableListener imageAvailableListener = reader -> {
        // acquireNextImage can return null when nothing is queued.
        Image image = reader.acquireNextImage();
        if (image == null) {
            return;
        }
        ByteBuffer buffer = image.getPlanes()[0].getBuffer();
        byte[] jpeg = new byte[buffer.remaining()];
        buffer.get(jpeg);
        // The image is closed as soon as its bytes are copied, freeing a slot of the reader's
        // queue.
        image.close();
        // The name is the capture time to the millisecond, so two shots in the same second still
        // get distinct files.
        File file = new File(mSavePath, new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date()) + ".jpg");
        if (!FileIOUtils.writeFileFromBytesByStream(file, jpeg)) {
            ToastUtils.showShort("图片保存失败");
            return;
        }
        if (mSaveToAlbum) {
            com.qualatix.measuring.utils.ImageUtils.onSuccessful(file, mContext);
        }
        updateRv(file.getPath());
        // In this mode the activity finishes after the first saved photo.
        if (mIsSaveTransfer) {
            returnImages();
        }
    };

    /** The photo goes into the selected slot, and the selection moves on to the next slot. */
    private void updateRv(String imagePath) {
        ll_finish.setVisibility(View.VISIBLE);
        if (ObjectUtils.isEmpty(mCameraImageBeanList) || nPosition >= mCameraImageBeanList.size()) {
            return;
        }
        mCameraImageBeanList.get(nPosition).setImagePath(imagePath);
        mCameraImageBeanList.get(nPosition).setImageUrl("");
        // Continuous mode appends a slot named after slot 0 on every shot, so there is always a
        // next slot: a one-slot list at position 0 grows to two and selects index 1.
        if (Continuous) {
            mCameraImageBeanList.add(new CameraImageBean(mCameraImageBeanList.get(0).getValue()));
        }
        // On the last slot the selection stays put and only the strip is redrawn, so the next shot
        // overwrites that slot.
        if (nPosition < mCameraImageBeanList.size() - 1) {
            select(nPosition + 1);
            rv_ImageLayout.scrollToPosition(nPosition);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Cycles ON (no flash) to ON_ALWAYS_FLASH to ON_AUTO_FLASH and back; the running preview takes
     * the new mode at once, and later stills read mAeMode too.
     */
    private void switchFlash() {
        if (mAeMode == CaptureRequest.CONTROL_AE_MODE_ON) {
            mAeMode = CaptureRequest.CONTROL_AE_MODE_ON_ALWAYS_FLASH;
            flash_lamp_close.setImageResource(R.drawable.ic_flash_open);
        } else if (mAeMode == CaptureRequest.CONTROL_AE_MODE_ON_ALWAYS_FLASH) {
            mAeMode = CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH;
            flash_lamp_close.setImageResource(R.drawable.img_flash_auto);
        } else {
            mAeMode = CaptureRequest.CONTROL_AE_MODE_ON;
            flash_lamp_close.setImageResource(R.drawable.ic_flash_close);
        }
        if (mSession != null) {
            repeatPreview();
        }
    }

    private void returnImages() {
        Intent intent = new Intent();
        // The caller's list itself goes back, with paths, flags and added slots; it is null when
        // none was passed in.
        intent.putExtra("ImageList", (Serializable) mCameraImageBeanList);
        setResult(RESULT_OK, intent);
        finish();
    }
}
