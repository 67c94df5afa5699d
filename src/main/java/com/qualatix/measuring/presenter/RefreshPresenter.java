/*
 * Sets up a SmartRefreshLayout for pull-to-refresh only: compact header and footer styling,
 * load-more switched off, and each refresh passed to a caller-supplied OnRefreshListener. The
 * caller does the work and must end the header animation with finishRefresh. onDestroy drops both
 * references, so later calls do nothing.
 */
package com.qualatix.measuring.presenter;

import android.content.Context;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class RefreshPresenter implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    private SmartRefreshLayout smartRefresh;
    private OnRefreshListener mOnRefreshListener;


    public RefreshPresenter(android.content.Context context, SmartRefreshLayout smartRefresh) {
        this.smartRefresh = smartRefresh;
        ClassicsHeader classicsHeader = new ClassicsHeader(context);
        classicsHeader.setFinishDuration(0);
        classicsHeader.setDrawableSize(13f);
        classicsHeader.setDrawableArrowSize(12f);
        classicsHeader.setTextSizeTime(10f);
        classicsHeader.setTextSizeTitle(12f);

        ClassicsFooter classicsFooter = new ClassicsFooter(context);
        classicsFooter.setFinishDuration(0);
        classicsFooter.setTextSizeTitle(12);
        classicsFooter.setDrawableSize(13);

        smartRefresh.setRefreshFooter(classicsFooter);
        smartRefresh.setRefreshHeader(classicsHeader);
        smartRefresh.setEnableLoadMore(false);
        smartRefresh.setOnRefreshListener(this);
    }


    public void setOnRefreshListener(OnRefreshListener mOnRefreshListener) {
        this.mOnRefreshListener = mOnRefreshListener;
    }

    public void smartRefresh() {
        if (smartRefresh != null) {
            // Starts the animated refresh, which reaches onRefresh through the listener registered
            // in the constructor. Unlike RefreshPagePresenter, nothing runs if the animation
            // doesn't start.
            smartRefresh.autoRefresh();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // With no listener set, the header keeps spinning until finishRefresh is called.
        if (mOnRefreshListener != null) {
            mOnRefreshListener.onRefresh();
        }
    }

    /**
     * 需要手动调用finishRefresh
     *
     * @param success true表示刷新成功；false表示刷新失败
     */
    public void finishRefresh(boolean success) {
        if (smartRefresh != null) {
            smartRefresh.finishRefresh(success);
        }
    }


    public interface OnRefreshListener {
        void onRefresh();
    }

    public void onDestroy() {
        smartRefresh = null;
        mOnRefreshListener = null;
    }

}
