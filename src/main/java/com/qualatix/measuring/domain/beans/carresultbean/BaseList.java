/*
 * Wraps one page of results: the total count, the current page and that page's items. Serializing
 * it succeeds only if the list and its elements can themselves be serialized.
 */
package com.qualatix.measuring.domain.beans.carresultbean;

import java.io.Serializable;
import java.util.List;

/**
 * 分页数据：total 总条数，current 当前页，list 本页数据。
 */
public class BaseList<T> implements Serializable {


    private static final long serialVersionUID = 1L;

    private int total;
    private int current;
    private List<T> list;

    public BaseList() {
    }

    public BaseList(int total, int current, List<T> list) {
        this.total = total;
        this.current = current;
        this.list = list;
    }

    /**
     * 把本地数据包装成只有一页的分页结果（第 1 页，总数即列表长度）。
     */
    public static <T> BaseList<T> packOnePageList(List<T> list) {
        // A list of 3 items gives total 3 and current 1. A null list gives total 0 and keeps list
        // null. The list is stored as passed, not copied.
        return new BaseList<>(list == null ? 0 : list.size(), 1, list);
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
