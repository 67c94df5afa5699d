/*
 * Keeps three pieces of state in step with a ViewPager: currentPosition and currentPositionOffset
 * follow the scroll for the indicator, and selectedPosition follows the settled page for text
 * styling. PageListener writes that state on each pager event, then forwards the event to any
 * delegate listener. notifyDataSetChanged rebuilds the tab views and resets the state, while
 * drawSelf and updateTabStyles only read it. setViewPager has to come after the pager has its
 * adapter, and setTabAddWay must come before it to shape the tabs it builds.
 */
package com.qualatix.measuring.other.slidetab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.Locale;

/**
 * A row of tabs, one for each page of a ViewPager, titled with the adapter's page titles. Tapping
 * a tab switches the pager to that page; paging moves the indicator line under the current tab
 * and restyles the selected tab. ITEM_MATCH tabs share the strip's width equally, ITEM_WRAP tabs
 * wrap their titles and the strip scrolls. Subclasses can draw (drawSelf) and build tabs
 * (addTextTab, addTab, updateTabStyles) their own way.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    /**
     * ITEM_MATCH gives each tab an equal weighted share of the width; ITEM_WRAP sizes each tab to
     * its title plus padding, so the row can overflow and scroll.
     */
    public enum TabAddWay {
        ITEM_MATCH,
        ITEM_WRAP
    }

    public interface OnTabClickListener {
        void onClick(int position);
    }

    /**
     * Holds one child per adapter page, inserted at its page index, so child i is the tab for page
     * i.
     */
    protected final LinearLayout tabsContainer;
    protected LinearLayout.LayoutParams defaultTabLayoutParams;
    /**
     * Width 0 with weight 1 makes LinearLayout split its width equally among the tabs using it;
     * one instance is shared by all of them.
     */
    protected LinearLayout.LayoutParams expandedTabLayoutParams;
    protected ViewPager pager;
    protected TabAddWay tabAddWay = TabAddWay.ITEM_MATCH;
    protected OnTabClickListener onTabClickListener;
    private ViewPager.OnPageChangeListener delegatePageListener;
    private final PageListener pageListener = new PageListener();

    protected int tabCount;
    /**
     * currentPosition and currentPositionOffset follow a scroll in progress, e.g. 2 and 0.4 when
     * 40 percent of the way from page 2 to page 3, while selectedPosition changes only when a page
     * is selected.
     */
    protected int currentPosition = 0;
    protected int selectedPosition = 0;
    protected float currentPositionOffset = 0f;
    /** While true no tab shows as selected (white indicator); a tab tap clears it. */
    protected boolean clear = false;

    protected final Paint rectPaint;
    protected final Paint dividerPaint;
    protected int indicatorColor = 0xFF445EE0;
    protected int underlineColor = 0x1A000000;
    protected int dividerColor = 0x1A000000;
    protected boolean isDrawDivider = false;
    protected boolean shouldExpand = true;
    protected boolean textAllCaps = false;
    protected int indicatorHeight;
    protected int underlineHeight;
    protected int dividerPadding;
    protected int tabPadding;
    protected int tabTextSize;
    protected int tabTextColor = 0xFF666666;
    protected int selectedTabTextColor = 0xFF445EE0;
    protected int tabBackgroundResId = 0;
    protected Locale locale;

    private int lastScrollX = 0;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Fill-viewport stretches the tab row to at least the strip's width, which weighted
        // ITEM_MATCH tabs need to get any width; setWillNotDraw(false) is needed for a ViewGroup's
        // onDraw, and so the indicator, to run.
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);

        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        tabsContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(tabsContainer);

        indicatorHeight = dp(3);
        // dp truncates, so half a dp is 0 pixels at density 1; the max keeps the underline at
        // least one pixel tall.
        underlineHeight = Math.max(1, dp(0.5f));
        dividerPadding = dp(12);
        tabPadding = dp(12);
        tabTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics());

        rectPaint = new Paint();
        rectPaint.setAntiAlias(true);
        rectPaint.setStyle(Paint.Style.FILL);
        dividerPaint = new Paint();
        dividerPaint.setAntiAlias(true);
        dividerPaint.setStrokeWidth(dp(1));

        defaultTabLayoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        expandedTabLayoutParams = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f);
        locale = getResources().getConfiguration().locale;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setTabAddWay(TabAddWay tabAddWay) {
        this.tabAddWay = tabAddWay;
        // Only tabs added later get the new layout params; existing tabs change when
        // notifyDataSetChanged rebuilds them.
        this.shouldExpand = tabAddWay == TabAddWay.ITEM_MATCH;
    }

    /** Binds the strip to the pager (which must have its adapter) and builds the tabs. */
    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        if (pager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        // Removing first means repeated calls with the same pager still register the listener
        // once.
        pager.removeOnPageChangeListener(pageListener);
        pager.addOnPageChangeListener(pageListener);
        notifyDataSetChanged();
    }

    /** Receives the pager's page events after the strip has handled them. */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.delegatePageListener = listener;
    }

    /** Text size of the tab titles, in pixels. */
    public void setTextSize(int textSizePx) {
        this.tabTextSize = textSizePx;
        updateTabStyles();
    }

    /** Rebuilds the tabs from the pager adapter's current pages and titles. */
    public void notifyDataSetChanged() {
        if (pager == null) {
            return;
        }
        // Rebuilds from scratch, dropping earlier tabs and their click listeners, and reads the
        // page count again from the adapter.
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        tabCount = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < tabCount; i++) {
            addTextTab(i, adapter.getPageTitle(i));
        }
        currentPosition = pager.getCurrentItem();
        selectedPosition = currentPosition;
        currentPositionOffset = 0f;
        updateTabStyles();
        // Posted because tab positions are unknown until the new children are laid out; scrolling
        // at once would use zero left edges.
        post(() -> scrollToChild(currentPosition, 0));
        invalidate();
    }

    protected void addTextTab(int position, CharSequence title) {
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine();
        addTab(position, tab);
    }

    protected void addTab(final int position, View tab) {
        tab.setFocusable(true);
        // A tap restyles at once and then moves the pager; if the page changes, onPageSelected
        // restyles again, and the outside listener hears of the tap last.
        tab.setOnClickListener(v -> {
            clear = false;
            updateTabStyles();
            invalidate();
            pager.setCurrentItem(position);
            if (onTabClickListener != null) {
                onTabClickListener.onClick(position);
            }
        });
        tab.setPadding(tabPadding, 0, tabPadding, 0);
        tabsContainer.addView(tab, position, shouldExpand ? expandedTabLayoutParams : defaultTabLayoutParams);
    }

    protected void updateTabStyles() {
        for (int i = 0; i < tabCount; i++) {
            View v = tabsContainer.getChildAt(i);
            v.setBackgroundResource(tabBackgroundResId);
            if (v instanceof TextView) {
                TextView tab = (TextView) v;
                tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize);
                if (textAllCaps) {
                    tab.setAllCaps(true);
                }
                // The selected page's tab is bold and in the selected color unless clear is set,
                // in which case every tab is plain.
                boolean selected = i == selectedPosition && !clear;
                tab.setTypeface(Typeface.defaultFromStyle(selected ? Typeface.BOLD : Typeface.NORMAL));
                tab.setTextColor(selected ? selectedTabTextColor : tabTextColor);
                tab.setSelected(selected);
            }
        }
    }

    private void scrollToChild(int position, int offset) {
        if (tabCount == 0 || position >= tabsContainer.getChildCount()) {
            return;
        }
        int newScrollX = tabsContainer.getChildAt(position).getLeft() + offset;
        // Example: a tab at left 300 and 100 wide in a 400-wide strip scrolls to 300 - (400 - 100)
        // / 2 = 150; the first tab at rest skips this and scrolls to 0 instead of a negative
        // value.
        if (position > 0 || offset > 0) {
            // keeps the current tab about in the middle
            newScrollX -= (getWidth() - tabsContainer.getChildAt(position).getWidth()) / 2;
        }
        // Repeated callbacks with the same target do not rescroll.
        if (newScrollX != lastScrollX) {
            lastScrollX = newScrollX;
            scrollTo(newScrollX, 0);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawSelf(canvas);
    }

    /** Draws the underline, the indicator under the current tab and the dividers. */
    protected void drawSelf(Canvas canvas) {
        if (isInEditMode() || tabCount == 0) {
            return;
        }
        final int height = getHeight();
        rectPaint.setColor(underlineColor);
        // The underline spans the whole tab row, which can be wider than the visible strip in
        // ITEM_WRAP mode.
        canvas.drawRect(0, height - underlineHeight, tabsContainer.getWidth(), height, rectPaint);

        View currentTab = tabsContainer.getChildAt(currentPosition);
        float lineLeft = currentTab.getLeft();
        float lineRight = currentTab.getRight();
        // While scrolling, both edges slide linearly toward the next tab: offset 0.25, current
        // edges 0 and 100, next edges 100 and 250 give a line from 25 to 137.5.
        if (currentPositionOffset > 0f && currentPosition < tabCount - 1) {
            View nextTab = tabsContainer.getChildAt(currentPosition + 1);
            lineLeft = currentPositionOffset * nextTab.getLeft() + (1f - currentPositionOffset) * lineLeft;
            lineRight = currentPositionOffset * nextTab.getRight() + (1f - currentPositionOffset) * lineRight;
        }
        rectPaint.setColor(clear ? 0xFFFFFFFF : indicatorColor);
        canvas.drawRect(lineLeft, height - indicatorHeight, lineRight, height, rectPaint);

        if (isDrawDivider) {
            dividerPaint.setColor(dividerColor);
            // One divider at the right edge of each tab but the last, inset by dividerPadding top
            // and bottom.
            for (int i = 0; i < tabCount - 1; i++) {
                View tab = tabsContainer.getChildAt(i);
                canvas.drawLine(tab.getRight(), dividerPadding, tab.getRight(), height - dividerPadding, dividerPaint);
            }
        }
    }

    private class PageListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Ignores events for pages that have no tab yet, e.g. between an adapter change and
            // notifyDataSetChanged.
            if (position >= tabsContainer.getChildCount()) {
                return;
            }
            currentPosition = position;
            currentPositionOffset = positionOffset;
            // The pixel offset is the passed fraction of the current tab's width, e.g. 0.5 of a
            // 120-pixel tab gives 60, so the strip scrolls in step with the pager.
            scrollToChild(position, (int) (positionOffset * tabsContainer.getChildAt(position).getWidth()));
            invalidate();
            if (delegatePageListener != null) {
                delegatePageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                // When scrolling stops the strip centers the page the pager settled on.
                scrollToChild(pager.getCurrentItem(), 0);
            }
            if (delegatePageListener != null) {
                delegatePageListener.onPageScrollStateChanged(state);
            }
        }

        @Override
        public void onPageSelected(int position) {
            // The settled page becomes both the styled and the indicator position, with no partial
            // offset, before the delegate hears of it.
            selectedPosition = position;
            currentPosition = position;
            currentPositionOffset = 0f;
            updateTabStyles();
            invalidate();
            if (delegatePageListener != null) {
                delegatePageListener.onPageSelected(position);
            }
        }
    }
}
