package com.base.library.views;

import com.base.library.R;
import com.chad.library.adapter.base.loadmore.LoadMoreView;

/**
 * The list footer shown while the next page loads, when loading failed and when there is no more
 * data (layout_custom_load_more).
 */
public final class CustomLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.layout_custom_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
