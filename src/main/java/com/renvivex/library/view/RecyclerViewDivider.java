/*
 * Draws solid dividers for a RecyclerView in two steps that must agree. getItemOffsets reserves
 * mDividerHeight px below or to the right of each row, and onDraw paints a filled rectangle into
 * that same gap for each attached child. Both steps ask hasLine, so a row without a reserved gap
 * also gets no line.
 */
package com.renvivex.library.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Solid line between the rows of a list. HORIZONTAL draws lines under rows (of the given height
 * in px), VERTICAL lines right of them. showLast adds a line after the last row too.
 */
public class RecyclerViewDivider extends RecyclerView.ItemDecoration {

    private final int mOrientation;
    private final int mDividerHeight;
    private final boolean mShowLast;
    /**
     * Colour and fill style are set once in the constructor and reused for every rectangle.
     */
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RecyclerViewDivider(Context context, int orientation, int dividerHeight, int dividerColor, boolean showLast) {
        mOrientation = orientation;
        mDividerHeight = dividerHeight;
        mShowLast = showLast;
        mPaint.setColor(dividerColor);
        mPaint.setStyle(Paint.Style.FILL);
    }

    private boolean hasLine(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        // With no adapter the count is 0, so only showLast gives any row a line.
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        // With 5 items, positions 0 to 3 pass and position 4 (count - 1) passes only when
        // mShowLast is set.
        return mShowLast || position < count - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!hasLine(view, parent)) {
            // No gap is reserved for a row without a line.
            outRect.set(0, 0, 0, 0);
        } else if (mOrientation == LinearLayoutManager.HORIZONTAL) {
            outRect.set(0, 0, 0, mDividerHeight);
        } else {
            outRect.set(0, 0, mDividerHeight, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasLine(child, parent)) {
                continue;
            }
            if (mOrientation == LinearLayoutManager.HORIZONTAL) {
                int top = child.getBottom();
                // Starts at the child's bottom edge, inside the gap getItemOffsets reserved, and
                // spans the list's width minus its left and right padding.
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mDividerHeight, mPaint);
            } else {
                int left = child.getRight();
                // Starts at the child's right edge and spans the list's height minus its top and
                // bottom padding.
                c.drawRect(left, parent.getPaddingTop(), left + mDividerHeight, parent.getHeight() - parent.getPaddingBottom(), mPaint);
            }
        }
    }
}
