/*
 * Runs a CameraX photo screen that fills a list of named image slots passed in through the intent.
 * onCreate looks up the views first. initData then reads the extras and builds a horizontal strip
 * highlighting the chosen slot, and initCamera builds the preview, capture and lens-selector use
 * cases, binding them to the activity lifecycle once the camera provider is ready. Each capture is
 * written to a timestamped JPEG and cropped on a background thread. It is then stored in the
 * selected slot, and the selection moves to the next one. The finish button returns the updated
 * list as the activity result.
 */
package com.qualatix.measuring.ui.activitys.tools;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.camera.camera2.Camera2Config;
import androidx.camera.core.AspectRatio;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraXConfig;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.core.ZoomState;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.base.BaseActivity;
import com.base.library.base.BaseLibiaryViewHolder;
import com.base.library.utils.app.FileUtils;
import com.base.library.utils.app.Sharedpreferences_Utils;
import com.base.library.utils.baseactivityutils.BaseTimeClick;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.util.concurrent.ListenableFuture;
import com.qualatix.measuring.R;
import com.qualatix.measuring.domain.beans.inspection.CameraImageBean;
import com.qualatix.measuring.ui.views.carmera.FocusImageView;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class CameraXActivity extends BaseActivity implements CameraXConfig.Provider {

    private final static String[] PERMISSION = {Manifest.permission.READ_CONTACTS,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_CALL_LOG,
            Manifest.permission.CAMERA};
    PreviewView viewFinder;
    ImageButton captureButton;
    ImageView btnCameraSelector;
    ImageView btnLight;
    FocusImageView focusView;
    private ListenableFuture<ProcessCameraProvider> cameraProviderFuture;
    private CameraSelector mCameraSelector;
    private Preview mPreview;
    private CameraInfo mCameraInfo;
    private CameraControl mCameraControl;
    BaseQuickAdapter mAdapter;
    private String mSavePath;
    /**
     * Index of the selected slot in mCameraImageBeanList; the next capture is stored there.
     */
    private int nPosition = 0;
    private ImageCapture mImageCapture;
    private List<CameraImageBean> mCameraImageBeanList;
    /**
     * Shared by the preview and capture use cases so both are built with the same 16:9 framing.
     */
    private int mAspectRatioInt = AspectRatio.RATIO_16_9;
    /**
     * Read only by initCameraSelector, so changing it takes effect only after initCamera rebuilds
     * the use cases.
     */
    private int mCameraSelectorInt = CameraSelector.LENS_FACING_BACK;
    private boolean mIsNextAnalysis = true;
    private String mQrText = "";
    /**
     * When set, every capture appends a fresh slot, so the selection always has a next slot to
     * move to.
     */
    private boolean Continuous;
    /**
     * Read from the saveimage preference; passed to getFilePhoto and decides whether each capture
     * is also handed to onSuccessful.
     */
    private boolean mSaveLocalImag;
    private OrientationEventListener mOrientationEventListener;
    RecyclerView rv_ImageLayout;
    TextView mTvCarTitle;
    LinearLayout mLlFinish;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camerax);
        // Views are looked up first because initData and the camera binding read them.
        initView();
        initData();
        initEventAndData();
        initClickListener();
        setFontIconDark(true,R.color.black);
    }

    private void initView(){
        viewFinder = findViewById(R.id.view_finder);
        captureButton = findViewById(R.id.capture_button);
        btnCameraSelector = findViewById(R.id.btn_camera_selector);
        btnLight = findViewById(R.id.btn_light);
        focusView = findViewById(R.id.focus_view);
        rv_ImageLayout = findViewById(R.id.rv_ImageLayout);
        mTvCarTitle = findViewById(R.id.tv_car_title);
        mLlFinish = findViewById(R.id.ll_finish);
    }
    private void initData(){
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mSaveLocalImag = Sharedpreferences_Utils.getInstance(mContext).getBoolean("saveimage");
        // The index must lie within the passed list, since initRvAdapter reads that element
        // directly.
        nPosition = getIntent().getIntExtra("chiocePosition", 0);
        // Null when the caller passes no list; initRvAdapter and updateRv then skip all list work.
        mCameraImageBeanList = (List<CameraImageBean>) getIntent().getSerializableExtra("CameraImageList");
        Continuous = getIntent().getBooleanExtra("Continuous", false);
        //首次进入列表界面，滑动
        initRvAdapter();

        // The save folder is computed only when no path has been set yet.
        if (ObjectUtils.isEmpty(mSavePath))
            mSavePath = FileUtils.getFilePhoto(this,mSaveLocalImag);
    }

    /**
     * 图片列表
     */
    private void initRvAdapter() {
        // Without a list the slot strip and title are never made visible and mAdapter stays null.
        if (mCameraImageBeanList == null) {
            return;
        }
        rv_ImageLayout.setVisibility(View.VISIBLE);
        mTvCarTitle.setVisibility(View.VISIBLE);

        mTvCarTitle.setText(mCameraImageBeanList.get(nPosition).getValue());
        // Marks the starting slot as selected before the adapter first draws it.
        mCameraImageBeanList.get(nPosition).setChioce(true);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_ImageLayout.setLayoutManager(manager);
        // Each row shows the slot name with a darker background and white text when selected. Its
        // thumbnail comes from the local file if that exists, otherwise from the URL.
        mAdapter = new BaseQuickAdapter<CameraImageBean, BaseLibiaryViewHolder>(R.layout.item_camera_grid, mCameraImageBeanList) {
            @Override
            protected void convert(BaseLibiaryViewHolder helper, CameraImageBean item) {
                helper.setText(R.id.tv_name, item.getValue())
                        .setBackgroundRes(R.id.rv_item, item.isChioce() ? R.drawable.bg_grey_round_corner : R.drawable.bg_white_round_corner2)
                        .setTextColor(R.id.tv_name, item.isChioce() ? getResources().getColor(R.color.white) : getResources().getColor(R.color.white65));
                // A local path counts only if the file still exists; in every branch the thumbnail
                // and delete icon are switched together.
                if (ObjectUtils.isNotEmpty(item.getImagePath()) && FileUtils.isFileExists(item.getImagePath())) {
                    helper.setGone(R.id.iv_item, true);
                    helper.setGone(R.id.ic_delete, true);
                    helper.setImagePath(R.id.iv_item, item.getImagePath(), mContext);
                } else if (ObjectUtils.isNotEmpty(item.getImageUrl())) {
                    helper.setGone(R.id.iv_item, true);
                    helper.setGone(R.id.ic_delete, true);
                    helper.setImageUrl(R.id.iv_item, item.getImageUrl(), mContext);
                } else {
                    helper.setGone(R.id.iv_item, false);
                    helper.setGone(R.id.ic_delete, false);
                }
                // Deleting clears both the path and URL of that row and makes it the selected
                // slot, so the next capture refills it; the finish button is shown because the
                // list changed.
                helper.setOnClickListener(R.id.ic_delete, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCameraImageBeanList.get(helper.getAdapterPosition()).setImagePath("");
                        mCameraImageBeanList.get(helper.getAdapterPosition()).setImageUrl("");
                        mAdapter.notifyItemChanged(helper.getAdapterPosition());
                        mTvCarTitle.setText(item.getValue());
                        nPosition = helper.getAdapterPosition();
                        for (int i = 0; i < mCameraImageBeanList.size(); i++) {
                            mCameraImageBeanList.get(i).setChioce(false);
                        }
                        mCameraImageBeanList.get(helper.getAdapterPosition()).setChioce(true);
                        notifyDataSetChanged();
                        mLlFinish.setVisibility(View.VISIBLE);
                    }
                });
                // Tapping a row only moves the selection, clearing every flag first so exactly one
                // row stays marked.
                helper.setOnClickListener(R.id.rv_item, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mTvCarTitle.setText(item.getValue());
                        nPosition = helper.getAdapterPosition();
                        //更新选中
                        for (int i = 0; i < mCameraImageBeanList.size(); i++) {
                            mCameraImageBeanList.get(i).setChioce(false);
                        }
                        mCameraImageBeanList.get(helper.getLayoutPosition()).setChioce(true);
                        notifyDataSetChanged();
                    }
                });
            }
        };
        rv_ImageLayout.setAdapter(mAdapter);
        // Scrolls so the slot chosen by the caller is visible on entry.
        rv_ImageLayout.scrollToPosition(nPosition);
    }

    protected void initEventAndData() {
        initCamera();

    }

    private void initCamera() {
        // Runs on every call, including after a lens switch, with use cases rebuilt from the
        // current fields.
        cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        initUseCases();

        // Runs on the main thread once the provider is ready; until then mCameraInfo and
        // mCameraControl stay null, and on failure nothing is bound.
        cameraProviderFuture.addListener(() -> {
            try {
                ProcessCameraProvider cameraProvider = cameraProviderFuture.get();
                // Clears earlier bindings so a lens switch replaces the previous camera instead of
                // binding a second one.
                cameraProvider.unbindAll();
                bindPreview(cameraProvider);
            } catch (ExecutionException | InterruptedException e) {
                // No errors need to be handled for this Future.
            }
        }, ContextCompat.getMainExecutor(this));
    }

    private void bindPreview(ProcessCameraProvider cameraProvider) {
            // Connects the preview output to the on-screen viewFinder before the use cases are
            // bound.
            mPreview.setSurfaceProvider(viewFinder.getSurfaceProvider());
            // A variable number of use-cases can be passed here -
            // camera provides access to CameraControl & CameraInfo
            Camera camera = cameraProvider.bindToLifecycle(this, mCameraSelector, mImageCapture, mPreview);
            // Kept for the torch calls in the flash button and onPause.
            mCameraInfo = camera.getCameraInfo();
            mCameraControl = camera.getCameraControl();

    }

    private void initUseCases() {
        initImageCapture();
        initPreview();
        initCameraSelector();


    }
    private void initImageCapture() {
        mImageCapture = new ImageCapture.Builder()
                .setFlashMode(ImageCapture.FLASH_MODE_OFF)
                .setTargetAspectRatio(mAspectRatioInt)
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
                .build();

        // Disables the listener from an earlier call so repeated camera setups do not leave
        // several enabled.
        if (mOrientationEventListener != null) {
            mOrientationEventListener.disable();
        }
        mOrientationEventListener = new OrientationEventListener(mContext) {
            @Override
            public void onOrientationChanged(int orientation) {
                // Whatever angle is reported, the capture rotation is set to ROTATION_90.
                mImageCapture.setTargetRotation(Surface.ROTATION_90);
            }
        };
        mOrientationEventListener.enable();
    }
    private void initPreview() {
        mPreview = new Preview.Builder()
                .setTargetAspectRatio(mAspectRatioInt)
                .build();
    }
    private void initCameraSelector() {
        mCameraSelector = new CameraSelector.Builder()
                .requireLensFacing(mCameraSelectorInt)
                .build();

    }

    protected void initClickListener() {
        // Presses within 800 ms of the previous one show a toast instead of taking another
        // picture.
        captureButton.setOnClickListener(view -> {
            //防止快速点击
            if (!BaseTimeClick.isFastClick(800)) {
                saveImage();
            }else {
                ToastUtils.showShort("请不要快速点击");
            }

        });

        mLlFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the list, with paths set by captures and cleared by deletions, back to the
                // caller.
                Intent intent = new Intent();
                intent.putExtra("ImageList", (Serializable) mCameraImageBeanList);
                setResult(RESULT_OK, intent);
                finish();
            }
        });


        //闪光灯点击
        btnLight.setOnClickListener(view -> {
            // Each tap advances OFF to ON to AUTO and back to OFF. The torch is lit only in ON, so
            // the preview shows the light before the shot.
            switch (mImageCapture.getFlashMode()) {
                case ImageCapture.FLASH_MODE_AUTO:
                    mCameraControl.enableTorch(false);
                    mImageCapture.setFlashMode(ImageCapture.FLASH_MODE_OFF);
                    btnLight.setImageResource(R.drawable.ic_flash_close);
                    break;
                case ImageCapture.FLASH_MODE_ON:
                    mCameraControl.enableTorch(false);
                    mImageCapture.setFlashMode(ImageCapture.FLASH_MODE_AUTO);
                    btnLight.setImageResource(R.drawable.img_flash_auto);
                    break;
                case ImageCapture.FLASH_MODE_OFF:
                    mImageCapture.setFlashMode(ImageCapture.FLASH_MODE_ON);
                    btnLight.setImageResource(R.drawable.ic_flash_open);
                    mCameraControl.enableTorch(true);
                    break;
            }
        });

        //摄像头选择
        btnCameraSelector.setOnClickListener(view -> {
            // Flips between back and front lenses. initCamera then rebinds with a new capture use
            // case whose flash mode starts at OFF.
            switch (mCameraSelectorInt) {
                case CameraSelector.LENS_FACING_BACK:
                    mCameraSelectorInt = CameraSelector.LENS_FACING_FRONT;
                    break;
                case CameraSelector.LENS_FACING_FRONT:
                    mCameraSelectorInt = CameraSelector.LENS_FACING_BACK;
                    break;
            }
            initCamera();
        });
    }
    /**
     * 初始化相机监听
     */
    private void initCameraListener() {
        LiveData<ZoomState> zoomState = mCameraInfo.getZoomState();

        float maxZoom = zoomState.getValue().getMaxZoomRatio(); //获取最大放大倍数
        float minZoom = zoomState.getValue().getMinZoomRatio(); //获取最小放大倍数
        LogUtils.e(maxZoom);
        LogUtils.e(minZoom);

    }
    @Override
    public CameraXConfig getCameraXConfig() {
        // Supplies the default Camera2-based CameraX configuration.
        return Camera2Config.defaultConfig();
    }

    public void saveImage() {
        // The name is mSavePath plus a timestamp to the millisecond, joined with no separator, so
        // mSavePath must already end in one.
        File file = new File(mSavePath + new SimpleDateFormat("yyyyMMddHHmmssSSS")
                .format(new Date()) + ".jpg");

        ImageCapture.OutputFileOptions outputFileOptions =
                new ImageCapture.OutputFileOptions.Builder(file).build();

        // The save callback runs on the main thread, so the crop is moved to a single background
        // thread.
        mImageCapture.takePicture(
                outputFileOptions, ContextCompat.getMainExecutor(this), new ImageCapture.OnImageSavedCallback() {
                    @Override
                    public void onImageSaved(ImageCapture.OutputFileResults outputFileResults) {
                        ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<Bitmap>() {
                            @Override
                            public Bitmap doInBackground() throws Throwable {

                                //裁剪图片
                                Bitmap bitmap = ImageUtils.getBitmap(file);
                                // Keeps the left part of the image at full height with width equal
                                // to height / 2 * 3. A 3000 px high image gives 4500 px wide; with
                                // integer division, 1001 gives 500 * 3 = 1500.
                                Bitmap clippedBitmap = ImageUtils.clip(bitmap, 0, 0, (bitmap.getHeight() / 2) * 3, bitmap.getHeight(), true);
                                // Overwrites the captured file, so the path later stored in the
                                // slot points at the cropped image.
                                ImageUtils.save(clippedBitmap, file, Bitmap.CompressFormat.JPEG);

                                // No bitmap is returned; onSuccess works from the file captured
                                // above.
                                return null;
                            }

                            @Override
                            public void onSuccess(Bitmap bitmap1) {
                                // List and view updates are posted to the UI thread.
                                runOnUiThread(() -> {
                                    //震动
                                    VibrateUtils.vibrate(50);
                                    updateRv(file.getPath());
                                    if (mSaveLocalImag) {
                                        com.qualatix.measuring.utils.ImageUtils.onSuccessful(file, mContext);
                                    }
                                });
                            }
                        });
                    }

                    @Override
                    public void onError(ImageCaptureException error) {
                        // On failure the slot list and selection are left unchanged.
                        String msg = "图片保存失败: " + error.getMessage();
                        ToastUtils.showShort(msg);
                        LogUtils.e(msg);
                    }
                }
        );
    }
    /**
     * 更新图片列表
     */
    private void updateRv(String imagePath) {
        // Shown even without a list, since a photo was taken.
        mLlFinish.setVisibility(View.VISIBLE);
        if (ObjectUtils.isEmpty(mCameraImageBeanList)) {
            return;
        }
        // Stops when the selected index lies past the end of the list.
        if (mCameraImageBeanList.size() <= nPosition) {
            return;
        }
        mCameraImageBeanList.get(nPosition).setImagePath(imagePath);
        // Clearing the URL makes the row show the new local file instead of an older remote image.
        mCameraImageBeanList.get(nPosition).setImageUrl("");

        if (Continuous) {
            String value = "";
            if (mCameraImageBeanList != null && mCameraImageBeanList.size() > 0) {
                value = mCameraImageBeanList.get(0).getValue();
            }
            // The appended slot reuses the first slot's name.
            mCameraImageBeanList.add(new CameraImageBean(value));
            mAdapter.notifyItemInserted(mCameraImageBeanList.size() - 1);
        }

        // Moves the selection forward one step. With three slots and nPosition 1, the photo goes
        // to slot 1 and slot 2 becomes selected; at the last slot the selection stays and only
        // that row is redrawn.
        if (nPosition < mCameraImageBeanList.size() - 1) {
            mCameraImageBeanList.get(nPosition).setChioce(false);
            mAdapter.notifyItemChanged(nPosition);
            mCameraImageBeanList.get(++nPosition).setChioce(true);
            mAdapter.notifyItemChanged(nPosition);
            mTvCarTitle.setText(mCameraImageBeanList.get(nPosition).getValue());
            rv_ImageLayout.scrollToPosition(nPosition);
        } else {
            mAdapter.notifyItemChanged(nPosition);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Camera control is null until the provider has bound the camera.
        if (mCameraControl != null) {
            mCameraControl.enableTorch(false);
        }
        // Leaving the screen resets flash to OFF with a matching icon, so the next tap cycle
        // starts from OFF.
        mImageCapture.setFlashMode(ImageCapture.FLASH_MODE_OFF);
        btnLight.setImageResource(R.drawable.ic_flash_close);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops orientation events once the activity is destroyed.
        if (mOrientationEventListener != null) {
            mOrientationEventListener.disable();
        }
    }

    private void setPermissions() {
        // Requests the whole PERMISSION set with request code 1, but only when camera access is
        // missing.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, PERMISSION, 1);
        } else {
            Log.e("TAG", "权限申请ok");
        }

    }
}
