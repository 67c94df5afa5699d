/*
 * Two-argument callback returning nothing, used for per-id success and failure.
 */
package com.qualatix.measuring.serviers.loader.consumer;

@FunctionalInterface
public interface Consumer2<P1,P2> {
    void accept(P1 p1,P2 p2);
}
