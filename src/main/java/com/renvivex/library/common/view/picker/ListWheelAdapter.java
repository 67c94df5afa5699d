/*
 * Wraps a list as a wheel's data source: a null list becomes an empty one, the count follows the
 * list's current size, and an out-of-range index yields null instead of throwing. The list is kept
 * by reference, so later changes to it show in the wheel.
 */
package com.renvivex.library.common.view.picker;

import com.contrarywind.adapter.WheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel items from a list.
 */
class ListWheelAdapter<T> implements WheelAdapter<T> {

    private final List<T> mItems;

    ListWheelAdapter(List<T> items) {
        mItems = items == null ? new ArrayList<T>() : items;
    }

    @Override
    public int getItemsCount() {
        return mItems.size();
    }

    @Override
    public T getItem(int index) {
        return index >= 0 && index < mItems.size() ? mItems.get(index) : null;
    }

    @Override
    public int indexOf(T o) {
        return mItems.indexOf(o);
    }
}
