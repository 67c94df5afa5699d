/*
 * Adds a solid-color gap of mDividerSize pixels before every RecyclerView item except the one at
 * layout position 0, and paints that gap. getItemOffsets reserves the space on the top edge for
 * vertical lists or the left edge for horizontal ones. onDrawOver then fills the same strip beside
 * each visible child with mPaint, so the two paths must agree on orientation and on which item is
 * skipped.
 */
package com.qualatix.measuring.ui.views;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class LinearDecoration extends RecyclerView.ItemDecoration {
    /**
     * Any orientation value other than HORIZONTAL is treated as vertical by both the offsets and
     * the drawing.
     */
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private final int mOrientation;
    private final Paint mPaint;
    private final int mDividerSize;

    /**
     * Defaults to VERTICAL; size is in pixels and color is the ARGB int used by the fill paint.
     */
    public LinearDecoration(int size, int color) {
        this.mOrientation = VERTICAL;
        this.mDividerSize = size;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
    }

    /**
     * LinearDecoration构造
     *
     * @param orientation 支持水平和垂直
     *                    {@link #HORIZONTAL}
     *                    {@link #VERTICAL}
     * @param size     间距(单位像素px)
     * @param color       颜色
     */
    public LinearDecoration(int orientation, int size, int color) {
        mOrientation = orientation;
        mDividerSize = size;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Offsets and drawing both use the layout position. Both treat
        // index 0 as the item without a divider.
        int pos = parent.getChildLayoutPosition(view);
        if (mOrientation == HORIZONTAL) {
            //水平
            horizontalOffsets(outRect, view, parent, state, pos);
        } else {
            //垂直
            verticalOffsets(outRect, view, parent, state, pos);
        }
    }

    /**
     * Drawing over the children paints the strip after the items, on top of anything they draw
     * into the gap.
     */
    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        if (mOrientation == HORIZONTAL) {
            //水平
            drawHorizontal(c, parent, state);
        } else {
            //垂直
            drawVertical(c, parent, state);
        }
    }

    //垂直
    private void drawVertical(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mPaint == null) {
            return;
        }
        // Only attached children are visited, so dividers are drawn only for items currently laid
        // out.
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (child == null) {
                continue;
            }
            int adapterPosition = parent.getChildLayoutPosition(child);
            //第一个item不设置
            if(adapterPosition == 0) {
                continue;
            }
            // The strip spans the child's width and sits just above its top, inside the space
            // verticalOffsets reserved; with a size of 2 and a child top of 100 it covers y 98 to
            // 100.
            c.drawRect(child.getLeft(), child.getTop() - mDividerSize, child.getRight(), child.getTop(), mPaint);
        }
    }
    //水平
    private void drawHorizontal(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mPaint == null) {
            return;
        }
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (child == null) {
                continue;
            }
            // For horizontal lists the strip is mDividerSize wide, lies just left of each child
            // after the first and spans the child's height, matching the left offset from
            // horizontalOffsets.
            int position = parent.getChildLayoutPosition(child);
            //第一个item不设置
            if(position == 0) {
                continue;
            }
            //绘制滑动分割线  左、上、右、下
            c.drawRect(child.getLeft() - mDividerSize, child.getTop(), child.getLeft(), child.getBottom(), mPaint);
        }
    }

    /**
     * Only the top offset is set; the other sides stay at the 0 that super.getItemOffsets left in
     * outRect.
     */
    private void verticalOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state, int position) {
        //第一个不设置间距
        if(position == 0) {
            outRect.top = 0;
        }else{
            outRect.top = mDividerSize;
        }
    }

    private void horizontalOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state, int position) {
        //第一个不设置间距
        if(position == 0) {
            outRect.left = 0;
        }else{
            outRect.left = mDividerSize;
        }
    }
}
