/*
 * A single-line TextView whose text scrolls as a marquee all the time, not just when the view has
 * focus. The repeat count starts at -1, which makes it repeat without end, and setMarqueeNum can
 * change it later.
 */
package com.base.library.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 描述：跑马灯效果的textview
 */

public class MarqueeTextView extends AppCompatTextView {
    /**
     * -1:表示无限循环
     */
    private int marqueeNum = -1;

    public MarqueeTextView(Context context) {
        super(context);
        setAttr();
    }


    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAttr();
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setAttr();
    }

    public void setMarqueeNum(int marqueeNum) {
        this.marqueeNum = marqueeNum;
        // The new count also goes to TextView straight away, so a marquee that is already running
        // picks it up.
        setMarqueeRepeatLimit(marqueeNum);
    }

    /**
     * Field initializers run before each constructor body, so marqueeNum is already -1 when this
     * is called.
     */
    private void setAttr() {
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(marqueeNum);
        setSingleLine(true);
    }

    /**
     * 跑马灯只在获焦时滚动，
     * 所以我们要重写这个isFocused()方法让其永远返回true，使这个TextView始终处于获焦状态。
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
