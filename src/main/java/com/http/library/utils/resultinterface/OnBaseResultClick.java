package com.http.library.utils.resultinterface;

import com.blankj.utilcode.util.LogUtils;
import com.http.library.utils.BaseHttpBean;

/**
 * Receives the whole envelope, failed ones included; fail gets network and parse errors.
 */
public interface OnBaseResultClick<T> {

    void success(BaseHttpBean<T> bean);

    default void fail(Throwable throwable) {
        LogUtils.e(throwable);
    }
}
