/*
 * Lets a provider carry one extra parameter object, stored at construction. It is passed, with the
 * id and encryption flag, to the three-argument method each time a Flowable is requested.
 */
package com.qualatix.measuring.serviers.loader.id.listener;

import com.http.library.utils.BaseHttpBean;

import io.reactivex.Flowable;

public abstract class NetworkFlowableProviderWithParams<T, P> implements NetworkFlowableProvider<T> {

    private final P params;

    public NetworkFlowableProviderWithParams(P p) {
        this.params = p;
    }

    @Override
    public Flowable<BaseHttpBean<T>> getNetworkFlowable(Long id, boolean needEncrypt) {
        return getNetworkFlowable(id, needEncrypt, params);
    }

    /**
     * 获取对应的网络请求flowable
     *
     * @param id              id信息
     * @param p               构造时传入的参数
     */
    public abstract Flowable<BaseHttpBean<T>> getNetworkFlowable(Long id, boolean needEncrypt, P p);

}
