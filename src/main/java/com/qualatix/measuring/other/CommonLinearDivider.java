/*
 * Draws dividers around RecyclerView items and reserves room for them. For each item position,
 * getDivider picks a Y_Divider; it is consulted both when RecyclerView asks for item offsets and
 * again when each attached child is drawn. getItemOffsets makes room on each side that has a line,
 * sized to that line's width in pixels. onDraw paints the matching rectangles just outside the
 * child's margin box, so every line lands inside the space reserved for it. Widths and paddings
 * are given in dp and converted to pixels with the stored context on every pass.
 */
package com.qualatix.measuring.other;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.yanyusong.y_divideritemdecoration.Dp2Px;
import com.yanyusong.y_divideritemdecoration.Y_Divider;
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;

/**
 * 自定义的recyclerview分割线,可以指定每个item的分割线饿宽度;
 * 横向线指定颜色,,竖向线指定宽度
 */
public class CommonLinearDivider extends RecyclerView.ItemDecoration {
    /**
     * One paint is shared by all four draw helpers, so each helper sets its color right before
     * drawing.
     */
    private final Paint mPaint;
    /**
     * Used only to turn the divider's dp values into pixels.
     */
    private final Context context;

    public CommonLinearDivider(Context context) {
        this.context = context;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only the children attached right now are visited. Using the layout position, as
        // getItemOffsets does, keeps each drawn line matched to the gap reserved for it.
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int position = params.getViewLayoutPosition();
            // A new divider is built for every child on every frame, so getDivider must stay cheap
            // and give the same answer for a position each time.
            Y_Divider divider = getDivider(parent, position);
            //left
            if (divider.getLeftSideLine().isHave()) {
                int width = Dp2Px.convert(context, divider.getLeftSideLine().getWidthDp());
                int startPadding = Dp2Px.convert(context, divider.getLeftSideLine().getStartPaddingDp());
                int endPadding = Dp2Px.convert(context, divider.getLeftSideLine().getEndPaddingDp());
                drawChildLeftVertical(child, c, parent, divider.getLeftSideLine().getColor(), width, startPadding, endPadding);
            }
            //top
            if (divider.getTopSideLine().isHave()) {
                int height = Dp2Px.convert(context, divider.getTopSideLine().getWidthDp());
                int startPadding = Dp2Px.convert(context, divider.getTopSideLine().getStartPaddingDp());
                int endPadding = Dp2Px.convert(context, divider.getTopSideLine().getEndPaddingDp());
                drawChildTopHorizontal(child, c, parent, divider.topSideLine.getColor(), height, startPadding, endPadding);
            }
            //right
            if (divider.getRightSideLine().isHave()) {
                int width = Dp2Px.convert(context, divider.getRightSideLine().getWidthDp());
                int startPadding = Dp2Px.convert(context, divider.getRightSideLine().getStartPaddingDp());
                int endPadding = Dp2Px.convert(context, divider.getRightSideLine().getEndPaddingDp());
                drawChildRightVertical(child, c, parent, divider.getRightSideLine().getColor(), width, startPadding, endPadding);
            }
            //bottom
            if (divider.getBottomSideLine().isHave()) {
                int height = Dp2Px.convert(context, divider.getBottomSideLine().getWidthDp());
                int startPadding = Dp2Px.convert(context, divider.getBottomSideLine().getStartPaddingDp());
                int endPadding = Dp2Px.convert(context, divider.getBottomSideLine().getEndPaddingDp());
                drawChildBottomHorizontal(child, c, parent, divider.getBottomSideLine().getColor(), height, startPadding, endPadding);
            }
        }
    }

    /**
     * 检查border padding的合法性, 绘制底部分割线
     * @param child 每个item的view
     * @param c canvas画布,用于绘制
     * @param parent recyclerview
     * @param color 分割线的颜色
     * @param widthPx 分割线的高度, 需要提前根据dp计算好
     * @param startPaddingPx 开始端的padding,暂时先设置成矩形分割线,左端不可缩进
     * @param endPaddingPx 结束端的padding,暂时先设置成矩形分割线,左端不可缩进
     */
    private void drawChildBottomHorizontal(View child, Canvas c, RecyclerView parent, int color, int widthPx, int startPaddingPx, int endPaddingPx) {
        // A padding of zero or less stretches the line by its own thickness past both ends, which
        // fills the corners where side lines meet. With width 3 and paddings 0, the line runs from
        // 3px left of the left margin edge to 3px right of the right margin edge. A positive start
        // padding moves the left end inward, and a positive end padding is negated so that it
        // pulls the right end inward.
        if (startPaddingPx <= 0) startPaddingPx = -widthPx;
        if (endPaddingPx <= 0) endPaddingPx = widthPx;
        else endPaddingPx=-endPaddingPx;

        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();

        // The horizontal extent is taken from the child's margin box, not from its view bounds.
        int mLeft = child.getLeft() - layoutParams.leftMargin + startPaddingPx;
        int mRight = child.getRight() + layoutParams.rightMargin + endPaddingPx;
        int mBottom = child.getBottom() + layoutParams.bottomMargin;

        mPaint.setColor(color);
        // The band is widthPx tall and starts right under the bottom margin, which is the strip
        // reserved by getItemOffsets.
        c.drawRect(mLeft, mBottom, mRight, mBottom + widthPx, mPaint);
    }

    /**
     * 检查border padding的合法性, 绘制顶部分割线
     * @param child 每个item的view
     * @param c canvas画布,用于绘制
     * @param parent recyclerview
     * @param color 分割线的颜色
     * @param heightPx 分割线的高度, 需要提前根据dp计算好
     * @param startPaddingPx 开始端的padding,暂时先设置成矩形分割线,左端不可缩进
     * @param endPaddingPx 结束端的padding,暂时先设置成矩形分割线,左端不可缩进
     */
    private void drawChildTopHorizontal(View child, Canvas c, RecyclerView parent, int color, int heightPx, int startPaddingPx, int endPaddingPx) {
        // The padding rules are the same as for the bottom line: zero or less extends the line by
        // its thickness, and a positive value shortens that end.
        if (startPaddingPx <= 0) startPaddingPx = -heightPx;
        if (endPaddingPx <= 0) endPaddingPx = heightPx;
        else endPaddingPx=-endPaddingPx;

        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();

        mPaint.setColor(color);

        int mLeft = child.getLeft() - layoutParams.leftMargin + startPaddingPx;
        int mRight = child.getRight() + layoutParams.rightMargin + endPaddingPx;
        int mTop = child.getTop() - layoutParams.topMargin;

        // The band ends at the top margin edge and reaches heightPx upward into the top offset.
        c.drawRect(mLeft, mTop - heightPx, mRight, mTop, mPaint);
    }

    /**
     * 检查border padding的合法性, 绘制左侧分割线
     * @param child 每个item的view
     * @param c canvas画布,用于绘制
     * @param parent recyclerview
     * @param color 分割线的颜色
     * @param widthPx 分割线的宽度, 需要提前根据dp计算好
     * @param startPaddingPx 开始端的padding,暂时先设置成矩形分割线,上端不可缩进
     * @param endPaddingPx 结束端的padding,暂时先设置成矩形分割线,上端不可缩进
     */
    private void drawChildLeftVertical(View child, Canvas c, RecyclerView parent, int color, int widthPx, int startPaddingPx, int endPaddingPx) {
        // For vertical lines, the start padding applies to the top end and the end padding to the
        // bottom end, using the same sign rules as the horizontal lines.
        if (startPaddingPx <= 0) startPaddingPx = -widthPx;
        if (endPaddingPx <= 0) endPaddingPx = widthPx;
        else endPaddingPx=-endPaddingPx;

        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
        int mTop = child.getTop() - layoutParams.topMargin + startPaddingPx;
        int mBottom = child.getBottom() + layoutParams.bottomMargin + endPaddingPx;
        int mLeft = child.getLeft() - layoutParams.leftMargin;

        mPaint.setColor(color);
        // The band ends at the left margin edge and reaches widthPx to the left into the left
        // offset.
        c.drawRect(mLeft - widthPx, mTop, mLeft, mBottom, mPaint);
    }

    /**
     * 检查border padding的合法性, 绘制右侧分割线
     * @param child 每个item的view
     * @param c canvas画布,用于绘制
     * @param parent recyclerview
     * @param color 分割线的颜色
     * @param widthPx 分割线的宽度, 需要提前根据dp计算好
     * @param startPaddingPx 开始端的padding,暂时先设置成矩形分割线,上端不可缩进
     * @param endPaddingPx 结束端的padding,暂时先设置成矩形分割线,上端不可缩进
     */
    private void drawChildRightVertical(View child, Canvas c, RecyclerView parent, int color, int widthPx, int startPaddingPx, int endPaddingPx) {
        if (startPaddingPx <= 0) startPaddingPx = -widthPx;
        if (endPaddingPx <= 0) endPaddingPx = widthPx;
        else endPaddingPx=-endPaddingPx;

        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
        int mTop = child.getTop() - layoutParams.topMargin + startPaddingPx;
        int mBottom = child.getBottom() + layoutParams.bottomMargin + endPaddingPx;
        int mRight = child.getRight() + layoutParams.rightMargin;

        mPaint.setColor(color);
        // The band starts at the right margin edge and reaches widthPx to the right into the right
        // offset.
        c.drawRect(mRight, mTop, mRight + widthPx, mBottom, mPaint);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        final int position = params.getViewLayoutPosition();
        // 获取当前分隔线
        Y_Divider divider = getDivider(parent, position);
        // Each side gets exactly the pixel width of its line, or 0 when that side has none. These
        // insets are the space onDraw later fills.
        outRect.set(//left top right bottom
                (divider.getLeftSideLine().isHave() ? (Dp2Px.convert(context, divider.getLeftSideLine().getWidthDp())) : 0),
                (divider.getTopSideLine().isHave() ? (Dp2Px.convert(context, divider.getTopSideLine().getWidthDp())) : 0),
                (divider.getRightSideLine().isHave() ? (Dp2Px.convert(context, divider.getRightSideLine().getWidthDp())) : 0),
                (divider.getBottomSideLine().isHave() ? (Dp2Px.convert(context, divider.getBottomSideLine().getWidthDp())) : 0)
        );
    }

    /**
     * 根据item的位置返回不同的分割线
     *
     * @param parent   recyclerview控件
     * @param position item在parent中的位置
     * @return 当前位置的分割线
     */
    public Y_Divider getDivider(RecyclerView parent, int position) {
        Y_DividerBuilder dividerBuilder = new Y_DividerBuilder();
        // With no adapter there is no item count to test, so a builder with no side line set is
        // returned.
        if (parent.getAdapter()==null) {
            return dividerBuilder.create();
        }
        // Only positions from 0 up to itemCount minus 3 get a line. With 5 items, positions 0, 1
        // and 2 get a bottom line and positions 3 and 4 get none. With 2 items or fewer, no
        // position gets a line.
        if (position < 0 || position >= parent.getAdapter().getItemCount() - 2) {
            return dividerBuilder.create();
        } else {

            // A 1dp bottom line in color 0xffe8e8e8 with both paddings 0, so it is stretched by
            // its thickness at both ends.
            return dividerBuilder.setBottomSideLine(true, 0xffe8e8e8, 1f, 0, 0).create();
        }
    }
}
