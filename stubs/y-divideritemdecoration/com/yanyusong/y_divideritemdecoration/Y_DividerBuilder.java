// Stand-in for Y_DividerItemDecoration (com.yanyusong.y_divideritemdecoration): builds a Y_Divider;
// sides not set have no line.
package com.yanyusong.y_divideritemdecoration;

public class Y_DividerBuilder {
    private static final Y_SideLine NONE = new Y_SideLine(false, 0xff666666, 0f, 0f, 0f);

    private Y_SideLine bottomSideLine = NONE;

    public Y_DividerBuilder setBottomSideLine(boolean isHave, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        this.bottomSideLine = new Y_SideLine(isHave, color, widthDp, startPaddingDp, endPaddingDp);
        return this;
    }

    public Y_Divider create() {
        return new Y_Divider(NONE, NONE, NONE, bottomSideLine);
    }
}
