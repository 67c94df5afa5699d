package com.renvivex.library.indexablerecyclerview.database;

/**
 * Header Footer的数据改变监听器
 */
public class HeaderFooterDataObserver<T> {
    /**
     * 数据源发生变化了
     */
    public void onChanged() {
    }

    /**
     * 添加Header或者Footer的时候
     *
     * @param isHeader
     * @param indexBarDataHelper
     * @param iHeaderFooterInfo
     */
    public void onAdd(boolean isHeader, T indexBarDataHelper, T iHeaderFooterInfo) {
    }

    /**
     * 删除Header或者Footer的时候
     *
     * @param isHeader
     * @param iHeaderFooterInfo
     */
    public void onRemove(boolean isHeader, T iHeaderFooterInfo) {
    }
}
