/*
 * Supplies the network Flowable that fetches the data for one id.
 */
package com.qualatix.measuring.serviers.loader.id.listener;

import com.http.library.utils.BaseHttpBean;

import io.reactivex.Flowable;

public interface NetworkFlowableProvider<T> {

    Flowable<BaseHttpBean<T>> getNetworkFlowable(Long id, boolean needEncrypt);
}
