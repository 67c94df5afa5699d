/*
 * Builds a vertical layout with the tab strip above a ViewPager in a FragmentActivity opened by
 * the AppHost rule, then drives a TabPresenter subclass that supplies one fragment and one number
 * per position, checking that strip and pager stay in step. The main looper is idled after setup
 * and after each change, so posted layout and selection work lands before the asserts. Tab state
 * is read through the tv_name and tv_number views inside each tab child of the strip's first
 * child.
 */
package com.qualatix.measuring.other.slidetab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.base.library.BaseApplication;
import com.qualatix.measuring.R;
import com.qualatix.measuring.start.AppHost;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.Arrays;
import java.util.List;

/**
 * The project's TabPresenter binds a NumberPagerSlidingTabStrip to a ViewPager the way the
 * inventory, auction and risk screens do; tapping a tab must switch the pager to that page and
 * mark that tab, and paging must move the mark. The host is the base Application, whose onCreate
 * gives ScreenUtil (used by the strip) its context.
 */
@RunWith(RobolectricTestRunner.class)
public class TabPresenterPagingTest {

    /**
     * A JUnit rule on an instance field, so each test method gets its own host; it supplies
     * host.open and AppHost.tap.
     */
    @Rule
    public final AppHost host = new AppHost();

    /**
     * Minimal ITabPager: the title is all it carries, and the presenter's hooks receive it
     * alongside its position.
     */
    private static class Tab implements ITabPager {
        final String title;

        Tab(String title) {
            this.title = title;
        }

        @Override
        public CharSequence getTitle() {
            return title;
        }
    }

    @Test
    public void tappingATabSwitchesThePage() {
        FragmentActivity activity = host.open(FragmentActivity.class, null);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        NumberPagerSlidingTabStrip strip = new NumberPagerSlidingTabStrip(activity);
        ViewPager pager = new ViewPager(activity);
        // A generated id gives the pager a container id unique in this hierarchy, which fragments
        // added through the fragment manager need.
        pager.setId(View.generateViewId());
        // Fixed heights of 120 and 800 px give both views a nonzero size, so tabs can lay out and
        // be tapped.
        root.addView(strip, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 120));
        root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 800));
        activity.setContentView(root);

        // A fixed list means getContent returns the same instances every time, which lets
        // assertSame below compare by identity.
        List<Fragment> pages = Arrays.asList(new Fragment(), new Fragment(), new Fragment());
        TabPresenter<Tab> presenter = new TabPresenter<Tab>(strip, pager) {
            @Override
            protected Fragment getContent(int position, Tab item) {
                return pages.get(position);
            }

            @Override
            protected String getTabNumber(int position, Tab item) {
                // Each number is the position times ten: position 2 gives "20", which is checked
                // on the third tab.
                return String.valueOf(position * 10);
            }
        };
        // Three items become three tab children, in the order given.
        presenter.initTabs(activity.getSupportFragmentManager(),
                Arrays.asList(new Tab("全部"), new Tab("在库"), new Tab("已出库")),
                PagerSlidingTabStrip.TabAddWay.ITEM_MATCH);
        // Runs main-thread work queued during init, so the first tab's selected state is in place
        // before it is checked.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        // The strip's first child is the container holding one view per tab.
        ViewGroup tabs = (ViewGroup) strip.getChildAt(0);
        assertEquals(3, tabs.getChildCount());
        assertEquals("在库", name(tabs, 1).getText().toString());
        assertEquals("20", ((TextView) tabs.getChildAt(2).findViewById(R.id.tv_number)).getText().toString());
        assertTrue(name(tabs, 0).isSelected());

        // Tapping the third tab must both move the pager and move the selection mark off the first
        // tab.
        AppHost.tap(tabs.getChildAt(2));
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, pager.getCurrentItem());
        assertTrue(name(tabs, 2).isSelected());
        assertFalse(name(tabs, 0).isSelected());
        assertSame(pages.get(2), presenter.getCurrentFragment());

        // The lookup is by title: "在库" was given at index 1, so the pager must land on 1.
        presenter.changeToPage("在库", false);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(name(tabs, 1).isSelected());
    }

    /**
     * Returns the title view of the tab at index; its selected flag is what marks the current tab.
     */
    private static TextView name(ViewGroup tabs, int index) {
        return tabs.getChildAt(index).findViewById(R.id.tv_name);
    }
}
