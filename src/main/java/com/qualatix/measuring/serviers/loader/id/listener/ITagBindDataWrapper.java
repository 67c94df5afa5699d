/*
 * Adapts id-keyed load callbacks to a view. It stamps the view's tag with the id and holds the
 * view weakly. It forwards each callback with the view only while the view is alive and its tag
 * still names that id.
 */
package com.qualatix.measuring.serviers.loader.id.listener;

import android.view.View;

import cn.hutool.core.util.StrUtil;

import java.lang.ref.WeakReference;

public abstract class ITagBindDataWrapper<V extends View, T> implements IDataLoadListener<T> {

    private Long id;

    /**
     * 必须持以弱引用 防止内存泄露
     */
    private WeakReference<V> reference;

    public static String getIdFormatTag(Long id) {
        return String.format("ITagBindDataWrapper:%s", id);
    }

    public ITagBindDataWrapper(V v, Long id) {
        // Only a null tag or an earlier id tag is accepted, so recycled views can be rebound.
        throwTagIllegal(v.getTag());
        v.setTag(getIdFormatTag(id));
        reference = new WeakReference<>(v);
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    private void throwTagIllegal(Object tag) {
        if (tag != null && (!(tag instanceof String) || !((String) tag).startsWith("ITagBindDataWrapper:"))) {
            throw new IllegalArgumentException("this view must make tag unused!");
        }
    }

    /**
     * A collected view counts as changed. Otherwise the tags compare as strings: a view rebound
     * from id 42 to 7 holds "ITagBindDataWrapper:7", so a late result for 42 is dropped. A foreign
     * tag set after binding makes this throw.
     */
    protected boolean tagIdChanged(V v, Long id) {
        if (v == null) {
            return true;
        }
        Object tag = v.getTag();
        throwTagIllegal(tag);
        return !StrUtil.equals((String) tag, getIdFormatTag(id));
    }

    @Override
    public void onSuccess(Long aLong, T t) {
        V v = reference != null ? reference.get() : null;
        if (tagIdChanged(v, aLong)) {
            return;
        }
        onSuccess(v, aLong, t);
    }

    public abstract void onSuccess(V viewRef, Long aLong, T t);

    @Override
    public void onFailed(Long aLong, Throwable throwable) {
        V v = reference != null ? reference.get() : null;
        if (tagIdChanged(v, aLong)) {
            return;
        }
        onFailed(v, aLong, throwable);
    }

    public void onFailed(V v, Long aLong, Throwable throwable) { }

    @Override
    public void onLoading(Long aLong) {
        V v = reference != null ? reference.get() : null;
        if (tagIdChanged(v, aLong)) {
            return;
        }
        onLoading(v, aLong);
    }

    public void onLoading(V v, Long aLong) {}
}
