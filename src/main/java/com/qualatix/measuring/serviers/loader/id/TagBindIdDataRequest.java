/*
 * Builds one view-bound data request. It is created with a view, an id, a tag and a data class;
 * callbacks and a network provider are then set through chained setters. One of the start methods
 * then registers it with the shared TagBindIdDataCacheLoader for that tag and class. The static
 * helpers drop a whole tag-and-class cache or clear a view's binding.
 */
package com.qualatix.measuring.serviers.loader.id;

import android.view.View;

import com.qualatix.measuring.serviers.loader.consumer.Consumer2;
import com.qualatix.measuring.serviers.loader.consumer.Consumer3;
import com.qualatix.measuring.serviers.loader.id.listener.NetworkFlowableProvider;

public class TagBindIdDataRequest<V extends View, T> {

    private final Long id;

    /**
     * Together with tClass this selects which pooled loader, and so which cache, the request goes
     * to.
     */
    private final String tag;

    private final Class<T> tClass;

    private final V view;

    /**
     * 网络请求provider
     */
    private NetworkFlowableProvider<T> networkFlowableProvider;

    /**
     * 是否需要网络请求
     */
    private boolean needFlowable = true;

    /**
     * 成功回调
     */
    private Consumer3<V, Long, T> success;

    /**
     * 加载中回调
     */
    private Consumer2<V, Long> loading;

    /**
     * 失败回调
     */
    private Consumer3<V, Long, Throwable> fail;

    public TagBindIdDataRequest(V view, Long id, String tag, Class<T> tClass) {
        this.view = view;
        this.id = id;
        this.tag = tag;
        this.tClass = tClass;
    }

    /**
     * 创建一个新实例
     *
     * @param view 绑定的view实例
     * @param id 数据的id
     * @param tag 绑定view的唯一标识
     * @param tClass 绑定的数据类
     */
    public static <V extends View, T> TagBindIdDataRequest<V, T> newInstance(V view, Long id, String tag, Class<T> tClass) {
        return new TagBindIdDataRequest<>(view, id, tag, tClass);
    }

    /**
     * 清除数据缓存
     *
     * @param tag 绑定的tag唯一标识
     * @param tClass 绑定的数据类
     */
    public static <D> void clearDataCache(String tag, Class<D> tClass) {
        // Removes the pooled loader for this pair, so the next request starts from an empty cache.
        TagBindIdDataCacheLoader.destroy(tag, tClass);
    }

    /**
     * 将tag取消
     */
    public static void unbindViewTag(View view) {
        // With a null tag, any wrapper still waiting on this view sees its id tag gone and drops
        // late results, and the view passes the tag check when bound again.
        view.setTag(null);
    }

    public TagBindIdDataRequest<V, T> setNeedFlowable(boolean needFlowable) {
        this.needFlowable = needFlowable;
        return this;
    }

    public TagBindIdDataRequest<V, T> setNetworkFlowableProvider(NetworkFlowableProvider<T> networkFlowableProvider) {
        this.networkFlowableProvider = networkFlowableProvider;
        return this;
    }

    public TagBindIdDataRequest<V, T> setSuccess(Consumer3<V, Long, T> success) {
        this.success = success;
        return this;
    }

    public TagBindIdDataRequest<V, T> setLoading(Consumer2<V, Long> loading) {
        this.loading = loading;
        return this;
    }

    public TagBindIdDataRequest<V, T> setFail(Consumer3<V, Long, Throwable> fail) {
        this.fail = fail;
        return this;
    }

    /**
     * 开始请求
     */
    public void start() {
        start(false, false);
    }

    /**
     * 单次请求
     */
    public void startSingle() {
        start(false, true);
    }

    /**
     * 无视是否有缓存都强制更新数据
     */
    public void startForce() {
        start(true, false);
    }

    /**
     * 无视是否有缓存都强制更新数据 单次请求
     */
    public void startSingleForce() {
        start(true, true);
    }

    /**
     * 开始请求
     *
     * @param force  无视是否有缓存都强制更新数据
     * @param single 单次请求
     */
    public void start(boolean force, boolean single) {
        // This check runs before the id check, so a missing provider throws even for a null id;
        // setNeedFlowable(false) turns it off and the provider is then passed on as null.
        if (needFlowable && networkFlowableProvider == null) {
            throw new IllegalArgumentException("需要一个网络请求Flowable用于拉取对应网络数据");
        }
        // A null id never reaches the loader: fail, if set, gets the view, a null id and a
        // Throwable, and loading and success are never called.
        if (id == null) {
            if (fail != null) {
                fail.accept(view, id, new Throwable("id为null,最终没有数据"));
            }
            return;
        }
        // Goes through the loader's view-based overload, so the view's tag is rewritten to this id
        // at this point.
        TagBindIdDataCacheLoader.getInstance(tag, tClass).register(view, id, success, loading, fail, force, single, networkFlowableProvider);
    }
}
