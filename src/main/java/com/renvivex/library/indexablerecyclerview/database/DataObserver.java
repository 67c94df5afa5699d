/*
 * Callback base class whose methods are all empty no-ops, so subclasses override only the events
 * they need: listener binding, first initialisation and data change.
 */
package com.renvivex.library.indexablerecyclerview.database;

public class DataObserver {
    /**
     * 绑定的RecyclerView监听器
     *
     * @param position
     */
    public void onSetListener(int position) {
    }

    /**
     * 首次初始化完成
     */
    public void onInited() {
    }

    /**
     * 数据发生变化
     */
    public void onChanged() {
    }
}
