package com.renvivex.library.indexablerecyclerview.database;

/**
 * 索引条数据监听器
 */
public class IndexBarDataObserver {
    /**
     * 数据发生变化
     */
    public void onChanged() {}
}
