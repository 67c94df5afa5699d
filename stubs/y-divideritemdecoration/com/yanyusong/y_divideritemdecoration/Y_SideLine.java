// Stand-in for Y_DividerItemDecoration (com.yanyusong.y_divideritemdecoration): one side's line of an
// item: whether it has one, its color, width and the padding at its two ends (dp).
package com.yanyusong.y_divideritemdecoration;

public class Y_SideLine {
    private final boolean isHave;
    private final int color;
    private final float widthDp;
    private final float startPaddingDp;
    private final float endPaddingDp;

    public Y_SideLine(boolean isHave, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        this.isHave = isHave;
        this.color = color;
        this.widthDp = widthDp;
        this.startPaddingDp = startPaddingDp;
        this.endPaddingDp = endPaddingDp;
    }

    public boolean isHave() {
        return isHave;
    }

    public int getColor() {
        return color;
    }

    public float getWidthDp() {
        return widthDp;
    }

    public float getStartPaddingDp() {
        return startPaddingDp;
    }

    public float getEndPaddingDp() {
        return endPaddingDp;
    }
}
