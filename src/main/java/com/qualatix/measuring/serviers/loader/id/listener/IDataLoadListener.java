package com.qualatix.measuring.serviers.loader.id.listener;

/**
 * Each callback carries the id of the request it answers.
 */
public interface IDataLoadListener<D> {

    void onSuccess(Long l, D d);

    void onFailed(Long l, Throwable throwable);

    void onLoading(Long l);

}
