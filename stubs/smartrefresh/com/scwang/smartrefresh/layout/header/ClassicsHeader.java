// Stand-in for com.scwang.smartrefresh.layout.header.ClassicsHeader (SmartRefreshLayout 1.x):
// the row above the content that shows the refresh state in words.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ClassicsHeader extends LinearLayout {
    private final ProgressBar progress;
    private final TextView title;
    private final TextView time;
    private int finishDuration = 500;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int pad = dp(12);
        setPadding(pad, pad, pad, pad);
        progress = new ProgressBar(context);
        addView(progress, new LayoutParams(dp(20), dp(20)));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.setGravity(Gravity.CENTER);
        title = new TextView(context);
        time = new TextView(context);
        texts.addView(title);
        texts.addView(time);
        addView(texts);
        // Hidden here and never filled in, unlike the library's ClassicsHeader, which shows the
        // last update time by default.
        time.setVisibility(GONE);
        showState("下拉刷新", false);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** Shows the state text, with the spinner while working. */
    public void showState(CharSequence text, boolean working) {
        title.setText(text);
        progress.setVisibility(working ? VISIBLE : GONE);
    }

    /** How long the finished state stays before the row closes, in ms. */
    public int getFinishDuration() {
        return finishDuration;
    }

    public ClassicsHeader setFinishDuration(int finishDuration) {
        this.finishDuration = finishDuration;
        return this;
    }

    public ClassicsHeader setDrawableSize(float dp) {
        progress.getLayoutParams().width = dp(dp);
        progress.getLayoutParams().height = dp(dp);
        progress.requestLayout();
        return this;
    }

    /**
     * Resizes the spinner, as this stub draws no arrow; in the library this sizes the arrow alone.
     */
    public ClassicsHeader setDrawableArrowSize(float dp) {
        return setDrawableSize(dp);
    }

    public ClassicsHeader setTextSizeTitle(float sp) {
        title.setTextSize(sp);
        return this;
    }

    public ClassicsHeader setTextSizeTime(float sp) {
        time.setTextSize(sp);
        return this;
    }
}
