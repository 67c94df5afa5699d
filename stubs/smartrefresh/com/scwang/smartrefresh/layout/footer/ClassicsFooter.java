// Stand-in for com.scwang.smartrefresh.layout.footer.ClassicsFooter (SmartRefreshLayout 1.x):
// the row below the content that shows the load-more state in words.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ClassicsFooter extends LinearLayout {
    private final ProgressBar progress;
    private final TextView title;
    private int finishDuration = 500;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int pad = dp(12);
        setPadding(pad, pad, pad, pad);
        progress = new ProgressBar(context);
        addView(progress, new LayoutParams(dp(20), dp(20)));
        title = new TextView(context);
        addView(title);
        showState("上拉加载更多", false);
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

    public ClassicsFooter setFinishDuration(int finishDuration) {
        this.finishDuration = finishDuration;
        return this;
    }

    public ClassicsFooter setDrawableSize(float dp) {
        progress.getLayoutParams().width = dp(dp);
        progress.getLayoutParams().height = dp(dp);
        progress.requestLayout();
        return this;
    }

    public ClassicsFooter setTextSizeTitle(float sp) {
        title.setTextSize(sp);
        return this;
    }
}
