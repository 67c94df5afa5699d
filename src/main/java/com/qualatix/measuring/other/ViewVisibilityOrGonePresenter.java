/*
 * Hides or reveals a group of views by shifting the first view's top margin as the user swipes a
 * LogTouchRecyclerView, and enables pull-to-refresh only when swiping down with the views fully
 * shown. bind stores the controls and installs a touch listener. Each move event computes the
 * finger's movement since the last point and passes the direction to updateViewsMargin. destroy
 * removes the listener.
 */
package com.qualatix.measuring.other;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 用于根据Recyclerview的滑动方向，来达到 view 显示或者隐藏的效果
 * */
public class ViewVisibilityOrGonePresenter {

    //表头刷新控件
    private SmartRefreshLayout mSmartRefresh;
    //列表控件
    private LogTouchRecyclerView mRecyclerView;
    //view 显隐变量数组
    private View[] mViews ;

    //上一次触屏的canvas Y位置（手势的第一次移动时为开始触屏位置）
    private int mFirstY;
    //当前手势是否已经处理过移动事件
    private boolean mMoving;
    //滑动过程中触屏的canvas Y位置
    private int mCurrentY;
    //手指滑动方向
    private boolean direction;


    public void bind(SmartRefreshLayout smartRefresh, LogTouchRecyclerView recyclerView, View... views){
        mSmartRefresh=smartRefresh;
        mRecyclerView=recyclerView;
        mViews=views;
        initTouchListener(recyclerView);
    }

    //监听滑动事件并滑动recyclerview所在的界面
    private void initTouchListener(LogTouchRecyclerView recyclerView) {
        // Returning false lets RecyclerView still handle and scroll with every event.
        recyclerView.setOnTouchListener((v, event) -> {
            int action = event.getActionMasked();
            if(action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP
                    || action == MotionEvent.ACTION_CANCEL) {
                mMoving = false;
            }
            if(event.getAction()== MotionEvent.ACTION_MOVE) {
                // The first move of a gesture measures from the down point recorded by the
                // RecyclerView, and later moves measure from the previous move point.
                mFirstY = mMoving ? mCurrentY : mRecyclerView.getTouchPointY();
                mMoving = true;
                mCurrentY = (int) event.getY();
                // Movement measured from the previous move point (the down point on the first
                // move); zero or upward counts as an up swipe (true).
                if(mCurrentY-mFirstY<=0){
                    direction=true;
                }else{
                    direction=false;
                }
                updateViewsMargin(direction);
            }
            return false;
        });
    }

    private void updateViewsMargin(boolean direction) {
        // With no views bound, this stays true, so refresh is enabled on every downward swipe.
        boolean isReachBottom=true;
        if(mViews!=null&&mViews.length>0){
            isReachBottom=updateViewMargin(mViews[0],mViews[mViews.length-1],direction,getTotalViewHeight());
        }
        if(mSmartRefresh!=null){
            // Refresh is allowed only on a downward swipe once the top margin is back at 0.
            mSmartRefresh.setEnableRefresh(!direction&&isReachBottom);
        }
    }

    private int getTotalViewHeight() {
        int viewHeight=0;
        for (int i = 0; i < mViews.length; i++) {
            viewHeight+=mViews[i].getHeight();
        }
        return viewHeight;
    }


    /**
     * @param direction true为上滑，false为下滑；
     * */
    @SuppressLint("NewApi")
    private boolean updateViewMargin(View topView, View bottomView, boolean direction, int totalViewHeight) {
        // The margin is kept between -totalViewHeight (all views scrolled out) and 0 (fully
        // shown). With a total of 120 and a margin of -100, a 30px upward move clamps to -120, and
        // a 30px downward move gives -70.
        boolean isReachBottom=true;
        if(totalViewHeight<0){
            return isReachBottom;
        }
        ViewGroup.MarginLayoutParams topViewParams = (ViewGroup.MarginLayoutParams) topView.getLayoutParams();
        if(direction){
            if(topViewParams.topMargin>-totalViewHeight){
                topViewParams.topMargin=Math.max(topViewParams.topMargin+mCurrentY-mFirstY,-totalViewHeight);
                // The new margin takes effect only on a later layout pass, which this request
                // schedules.
                bottomView.requestLayout();
            }
        }else{
            if(topViewParams.topMargin<0){
                topViewParams.topMargin=Math.min(topViewParams.topMargin+mCurrentY-mFirstY,0);
                bottomView.requestLayout();
            }
        }
        // This reports true when the margin has reached the limit for the current direction: fully
        // hidden when swiping up, fully shown when swiping down.
        isReachBottom=(direction&&topViewParams.topMargin==-totalViewHeight)||(!direction&&topViewParams.topMargin==0);
        return isReachBottom;
    }

    public void destroy() {
        if(mRecyclerView!=null){
            // This clears the listener installed by bind.
            mRecyclerView.setOnTouchListener(null);
        }
    }
}
