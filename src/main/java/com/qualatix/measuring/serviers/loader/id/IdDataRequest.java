/*
 * Fluent builder that collects an id, a tag, a class, a Flowable provider and three optional
 * callbacks, then hands them to the shared IdDataCacheLoader for that tag and class. The four
 * start variants differ only in their forceRefresh and isOnce flags. Null id and missing-provider
 * checks happen here, before the loader is touched.
 */
package com.qualatix.measuring.serviers.loader.id;

import com.qualatix.measuring.serviers.loader.consumer.Consumer1;
import com.qualatix.measuring.serviers.loader.consumer.Consumer2;
import com.qualatix.measuring.serviers.loader.id.listener.NetworkFlowableProvider;

public class IdDataRequest<T> {
    private final Long id;
    private final String tag;
    private final Class<T> tClass;
    /**
     * Stays true unless set otherwise; while true, start throws if no provider was given.
     */
    private boolean needFlowable = true;
    private NetworkFlowableProvider<T> networkFlowableProvider;
    private Consumer2<Long, T> success;
    private Consumer1<Long> loading;
    private Consumer2<Long, Throwable> fail;

    public IdDataRequest(Long id, String tag, Class<T> tClass) {
        this.id = id;
        this.tag = tag;
        this.tClass = tClass;
    }

    /**
     * 创建一个请求
     */
    public static <T> IdDataRequest<T> newInstance(Long id, String tag, Class<T> tClass) {
        return new IdDataRequest<>(id, tag, tClass);
    }

    /**
     * 根据Tag和Class清理掉缓存单例
     */
    public static <D> void clearDataCache(String tag, Class<D> tClass) {
        IdDataCacheLoader.destroy(tag, tClass);
    }

    /**
     * 是否需要提供网络请求flowable
     */
    public IdDataRequest<T> setNeedFlowable(boolean needFlowable) {
        this.needFlowable = needFlowable;
        return this;
    }

    public IdDataRequest<T> setNetworkFlowableProvider(NetworkFlowableProvider<T> networkFlowableProvider) {
        this.networkFlowableProvider = networkFlowableProvider;
        return this;
    }

    public IdDataRequest<T> setSuccess(Consumer2<Long, T> success) {
        this.success = success;
        return this;
    }

    public IdDataRequest<T> setLoading(Consumer1<Long> loading) {
        this.loading = loading;
        return this;
    }

    public IdDataRequest<T> setFail(Consumer2<Long, Throwable> fail) {
        this.fail = fail;
        return this;
    }


    public void start() {
        start(false, false);
    }

    public void startSingle() {
        start(false, true);
    }

    public void startForce() {
        start(true, false);
    }

    public void startSingleForce() {
        start(true, true);
    }

    /**
     * 开启请求
     *
     * @param forceRefresh 是否强制刷新
     * @param isOnce       是否一次性
     */
    public void start(boolean forceRefresh, boolean isOnce) {
        // This check runs before the id check, so a missing provider throws even when id is null.
        if (needFlowable && null == networkFlowableProvider) {
            throw new IllegalArgumentException("需要一个网络请求Flowable用于拉取对应网络数据");
        }
        // A null id calls fail directly, with no loading callback and without looking up a loader.
        if (null == id) {
            if (null != fail) {
                fail.accept(id, new Throwable("id为null,最终没有数据"));
            }
            return;
        }
        // Requests with the same tag and class reach the same loader, so they share its cache and
        // merge loads for the same id.
        IdDataCacheLoader<T> idDataCacheLoader = IdDataCacheLoader.getInstance(tag, tClass);
        idDataCacheLoader.register(id, success, loading, fail, forceRefresh, isOnce, networkFlowableProvider);
    }
}
