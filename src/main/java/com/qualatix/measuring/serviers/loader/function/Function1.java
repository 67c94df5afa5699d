/*
 * Single-argument function interface that maps one value to a result.
 */
package com.qualatix.measuring.serviers.loader.function;

@FunctionalInterface
public interface Function1<T, R> {
    R apply(T t);
}
