// Stand-in for com.scwang.smartrefresh.layout.SmartRefreshLayout (SmartRefreshLayout 1.x): holds
// the content; pulling down at its top (or autoRefresh) shows the header and calls the refresh
// listener, pulling up at its end shows the footer and calls the load-more listener, and the
// finish calls close them again.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private static final int NONE = 0, PULL_DOWN = 1, PULL_UP = 2;

    private ClassicsHeader header;
    private ClassicsFooter footer;
    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean enableRefresh = true;
    private Boolean enableLoadMore;
    private boolean refreshing, loading;
    private final int touchSlop;
    private final int triggerDistance;
    private float downY;
    private int drag = NONE;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (60 * getResources().getDisplayMetrics().density);
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setRefreshHeader(ClassicsHeader newHeader) {
        if (header != null) removeView(header);
        header = newHeader;
        header.setVisibility(GONE);
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    public SmartRefreshLayout setRefreshFooter(ClassicsFooter newFooter) {
        if (footer != null) removeView(footer);
        footer = newFooter;
        footer.setVisibility(GONE);
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    /** Load more works once a load-more listener is set, unless it is turned off here. */
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    private boolean loadMoreEnabled() {
        return onLoadMoreListener != null && (enableLoadMore == null || enableLoadMore);
    }

    /** Starts a refresh as if the user had pulled; false when refresh is off or already running. */
    public boolean autoRefresh() {
        if (!enableRefresh || refreshing || loading) return false;
        startRefresh();
        return true;
    }

    private void startRefresh() {
        refreshing = true;
        if (header == null) setRefreshHeader(new ClassicsHeader(getContext()));
        header.setVisibility(VISIBLE);
        header.showState("正在刷新...", true);
        post(() -> {
            if (refreshing && onRefreshListener != null) onRefreshListener.onRefresh(this);
        });
    }

    private void startLoadMore() {
        loading = true;
        if (footer == null) setRefreshFooter(new ClassicsFooter(getContext()));
        footer.setVisibility(VISIBLE);
        footer.showState("正在加载...", true);
        post(() -> {
            if (loading && onLoadMoreListener != null) onLoadMoreListener.onLoadMore(this);
        });
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        postDelayed(() -> finishRefresh(true), delayed);
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        if (!refreshing) return this;
        refreshing = false;
        header.showState(success ? "刷新完成" : "刷新失败", false);
        postDelayed(() -> {
            if (!refreshing) header.setVisibility(GONE);
        }, header.getFinishDuration());
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        postDelayed(() -> {
            if (!loading) return;
            loading = false;
            footer.showState("加载完成", false);
            postDelayed(() -> {
                if (!loading) footer.setVisibility(GONE);
            }, footer.getFinishDuration());
        }, delayed);
        return this;
    }

    /** The first child that is neither the header nor the footer. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) return child;
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                drag = NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                return startsDrag(ev.getY() - downY);
        }
        return false;
    }

    /** Whether a move of dy from the touch-down point starts a pull; sets which one. */
    private boolean startsDrag(float dy) {
        if (refreshing || loading) return false;
        View content = content();
        if (dy > touchSlop && enableRefresh && (content == null || !content.canScrollVertically(-1))) {
            drag = PULL_DOWN;
        } else if (dy < -touchSlop && loadMoreEnabled() && (content == null || !content.canScrollVertically(1))) {
            drag = PULL_UP;
        }
        return drag != NONE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        if (drag == NONE) {
            // The content did not take the touch: follow it here from the touch-down on.
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downY = ev.getY();
                return true;
            }
            return ev.getActionMasked() == MotionEvent.ACTION_MOVE && startsDrag(dy);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (drag == PULL_DOWN) {
                    if (header == null) setRefreshHeader(new ClassicsHeader(getContext()));
                    // The library moves the content and header with the finger. This stub only
                    // shows the header at full height and switches its text once the pull reaches
                    // triggerDistance (60 dp).
                    header.setVisibility(VISIBLE);
                    header.showState(dy >= triggerDistance ? "释放立即刷新" : "下拉刷新", false);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (drag == PULL_DOWN) {
                    if (dy >= triggerDistance) startRefresh();
                    else header.setVisibility(GONE);
                } else if (-dy >= triggerDistance) {
                    startLoadMore();
                }
                drag = NONE;
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (drag == PULL_DOWN && !refreshing && header != null) header.setVisibility(GONE);
                drag = NONE;
                return true;
        }
        return true;
    }
}
