/*
 * Single-argument callback returning nothing, used for per-id loading notifications.
 */
package com.qualatix.measuring.serviers.loader.consumer;

@FunctionalInterface
public interface Consumer1<P1> {
    void accept(P1 p1);
}
