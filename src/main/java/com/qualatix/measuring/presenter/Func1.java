/*
 * A single-method function from a P to an R, usable as a lambda.
 */
package com.qualatix.measuring.presenter;

@FunctionalInterface
public interface Func1<P, R> {
    R call(P obj);
}
