/*
 * Adapts an RxJava Consumer so each value reaches an abstract two-argument accept along with the
 * object fixed at construction.
 */
package com.qualatix.measuring.utils.upload;

import io.reactivex.functions.Consumer;

public abstract class ConsumerWithObject<P, T> implements Consumer<T> {

    private P object;

    public ConsumerWithObject(P object) {
        this.object = object;
    }

    @Override
    public void accept(T t) {
        accept(object, t);
    }

    public abstract void accept(P param, T result);
}
