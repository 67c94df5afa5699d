/*
 * Shows application info text in a single TextView, with BaseLoadActivity driving the load: it
 * calls getRequestFlowable and passes the resulting entity to onRequestSuccess. The data is built
 * on the device rather than fetched. Each resume outside the first-resume case asks
 * mRefreshPresenter to reload it.
 */
package com.qualatix.measuring.ui.activitys;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.http.library.utils.BaseHttpBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.BaseLoadActivity;
import com.qualatix.measuring.domain.entity.AppInfoEntity;
import com.qualatix.measuring.serviers.CarService;

import io.reactivex.Flowable;

import java.util.Map;

/**
 * 应用信息
 */
public class AppInfoActivity extends BaseLoadActivity<AppInfoEntity> {

    /**
     * Does nothing when the fragment has no context, so no Intent is built for a detached
     * fragment.
     */
    public static void start(Fragment fragment) {
        Context context = fragment.getContext();
        if (context == null) return;
        fragment.startActivity(new Intent(context, AppInfoActivity.class));
    }

    @BindView(R.id.tv_info)
    TextView tvInfo;

    private boolean firstResume; //第一次显示

    @Override
    protected int getLayoutId() {
        return R.layout.activity_app_info;
    }

    @Override
    protected int getTitleResources() {
        return R.string.page_app_info_title;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onRequestSuccess(SmartRefreshLayout refreshLayout, AppInfoEntity entity, BaseHttpBean<AppInfoEntity> bean) {
        tvInfo.setText(entity.getFormatText());
    }

    @Override
    protected Flowable<BaseHttpBean<AppInfoEntity>> getRequestFlowable(Map<String, Object> map) {
        // The empty string only seeds a one-item stream; map ignores it and wraps a new
        // AppInfoEntity in a success response from CarService.
        return Flowable.just("")
                .map(strings -> CarService.newInstance().makeSuccessBaseHttpBean(AppInfoEntity.newInstance()));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A true flag skips one refresh and clears itself; otherwise every resume reloads the
        // text.
        if (!firstResume) {
            mRefreshPresenter.smartRefresh();
        } else {
            firstResume = false;
        }
    }
}
