package com.qualatix.measuring.ui.views;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing between the items of a list or grid, in pixels.
 * GRID: spanCount columns, spacing between rows and horizontalSpacing between columns; with
 * includeEdge the same gaps also run around the outside of the grid.
 * LINEAR: spacing between consecutive items along the list's orientation (read from its
 * LinearLayoutManager, vertical otherwise); with includeEdge also before the first and after the
 * last item. horizontalSpacing insets each item on both cross-axis sides (the four-argument form
 * gives it the spacing when includeEdge is set, else none).
 */
public class BaseItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int spacing;
    private int horizontalSpacing;
    private final boolean includeEdge;
    private final ManagerType managerType;

    public BaseItemDecoration(int spanCount, int spacing, boolean includeEdge, ManagerType managerType) {
        this(spanCount, spacing, managerType == ManagerType.LINEAR && !includeEdge ? 0 : spacing,
                includeEdge, managerType);
    }

    public BaseItemDecoration(int spanCount, int spacing, int horizontalSpacing, boolean includeEdge,
                              ManagerType managerType) {
        this.spanCount = Math.max(1, spanCount);
        this.spacing = spacing;
        this.horizontalSpacing = horizontalSpacing;
        this.includeEdge = includeEdge;
        this.managerType = managerType;
    }

    public void setHorizontalSpacing(int horizontalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int itemCount = parent.getAdapter() != null ? parent.getAdapter().getItemCount() : 0;
        if (managerType == ManagerType.LINEAR) {
            boolean horizontal = parent.getLayoutManager() instanceof LinearLayoutManager
                    && ((LinearLayoutManager) parent.getLayoutManager()).getOrientation() == RecyclerView.HORIZONTAL;
            int before = position == 0 ? (includeEdge ? spacing : 0) : spacing;
            int after = position == itemCount - 1 && includeEdge ? spacing : 0;
            int side = horizontalSpacing;
            if (horizontal) {
                outRect.set(before, side, after, side);
            } else {
                outRect.set(side, before, side, after);
            }
            return;
        }
        // GRID (and STAGGERED_GRID): column by column, so each cell keeps the same width.
        int column = position % spanCount;
        if (includeEdge) {
            outRect.left = horizontalSpacing - column * horizontalSpacing / spanCount;
            outRect.right = (column + 1) * horizontalSpacing / spanCount;
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            outRect.left = column * horizontalSpacing / spanCount;
            outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
