package com.qualatix.measuring.serviers.loader.normal;

import com.http.library.utils.BaseHttpBean;
import com.http.library.utils.RxHttp;
import com.qualatix.measuring.serviers.loader.normal.model.DataModel;

/**
 * onDataChange receives the model's data after the update along with the raw response. For the
 * page loader that data is the whole collected list, not only the new page.
 */
public interface IDataChangeNotify<T>{

    /**
     * 列表数据变化
     *
     * @param tList 数据
     * @param tBaseHttpBean 网络数据
     * @param dataModel 数据信息
     */
    void onDataChange(T tList, BaseHttpBean<T> tBaseHttpBean, DataModel<T> dataModel);

    /**
     * 列表数据错误
     *
     * @param apiException 异常信息
     */
    void onFail(RxHttp.ApiException apiException);
}
