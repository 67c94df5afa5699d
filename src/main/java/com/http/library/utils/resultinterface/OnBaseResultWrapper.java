package com.http.library.utils.resultinterface;

import com.blankj.utilcode.util.LogUtils;
import com.http.library.utils.RxHttp;

/**
 * Unwraps a successful envelope to its data; a failed envelope (RxHttp turns it into an
 * ApiException) and any other error both arrive as an ApiException.
 */
public interface OnBaseResultWrapper<T> {

    void success(T data);

    default void fail(RxHttp.ApiException e) {
        LogUtils.e(e);
    }

    default void fail(Throwable throwable) {
        fail(throwable instanceof RxHttp.ApiException ? (RxHttp.ApiException) throwable
                : new RxHttp.ApiException("", "FAIL", throwable.getMessage()));
    }
}
