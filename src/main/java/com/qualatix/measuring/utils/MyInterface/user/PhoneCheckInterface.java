/*
 * Declares a single boolean check on a phone string.
 */
package com.qualatix.measuring.utils.MyInterface.user;

public interface PhoneCheckInterface {
    boolean checkPhone(String phone);
}
