/*
 * Keeps one id-keyed data cache loader per view tag and data class, and binds its results to
 * Android views so that a recycled view only shows data for the id it currently holds. getInstance
 * and destroy share these loaders through hutool's Singleton pool, under a key built from the tag
 * and the class name. The view-based register overloads wrap the view and callbacks in an
 * ITagBindDataWrapper, which stamps the id onto the view's tag. They then hand that wrapper to the
 * base loader as the listener, with its id as the cache id. The raw-id overloads remain only as
 * deprecated pass-throughs.
 */
package com.qualatix.measuring.serviers.loader.id;

import android.view.View;

import cn.hutool.core.lang.Singleton;

import com.qualatix.measuring.serviers.loader.consumer.Consumer1;
import com.qualatix.measuring.serviers.loader.consumer.Consumer2;
import com.qualatix.measuring.serviers.loader.consumer.Consumer3;
import com.qualatix.measuring.serviers.loader.id.listener.IDataLoadListener;
import com.qualatix.measuring.serviers.loader.id.listener.ITagBindDataWrapper;
import com.qualatix.measuring.serviers.loader.id.listener.NetworkFlowableProvider;

public class TagBindIdDataCacheLoader<T> extends IdDataCacheLoader<T> {

    /**
     * The full class name goes into the key, so same-named classes in different packages get
     * separate loaders; for example, tag "list" with String gives
     * "TagBindIdDataCacheLoader:list-java.lang.String".
     */
    public static <T> String getSingletonKey(String tag, Class<T> tClass) {
        return String.format("TagBindIdDataCacheLoader:%s-%s", tag, tClass.getName());
    }

    /**
     * 获取或创建一个{@link TagBindIdDataCacheLoader}
     *
     * @param tag 绑定的view tag名称 在你的业务中唯一即可
     * @param tClass 数据缓存的Class 一般为对应的bean Class
     */
    public static <T> TagBindIdDataCacheLoader<T> getInstance(String tag, Class<T> tClass) {
        // Repeated calls with the same tag and class return the one pooled loader, so every
        // registration under that pair shares its cache; the supplier only runs when the key has
        // no loader yet.
        return Singleton.get(getSingletonKey(tag, tClass), () -> new TagBindIdDataCacheLoader<>());
    }

    /**
     * 删除一个{@link TagBindIdDataCacheLoader}
     *
     * @param tag 绑定的view tag名称
     * @param tClass 数据缓存的Class 一般为对应的bean Class
     */
    public static <T> void destroy(String tag, Class<T> tClass) {
        String singletonKey = getSingletonKey(tag, tClass);
        TagBindIdDataCacheLoader singleton = Singleton.get(singletonKey, () -> null);
        // The key leaves the pool before the loader is cleared, so a later getInstance for the
        // same tag and class builds a fresh loader instead of handing back the cleared one.
        Singleton.remove(singletonKey);
        if (singleton != null) {
            singleton.clear();
        }
    }

    /**
     * Raw-id registrations delegate unchanged to the base loader and bind no view, so their
     * results are never checked against a view tag.
     */
    @Override
    @Deprecated
    public IDataLoadListener<T> register(Long aLong, IDataLoadListener<T> listener, NetworkFlowableProvider<T> networkFlowableProvider) {
        return super.register(aLong, listener, networkFlowableProvider);
    }

    @Override
    @Deprecated
    public IDataLoadListener<T> register(Long aLong, IDataLoadListener<T> listener, boolean forceRefresh, boolean isOnce, NetworkFlowableProvider<T> networkFlowableProvider) {
        return super.register(aLong, listener, forceRefresh, isOnce, networkFlowableProvider);
    }

    @Override
    @Deprecated
    public IDataLoadListener<T> register(Long aLong, Consumer2<Long, T> success, Consumer1<Long> loading, Consumer2<Long, Throwable> fail, NetworkFlowableProvider<T> networkFlowableProvider) {
        return super.register(aLong, success, loading, fail, networkFlowableProvider);
    }

