/*
 * Loads a paged list one page at a time, appending each page into one accumulated list. The page
 * number sent in the request advances after each successful load, and fresh resets it to the first
 * page.
 */
package com.qualatix.measuring.serviers.loader.normal;

import com.qualatix.measuring.domain.beans.carresultbean.BaseList;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class BasePageDataLoader<T> extends BaseDataLoader<BaseList<T>> {
    public static final int FIRST_PAGE = 1;
    public static final int PAGE_SIZE = 15;
    private final List<T> list = new ArrayList<>();

    public BasePageDataLoader() {
        super();
        dataModel.synchronizedUpdate(dataModel -> dataModel.setPage(FIRST_PAGE).setPageSize(PAGE_SIZE));
    }

    @Override
    protected void editParam(Map<String, Object> param) {
        param.put("page", dataModel.getPage());
        param.put("pageSize", dataModel.getPageSize());
    }

    /**
     * 刷新数据
     */
    public void fresh() {
        dataModel.synchronizedUpdate(dataModel -> {
            closeDisposable();
            dataModel.setPage(FIRST_PAGE).setLoading(false).setComplete(false).setTail(false);
            loadData();
        });
    }

    public List<T> getDataList() {
        return list;
    }

    @Override
    protected void updateModelOnSuccess(BaseList<T> data) {
        dataModel.synchronizedUpdate(dataModel -> {
            if (dataModel.getPage() == FIRST_PAGE) {
                // Only a first-page result replaces what is held.
                list.clear();
            }
            if (data != null && data.getList() != null) {
                list.addAll(data.getList());
            }
            int total = data != null ? data.getTotal() : 0;
            // For example, with total 40 and 15 per page, the list holds 15 and then 30 after two
            // loads, so isTail stays false. The third load adds the last 10, brings the list to 40
            // and sets it. An empty list also counts as the end.
            boolean isTail = list.size() < 1 || list.size() >= total;
            dataModel.setData(new BaseList<>(total, data != null ? data.getCurrent() : FIRST_PAGE, list));
            dataModel.setLoading(false).setComplete(true).setTail(isTail).setPage(dataModel.getPage() + 1);
        });
    }
}
