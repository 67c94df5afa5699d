/*
 * Three-argument callback returning nothing, the wider form of Consumer2.
 */
package com.qualatix.measuring.serviers.loader.consumer;

@FunctionalInterface
public interface Consumer3<P1,P2,P3> {
    void accept(P1 p1, P2 p2, P3 p3);
}