    @Override
    @Deprecated
    public IDataLoadListener<T> register(Long aLong, Consumer2<Long, T> success, Consumer1<Long> loading, Consumer2<Long, Throwable> fail, boolean forceRefresh, boolean isOnce, NetworkFlowableProvider<T> networkFlowableProvider) {
        return super.register(aLong, success, loading, fail, forceRefresh, isOnce, networkFlowableProvider);
    }

    /**
     * 注册一个数据缓存的请求监听
     *
     * @param listener 监听 （{@link ITagBindDataWrapper}将view持有为弱引用 防止内存泄露）
     * @param networkFlowableProvider 网络请求provider
     */
    public <V extends View> ITagBindDataWrapper<V, T> register(ITagBindDataWrapper<V, T> listener, NetworkFlowableProvider<T> networkFlowableProvider) {
        // Both flags default to false here before reaching the flag-taking overload.
        return register(listener, false, false, networkFlowableProvider);
    }

    /**
     * 注册一个数据缓存的请求监听
     *
     * @param listener 监听 （{@link ITagBindDataWrapper}将view持有为弱引用 防止内存泄露）
     * @param freshNetEvenSuccess 不论是否有缓存的数据 都强制拉取网络数据 默认false
     * @param pullNetIfNotSingle 此重载中未使用
     * @param networkFlowableProvider 网络请求provider
     */
    public <V extends View> ITagBindDataWrapper<V, T> register(ITagBindDataWrapper<V, T> listener, boolean freshNetEvenSuccess, boolean pullNetIfNotSingle, NetworkFlowableProvider<T> networkFlowableProvider) {
        // The wrapper's own id is used as the cache id, and isOnce is always passed as false.
        return (ITagBindDataWrapper<V, T>) super.register(listener.getId(), listener, freshNetEvenSuccess, false, networkFlowableProvider);
    }

    /**
     * 注册一个数据缓存的请求监听
     *
     * @param view 使用提供的view来建立一个{@link ITagBindDataWrapper}监听 并替换成一个绑定id的tag防止item复用
     * @param success 成功监听
     * @param networkFlowableProvider 网络请求provider
     */
    public <V extends View> ITagBindDataWrapper<V, T> register(V view, Long id, Consumer3<V, Long, T> success, Consumer2<V, Long> loading, Consumer3<V, Long, Throwable> fail, NetworkFlowableProvider<T> networkFlowableProvider) {
        // Same defaults as the listener overload: no forced refresh, and the pull flag false.
        return register(view, id, success, loading, fail, false, false, networkFlowableProvider);
    }

    /**
     * 注册一个数据缓存的请求监听
     *
     * @param view 使用提供的view来建立一个{@link ITagBindDataWrapper}监听 并替换成一个绑定id的tag防止item复用
     * @param freshNetEvenSuccess 不论是否有缓存的数据 都强制拉取网络数据 默认false
     * @param pullNetIfNotSingle 单次请求
     * @param networkFlowableProvider 网络请求provider
     */
    public <V extends View> ITagBindDataWrapper<V, T> register(V view, Long id, Consumer3<V, Long, T> success, Consumer2<V, Long> loading, Consumer3<V, Long, Throwable> fail, boolean freshNetEvenSuccess, boolean pullNetIfNotSingle, NetworkFlowableProvider<T> networkFlowableProvider) {
        // The wrapper constructor rewrites the view's tag to the id tag and throws
        // IllegalArgumentException if the view already carries any other tag, so such views must
        // not use setTag for anything else. Each callback below null-checks its consumer, so
        // callers may pass null for any of success, loading or fail; a null success simply drops
        // the data.
        return register(new ITagBindDataWrapper<V, T>(view, id) {
            @Override
            public void onSuccess(V v, Long aLong, T t) {
                if (success != null) {
                    success.accept(v, aLong, t);
                }
            }

            @Override
            public void onLoading(V v, Long aLong) {
                if (loading != null) {
                    loading.accept(v, aLong);
                }
            }

            @Override
            public void onFailed(V v, Long aLong, Throwable throwable) {
                if (fail != null) {
                    fail.accept(v, aLong, throwable);
                }
            }
        }, freshNetEvenSuccess, pullNetIfNotSingle, networkFlowableProvider);
    }
}
