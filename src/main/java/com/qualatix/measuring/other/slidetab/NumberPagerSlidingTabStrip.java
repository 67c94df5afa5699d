/*
 * Extends PagerSlidingTabStrip so each tab shows a name plus a number, with a fixed-width rounded
 * indicator centred under the current tab. drawSelf paints a full-width underline, then the
 * indicator, blended toward the next tab while paging, then optional vertical dividers. addTextTab
 * inflates one of two tab layouts and passes it to addTab, which inserts it and wires clicks to
 * the pager and an optional listener. updateTabStyles refreshes every tab's name and number,
 * reading from an optional TabNumberProvider. While the clear flag is set, everything is painted
 * white and no tab is styled as selected; clicking a tab resets the flag.
 */
package com.qualatix.measuring.other.slidetab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualatix.measuring.R;
import com.qualatix.measuring.utils.others.ScreenUtil;

public class NumberPagerSlidingTabStrip extends PagerSlidingTabStrip {
    public NumberPagerSlidingTabStrip(Context context) {
        super(context);
    }

    public NumberPagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberPagerSlidingTabStrip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void drawSelf(Canvas canvas) {
        // Without this guard, getChildAt(currentPosition) below would return null on an empty
        // strip.
        if (isInEditMode() || tabCount == 0) {
            return;
        }

        final int height = getHeight();

        // draw underline
        if (clear) {
            rectPaint.setColor(Color.WHITE);
        } else {
            rectPaint.setColor(underlineColor);
        }
        canvas.drawRect(0, height - underlineHeight, tabsContainer.getWidth(), height, rectPaint);

        // draw indicator line
        if (clear) {
            rectPaint.setColor(Color.WHITE);
        } else {
            rectPaint.setColor(indicatorColor);
        }

        // default: line below current tab
        View currentTab = tabsContainer.getChildAt(currentPosition);
        // Example: a tab from 100 to 300 px with dp2px(30) = 90 gives lineLeft 100 + (200 - 90) /
        // 2 = 155 and lineRight 245.
        int textTabIndicatorWidth = ScreenUtil.dp2px(30);
        float lineLeft = currentTab.getLeft() + (currentTab.getRight() - currentTab.getLeft() - textTabIndicatorWidth) / 2.0F;
        float lineRight = lineLeft + textTabIndicatorWidth;

        // if there is an offset, start interpolating left and right coordinates between current and next tab
        if (currentPositionOffset > 0f && currentPosition < tabCount - 1) {

            View nextTab = tabsContainer.getChildAt(currentPosition + 1);
            final float nextTabLeft = nextTab.getLeft() + (nextTab.getRight() - nextTab.getLeft() - textTabIndicatorWidth) / 2.0F;
            final float nextTabRight = nextTabLeft + textTabIndicatorWidth;
            // Example: at offset 0.25, with the current line at 155 and the next at 355, lineLeft
            // = 0.25 * 355 + 0.75 * 155 = 205.
            lineLeft = (currentPositionOffset * nextTabLeft + (1f - currentPositionOffset) * lineLeft);
            lineRight = (currentPositionOffset * nextTabRight + (1f - currentPositionOffset) * lineRight);
        }

        // A corner radius of half the indicator height gives fully rounded ends.
        canvas.drawRoundRect(new RectF(lineLeft, height - indicatorHeight,
                lineRight, height),indicatorHeight/2.0F,indicatorHeight/2.0F, rectPaint);

        // draw divider
        if (clear) {
            dividerPaint.setColor(Color.WHITE);
        } else {
            dividerPaint.setColor(dividerColor);
        }
        if (isDrawDivider) {
            // Draws tabCount - 1 lines at each tab's right edge, so none follows the last tab.
            // Each line is inset by dividerPadding at the top and bottom.
            for (int i = 0; i < tabCount - 1; i++) {
                View tab = tabsContainer.getChildAt(i);
                canvas.drawLine(tab.getRight(), dividerPadding, tab.getRight(), height - dividerPadding, dividerPaint);
            }
        }
    }

