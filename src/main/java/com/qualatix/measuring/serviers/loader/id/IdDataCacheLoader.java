/*
 * Loads id-keyed data through a caller-supplied Flowable and merges concurrent requests for the
 * same id. Register first checks a 30-entry LRU cache of soft references. On a miss it queues the
 * listener and starts at most one network request per id. Each id's listeners sit in one of two
 * maps, a queued list or a single once-listener. When the request ends, notifySuccess or
 * notifyFail disposes it, empties both maps for that id and calls every listener. All three maps
 * are only touched under the instance lock. Instances are shared per tag and class through
 * Hutool's Singleton.
 */
package com.qualatix.measuring.serviers.loader.id;

import android.util.LongSparseArray;
import android.util.LruCache;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.Singleton;

import com.blankj.utilcode.util.ObjectUtils;
import com.http.library.utils.BaseHttpBean;
import com.http.library.utils.RxHttp;
import com.qualatix.measuring.serviers.loader.consumer.Consumer1;
import com.qualatix.measuring.serviers.loader.consumer.Consumer2;
import com.qualatix.measuring.serviers.loader.id.listener.IDataLoadListener;
import com.qualatix.measuring.serviers.loader.id.listener.NetBaseResultWithId;
import com.qualatix.measuring.serviers.loader.id.listener.NetworkFlowableProvider;
import com.qualatix.measuring.utils.upload.ConsumerWithObject;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.SoftReference;
import java.util.LinkedList;

/**
 * 基于Id的单例 缓存并管理数据的网络请求回调和缓存的工具。
 * <p>
 * 管理的数据必须拥有一个唯一索引：id
 * 用于在加载数据的时候统一管理重复登记
 * 也用于缓存管理，键就是这个id
 * <p>
 * 泛型就是返回的数据的类型
 * <p>
 * 加载过程中会进行重复登记管理
 * 加载完数据会进行 统一回调和缓存
 * <p>
 * 缓存使用软引用。
 */
public class IdDataCacheLoader<T> {
    /**
     * 数据缓存，键为id
     */
    private final LruCache<Long, SoftReference<T>> lruCache = new LruCache<>(30);

    /**
     * 记录id对应的监听列表
     */
    private final LongSparseArray<LinkedList<IDataLoadListener<T>>> listenerSparseArray = new LongSparseArray<>();
    /**
     * 记录id对应的一次性监听
     */
    private final LongSparseArray<IDataLoadListener<T>> singleSparseArray = new LongSparseArray<>();
    /**
     * 记录id对应的网络请求
     */
    private final LongSparseArray<Disposable> disposableSparseArray = new LongSparseArray<>();

    /**
     * 获取结合泛型作为单例的key
     */
    public static <T> String getSingletonKey(String tag, Class<T> tClass) {
        // For tag "car" and String.class this gives "IdDataCacheLoader:car-java.lang.String", so
        // the same tag with different classes yields separate loaders.
        return String.format("IdDataCacheLoader:%s-%s", tag, tClass.getName());
    }

    /**
     * 获取单例对象
     */
    public static <T> IdDataCacheLoader<T> getInstance(String tag, Class<T> tClass) {
        String singletonKey = getSingletonKey(tag, tClass);
        // Hutool Singleton keeps one object per key and builds it with the no-argument constructor
        // on first use. Every caller with the same tag and class therefore shares one cache, one
        // set of listeners and one set of in-flight requests.
        return Singleton.get(singletonKey, IdDataCacheLoader::new);
    }

    /**
     * 销毁对象
     */
    public static <T> void destroy(String tag, Class<T> tClass) {
        String singletonKey = getSingletonKey(tag, tClass);
        // Looks up the current loader with a supplier that yields null; when there is none, clear
        // is skipped.
        IdDataCacheLoader<T> idDataLoader = Singleton.get(singletonKey, () -> null);
        // The key is removed before clear, so a getInstance call after this point receives a new
        // loader instead of the one being cleared.
        Singleton.remove(singletonKey);
        if (null != idDataLoader) {
            idDataLoader.clear();
        }
    }

