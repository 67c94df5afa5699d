package com.qualatix.measuring.other.slidetab;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter of a tab presenter: one page per item, titled with the item's title, whose
 * fragment the content provider supplies. Not lazy: every created page's fragment is resumed, not
 * only the current one. getCurrentFragment is the page the pager shows.
 */
public class UnLazyAdapter<T extends ITabPager> extends FragmentPagerAdapter {

    private final List<T> items;
    private final ITabContent content;
    private Fragment currentFragment;

    public UnLazyAdapter(FragmentManager fm, List<T> items, ITabContent content) {
        super(fm);
        this.items = items;
        this.content = content;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return content.getContent(position);
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return items.get(position).getTitle();
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        currentFragment = (Fragment) object;
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }
}