    @Override
    protected void addTextTab(int position, CharSequence title) {
        // ITEM_MATCH picks the first layout, and any other mode picks the second. Both layouts
        // need tv_name, which updateTabStyles also expects together with tv_number. Inflating
        // without a parent leaves addTab to supply the layout params.
        View tabView = LayoutInflater.from(getContext()).inflate(tabAddWay==TabAddWay.ITEM_MATCH ?R.layout.layout_number_pager_sliding_tab
                :R.layout.layout_number_pager_sliding_tab2,null);
        TextView tabTitle = tabView.findViewById(R.id.tv_name);
        tabTitle.setText(title);
        addTab(position, tabView);
    }

    @Override
    protected void addTab(final int position, View tabView) {
        tabView.setFocusable(true);
        // Clearing the flag and restyling before switching pages makes the tap show as selected
        // right away. The listener is told only after setCurrentItem.
        tabView.setOnClickListener(v -> {
            clear = false;
            updateTabStyles();
            invalidate();
            pager.setCurrentItem(position);
            if (onTabClickListener != null){
                onTabClickListener.onClick(position);
            }
        });
        // Only a 1 dp bottom padding is applied; the other sides are zero.
        tabView.setPadding(ScreenUtil.dp2px(0), 0, ScreenUtil.dp2px(0), ScreenUtil.dp2px(1));
        tabsContainer.addView(tabView, position, shouldExpand ? expandedTabLayoutParams : defaultTabLayoutParams);
    }

    @Override
    protected void updateTabStyles() {
        for (int i = 0; i < tabCount; i++) {
            View v = tabsContainer.getChildAt(i);
            v.setBackgroundResource(tabBackgroundResId);
            // Tabs whose root is not a LinearLayout receive only the background.
            if (v instanceof LinearLayout){
                TextView tab_name = v.findViewById(R.id.tv_name);
                TextView tab_number = v.findViewById(R.id.tv_number);
                // Without a provider, the number shows a dash in dark grey and stays visible.
                tab_number.setText(tabNumberProvider!=null?tabNumberProvider.getTabNumber(i):"—");
                tab_number.setTextColor(tabNumberProvider!=null?tabNumberProvider.getTabColor(i):0xff333333);
                tab_number.setVisibility(tabNumberProvider!=null && tabNumberProvider.hideNumber()?View.GONE:View.VISIBLE);
                tab_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize);
                if (textAllCaps) {
                    // setAllCaps needs API 14. Older versions uppercase the text itself using
                    // locale.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                        tab_name.setAllCaps(true);
                    } else {
                        tab_name.setText(tab_name.getText().toString().toUpperCase(locale));
                    }
                }
                if (i == selectedPosition && !clear) {
                    // The selected name turns bold only when numbers are hidden. Otherwise only
                    // its colour marks it as selected.
                    tab_name.setTypeface(Typeface.defaultFromStyle(tabNumberProvider!=null && tabNumberProvider.hideNumber() ? Typeface.BOLD : Typeface.NORMAL));
                    tab_name.setTextColor(selectedTabTextColor);
                    tab_name.setSelected(true);
                } else {
                    tab_name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tab_name.setTextColor(tabTextColor);
                    tab_name.setSelected(false);
                }
            }
        }
    }
    /**
     * Takes effect on the next updateTabStyles call, not immediately.
     */
    public void setTabNumberProvider(TabNumberProvider tabNumberProvider) {
        this.tabNumberProvider = tabNumberProvider;
    }
    private TabNumberProvider tabNumberProvider;

    /**
     * Queried per tab index on each style refresh. hideNumber defaults to false, so numbers show
     * unless it is overridden.
     */
    public interface TabNumberProvider {
        default boolean hideNumber() {
            return false;
        }
        CharSequence getTabNumber(int position);
        int getTabColor(int position);
    }
}
