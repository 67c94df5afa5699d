package com.qualatix.measuring.ui.activitys.tools;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseActivity;
import com.qualatix.measuring.domain.beans.inspection.CameraImageBean;
import com.qualatix.measuring.ui.views.AutoFitTextureView;
import com.qualatix.measuring.ui.views.MaskView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 连续拍照: takes the photos of the slots in "CameraImageList", starting at "chiocePosition"
 * (one photo unless "Continuous"), and returns the list as "ImageList". A photo is the frame the
 * preview texture shows when the shutter is pressed.
 */
public class Camera2Activity extends MyBaseActivity {

    AutoFitTextureView texture;
    LinearLayout llTopOperate;
    ImageView takephoto;
    ImageView mIvChange;
    TextView tv_car_title;
    RecyclerView rv_ImageLayout;
    LinearLayout ll_finish;
    ImageView flash_lamp_close;
    MaskView mMaskView;

    private List<CameraImageBean> mImageList = new ArrayList<>();
    private int chiocePosition;
    private boolean isContinuous;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera2);
        ButterKnife.bind(this);
        Serializable list = getIntent().getSerializableExtra("CameraImageList");
        if (list != null) {
            mImageList = (List<CameraImageBean>) list;
        }
        chiocePosition = getIntent().getIntExtra("chiocePosition", 0);
        isContinuous = getIntent().getBooleanExtra("Continuous", false);
        ll_finish.setOnClickListener(v -> finishWithImages());
        showTitle();
    }

    private void showTitle() {
        if (chiocePosition >= 0 && chiocePosition < mImageList.size()) {
            tv_car_title.setText(mImageList.get(chiocePosition).getImageMsg());
        }
    }

    public void onViewClicked() {
        if (chiocePosition < 0 || chiocePosition >= mImageList.size()) {
            finishWithImages();
            return;
        }
        Bitmap bitmap = texture.getBitmap();
        if (bitmap == null) {
            com.blankj.utilcode.util.ToastUtils.showShort("拍照失败，请重试");
            return;
        }
        File file = new File(getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir(),
                "camera_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            com.blankj.utilcode.util.ToastUtils.showShort("拍照失败，请重试");
            return;
        }
        CameraImageBean bean = mImageList.get(chiocePosition);
        bean.setImagePath(file.getAbsolutePath());
        bean.setImageUrl("");
        chiocePosition++;
        if (!isContinuous || chiocePosition >= mImageList.size()) {
            finishWithImages();
        } else {
            showTitle();
        }
    }

    private void finishWithImages() {
        Intent intent = new Intent();
        intent.putExtra("ImageList", (Serializable) mImageList);
        setResult(RESULT_OK, intent);
        finish();
    }
}
