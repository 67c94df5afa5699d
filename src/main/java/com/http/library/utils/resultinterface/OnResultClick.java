/*
 * Two callbacks: success gets the data; fail, unless overridden, only logs the throwable.
 */
package com.http.library.utils.resultinterface;

import com.blankj.utilcode.util.LogUtils;

/**
 * Receives an already unwrapped result.
 */
public interface OnResultClick<T> {

    void success(T data);

    default void fail(Throwable throwable) {
        LogUtils.e(throwable);
    }
}
