/*
 * Base for loaders that fetch one value over RxHttp into a DataModel and push the outcome to
 * registered listeners. loadData cancels any running request, flags the model as loading and
 * builds the parameter map through getRequestParams and editParam. It then subscribes the Flowable
 * from getRequestFlowable. On success the data is written into the model through
 * updateModelOnSuccess before listeners are called.
 */
package com.qualatix.measuring.serviers.loader.normal;

import com.http.library.utils.BaseHttpBean;
import com.http.library.utils.RxHttp;
import com.http.library.utils.resultinterface.OnBaseResultWithInfoWrapper;
import com.qualatix.measuring.serviers.loader.consumer.Consumer2;
import com.qualatix.measuring.serviers.loader.normal.model.DataModel;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BaseDataLoader<T> implements IDataLoader<T> {

    protected DataModel<T> dataModel;

    /**
     * Created lazily on the first register, so it stays null until then; the copy-on-write list
     * lets a listener unregister itself while being notified.
     */
    private CopyOnWriteArrayList<IDataChangeNotify<T>> listenerList;

    private Disposable disposable;

    public BaseDataLoader() {
        dataModel = new DataModel<>();
    }

    public BaseDataLoader(DataModel<T> dataModel) {
        this.dataModel = dataModel;
    }

    @Override
    public DataModel<T> getDataModel() {
        return dataModel;
    }

    /**
     * 请求参数
     */
    protected Map<String, Object> getRequestParams() {
        return new HashMap<>();
    }

    @Override
    public void loadData() {
        // Cancelling first keeps the response of an earlier, superseded request from reaching
        // listeners after this one starts.
        closeDisposable();
        dataModel.synchronizedUpdate(model -> {
            model.setLoading(true);
            model.setComplete(false);
        });
        Map<String, Object> param = getRequestParams();
        editParam(param);
        Flowable<BaseHttpBean<T>> flowable = getRequestFlowable(param);
        // This stored disposable is what closeDisposable and destroy cancel.
        disposable = RxHttp.sendRequestWithInfoWrapperResult(flowable, new OnBaseResultWithInfoWrapper<T>() {
            @Override
            public void resultNext(BaseHttpBean<T> t) {
                onLoadSuccess(t);
            }

            @Override
            public void resultError(RxHttp.ApiException apiException) {
                onLoadFailed(apiException);
            }
        });
    }

    /**
     * 加载失败
     */
    protected void onLoadFailed(RxHttp.ApiException apiException) {
        notifyListener(apiException, IDataChangeNotify::onFail);
    }

    /**
     * 加载成功
     */
    protected void onLoadSuccess(BaseHttpBean<T> t) {
        updateModelOnSuccess(t.getData());
        // Listeners get the model's data just as it was set, together with the whole response
        // bean.
        notifyListener(t, (listener, data) -> listener.onDataChange(dataModel.getData(), data, getDataModel()));
    }

    /**
     * 加载成功时更新dataModel数据
     */
    protected void updateModelOnSuccess(T data) {
        dataModel.synchronizedUpdate(model -> {
            model.setData(data);
            model.setLoading(false);
            model.setComplete(true);
        });
    }

    /**
     * 编辑参数
     * 子类可覆盖以修改请求参数
     */
    protected void editParam(Map<String, Object> param) {
    }

    /**
     * 获取网络请求的flowable
     *
     * @param param 请求参数
     * @return 请求
     */
    protected abstract Flowable<BaseHttpBean<T>> getRequestFlowable(Map<String, Object> param);

    protected void closeDisposable() {
        // The field is cleared only when the handle was still live; an already disposed handle
        // stays set and is skipped next time by the isDisposed check.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

    protected <P> void notifyListener(P param, Consumer2<IDataChangeNotify<T>, P> consumer2) {
        if (listenerList == null) {
            return;
        }
        for (IDataChangeNotify<T> listener : listenerList) {
            consumer2.accept(listener, param);
        }
    }

    @Override
    public void register(IDataChangeNotify<T> iDataChangeNotify) {
        if (listenerList == null) {
            listenerList = new CopyOnWriteArrayList<>();
        }
        // A null listener is ignored, but the same listener can be added twice and is then
        // notified twice.
        if (iDataChangeNotify != null) {
            listenerList.add(iDataChangeNotify);
        }
    }

    @Override
    public void unRegister(IDataChangeNotify<T> iDataChangeNotify) {
        if (listenerList == null) {
            return;
        }
        listenerList.remove(iDataChangeNotify);
    }

    @Override
    public void clearRegister() {
        if (listenerList == null) {
            return;
        }
        listenerList.clear();
    }

    @Override
    public void destroy() {
        // The data model is left as it is; only the request and the listeners are dropped.
        closeDisposable();
        clearRegister();
    }
}
