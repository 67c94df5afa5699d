/*
 * Callbacks for one id-keyed load: loading, success with data, or failure.
 */
package com.qualatix.measuring.serviers.loader.id.listener;

public interface IDataLoadListener<D> {

    void onSuccess(Long id, D data);

    void onFailed(Long id, Throwable throwable);

    void onLoading(Long id);

}
