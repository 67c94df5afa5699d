package com.qualatix.measuring.ui.activitys.tools;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.base.BaseActivity;
import com.base.library.base.BaseLibiaryViewHolder;
import com.base.library.utils.app.FileUtils;
import com.base.library.utils.app.Sharedpreferences_Utils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualatix.measuring.R;
import com.qualatix.measuring.domain.beans.inspection.CameraImageBean;
import com.qualatix.measuring.ui.views.AutoFitTextureView;
import com.qualatix.measuring.ui.views.MaskView;

import java.io.File;
import java.io.Serializable;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 连续拍照: takes one photo per slot of "CameraImageList" (starting at "chiocePosition") and
 * returns the list, with image paths, under "ImageList".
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
    private BaseQuickAdapter<CameraImageBean, BaseLibiaryViewHolder> mAdapter;
    private int nPosition;
    private boolean Continuous;
    private String mSavePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera2);
        ButterKnife.bind(this);
        nPosition = getIntent().getIntExtra("chiocePosition", 0);
        mCameraImageBeanList = (List<CameraImageBean>) getIntent().getSerializableExtra("CameraImageList");
        Continuous = getIntent().getBooleanExtra("Continuous", false);
        mSavePath = FileUtils.getFilePhoto(this, Sharedpreferences_Utils.getInstance(this).getBoolean("saveimage"));
        initRvAdapter();
        ll_finish.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("ImageList", (Serializable) mCameraImageBeanList);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    private void initRvAdapter() {
        if (ObjectUtils.isEmpty(mCameraImageBeanList) || nPosition >= mCameraImageBeanList.size()) {
            return;
        }
        tv_car_title.setText(mCameraImageBeanList.get(nPosition).getValue());
        mCameraImageBeanList.get(nPosition).setChioce(true);
        rv_ImageLayout.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mAdapter = new BaseQuickAdapter<CameraImageBean, BaseLibiaryViewHolder>(R.layout.item_camera_grid, mCameraImageBeanList) {
            @Override
            protected void convert(BaseLibiaryViewHolder helper, CameraImageBean item) {
                helper.setText(R.id.tv_name, item.getValue());
                boolean hasImage = ObjectUtils.isNotEmpty(item.getImagePath()) && FileUtils.isFileExists(item.getImagePath());
                helper.setGone(R.id.iv_item, hasImage);
                helper.setGone(R.id.ic_delete, hasImage);
                if (hasImage) helper.setImagePath(R.id.iv_item, item.getImagePath(), mContext);
                helper.setOnClickListener(R.id.rv_item, v -> {
                    mCameraImageBeanList.get(nPosition).setChioce(false);
                    nPosition = helper.getAdapterPosition();
                    item.setChioce(true);
                    tv_car_title.setText(item.getValue());
                    notifyDataSetChanged();
                });
            }
        };
        rv_ImageLayout.setAdapter(mAdapter);
        rv_ImageLayout.scrollToPosition(nPosition);
    }

    /** 拍照: the preview frame is saved as the photo of the current slot. */
    public void onViewClicked() {
        Bitmap bitmap = texture.getBitmap();
        if (bitmap == null) {
            ToastUtils.showShort("相机未就绪");
            return;
        }
        String path = mSavePath + File.separator + System.currentTimeMillis() + ".jpg";
        ImageUtils.save(bitmap, path, Bitmap.CompressFormat.JPEG);
        ll_finish.setVisibility(View.VISIBLE);
        if (ObjectUtils.isEmpty(mCameraImageBeanList) || nPosition >= mCameraImageBeanList.size()) {
            return;
        }
        mCameraImageBeanList.get(nPosition).setImagePath(path);
        mCameraImageBeanList.get(nPosition).setImageUrl("");
        if (Continuous) {
            mCameraImageBeanList.add(new CameraImageBean(mCameraImageBeanList.get(0).getValue()));
        }
        if (nPosition < mCameraImageBeanList.size() - 1) {
            mCameraImageBeanList.get(nPosition++).setChioce(false);
            mCameraImageBeanList.get(nPosition).setChioce(true);
            tv_car_title.setText(mCameraImageBeanList.get(nPosition).getValue());
            rv_ImageLayout.scrollToPosition(nPosition);
        }
        mAdapter.notifyDataSetChanged();
    }
}
