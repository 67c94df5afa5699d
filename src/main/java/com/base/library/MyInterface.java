package com.base.library;

/**
 * Callback interfaces of the base library.
 */
public interface MyInterface {

    /**
     * Receives one result, e.g. a loaded bitmap.
     */
    interface MyConsumer<T> {
        void accept(T t);
    }
}
