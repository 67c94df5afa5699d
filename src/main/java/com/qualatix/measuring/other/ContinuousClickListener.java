/*
 * Fires onContinuousClick only when a view is clicked count times in a row with each click coming
 * no more than frequency milliseconds after the one before it. The timestamps of the last count
 * clicks are kept in a sliding array and checked on every click.
 */
package com.qualatix.measuring.other;

import android.view.View;

import java.util.Arrays;

/**
 * 连续快速点击监听器
 */
public abstract class ContinuousClickListener implements View.OnClickListener{

    /**
     * Holds the last count click times, oldest first. count must be at least 1. With a count of 1,
     * every click fires.
     */
    private final long[] mHits;
    private final long frequency;


    public ContinuousClickListener() {
        this(3, 1000);
    }

    /**
     * 连续快速点击监听器
     * @param count 触发次数
     * @param frequency 触发间隔,和count配合使用毫秒为单位
     */
    public ContinuousClickListener(int count,long frequency){
        this.frequency=frequency;
        mHits = new long[count];
    }

    @Override
    public void onClick(View v) {
        synchronized (this) {
            if(checkContinuousClick()){
                onContinuousClick(v);
            }
        }
    }

    private boolean checkContinuousClick(){
        // The oldest time is shifted out and the current time is appended. Only the gaps between
        // neighbouring clicks are tested, not the total span of the clicks.
        System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
        mHits[mHits.length - 1] = System.currentTimeMillis();
        boolean isContinuousClick=true;
        for (int i = 0; i < mHits.length-1; i++) {
            if (mHits[i + 1] - mHits[i] > frequency) {
                isContinuousClick=false;
                break;
            }
        }
        // Clearing after a hit means the next trigger needs a full new run of clicks, because a
        // gap measured from 0 is always too large.
        if(isContinuousClick)Arrays.fill(mHits, 0);
        return isContinuousClick;
    }


    /**
     * 满足条件时回调
     * @param v 被点击的view
     */
    public abstract void onContinuousClick(View v);
}
