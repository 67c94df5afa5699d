/*
 * Contract for a loader that fetches data into a DataModel and reports changes to registered
 * IDataChangeNotify listeners until destroy drops both the request and the listeners.
 */
package com.qualatix.measuring.serviers.loader.normal;

import com.qualatix.measuring.serviers.loader.normal.model.DataModel;

public interface IDataLoader<T> {

    /**
     * 获取数据模型
     */
    DataModel<T> getDataModel();

    /**
     * 数据变化监听
     */
    void register(IDataChangeNotify<T> iDataChangeNotify);

    /**
     * 取消数据变化监听
     */
    void unRegister(IDataChangeNotify<T> iDataChangeNotify);

    /**
     * 清除所有数据变化监听
     */
    void clearRegister();

    /**
     * 加载数据
     */
    void loadData();

    /**
     * 释放 清除数据监听和网络请求不再接收通知
     */
    void destroy();
}
