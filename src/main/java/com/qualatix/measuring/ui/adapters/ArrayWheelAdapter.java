/*
 * Serves a wheel's items from a list held by reference, so later changes to that list show in the
 * wheel.
 */
package com.qualatix.measuring.ui.adapters;

import com.contrarywind.adapter.WheelAdapter;

import java.util.List;

/**
 * The items of a wheel, straight from a list, in list order.
 */
public class ArrayWheelAdapter<T> implements WheelAdapter<T> {

    private final List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int index) {
        // A null list or an index out of range yields null rather than an exception.
        if (items != null && index >= 0 && index < items.size()) {
            return items.get(index);
        }
        return null;
    }

    @Override
    public int indexOf(T o) {
        return items == null ? -1 : items.indexOf(o);
    }
}
