package com.http.library.utils.resultinterface;

import com.http.library.utils.BaseHttpBean;
import com.http.library.utils.RxHttp;

/**
 * Like OnBaseResultWrapper, but a success keeps the whole envelope (code and message too).
 */
public interface OnBaseResultWithInfoWrapper<T> {

    void resultNext(BaseHttpBean<T> bean);

    void resultError(RxHttp.ApiException apiException);

    default void success(BaseHttpBean<T> bean) {
        resultNext(bean);
    }

    default void fail(Throwable throwable) {
        resultError(throwable instanceof RxHttp.ApiException ? (RxHttp.ApiException) throwable
                : new RxHttp.ApiException("", "FAIL", throwable.getMessage()));
    }
}
