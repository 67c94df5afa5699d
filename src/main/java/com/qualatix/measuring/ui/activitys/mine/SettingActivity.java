/*
 * Settings screen with a switch stored in shared preferences under "saveimage" and a row that
 * shows the cache size and clears it when tapped. onCreate sets the layout, then shows the title
 * and the current cache size, then loads the switch state and starts listening for changes.
 */
package com.qualatix.measuring.ui.activitys.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.library.utils.app.DataCleanManager;
import com.base.library.utils.app.Sharedpreferences_Utils;
import com.base.library.utils.app.ToastUtils;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseActivity;

/**
 * @描述 设置页面
 * @PackageName com.qualatix.measuring.ui.activitys.mine
 */
public class SettingActivity extends MyBaseActivity {

    @BindView(R.id.switchs)
    Switch mSwitchs;
    @BindView(R.id.tv_cache_num)
    TextView mTvCacheNum;
    @BindView(R.id.rl_clear_cache)
    RelativeLayout mRlClearCache;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        initData();
        initLister();
    }


    private void initLister() {
        // The stored value is applied before the listener is attached, so loading it does not
        // write it straight back.
        mSwitchs.setChecked(Sharedpreferences_Utils.getInstance(mContext).getBoolean("saveimage"));
        mSwitchs.setOnCheckedChangeListener((compoundButton, b) -> {
            Sharedpreferences_Utils.getInstance(mContext).setBoolean("saveimage", b);
        });

    }

    /**
     * 初始化View
     */
    private void initData() {
        initBackImage();
        setTitle(getString(R.string.setting));
        try {
            // If the size lookup throws, the text keeps the layout's default.
            mTvCacheNum.setText(getString(R.string.cache_num) + DataCleanManager.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();

        }
    }


    /**
     * Switch clicks also arrive here but match no case; the switch state is saved only by the
     * change listener.
     */
    @OnClick({R.id.switchs, R.id.rl_clear_cache})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_clear_cache:
                DataCleanManager.clearAllCache(mContext);
                // Both stores are cleared before the size is measured again, so the label shows
                // what remains.
                DataCleanManager.clearFileCache(mContext);
                try {
                    mTvCacheNum.setText(getString(R.string.cache_num) + DataCleanManager.getTotalCacheSize(this));
                    // The success toast depends only on the new size being read; a failed read
                    // shows the failure toast instead.
                    ToastUtils.showShort(R.string.clear_cache_sucess);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort(R.string.clear_cache_fail);
                }
                break;

        }
    }


}
