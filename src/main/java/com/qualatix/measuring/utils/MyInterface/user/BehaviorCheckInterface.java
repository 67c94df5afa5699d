/*
 * Declares an empty interface, so implementing it requires no methods.
 */
package com.qualatix.measuring.utils.MyInterface.user;

public interface BehaviorCheckInterface {

}
