/*
 * Carries an id into an RxHttp result callback: the one-argument success and fail from
 * OnBaseResultWrapper forward to the two-argument versions, with the id fixed at construction.
 */
package com.qualatix.measuring.serviers.loader.id.listener;

import com.http.library.utils.RxHttp;
import com.http.library.utils.resultinterface.OnBaseResultWrapper;

public abstract class NetBaseResultWithId<T> implements OnBaseResultWrapper<T> {

    private Long id;

    public NetBaseResultWithId(Long id) {
        this.id = id;
    }

    public abstract void success(Long id, T t);

    public abstract void fail(Long id, RxHttp.ApiException apiException);

    @Override
    public void success(T t) {
        this.success(id, t);
    }

    @Override
    public void fail(RxHttp.ApiException apiException) {
        this.fail(id, apiException);
    }
}