    /**
     * 销毁掉单例，清理掉所有数据和监听
     */
    protected void clear() {
        // Each pending listener is failed with a "2001" ApiException, and notifyFail also disposes
        // the matching running request.
        synchronized (IdDataCacheLoader.this) {
            // notifyFail 会从集合中删除条目，先取出所有key
            long[] listenerKeys = new long[listenerSparseArray.size()];
            for (int i = 0; i < listenerKeys.length; i++) {
                listenerKeys[i] = listenerSparseArray.keyAt(i);
            }
            for (long key : listenerKeys) {
                notifyFail(key, new RxHttp.ApiException("2001", "FAIL", "清理所有数据和监听"));
            }
            // An id holding both kinds of listener was already handled by the first loop, because
            // notifyFail also drops its once-listener; this pass only reaches ids that had only a
            // once-listener.
            long[] singleKeys = new long[singleSparseArray.size()];
            for (int i = 0; i < singleKeys.length; i++) {
                singleKeys[i] = singleSparseArray.keyAt(i);
            }
            for (long key : singleKeys) {
                notifyFail(key, new RxHttp.ApiException("2001", "FAIL", "清理所有数据和监听"));
            }
        }
    }

    /**
     * 登记id的数据加载到缓存，默认不强制刷新
     */
    public IDataLoadListener<T> register(Long id, IDataLoadListener<T> dataLoadListener, NetworkFlowableProvider<T> networkFlowableProvider) {
        return register(id, dataLoadListener, false, false, networkFlowableProvider);
    }

    /**
     * 登记id的数据加载到缓存
     * forceRefresh 是否强制刷新（跳过缓存）
     * isOnce 是否一次性登记
     */
    public IDataLoadListener<T> register(Long id, IDataLoadListener<T> dataLoadListener, boolean forceRefresh, boolean isOnce, NetworkFlowableProvider<T> networkFlowableProvider) {
        // A null id fails at once without reading the cache or asking the provider.
        if (null == id) {
            dataLoadListener.onFailed(id, new Throwable("id为null,最终没有数据"));
            return dataLoadListener;
        }
        // On a hit, onSuccess runs synchronously on the calling thread and onLoading is never
        // called. A soft reference the GC has cleared counts as a miss.
        T cacheObject = getCachedData(id, forceRefresh);
        if (null != cacheObject) {
            dataLoadListener.onSuccess(id, cacheObject);
        } else {
            Flowable<BaseHttpBean<T>> flowable = null;
            // The provider receives forceRefresh as well, and a null provider is treated like one
            // that returned no Flowable.
            if (null != networkFlowableProvider) {
                flowable = networkFlowableProvider.getNetworkFlowable(id, forceRefresh);
            }
            if (null == flowable) {
                dataLoadListener.onFailed(id, new Throwable("没有命中缓存且没有获取到网络请求Flowable,最终没有数据"));
            } else {
                //回调加载开始
                dataLoadListener.onLoading(id);
                //加载网络请求数据
                networkRequestData(id, dataLoadListener, flowable, isOnce);
            }
        }
        // The same listener object is returned so the caller can pass it to unregister later.
        return dataLoadListener;
    }

    /**
     * 登记id的数据加载成功后的回调
     */
    public IDataLoadListener<T> register(Long id, Consumer2<Long, T> success, Consumer1<Long> loading, Consumer2<Long, Throwable> fail, NetworkFlowableProvider<T> networkFlowableProvider) {
        return register(id, success, loading, fail, false, false, networkFlowableProvider);
    }

