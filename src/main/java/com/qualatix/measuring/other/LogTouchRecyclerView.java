/*
 * A RecyclerView that records the Y coordinate of the most recent ACTION_DOWN as touches pass
 * through its intercept step. ViewVisibilityOrGonePresenter reads that value as the starting point
 * of a swipe.
 */
package com.qualatix.measuring.other;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class LogTouchRecyclerView extends RecyclerView {

    private int mFirstY;

    public LogTouchRecyclerView(@NonNull Context context) {
        super(context);
    }

    public LogTouchRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LogTouchRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The intercept step runs before the view's touch listener, so the down point is stored
        // before any move is handled.
        if(ev.getAction()==MotionEvent.ACTION_DOWN){
            mFirstY = (int) ev.getY();
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Returns the Y, in this view's coordinates, of the last down event, or 0 if there has not
     * been one yet.
     */
    public int getTouchPointY() {
        return mFirstY;
    }
}
