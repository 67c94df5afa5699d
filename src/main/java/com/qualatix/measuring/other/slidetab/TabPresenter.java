/*
 * Drives a ViewPager and its sliding tab strip from a list of tab items of type T. Subclasses
 * supply each page's Fragment and may supply a per-tab number and color. initTabs must run first:
 * it fills mItems, builds the UnLazyAdapter with this presenter as its content source, and wires
 * up the strip. After that, the strip and adapter call back into getContent, getTabNumber and
 * getTabColor by position. Those callbacks index mItems directly, while getTabItem and the
 * changeToPage methods check bounds and return null or do nothing when no tabs are loaded.
 */
package com.qualatix.measuring.other.slidetab;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class TabPresenter<T extends ITabPager> implements ITabContent, ViewPager.OnPageChangeListener, NumberPagerSlidingTabStrip.TabNumberProvider {

    private PagerSlidingTabStrip tabLayout;
    private ViewPager viewPager;
    private UnLazyAdapter<T> tabAdapter;

    /**
     * Reached through getContent(int) with the item at that position, and must return that page's
     * Fragment.
     */
    protected abstract Fragment getContent(int position, T item);
    /**
     * The same label is returned for every tab unless overridden. The strip only asks for it when
     * it is a NumberPagerSlidingTabStrip, because only then is this presenter set as its provider.
     */
    protected String getTabNumber(int position, T item) {
        return "—";
    }
    /**
     * The same ARGB color int is returned for every tab unless a subclass overrides it per item.
     */
    protected int getTabColor(int position, T item) {
        return 0xFF333333;
    }

    /**
     * Created on the first initTabs and then reused, so later calls clear and refill this same
     * list instance.
     */
    private List<T> mItems;


    public TabPresenter(PagerSlidingTabStrip tabLayout, ViewPager viewPager) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public void initTabs(FragmentManager fm, List<T> list, PagerSlidingTabStrip.TabAddWay tabAddWay) {
        if (mItems == null) {
            mItems = new ArrayList<>();
        }
        // Old page views and items are cleared before the new list is loaded.
        viewPager.removeAllViews();
        mItems.clear();

        // Fragments left from an earlier tab set are removed in one transaction.
        // commitAllowingStateLoss lets this run even after the host has saved its state, though
        // the removal is then not kept if that state is restored.
        final List<Fragment> fragments = fm.getFragments();
        if (ObjectUtils.isNotEmpty(fragments)) {
            final FragmentTransaction ft = fm.beginTransaction();
            for (Fragment fragment : fragments) {
                ft.remove(fragment);
            }
            ft.commitAllowingStateLoss();
        }
        mItems.addAll(list);

        tabAdapter = new UnLazyAdapter<>(fm, mItems, this);
        // This limit keeps up to 100 pages on each side of the current one alive instead of
        // destroying them when they scroll away.
        viewPager.setOffscreenPageLimit(100);
        viewPager.setAdapter(tabAdapter);
        // The strip is set up only after the pager has its new adapter. setViewPager then links
        // the two, and notifyDataSetChanged redraws the tabs for the new items.
        tabLayout.setTabAddWay(tabAddWay);
        if (tabLayout instanceof NumberPagerSlidingTabStrip) {
            ((NumberPagerSlidingTabStrip) tabLayout).setTabNumberProvider(this);
        }
        tabLayout.setViewPager(viewPager);
        tabLayout.setOnPageChangeListener(this);
        tabLayout.notifyDataSetChanged();
    }

    public List<T> getTabItems() {
        return mItems;
    }

    /**
     * Returns null when no items are loaded or when position is at or past the end, e.g. position
     * 3 with 3 items.
     */
    public T getTabItem(int position) {
        T item = null;
        if (ObjectUtils.isNotEmpty(mItems) && mItems.size() > position) {
            item = mItems.get(position);
        }
        return item;
    }

    /**
     * Detaches this presenter as the number strip's provider, so the strip stops calling back into
     * it.
     */
    public void onDestroy() {
        setNumberTabProvider(null);
    }

    /**
     * Redraws the tabs, for example after the values a subclass returns for numbers or colors have
     * changed.
     */
    public void notifyTab() {
        tabLayout.notifyDataSetChanged();
    }

    public void setNumberTabProvider(NumberPagerSlidingTabStrip.TabNumberProvider provider) {
        if (tabLayout instanceof NumberPagerSlidingTabStrip) {
            ((NumberPagerSlidingTabStrip) tabLayout).setTabNumberProvider(provider);
        }
    }

    /**
     * Requires initTabs to have run first, and position must lie within mItems.
     */
    @Override
    public Fragment getContent(int position) {
        return getContent(position, mItems.get(position));
    }

    /**
     * An empty tab list, a negative index or an index past the end all leave the current page
     * unchanged.
     */
    public void changeToPage(int pageIndex,boolean smoothScroll) {
        if (ObjectUtils.isEmpty(mItems)) {
            return;
        }
        if (pageIndex >= 0 && pageIndex < mItems.size()) {
            viewPager.setCurrentItem(pageIndex, smoothScroll);
        }
    }

    /**
     * Selects the first tab whose title equals tabValue. An empty tabValue selects page 0, and no
     * match leaves the page unchanged. With titles A, B and C and tabValue "B", page 1 is
     * selected.
     */
    public void changeToPage(String tabValue,boolean smoothScroll) {
        if (ObjectUtils.isEmpty(mItems)) {
            return;
        }
        if (ObjectUtils.isEmpty(tabValue)) {
            viewPager.setCurrentItem(0, smoothScroll);
            return;
        }
        for (int i = 0; i < mItems.size(); i++) {
            T item = mItems.get(i);
            if (TextUtils.equals(item.getTitle(), tabValue)) {
                viewPager.setCurrentItem(i,smoothScroll);
                return;
            }
        }
    }
    /**
     * The adapter is asked only when the pager's current index maps to a loaded item. Otherwise,
     * for example before initTabs, this returns null.
     */
    public Fragment getCurrentFragment(){
        int index=viewPager.getCurrentItem();
        T current=getTabItem(index);
        if(tabAdapter!=null&&current!=null){
            return tabAdapter.getCurrentFragment();
        }
        return null;

    }

    /**
     * These page callbacks arrive because initTabs registers this presenter with the strip; here
     * they do nothing.
     */
    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    /**
     * These strip callbacks look up the item by position and delegate to the two-argument hooks.
     * They assume initTabs has already loaded mItems.
     */
    @Override
    public String getTabNumber(int position) {
        return getTabNumber(position, mItems.get(position));
    }

    @Override
    public int getTabColor(int position) {
        return getTabColor(position, mItems.get(position));
    }
}
