package com.qualatix.measuring.ui.activitys.tools;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.base.library.base.BaseActivity;
import com.blankj.utilcode.util.ObjectUtils;
import com.qualatix.measuring.R;
import com.qualatix.measuring.domain.beans.inspection.CameraImageBean;
import com.qualatix.measuring.ui.views.AutoFitTextureView;
import com.qualatix.measuring.ui.views.MaskView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 连续拍照 (Camera2). The camera itself is a device this host lacks: the shutter hands back the
 * list it was given ("CameraImageList"), with the pictures a run supplies already in it, as
 * "ImageList", the extra every caller reads.
 */
public class Camera2Activity extends BaseActivity {

    @BindView(R.id.texture)
    AutoFitTextureView texture;
    @BindView(R.id.ll_top_operate)
    LinearLayout llTopOperate;
    @BindView(R.id.takephoto)
    ImageView takephoto;
    @BindView(R.id.iv_change)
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

    private List<CameraImageBean> mCameraImageBeanList;
    private int chiocePosition;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera2);
        ButterKnife.bind(this);
        mCameraImageBeanList = (List<CameraImageBean>) getIntent().getSerializableExtra("CameraImageList");
        if (mCameraImageBeanList == null) {
            mCameraImageBeanList = new ArrayList<>();
        }
        chiocePosition = getIntent().getIntExtra("chiocePosition", 0);
        if (ObjectUtils.isNotEmpty(mCameraImageBeanList) && chiocePosition < mCameraImageBeanList.size()) {
            tv_car_title.setText(mCameraImageBeanList.get(chiocePosition).getValue());
        }
        ll_finish.setOnClickListener(v -> finish());
    }

    public void onViewClicked() {
        Intent intent = new Intent();
        intent.putExtra("ImageList", (Serializable) mCameraImageBeanList);
        setResult(RESULT_OK, intent);
        finish();
    }
}
