/*
 * Displays a swipeable pager of images whose paths and start index arrive in a Bundle stored under
 * the intent extra "bundle". A counter shows "position of total" and follows page changes, and the
 * back button closes the activity. If the bundle or path list is missing or empty, no adapter is
 * set and the pager stays empty.
 */
package com.renvivex.library.common.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvivex.library.R;
import com.renvivex.library.R2;
import com.renvivex.library.base.ui.BaseActivity;
import com.renvivex.library.common.app.adapter.PictureViewPagerAdapter;

import java.util.List;

/**
 * ================================================
 * 描    述：图片查看
 * ================================================
 */
public class PhotoViewActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    /**
     * Keys inside that nested bundle, not direct intent extras.
     */
    public static final String CURRENT_POSITION = "current";
    public static final String PATHS = "paths";

    @BindView(R2.id.vp_photos)
    ViewPager vpPhotos;
    @BindView(R2.id.tv_picture_num)
    TextView tvPictureNum;

    private Integer currentPosition = 0;
    private Integer mPicNums = 0;

    @Override
    protected int getLayoutResID() {
        return R.layout.module_act_app_photo_view;
    }

    @Override
    protected void init() {
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("bundle");
        if (bundle != null) {
            if (bundle.containsKey(CURRENT_POSITION)) {
                currentPosition = bundle.getInt(CURRENT_POSITION, 0);
            }
            if (bundle.containsKey(PATHS)) {
                List<String> paths = bundle.getStringArrayList(PATHS);
                if (paths != null && paths.size() > 0) {
                    mPicNums = paths.size();
                    // ViewPager keeps up to 100 pages on each side of the current one created, so
                    // galleries of that size are never torn down while swiping.
                    vpPhotos.setOffscreenPageLimit(100);
                    PictureViewPagerAdapter pictureViewPagerAdapter = new PictureViewPagerAdapter(paths, mContext, vpPhotos);
                    vpPhotos.setAdapter(pictureViewPagerAdapter);
                    vpPhotos.addOnPageChangeListener(PhotoViewActivity.this);
                    // The listener is added before setCurrentItem, so a jump away from page 0
                    // fires onPageSelected and corrects the counter; with position 2 and 5 paths
                    // it ends as "3/5".
                    tvPictureNum.setText("1" + "/" + mPicNums);
                    vpPhotos.setCurrentItem(currentPosition);
                }
            }
        }
    }

    @OnClick({R2.id.iv_back})
    public void onClick(View view) {
        // The annotation names the button through R2.id, while this comparison uses R.id; both
        // refer to the same back button.
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Positions are zero-based, so the first page shows "1/N".
        tvPictureNum.setText((position + 1) + "/" + mPicNums);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

}