    /**
     * 登记id的数据加载成功后的回调
     * success 数据回调
     * loading 开始回调
     * fail 失败回调
     * forceRefresh 是否强制刷新
     * isOnce 一次性不会收到队列回调，仅仅这次的回调
     */
    public IDataLoadListener<T> register(Long id, Consumer2<Long, T> success, Consumer1<Long> loading, Consumer2<Long, Throwable> fail, boolean forceRefresh, boolean isOnce, NetworkFlowableProvider<T> networkFlowableProvider) {
        // Null consumers are skipped. The anonymous listener uses Object identity for equals, so
        // only this returned object can unregister it.
        return register(id, new IDataLoadListener<T>() {
            @Override
            public void onSuccess(Long id, T data) {
                if (null != success) {
                    success.accept(id, data);
                }
            }

            @Override
            public void onFailed(Long id, Throwable throwable) {
                if (null != fail) {
                    fail.accept(id, throwable);
                }
            }

            @Override
            public void onLoading(Long id) {
                if (null != loading) {
                    loading.accept(id);
                }
            }
        }, forceRefresh, isOnce, networkFlowableProvider);
    }

    /**
     * 注销掉登记
     */
    public boolean unregister(IDataLoadListener<T> dataLoadListener) {
        // A null listener counts as already unregistered.
        if (dataLoadListener == null) {
            return true;
        }
        synchronized (IdDataCacheLoader.this) {
            // Queued lists are scanned first, then once-listeners, and the scan stops at the first
            // match. A listener registered under several ids is therefore removed from only one
            // per call. The running request is never disposed here.
            for (int i = 0; i < listenerSparseArray.size(); i++) {
                LinkedList<IDataLoadListener<T>> tiDataLoadListeners = listenerSparseArray.valueAt(i);
                if (CollUtil.isEmpty(tiDataLoadListeners)) {
                    continue;
                }
                if (tiDataLoadListeners.remove(dataLoadListener)) {
                    return true;
                }
            }
            for (int i = 0; i < singleSparseArray.size(); i++) {
                IDataLoadListener<T> tiDataLoadListener = singleSparseArray.valueAt(i);
                if (ObjectUtils.isEmpty(tiDataLoadListener)) {
                    continue;
                }
                if (dataLoadListener.equals(tiDataLoadListener)) {
                    // Removing by index inside the loop is fine because the method returns
                    // straight after.
                    singleSparseArray.removeAt(i);
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * id对应的数据如果有登记,使用equals判断并注销掉登记
     */
    public boolean unregister(Long id, IDataLoadListener<T> dataLoadListener) {
        if (id == null || dataLoadListener == null) {
            return true;
        }
        synchronized (IdDataCacheLoader.this) {
            LinkedList<IDataLoadListener<T>> iDataLoadListeners = listenerSparseArray.get(id);
            if (CollUtil.isNotEmpty(iDataLoadListeners)) {
                if (iDataLoadListeners.remove(dataLoadListener)) {
                    return true;
                }
            }
            // A missing entry makes get return null, and equals(null) is false, so the method
            // falls through to false.
            if (dataLoadListener.equals(singleSparseArray.get(id))) {
                singleSparseArray.remove(id);
                return true;
            }
            return false;
        }
    }

    /**
     * 获取缓存数据
     * 强制刷新时不读取缓存
     */
    private T getCachedData(Long id, boolean forceRefresh) {
        // Forced refresh skips only the read; a successful response still writes the cache through
        // getFlowableCacheWrapper.
        if (forceRefresh) {
            return null;
        }
        // LruCache counts entries by default, so at most 30 ids are kept and the least recently
        // used is evicted first.
        SoftReference<T> cache = lruCache.get(id);
        return null != cache ? cache.get() : null;
    }


    /**
     * 网络请求加载数据
     * 这个过程需要做下相同的请求合并
     * 结合单例同样的id只会在第一次生成新的请求
     */
    private void networkRequestData(Long id, IDataLoadListener<T> dataLoadListener, Flowable<BaseHttpBean<T>> flowable, boolean isOnce) {
        synchronized (IdDataCacheLoader.this) {
            // put overwrites, so a second once-registration for an id still loading replaces the
            // first. The first then got onLoading but never gets success or failure.
            if (isOnce) {
                singleSparseArray.put(id, dataLoadListener);
            } else {
                LinkedList<IDataLoadListener<T>> iDataLoadListeners = listenerSparseArray.get(id);
                if (null == iDataLoadListeners) {
                    iDataLoadListeners = new LinkedList<>();
                    listenerSparseArray.put(id, iDataLoadListeners);
                }
                iDataLoadListeners.add(dataLoadListener);
            }
            // Merging happens here. If a request for this id is running, the listener just joins
            // it and the passed Flowable is dropped. For example, three registers for id 7 while
            // it loads give one request and three callbacks, even when one of them asked for
            // forceRefresh.
            Disposable disposable = disposableSparseArray.get(id);
            if (null != disposable) {
                return;
            }
            disposable = RxHttp.sendRequestWrapperResult(getFlowableCacheWrapper(id, flowable), new NetBaseResultWithId<T>(id) {
                @Override
                public void success(Long id, T data) {
                    notifySuccess(id, data);
                }

                @Override
                public void fail(Long id, RxHttp.ApiException e) {
                    notifyFail(id, e);
                }
            });
            // Storing the disposable lets later registrations see that a request is in flight, and
            // lets the notify methods dispose it.
            disposableSparseArray.put(id, disposable);
        }
    }

    /**
     * 网络请求Flowable包装成缓存请求,统一修饰下
     */
    private Flowable<BaseHttpBean<T>> getFlowableCacheWrapper(Long id, Flowable<BaseHttpBean<T>> flowable) {
        // doOnNext runs earlier in the chain than the success callback, so the cache is written
        // before notifySuccess reaches the listeners.
        return flowable.doOnNext(new ConsumerWithObject<Long, BaseHttpBean<T>>(id) {
            @Override
            public void accept(Long id, BaseHttpBean<T> baseHttpBean) {
                // A failed response or one with null data leaves any earlier cache entry for this
                // id in place.
                if (!baseHttpBean.isSucess() || null == baseHttpBean.getData()) {
                    return;
                }
                lruCache.put(id, new SoftReference<>(baseHttpBean.getData()));
            }
        });
    }

    /**
     * 通知成功
     */
    private void notifySuccess(Long id, T data) {
        // Entries are removed before any listener runs, under a reentrant lock. A listener that
        // registers the same id from its callback then hits the fresh cache or starts a new
        // request, instead of joining the finished one.
        synchronized (IdDataCacheLoader.this) {
            Disposable disposable = disposableSparseArray.get(id);
            if (null != disposable) {
                if (!disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
            disposableSparseArray.remove(id);
            // The once-listener is notified before the queued listeners.
            IDataLoadListener<T> singleListener = singleSparseArray.get(id);
            singleSparseArray.remove(id);
            if (null != singleListener) {
                singleListener.onSuccess(id, data);
            }
            LinkedList<IDataLoadListener<T>> iDataLoadListeners = listenerSparseArray.get(id);
            listenerSparseArray.remove(id);
            if (CollUtil.isNotEmpty(iDataLoadListeners)) {
                for (IDataLoadListener<T> dataLoadListener : iDataLoadListeners) {
                    dataLoadListener.onSuccess(id, data);
                }
            }
        }
    }

    /**
     * 通知失败
     */
    private void notifyFail(Long id, RxHttp.ApiException apiException) {
        // Follows the same order as notifySuccess but calls onFailed; clear also uses it to fail
        // everything pending.
        synchronized (IdDataCacheLoader.this) {
            Disposable disposable = disposableSparseArray.get(id);
            if (null != disposable) {
                if (!disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
            disposableSparseArray.remove(id);
            IDataLoadListener<T> singleListener = singleSparseArray.get(id);
            singleSparseArray.remove(id);
            if (null != singleListener) {
                singleListener.onFailed(id, apiException);
            }
            LinkedList<IDataLoadListener<T>> iDataLoadListeners = listenerSparseArray.get(id);
            listenerSparseArray.remove(id);
            if (CollUtil.isNotEmpty(iDataLoadListeners)) {
                for (IDataLoadListener<T> dataLoadListener : iDataLoadListeners) {
                    dataLoadListener.onFailed(id, apiException);
                }
            }
        }
    }

}
